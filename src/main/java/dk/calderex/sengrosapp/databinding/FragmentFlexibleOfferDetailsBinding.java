/*
 * Abstract base for the flexible-offer details layout, with no public view fields and no
 * variables. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_flexible_offer_details. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Three concrete
 * subclasses follow, each reading only a FrameLayout root.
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
 * Base for the fragment_flexible_offer_details layout binding.
 */
public abstract class FragmentFlexibleOfferDetailsBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight to ViewDataBinding; each subclass passes 0, so nothing
     * observable is registered.
     */
    protected FragmentFlexibleOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFlexibleOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static FragmentFlexibleOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlexibleOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_flexible_offer_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFlexibleOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static FragmentFlexibleOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlexibleOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_flexible_offer_details, null, false, component);
    }
    @NonNull
    public static FragmentFlexibleOfferDetailsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, rather than creating views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static FragmentFlexibleOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding returned for this layout id.
        return (FragmentFlexibleOfferDetailsBinding)bind(component, view, R.layout.fragment_flexible_offer_details);
    }
}
