/*
 * Declares the typed handle for the prio_offer_horizontal_list layout. It holds a header
 * container, a RecyclerView and a LinearLayout for offer dots, all final, plus a bindable
 * FlexibleOfferListViewModel. A subclass implements setViewModel. The static inflate and bind
 * methods tie a view tree to this layout, using the default binding component unless one is given.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public abstract class PrioOfferHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout offerDots;

  /**
   * Filled from slot 0 of the mapped views, the only slot not found by id.
   */
  @NonNull
  public final ConstraintLayout prioHeader;

  @NonNull
  public final RecyclerView prioRecyclerView;

  /**
   * Returned by getViewModel; the subclass's executeBindings reads nothing from it.
   */
  @Bindable
  protected FlexibleOfferListViewModel mViewModel;

  /**
   * The views are assigned once here, and _localFieldCount goes straight to the base.
   */
  protected PrioOfferHorizontalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout offerDots, ConstraintLayout prioHeader,
      RecyclerView prioRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDots = offerDots;
    this.prioHeader = prioHeader;
    this.prioRecyclerView = prioRecyclerView;
  }

  public abstract void setViewModel(@Nullable FlexibleOfferListViewModel viewModel);

  @Nullable
  public FlexibleOfferListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrioOfferHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrioOfferHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree under root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<PrioOfferHorizontalListBinding>inflateInternal(inflater, R.layout.prio_offer_horizontal_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PrioOfferHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrioOfferHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrioOfferHorizontalListBinding>inflateInternal(inflater, R.layout.prio_offer_horizontal_list, null, false, bindingComponent);
  }

  public static PrioOfferHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrioOfferHorizontalListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from prio_offer_horizontal_list.
    return (PrioOfferHorizontalListBinding)bind(bindingComponent, view, R.layout.prio_offer_horizontal_list);
  }
}
