/*
 * Holds typed references to the four named views of the offer_product_grid layout, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.offer_product_grid, so the data binding framework picks the concrete subclass from the
 * layout id. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the binding
 * component. The layout has no variables, so callers just read the view fields.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

@SuppressWarnings("unchecked")
public abstract class OfferProductGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bottomRect;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleTextview;

  /**
   * The subclass casts each view from its mapped bindings array before calling this.
   * _localFieldCount goes to the base class, which uses it for the number of observed local fields
   * (zero here).
   */
  protected OfferProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView bottomRect, ImageView thumbnail,
      TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomRect = bottomRect;
    this.thumbnail = thumbnail;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public static OfferProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still supplies layout params, but the inflated root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OfferProductGridBinding>inflateInternal(inflater, R.layout.offer_product_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OfferProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root without parent layout params and
    // detached until the caller adds it.
    return ViewDataBinding.<OfferProductGridBinding>inflateInternal(inflater, R.layout.offer_product_grid, null, false, bindingComponent);
  }

  @NonNull
  public static OfferProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferProductGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from offer_product_grid, because the framework
    // picks the binding class by that layout id.
    return (OfferProductGridBinding)bind(bindingComponent, view, R.layout.offer_product_grid);
  }
}
