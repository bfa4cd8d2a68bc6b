/*
 * Declares the two text views and the bindable view model and offer for the validity header list
 * item, plus static factories for the validity_header_item layout. inflate builds a new view tree
 * and bind attaches to an existing one. Both hand the layout id to the ViewDataBinding helpers,
 * which return the concrete subclass that implements the abstract setters. The getters return
 * whatever those setters last stored in the protected fields.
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

public abstract class ValidityHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView validityHeaderText;

  @NonNull
  public final TextView validityLocalText;

  @Bindable
  protected FlexibleOfferListViewModel mViewModel;

  @Bindable
  protected ProductOffer.ValidityHeader mOffer;

  /**
   * Receives views the subclass has already located. _localFieldCount is passed to ViewDataBinding
   * to size its tracking of observed fields; the subclass passes 1.
   */
  protected ValidityHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView validityHeaderText, TextView validityLocalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.validityHeaderText = validityHeaderText;
    this.validityLocalText = validityLocalText;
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
   * Uses DataBindingUtil's default component. root supplies layout parameters, and attachToRoot
   * decides whether the new row is added to it.
   */
  @NonNull
  public static ValidityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValidityHeaderItemBinding>inflateInternal(inflater, R.layout.validity_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ValidityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ValidityHeaderItemBinding>inflateInternal(inflater, R.layout.validity_header_item, null, false, component);
  }

  /**
   * Binds to a view that already shows validity_header_item; the cast expects a binding for that
   * layout.
   */
  public static ValidityHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValidityHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ValidityHeaderItemBinding)bind(component, view, R.layout.validity_header_item);
  }
}
