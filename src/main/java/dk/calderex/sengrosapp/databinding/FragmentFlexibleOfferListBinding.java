package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

/**
 * View references for the fragment_flexible_offer_list layout plus a bindable view model slot. A
 * subclass supplies the views and implements setViewModel.
 */
public abstract class FragmentFlexibleOfferListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyListView;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final SwipeRefreshLayout listSwipeRefresh;

  @NonNull
  public final ConstraintLayout showAllButton;

  @NonNull
  public final TopbarLayout topbarNewOfferlist;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected FlexibleOfferListViewModel mViewModel;

  /**
   * The base constructor runs first. Each view is then stored once in a final field, so these
   * references never change for the life of the binding.
   */
  protected FragmentFlexibleOfferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyListView, FrameLayout filterFrame,
      RecyclerView gridRecyclerView, SwipeRefreshLayout listSwipeRefresh,
      ConstraintLayout showAllButton, TopbarLayout topbarNewOfferlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.filterFrame = filterFrame;
    this.gridRecyclerView = gridRecyclerView;
    this.listSwipeRefresh = listSwipeRefresh;
    this.showAllButton = showAllButton;
    this.topbarNewOfferlist = topbarNewOfferlist;
  }

  /**
   * Null is accepted and clears the view model reference.
   */
  public abstract void setViewModel(@Nullable FlexibleOfferListViewModel viewModel);

  @Nullable
  public FlexibleOfferListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlexibleOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this gives the same result as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Prefer the other {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if you do not use custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFlexibleOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentFlexibleOfferListBinding>inflateInternal(inflater, R.layout.fragment_flexible_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlexibleOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater)}.
   * Prefer the other {@link #inflate(LayoutInflater)}
   * if you do not use custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFlexibleOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFlexibleOfferListBinding>inflateInternal(inflater, R.layout.fragment_flexible_offer_list, null, false, component);
  }

  public static FragmentFlexibleOfferListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #bind(View)}.
   * Prefer the other {@link #bind(View)}
   * if you do not use custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentFlexibleOfferListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_flexible_offer_list layout for the binding to match
    // it.
    return (FragmentFlexibleOfferListBinding)bind(component, view, R.layout.fragment_flexible_offer_list);
  }
}
