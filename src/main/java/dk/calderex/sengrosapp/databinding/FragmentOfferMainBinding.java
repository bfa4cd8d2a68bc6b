/*
 * Abstract binding for the fragment_offer_main layout. It holds references to eleven views,
 * including the animation, the empty-state header, image and text, the list container, the pager,
 * the type list, the search layout and the top bar. It also holds a FlexibleOfferListViewModel in
 * mVm. A subclass implements setVm, which keeps mVm current. Each static inflate and bind factory
 * hands R.layout.fragment_offer_main to the data binding library, using the default component when
 * the caller passes none.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.SearchLayout;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public abstract class FragmentOfferMainBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and returned by getVm; it is null until a view model is set.
     */
    @Bindable
    protected FlexibleOfferListViewModel mVm;

    @NonNull
    public final LottieAnimationView cardButtonAnimationView;
    @NonNull
    public final TextView emptyStateHeader;
    @NonNull
    public final ImageView emptyStateImage;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final ConstraintLayout mainOfferLayout;
    @NonNull
    public final FrameLayout offerListContainer;
    @NonNull
    public final ViewPager2 offerListPager;
    @NonNull
    public final RecyclerView offerTypeList;
    @NonNull
    public final ConstraintLayout searchEmptyStateLayout;
    @NonNull
    public final SearchLayout searchLayout;
    @NonNull
    public final TopbarLayout topbarOfferNav;

    /**
     * The view parameters arrive in a fixed order that the subclass matches when it casts its slot
     * array. Swapping two of them would assign views to the wrong fields.
     */
    protected FragmentOfferMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView cardButtonAnimationView
        , TextView emptyStateHeader
        , ImageView emptyStateImage
        , TextView emptyStateText
        , ConstraintLayout mainOfferLayout
        , FrameLayout offerListContainer
        , ViewPager2 offerListPager
        , RecyclerView offerTypeList
        , ConstraintLayout searchEmptyStateLayout
        , SearchLayout searchLayout
        , TopbarLayout topbarOfferNav
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardButtonAnimationView = cardButtonAnimationView;
        this.emptyStateHeader = emptyStateHeader;
        this.emptyStateImage = emptyStateImage;
        this.emptyStateText = emptyStateText;
        this.mainOfferLayout = mainOfferLayout;
        this.offerListContainer = offerListContainer;
        this.offerListPager = offerListPager;
        this.offerTypeList = offerTypeList;
        this.searchEmptyStateLayout = searchEmptyStateLayout;
        this.searchLayout = searchLayout;
        this.topbarOfferNav = topbarOfferNav;
    }
    public abstract void setVm(@Nullable FlexibleOfferListViewModel Vm);
    @Nullable
    public FlexibleOfferListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentOfferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and then attachToRoot has nothing to attach to.
        return ViewDataBinding.<FragmentOfferMainBinding>inflateInternal(inflater, R.layout.fragment_offer_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfferMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so layout parameters from a parent are not applied here.
        return ViewDataBinding.<FragmentOfferMainBinding>inflateInternal(inflater, R.layout.fragment_offer_main, null, false, component);
    }
    public static FragmentOfferMainBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated fragment_offer_main layout.
     * @param view The root view of the layout
     * @param component The binding component to use
     * @return FragmentOfferMainBinding
     */
    @Deprecated
    public static FragmentOfferMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view is the root of a fragment_offer_main layout.
        return (FragmentOfferMainBinding) bind(component, view, R.layout.fragment_offer_main);
    }
}
