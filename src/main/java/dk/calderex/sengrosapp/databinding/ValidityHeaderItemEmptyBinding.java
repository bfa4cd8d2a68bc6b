/*
 * Declares the single header TextView and the bindable view model and offer for the
 * validity_header_item_empty layout, plus static inflate and bind factories. The factories pass
 * that layout id to the ViewDataBinding helpers, which return the concrete subclass that
 * implements the abstract setters. The getters return whatever those setters last stored.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public abstract class ValidityHeaderItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView validityHeaderText;

  @Bindable
  protected FlexibleOfferListViewModel mViewModel;

  @Bindable
  protected ProductOffer.ValidityHeader mOffer;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 1.
   */
  protected ValidityHeaderItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView validityHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.validityHeaderText = validityHeaderText;
  }

  public abstract void setViewModel(@Nullable FlexibleOfferListViewModel viewModel);

  @Nullable
  public FlexibleOfferListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOffer(@Nullable ProductOffer.ValidityHeader offer);

  @Nullable
  public ProductOffer.ValidityHeader getOffer() {
    return mOffer;
  }

  /**
   * Uses DataBindingUtil's default component. root gives layout parameters, and attachToRoot
   * decides whether the row is added to it.
   */
  @NonNull
  public static ValidityHeaderItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidityHeaderItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValidityHeaderItemEmptyBinding>inflateInternal(inflater, R.layout.validity_header_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ValidityHeaderItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ValidityHeaderItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ValidityHeaderItemEmptyBinding>inflateInternal(inflater, R.layout.validity_header_item_empty, null, false, component);
  }

  public static ValidityHeaderItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view. The cast expects that view to come from validity_header_item_empty.
   */
  @Deprecated
  public static ValidityHeaderItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ValidityHeaderItemEmptyBinding)bind(component, view, R.layout.validity_header_item_empty);
  }
}
