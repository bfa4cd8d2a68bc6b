/*
 * Abstract binding for the fragment_offer_list layout. It exposes the arrow, dropdown, spinner and
 * recycler view as final fields and holds the OfferListViewModel, while a subclass supplies
 * setViewModel. Each static inflate and bind factory ends in the data binding library with
 * R.layout.fragment_offer_list. Where the caller passes no component, the default component from
 * DataBindingUtil is used.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.OfferListViewModel;

public abstract class FragmentOfferListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel; it is null until
     * a view model is set.
     */
    @Bindable
    protected OfferListViewModel mViewModel;

    @NonNull
    public final ImageView arrowDown;
    @NonNull
    public final RelativeLayout dropdownLayout;
    @NonNull
    public final Spinner newsSelectSpinner;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view references are stored unchanged.
     */
    protected FragmentOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowDown
        , RelativeLayout dropdownLayout
        , Spinner newsSelectSpinner
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDown = arrowDown;
        this.dropdownLayout = dropdownLayout;
        this.newsSelectSpinner = newsSelectSpinner;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable OfferListViewModel ViewModel);
    @Nullable
    public OfferListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so most callers never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. root may be null, in
        // which case nothing is attached.
        return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving it to the caller to place the
        // root view.
        return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, null, false, component);
    }
    public static FragmentOfferListBinding bind(@NonNull View view) {
        // Uses the default component for a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated fragment_offer_list layout.
     * @param view The root view of the layout
     * @param component The binding component to use
     * @return FragmentOfferListBinding
     */
    @Deprecated
    public static FragmentOfferListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_offer_list layout for the cast to hold.
        return (FragmentOfferListBinding) bind(component, view, R.layout.fragment_offer_list);
    }
}
