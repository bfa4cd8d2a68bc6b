/*
 * Supplies the static inflate and bind entry points for the divider between menu options. The
 * layout exposes no views and no variables, so the class declares none. The variants without a
 * component argument fetch DataBindingUtil's default component and delegate to the variants that
 * take one. Those inflate item_menu_option_divider or wrap an existing view, and the
 * implementation class does the rest.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The line between two options of a bottom sheet menu (item_menu_option_divider).
 */
public abstract class ItemMenuOptionDividerBinding extends ViewDataBinding {

    /**
     * No views are passed up, because the layout binds none. The only argument beyond the base
     * class's is the count of watched fields.
     */
    protected ItemMenuOptionDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMenuOptionDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuOptionDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the divider stays detached.
        return ViewDataBinding.<ItemMenuOptionDividerBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_menu_option_divider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuOptionDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMenuOptionDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned divider to a container
        // itself.
        return ViewDataBinding.<ItemMenuOptionDividerBinding>inflateInternal(inflater, dk.garrivel.corelib.R.layout.item_menu_option_divider, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMenuOptionDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_menu_option_divider layout.
     */
    @Deprecated
    public static ItemMenuOptionDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMenuOptionDividerBinding) bind(bindingComponent, view, dk.garrivel.corelib.R.layout.item_menu_option_divider);
    }
}
