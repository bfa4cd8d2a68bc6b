/*
 * Gives typed access to the views of the fragment_offer_details_deprecated layout and holds two
 * bindable values: a FlexibleOfferDetailsViewModel and a ProductOffer.Product. Its static
 * factories work like those of the non-deprecated offer details binding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the work goes to inflateInternal or
 * bind with R.layout.fragment_offer_details_deprecated. The subclass must implement both setters,
 * and each getter returns what its setter last stored.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel;
import dk.calderex.sengrosapp.views.OfferImageView;

/**
 * Abstract, so inflate or bind supplies the concrete class for the deprecated layout.
 */
public abstract class FragmentOfferDetailsDeprecatedBinding extends ViewDataBinding {
  public final LinearLayout categories1;

  public final LinearLayout categories2;

  public final TextView dateTextview;

  public final RelativeLayout divider;

  public final RelativeLayout mainOfferLayout;

  public final RelativeLayout offerItemLayout;

  public final TextView offerValidTextview;

  public final TextView priceKrText;

  public final TextView priceOreText;

  public final ImageView priceRect;

  public final TextView priceText;

  public final TextView productNumber;

  public final TextView shoppinglistQuantityTextview;

  public final RelativeLayout textLayout;

  /**
   * Typed as the app's own OfferImageView rather than a plain ImageView, so the layout must
   * declare that custom view at this position.
   */
  public final OfferImageView thumbnail;

  @Bindable
  protected FlexibleOfferDetailsViewModel mViewModel;

  /**
   * Backing value for getOffer; it is separate from mViewModel, so the two can be set in either
   * order.
   */
  @Bindable
  protected ProductOffer.Product mOffer;

  /**
   * The view arguments follow the field order and are stored unchanged; same-typed neighbours such
   * as the three RelativeLayouts can be swapped without any error at compile time.
   */
  protected FragmentOfferDetailsDeprecatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout categories1, LinearLayout categories2,
      TextView dateTextview, RelativeLayout divider, RelativeLayout mainOfferLayout,
      RelativeLayout offerItemLayout, TextView offerValidTextview, TextView priceKrText,
      TextView priceOreText, ImageView priceRect, TextView priceText, TextView productNumber,
      TextView shoppinglistQuantityTextview, RelativeLayout textLayout, OfferImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories1 = categories1;
    this.categories2 = categories2;
    this.dateTextview = dateTextview;
    this.divider = divider;
    this.mainOfferLayout = mainOfferLayout;
    this.offerItemLayout = offerItemLayout;
    this.offerValidTextview = offerValidTextview;
    this.priceKrText = priceKrText;
    this.priceOreText = priceOreText;
    this.priceRect = priceRect;
    this.priceText = priceText;
    this.productNumber = productNumber;
    this.shoppinglistQuantityTextview = shoppinglistQuantityTextview;
    this.textLayout = textLayout;
    this.thumbnail = thumbnail;
  }

  /**
   * Implementations store the view model and schedule a rebind, like setOffer.
   */
  public abstract void setViewModel(FlexibleOfferDetailsViewModel ViewModel);

  public FlexibleOfferDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOffer(ProductOffer.Product Offer);

  public ProductOffer.Product getOffer() {
    return mOffer;
  }

  /**
   * Inflates the deprecated layout; attachToRoot decides whether the new view is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static FragmentOfferDetailsDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferDetailsDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned type depends on the binding class mapped to the deprecated layout id.
    return ViewDataBinding.<FragmentOfferDetailsDeprecatedBinding>inflateInternal(inflater, R.layout.fragment_offer_details_deprecated, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view detached with no container layout parameters.
   */
  @NonNull
  public static FragmentOfferDetailsDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferDetailsDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailsDeprecatedBinding>inflateInternal(inflater, R.layout.fragment_offer_details_deprecated, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from the deprecated layout instead of inflating a new
   * one.
   */
  public static FragmentOfferDetailsDeprecatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOfferDetailsDeprecatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding class; a view from another
    // layout fails in bind.
    return (FragmentOfferDetailsDeprecatedBinding)bind(component, view, R.layout.fragment_offer_details_deprecated);
  }
}
