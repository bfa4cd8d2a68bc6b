/*
 * Holds the two ConstraintLayouts of the item_menu_divider layout and carries no data variables.
 * The static inflate and bind methods route through ViewDataBinding with layout item_menu_divider.
 * The overloads without a component use DataBindingUtil's default one, so callers only choose
 * between inflating a new view and wrapping an existing one.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuDividerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemMenuDividerBg;
    @NonNull
    public final ConstraintLayout menuItemLayout;

    /**
     * Stores the two layouts as final fields. itemMenuDividerBg is the root of the layout in
     * ItemMenuDividerBindingImpl.
     */
    protected ItemMenuDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemMenuDividerBg, ConstraintLayout menuItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMenuDividerBg = itemMenuDividerBg;
        this.menuItemLayout = menuItemLayout;
    }

    @NonNull
    public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent and attach flag are passed straight
        // through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.item_menu_divider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return androidx.databinding.ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.item_menu_divider, null, false, component);
    }
    @NonNull
    public static ItemMenuDividerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_menu_divider. The result is cast to this type.
        return (ItemMenuDividerBinding)bind(component, view, dk.calderex.sengrosapp.R.layout.item_menu_divider);
    }
}
