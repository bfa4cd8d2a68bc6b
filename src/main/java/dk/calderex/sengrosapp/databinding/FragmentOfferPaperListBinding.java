package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

/**
 * Binding for the <code>fragment_offer_paper_list</code> layout, giving access to its views with IDs and its
 * included layouts.
 */
@SuppressWarnings("unused")
public abstract class FragmentOfferPaperListBinding extends ViewDataBinding {

    /**
     * Included <code>dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding</code> in the layout.
     */
    @NonNull
    public final OfferProductHeaderBinding offerPaperHeader;

    /**
     * Included <code>dk.calderex.sengrosapp.databinding.OfferProductGridBinding</code> in the layout.
     */
    @NonNull
    public final OfferProductGridBinding productCatalogueGrid;

    /**
     * <code>LinearLayout</code> in the layout.
     */
    @NonNull
    public final LinearLayout productCatalogueGridLayout;

    /**
     * Included <code>dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding</code> in the layout.
     */
    @NonNull
    public final OfferProductHeaderBinding productCatalogueHeader;

    /**
     * <code>androidx.recyclerview.widget.RecyclerView</code> in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * <code>androidx.core.widget.NestedScrollView</code> in the layout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * <code>dk.calderex.sengrosapp.customlayouts.TopbarLayout</code> in the layout.
     */
    @NonNull
    public final TopbarLayout topbarInspiration;

    /**
     * Creates the binding over the given root view.
     *
     * @param _bindingComponent the binding component
     * @param _root the root <code>View</code> of the layout
     * @param _localFieldCount number of locally observed fields
     * @param offerPaperHeader included <code>dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding</code> in the layout
     * @param productCatalogueGrid included <code>dk.calderex.sengrosapp.databinding.OfferProductGridBinding</code> in the layout
     * @param productCatalogueGridLayout <code>LinearLayout</code> in the layout
     * @param productCatalogueHeader included <code>dk.calderex.sengrosapp.databinding.OfferProductHeaderBinding</code> in the layout
     * @param recyclerView <code>androidx.recyclerview.widget.RecyclerView</code> in the layout
     * @param scrollView <code>androidx.core.widget.NestedScrollView</code> in the layout
     * @param topbarInspiration <code>dk.calderex.sengrosapp.customlayouts.TopbarLayout</code> in the layout
     */
    protected FragmentOfferPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OfferProductHeaderBinding offerPaperHeader, OfferProductGridBinding productCatalogueGrid,
            LinearLayout productCatalogueGridLayout, OfferProductHeaderBinding productCatalogueHeader,
            RecyclerView recyclerView, NestedScrollView scrollView, TopbarLayout topbarInspiration) {
        // The implementation passes 3 here, one observed field for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        // The included layouts come in as binding objects, not views. Both headers share the
        // OfferProductHeaderBinding type, so their order in this constructor decides which header
        // is which.
        this.offerPaperHeader = offerPaperHeader;
        this.productCatalogueGrid = productCatalogueGrid;
        this.productCatalogueGridLayout = productCatalogueGridLayout;
        this.productCatalogueHeader = productCatalogueHeader;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        // Every field is final and set only here. None of the views are replaced later.
        this.topbarInspiration = topbarInspiration;
    }

    @Nullable
    public static FragmentOfferPaperListBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOfferPaperListBinding inflate(@NonNull LayoutInflater _inflater, Object _bindingComponent) {
        // With a null root and attachToParent false, the caller must attach the returned root
        // view.
        return inflate(_inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentOfferPaperListBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root may be null. When attachToParent is false, root only supplies layout params.
        return inflate(_inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentOfferPaperListBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToParent,
            Object _bindingComponent) {
        // Every inflate overload ends here. On devices that match the sw600dp resource, the layout
        // resource yields the sw600dp binding class.
        return ViewDataBinding.<FragmentOfferPaperListBinding>inflateInternal(_inflater, R.layout.fragment_offer_paper_list, root, attachToParent, _bindingComponent);
    }

    public static FragmentOfferPaperListBinding bind(@NonNull View _root) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferPaperListBinding bind(@NonNull View _root, Object _bindingComponent) {
        // The cast holds only for a view inflated from fragment_offer_paper_list.
        return (FragmentOfferPaperListBinding)bind(_bindingComponent, _root, R.layout.fragment_offer_paper_list);
    }
}
