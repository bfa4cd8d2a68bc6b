/*
 * Binds a section header row: a text view and a notification divider view, plus one variable,
 * receipt, of type SectionItem. The view fields are fixed in the constructor, which
 * SectionHeaderItemBindingImpl calls after mapping the views. The receipt value is stored in
 * mReceipt through the abstract setter, and getReceipt reads it back. The static inflate methods
 * build R.layout.section_header_item, and bind wraps an existing view of that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.section_header_list.SectionItem;

public abstract class SectionHeaderItemBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setReceipt; null until a value is set.
     */
    @Bindable
    protected SectionItem mReceipt;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View notificationDivider;
    @NonNull
    public final android.widget.TextView sectionText;

    protected SectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View notificationDivider
        , android.widget.TextView sectionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationDivider = notificationDivider;
        this.sectionText = sectionText;
    }
    /**
     * Implemented by the subclass, which also reaches it through setVariable with the receipt
     * variable id.
     */
    public abstract void setReceipt(@Nullable dk.garrivel.corelib.section_header_list.SectionItem receipt);
    public SectionItem getReceipt() {
        // Returns the stored value as is, including null if none was set.
        return mReceipt;
    }
    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it is equivalent to the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root; false only takes layout params from root.
        return (SectionHeaderItemBinding)ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.section_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the row is created detached and gets no parent layout params.
        return (SectionHeaderItemBinding)ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.section_header_item, null, false, bindingComponent);
    }
    @NonNull
    public static SectionHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SectionHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is another
        // class.
        return (SectionHeaderItemBinding)bind(bindingComponent, view, dk.garrivel.corelib.R.layout.section_header_item);
    }
}
