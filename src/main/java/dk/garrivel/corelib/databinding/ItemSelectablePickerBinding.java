/*
 * Declares typed handles for the text and checkmark views of a selectable row and for its one
 * String variable, and offers the static ways to obtain a binding. Each inflate and bind variant
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * variant that takes one. That variant inflates item_selectable_picker or wraps an existing view.
 * The subclass tracks changes to the item and writes it into the text view during a binding pass.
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

/**
 * One row of a selectable list (item_selectable_picker): its text, the bindable item, and a
 * checkmark that the list shows on the selected rows.
 */
public abstract class ItemSelectablePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView selectableCheckmark;
    @NonNull
    public final android.widget.TextView selectableText;
    /**
     * Holds the last value passed to setItem, and stays null until a value is set. getItem returns
     * it as stored, even before a pass has copied it into the view.
     */
    @Bindable
    protected java.lang.String mItem;

    /**
     * _localFieldCount counts the observable fields the binding watches, and the implementation
     * passes 0. The two views arrive already found and cast.
     */
    protected ItemSelectablePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView selectableCheckmark
        , android.widget.TextView selectableText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectableCheckmark = selectableCheckmark;
        this.selectableText = selectableText;
    }

    /**
     * Implementations mark the value dirty and request a rebind; the views pick it up on the
     * next binding pass.
     */
    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSelectablePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectablePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the row stays detached until the caller adds it.
        return ViewDataBinding.<ItemSelectablePickerBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_selectable_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectablePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectablePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must place the returned row in a
        // container.
        return ViewDataBinding.<ItemSelectablePickerBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_selectable_picker, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSelectablePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_selectable_picker layout.
     */
    @Deprecated
    public static ItemSelectablePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectablePickerBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.item_selectable_picker);
    }
}
