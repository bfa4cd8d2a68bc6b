/*
 * Declares typed view handles and bindable fields for the theme card layout, with static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in a ViewDataBinding helper called with the item_theme layout id, and that helper supplies the
 * concrete subclass. The setters are abstract, so the subclass decides how a change reaches the
 * views.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public abstract class ItemThemeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView themeLayout;
    @NonNull
    public final ImageView thumbnail;

    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.HomeViewModel mViewModel;
    @Bindable
    protected dk.calderex.sengrosapp.data.Theme mTheme;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * found.
     */
    protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView themeLayout,
        ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeLayout = themeLayout;
        this.thumbnail = thumbnail;
    }

    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.HomeViewModel viewModel);
    @Nullable
    public dk.calderex.sengrosapp.viewmodels.HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTheme(@Nullable dk.calderex.sengrosapp.data.Theme theme);
    @Nullable
    public dk.calderex.sengrosapp.data.Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
    }
    @NonNull
    public static ItemThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view inflated from item_theme and casts the result to this type.
        return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
    }
}
