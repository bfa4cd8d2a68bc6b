/*
 * Gives typed access to the header text and RecyclerView of the prio_offer_horizontal_pager layout
 * and offers the static ways to obtain an instance. Overloads without a component add
 * DataBindingUtil's default component. Inflation then goes through ViewDataBinding.inflateInternal
 * with R.layout.prio_offer_horizontal_pager, and bind casts the binding DataBindingUtil finds for
 * an inflated view. PrioOfferHorizontalPagerBindingImpl supplies both views through the protected
 * constructor. The layout declares no variables, so callers fill the header and the list
 * themselves.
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
 * Base for the prio_offer_horizontal_pager layout binding.
 */
public abstract class PrioOfferHorizontalPagerBinding extends ViewDataBinding {

    /**
     * A plain TextView that no binding expression writes to; callers set its text directly.
     */
    @NonNull
    public final android.widget.TextView prioHeaderText;

    /**
     * The binding never sets an adapter or layout manager on this list, so the caller must attach
     * both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prioRecyclerView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected PrioOfferHorizontalPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView prioHeaderText, androidx.recyclerview.widget.RecyclerView prioRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prioHeaderText = prioHeaderText;
        this.prioRecyclerView = prioRecyclerView;
    }

    @NonNull
    public static PrioOfferHorizontalPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add
        // getRoot() to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static PrioOfferHorizontalPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is accepted and passed on to inflateInternal.
        return ViewDataBinding.<PrioOfferHorizontalPagerBinding>inflateInternal(inflater, R.layout.prio_offer_horizontal_pager, root, attachToRoot, component);
    }
    @NonNull
    public static PrioOfferHorizontalPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static PrioOfferHorizontalPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrioOfferHorizontalPagerBinding>inflateInternal(inflater, R.layout.prio_offer_horizontal_pager, null, false, component);
    }
    @NonNull
    public static PrioOfferHorizontalPagerBinding bind(@NonNull View view) {
        // view must be the root of an inflated prio_offer_horizontal_pager, or the cast below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    @NonNull
    public static PrioOfferHorizontalPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that DataBindingUtil returns for view and layout id.
        return (PrioOfferHorizontalPagerBinding)bind(component, view, R.layout.prio_offer_horizontal_pager);
    }
}
