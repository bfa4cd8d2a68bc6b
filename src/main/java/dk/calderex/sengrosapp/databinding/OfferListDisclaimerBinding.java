/*
 * Declares the offer and view model variables of the offer_list_disclaimer layout and the static
 * factories that inflate or bind it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands the
 * layout id to the base ViewDataBinding, which returns the concrete binding.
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
 * Base for the offer_list_disclaimer layout binding: the footer row below an offer list.
 */
public abstract class OfferListDisclaimerBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters; the getters return the value set last, or null before any
     * set.
     */
    @Bindable
    protected dk.calderex.sengrosapp.data.ProductOffer mOffer;
    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel mViewModel;

    protected OfferListDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete subclass can mark its dirty bit and request a rebind when the offer
     * changes.
     */
    public abstract void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer offer);

    @Nullable
    public dk.calderex.sengrosapp.data.ProductOffer getOffer() {
        return mOffer;
    }

    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OfferListDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OfferListDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, together with the layout id, to
        // inflateInternal.
        return ViewDataBinding.<OfferListDisclaimerBinding>inflateInternal(inflater, R.layout.offer_list_disclaimer, root, attachToRoot, component);
    }
    @NonNull
    public static OfferListDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OfferListDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<OfferListDisclaimerBinding>inflateInternal(inflater, R.layout.offer_list_disclaimer, null, false, component);
    }
    @NonNull
    public static OfferListDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static OfferListDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from offer_list_disclaimer; the result is cast to this base
        // type.
        return (OfferListDisclaimerBinding)bind(component, view, R.layout.offer_list_disclaimer);
    }
}
