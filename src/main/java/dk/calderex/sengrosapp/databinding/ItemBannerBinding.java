/*
 * Base binding for the item_banner layout, exposing the banner card and its thumbnail image. It
 * keeps two bindable variables, a BannerItem and a HomeViewModel, which the generated subclass
 * sets. The inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * the item_banner resource. Those without a component argument pass DataBindingUtil's default one.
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
 * Base for the item_banner layout binding: the banner card and its image.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView bannerLayout;
    @NonNull
    public final android.widget.ImageView thumbnail;

    /**
     * Set only through setBanner. getBanner returns the last value, or null before any set.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.BannerItem mBanner;
    /**
     * Set only through setViewModel, independently of the banner, so either one may be set without
     * the other.
     */
    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.HomeViewModel mViewModel;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView bannerLayout,
        android.widget.ImageView thumbnail) {
        // _localFieldCount is passed unchanged. The subclass gives zero, so no observable field is
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations store the banner, mark it dirty and request a rebind instead of touching the
     * views at once.
     */
    public abstract void setBanner(@Nullable dk.calderex.sengrosapp.data.BannerItem banner);

    @Nullable
    public dk.calderex.sengrosapp.data.BannerItem getBanner() {
        return mBanner;
    }

    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.HomeViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned card
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
    }
    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        // Wraps an existing item_banner view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
    }
}
