/*
 * Typed access to the fifteen named views of the offer_row_item layout, plus a bindable Offer that
 * the concrete subclass spreads across them. setOffer is abstract: the subclass stores the offer
 * and schedules a rebind, and it reads the offer's fields only when the bindings execute. getOffer
 * returns the stored value, which is null before any set. All static inflate and bind overloads
 * resolve to R.layout.offer_row_item, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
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
import dk.calderex.sengrosapp.data.Offer;
import dk.calderex.sengrosapp.views.OfferImageView;

@SuppressWarnings("unchecked")
public abstract class OfferRowItemBinding extends ViewDataBinding {
  /**
   * categories1 and categories2 are only found by id, and no bound value is written to them, so
   * any content comes from other code using these fields.
   */
  @NonNull
  public final LinearLayout categories1;

  @NonNull
  public final LinearLayout categories2;

  /**
   * In the concrete binding this view receives the offer's title.
   */
  @NonNull
  public final TextView dateTextview;

  /**
   * Its background is set from a colour that depends on whether the offer is global or local.
   */
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final RelativeLayout mainOfferLayout;

  /**
   * This is the root view of the layout, at binding slot 0.
   */
  @NonNull
  public final RelativeLayout offerItemLayout;

  @NonNull
  public final TextView offerValidTextview;

  @NonNull
  public final TextView priceKrText;

  /**
   * priceKrText and priceOreText get the offer's kroner and øre parts as separate strings.
   */
  @NonNull
  public final TextView priceOreText;

  @NonNull
  public final ImageView priceRect;

  /**
   * Receives the offer's priceSaving, or an empty string when the offer has none.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNumber;

  /**
   * In the concrete binding this view receives the offer's subtitle.
   */
  @NonNull
  public final TextView shoppinglistQuantityTextview;

  /**
   * Its bottom padding is set only on a full invalidation, not on every offer change.
   */
  @NonNull
  public final RelativeLayout textLayout;

  /**
   * Filled from the offer image's URL through BindingAdaptersKt.loadImage.
   */
  @NonNull
  public final OfferImageView thumbnail;

  /**
   * Read by the subclass's executeBindings. A null offer leaves the text fields unset and selects
   * the local-offer styling.
   */
  @Bindable
  protected Offer mOffer;

  protected OfferRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categories1, LinearLayout categories2, TextView dateTextview,
      RelativeLayout divider, RelativeLayout mainOfferLayout, RelativeLayout offerItemLayout,
      TextView offerValidTextview, TextView priceKrText, TextView priceOreText, ImageView priceRect,
      TextView priceText, TextView productNumber, TextView shoppinglistQuantityTextview,
      RelativeLayout textLayout, OfferImageView thumbnail) {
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
   * Declared abstract so that the implementation can set dirty bits and request a rebind along
   * with storing the offer.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static OfferRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Row views usually pass their list container as root with attachToRoot false, so the row gets
    // the container's layout params without being added to it.
    return ViewDataBinding.<OfferRowItemBinding>inflateInternal(inflater, R.layout.offer_row_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OfferRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OfferRowItemBinding>inflateInternal(inflater, R.layout.offer_row_item, null, false, bindingComponent);
  }

  @NonNull
  public static OfferRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferRowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from offer_row_item, the layout id the framework uses to
    // choose the binding class.
    return (OfferRowItemBinding)bind(bindingComponent, view, R.layout.offer_row_item);
  }
}
