/*
 * Declares typed handles for the views of a menu option row and for its one String variable, and
 * offers the static ways to obtain a binding. Each inflate and bind variant without a component
 * argument fetches DataBindingUtil's default component and passes it to the variant that takes
 * one. That variant inflates item_menu_option or wraps an existing view. The subclass owns the
 * dirty tracking and the pass that copies the item into the views.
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
 * One option of a bottom sheet menu (item_menu_option). The bindable item is the text shown.
 */
public abstract class ItemMenuOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView menuOptionIcon;
    @NonNull
    public final android.widget.TextView menuOptionText;
    /**
     * Holds the last value passed to setItem, and stays null until a value is set. getItem returns
     * it as stored, whether or not a binding pass has run yet.
     */
    @Bindable
    protected java.lang.String mItem;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the
     * implementation passes 0. The two views arrive already found and cast by the implementation's
     * constructor.
     */
    protected ItemMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView menuOptionIcon
        , android.widget.TextView menuOptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuOptionIcon = menuOptionIcon;
        this.menuOptionText = menuOptionText;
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
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the new row stays detached, so the caller must add it.
        return ViewDataBinding.<ItemMenuOptionBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_menu_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the returned row has no container until the
        // caller adds it to one.
        return ViewDataBinding.<ItemMenuOptionBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_menu_option, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMenuOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_menu_option layout.
     */
    @Deprecated
    public static ItemMenuOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMenuOptionBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.item_menu_option);
    }
}
