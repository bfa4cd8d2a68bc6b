/*
 * Binding for the offer_type_item layout. It has no view fields; it holds only a bindable
 * OfferTypeItemViewModel, which the concrete subclass stores through setViewModel and applies when
 * its bindings run. getViewModel returns the last stored model, which is null until one is set.
 * All static inflate and bind overloads resolve to R.layout.offer_type_item, and the shorter ones
 * supply DataBindingUtil.getDefaultComponent().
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
import dk.calderex.sengrosapp.viewmodels.OfferTypeItemViewModel;

@SuppressWarnings("unchecked")
public abstract class OfferTypeItemBinding extends ViewDataBinding {
  @Bindable
  protected OfferTypeItemViewModel mViewModel;

  /**
   * No views are passed in, so callers reach the layout only through getRoot() and the bound view
   * model.
   */
  protected OfferTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so that the implementation can mark its state dirty and request a rebind
   * along with storing the model.
   */
  public abstract void setViewModel(@Nullable OfferTypeItemViewModel viewModel);

  @Nullable
  public OfferTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which concrete binding class the framework creates.
    return ViewDataBinding.<OfferTypeItemBinding>inflateInternal(inflater, R.layout.offer_type_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OfferTypeItemBinding>inflateInternal(inflater, R.layout.offer_type_item, null, false, bindingComponent);
  }

  @NonNull
  public static OfferTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferTypeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from offer_type_item.
    return (OfferTypeItemBinding)bind(bindingComponent, view, R.layout.offer_type_item);
  }
}
