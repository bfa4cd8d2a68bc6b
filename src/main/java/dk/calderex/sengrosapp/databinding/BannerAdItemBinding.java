/*
 * Declares the cell's two bindable values, the offer it shows and the view model that handles its
 * click. The getters are here and the setters are left to the concrete class. The implementation
 * stores each value in mOffer or mViewModel and reads both again at bind time and at click time.
 * Instances come from the inflate overloads on R.layout.banner_ad_item or from bind on an existing
 * tree, using DataBindingUtil's default component unless one is passed.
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
 * Base for the banner_ad_item layout binding: an ad cell in the offer grid, showing the ad image.
 */
public abstract class BannerAdItemBinding extends ViewDataBinding {

    /**
     * Written through setOffer. It may be null, in which case the implementation passes a null URL
     * to loadImage.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.ProductOffer.Ad mOffer;
    /**
     * May be null. A click then does nothing, because the implementation checks for null before
     * navigating.
     */
    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel mViewModel;

    /**
     * No views are exposed as fields, so the constructor only forwards to the base class.
     */
    protected BannerAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * For the image to change, an implementation has to mark the offer dirty and request a rebind,
     * as BannerAdItemBindingImpl does.
     */
    public abstract void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer.Ad offer);

    @Nullable
    public dk.calderex.sengrosapp.data.ProductOffer.Ad getOffer() {
        return mOffer;
    }

    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates banner_ad_item and returns the bound subclass typed as this
        // class.
        return ViewDataBinding.<BannerAdItemBinding>inflateInternal(inflater, R.layout.banner_ad_item, root, attachToRoot, component);
    }
    @NonNull
    public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the cell is returned unattached and without a container's
        // layout params.
        return ViewDataBinding.<BannerAdItemBinding>inflateInternal(inflater, R.layout.banner_ad_item, null, false, component);
    }
    @NonNull
    public static BannerAdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static BannerAdItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Only meaningful for a view inflated from banner_ad_item.
        return (BannerAdItemBinding)bind(component, view, R.layout.banner_ad_item);
    }
}
