/*
 * Exposes four views of fragment_find_store as public final fields and holds the bound
 * FindStoreViewModel for subclasses to fill. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_find_store. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * setViewModel is left to subclasses, which store the value in mViewModel and schedule a rebind.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.SearchLayout;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.FindStoreViewModel;

/**
 * Holds the views of fragment_find_store and its viewModel variable.
 */
public abstract class FragmentFindStoreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mapMain;
    @NonNull
    public final View shadowMap;
    @NonNull
    public final SearchLayout storesSearch;
    @NonNull
    public final TopbarLayout topbarFindStore;

    @Bindable
    protected FindStoreViewModel mViewModel;

    /**
     * The subclass supplies views it has already resolved from its mapped array, in this fixed
     * order. The final fields keep pointing at those views for the life of the binding.
     */
    protected FragmentFindStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mapMain
        , View shadowMap
        , SearchLayout storesSearch
        , TopbarLayout topbarFindStore
        ) {
        // _localFieldCount fixes how many observable slots updateRegistration may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapMain = mapMain;
        this.shadowMap = shadowMap;
        this.storesSearch = storesSearch;
        this.topbarFindStore = topbarFindStore;
    }

    public abstract void setViewModel(@Nullable FindStoreViewModel viewModel);

    @Nullable
    public FindStoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindStoreBinding>inflateInternal(inflater, R.layout.fragment_find_store, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the result is attached nowhere.
     */
    @NonNull
    public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindStoreBinding>inflateInternal(inflater, R.layout.fragment_find_store, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_find_store instead of creating new views.
     */
    public static FragmentFindStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFindStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns for this layout id.
        return (FragmentFindStoreBinding) bind(component, view, R.layout.fragment_find_store);
    }
}
