/*
 * Binds header_item to a ProductOffer.Header and a FlexibleOfferListViewModel. The abstract class
 * holds the two bindable references, and HeaderItemBindingImpl writes the header's title into the
 * root TextView. The layout has no views with ids, so this class exposes no view fields. Callers
 * get an instance from the static inflate or bind methods, then call setOffer and setViewModel.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Base for the header_item layout binding: a header row showing its title.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {

    /**
     * This is the header last passed to setOffer, and it stays null until then.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.ProductOffer.Header mOffer;
    /**
     * This is the model last passed to setViewModel. The implementing class's binding pass never
     * reads it.
     */
    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel mViewModel;

    /**
     * No view arguments are needed because the layout gives no views ids.
     */
    protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the header and schedule a rebind instead of updating the view right
     * away.
     */
    public abstract void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer.Header offer);

    @Nullable
    public dk.calderex.sengrosapp.data.ProductOffer.Header getOffer() {
        return mOffer;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component from DataBindingUtil.
     */
    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout parameters.
        return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, null, false, component);
    }
    /**
     * The view passed in must be the root of an inflated header_item.
     */
    @NonNull
    public static HeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from header_item.
        return (HeaderItemBinding)bind(component, view, R.layout.header_item);
    }
}
