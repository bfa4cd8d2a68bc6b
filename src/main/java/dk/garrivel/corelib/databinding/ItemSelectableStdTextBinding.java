/*
 * Declares the typed handle for the single text view of a plain selectable row and for its one
 * String variable, and offers the static ways to obtain a binding. Each inflate and bind variant
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * variant that takes one. That variant inflates item_selectable_std_text or wraps an existing
 * view. The subclass copies the item into the text view during a binding pass.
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
 * One plain text row of a selectable list (item_selectable_std_text). The bindable item is the
 * text shown.
 */
public abstract class ItemSelectableStdTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView selectableStdText;
    /**
     * Holds the last value passed to setItem, and stays null until a value is set. getItem returns
     * it even if no pass has shown it yet.
     */
    @Bindable
    protected java.lang.String mItem;

    /**
     * _localFieldCount counts the observable fields the binding watches, and the implementation
     * passes 0. The text view arrives already found and cast.
     */
    protected ItemSelectableStdTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView selectableStdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectableStdText = selectableStdText;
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
    public static ItemSelectableStdTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectableStdTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the row stays detached.
        return ViewDataBinding.<ItemSelectableStdTextBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_selectable_std_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectableStdTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectableStdTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned row to a
        // container.
        return ViewDataBinding.<ItemSelectableStdTextBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_selectable_std_text, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSelectableStdTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_selectable_std_text layout.
     */
    @Deprecated
    public static ItemSelectableStdTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectableStdTextBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.item_selectable_std_text);
    }
}
