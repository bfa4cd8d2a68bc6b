/*
 * Exposes the four views of the item_remember layout with a BaseViewModel and a CTAItem as
 * bindable properties. It mirrors ItemMenuBinding, and subclasses supply the two setters. The
 * static inflate and bind methods forward to ViewDataBinding with layout item_remember. The
 * overloads without a component pass DataBindingUtil's default one.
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

import dk.calderex.sengrosapp.data.CTAItem;
import dk.calderex.sengrosapp.viewmodels.BaseViewModel;

public abstract class ItemRememberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rememberImage;
    @NonNull
    public final ConstraintLayout rememberItemLayout;
    @NonNull
    public final ImageView rememberStatusImage;
    @NonNull
    public final TextView rememberText;
    @Bindable
    protected BaseViewModel mViewModel;
    @Bindable
    protected CTAItem mRememberItem;

    /**
     * Keeps the views passed by the subclass in the order image, layout, status image, text. The
     * local field count is forwarded to ViewDataBinding.
     */
    protected ItemRememberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rememberImage, ConstraintLayout rememberItemLayout, ImageView rememberStatusImage
        , TextView rememberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rememberImage = rememberImage;
        this.rememberItemLayout = rememberItemLayout;
        this.rememberStatusImage = rememberStatusImage;
        this.rememberText = rememberText;
    }
    /**
     * Abstract, so whether a new view model schedules a rebind depends on the subclass.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract. The subclass decides how a new CTAItem reaches the views.
     */
    public abstract void setRememberItem(@Nullable CTAItem rememberItem);
    @Nullable
    public CTAItem getRememberItem() {
        return mRememberItem;
    }


    @NonNull
    public static ItemRememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.item_remember, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRememberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRememberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the root is returned unattached.
        return androidx.databinding.ViewDataBinding.<ItemRememberBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.item_remember, null, false, component);
    }
    @NonNull
    public static ItemRememberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRememberBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an existing item_remember view to this type.
        return (ItemRememberBinding)bind(component, view, dk.calderex.sengrosapp.R.layout.item_remember);
    }
}
