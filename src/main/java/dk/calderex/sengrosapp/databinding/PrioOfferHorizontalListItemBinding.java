/*
 * Declares the typed handle for the prio_offer_horizontal_list_item layout, which holds a single
 * PrioOfferEndlessListLayout view and a bindable FlexibleOfferListViewModel. The abstract
 * setViewModel is left to a subclass. The static inflate methods create the layout and the bind
 * methods attach to an existing tree, both through ViewDataBinding with the layout id; the shorter
 * overloads only add DataBindingUtil.getDefaultComponent().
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
import dk.calderex.sengrosapp.customlayouts.PrioOfferEndlessListLayout;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public abstract class PrioOfferHorizontalListItemBinding extends ViewDataBinding {
  /**
   * The only view this handle exposes; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final PrioOfferEndlessListLayout prioListLayout;

  /**
   * Whatever the subclass's setViewModel stored, returned unchanged by getViewModel.
   */
  @Bindable
  protected FlexibleOfferListViewModel mViewModel;

  /**
   * Takes a single view reference, so the subclass must supply a PrioOfferEndlessListLayout for
   * it.
   */
  protected PrioOfferHorizontalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrioOfferEndlessListLayout prioListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prioListLayout = prioListLayout;
  }

  public abstract void setViewModel(@Nullable FlexibleOfferListViewModel viewModel);

  @Nullable
  public FlexibleOfferListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrioOfferHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrioOfferHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrioOfferHorizontalListItemBinding>inflateInternal(inflater, R.layout.prio_offer_horizontal_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PrioOfferHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrioOfferHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is detached and takes no container layout parameters.
    return ViewDataBinding.<PrioOfferHorizontalListItemBinding>inflateInternal(inflater, R.layout.prio_offer_horizontal_list_item, null, false, bindingComponent);
  }

  public static PrioOfferHorizontalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrioOfferHorizontalListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from prio_offer_horizontal_list_item.
    return (PrioOfferHorizontalListItemBinding)bind(bindingComponent, view, R.layout.prio_offer_horizontal_list_item);
  }
}
