/*
 * Exposes the four views of the item_menu layout, a menu view model and a menu item as bindable
 * properties. Subclasses implement the two setters, so each decides how a new value marks bindings
 * dirty. The static inflate and bind methods route through ViewDataBinding with layout item_menu.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.data.MenuItem;
import dk.calderex.sengrosapp.viewmodels.MenuViewModel;

public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ConstraintLayout menuItemLayout;
    @NonNull
    public final ImageView menuStatusImage;
    @NonNull
    public final TextView menuText;
    @Bindable
    protected MenuViewModel mViewModel;
    @Bindable
    protected MenuItem mMenuItem;

    /**
     * The view arguments are stored as final fields. A subclass passes them in the layout's own
     * order, along with the count of observed local fields.
     */
    protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menuImage, ConstraintLayout menuItemLayout, ImageView menuStatusImage
        , TextView menuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuImage = menuImage;
        this.menuItemLayout = menuItemLayout;
        this.menuStatusImage = menuStatusImage;
        this.menuText = menuText;
    }
    /**
     * Implemented by the subclass, which decides whether setting the view model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MenuViewModel viewModel);
    @Nullable
    public MenuViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the subclass. In ItemMenuBindingImpl this marks the item dirty and requests a
     * rebind.
     */
    public abstract void setMenuItem(@Nullable MenuItem menuItem);
    @Nullable
    public MenuItem getMenuItem() {
        return mMenuItem;
    }


    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. root and attachToRoot have their
        // usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.item_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.item_menu, null, false, component);
    }
    @NonNull
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from item_menu. The result is cast to this
        // type.
        return (ItemMenuBinding)bind(component, view, dk.calderex.sengrosapp.R.layout.item_menu);
    }
}
