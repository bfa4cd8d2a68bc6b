/*
 * Holds typed references to the views of the flexible_offer_item layout, plus two bindable
 * variables: a FlexibleOfferListViewModel and a ProductOffer.Product. A list item can then be
 * filled without looking views up by id. An instance comes either from an inflate overload, which
 * builds the layout, or from bind, which wraps a view that is already inflated; both routes hand
 * the layout resource to ViewDataBinding. setViewModel and setOffer are abstract, so the writes to
 * mViewModel and mOffer happen in a subclass, and the getters here only read them back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.BrandImageView;
import dk.calderex.sengrosapp.customlayouts.ProductImageView;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public abstract class FlexibleOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountEnd;

  @NonNull
  public final TextView amountStart;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final BrandImageView brandImage;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountHeader;

  /**
   * Many views come in pairs whose second name ends in End, such as discountHeader and
   * discountHeaderEnd or titleStart and titleEnd. Each half is its own field and its own
   * constructor argument, so a layout change to one half needs its own edit here.
   */
  @NonNull
  public final TextView discountHeaderEnd;

  @NonNull
  public final TextView discountKrEnd;

  @NonNull
  public final TextView discountOre;

  @NonNull
  public final TextView discountOreEnd;

  @NonNull
  public final TextView discountSign;

  @NonNull
  public final TextView discountSignEnd;

  @NonNull
  public final TextView expiringLabel;

  @NonNull
  public final TextView expiringLabelEnd;

  @NonNull
  public final TextView expiringLabelImg;

  @NonNull
  public final TextView expiringLabelImgEnd;

  @NonNull
  public final LinearLayout expiringLocalBox;

  @NonNull
  public final RelativeLayout expiringLocalBoxCombined;

  @NonNull
  public final LinearLayout expiringLocalBoxEnd;

  @NonNull
  public final TextView localDistance;

  @NonNull
  public final TextView localDistanceEnd;

  @NonNull
  public final ImageView localOffer;

  @NonNull
  public final ImageView localOfferEnd;

  @NonNull
  public final RelativeLayout offerItemLayout;

  @NonNull
  public final ConstraintLayout priceBox;

  /**
   * Declared only as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View priceBoxBackground;

  @NonNull
  public final View priceBoxBgEnd;

  @NonNull
  public final ConstraintLayout priceBoxEnd;

  @NonNull
  public final ConstraintLayout priceBoxPrice;

  @NonNull
  public final ConstraintLayout priceBoxStart;

  @NonNull
  public final TextView priceKr;

  @NonNull
  public final TextView priceKrEnd;

  @NonNull
  public final TextView priceOre;

  @NonNull
  public final TextView priceOreEnd;

  @NonNull
  public final TextView pricePant;

  @NonNull
  public final TextView pricePantEnd;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final TextView priceSignEnd;

  /**
   * Uses the app's own ProductImageView type rather than ImageView, as brandImage does with
   * BrandImageView; code that reads these fields gets the custom type directly.
   */
  @NonNull
  public final ProductImageView productImage;

  @NonNull
  public final TextView productNumber;

  @NonNull
  public final TextView salesUnit;

  @NonNull
  public final TextView salesUnitEnd;

  @NonNull
  public final TextView titleEnd;

  @NonNull
  public final TextView titleStart;

  @Bindable
  protected FlexibleOfferListViewModel mViewModel;

  /**
   * Backing field for the offer variable, of the nested type ProductOffer.Product. It is null
   * until setOffer stores a value.
   */
  @Bindable
  protected ProductOffer.Product mOffer;

  /**
   * The view arguments are copied to fields in the order listed. Many of them share the type
   * TextView, so a caller that swaps two of them still compiles but binds the wrong view; the
   * order must match the call site exactly.
   */
  protected FlexibleOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountEnd, TextView amountStart, ImageView bgImage, BrandImageView brandImage,
      TextView discount, TextView discountHeader, TextView discountHeaderEnd,
      TextView discountKrEnd, TextView discountOre, TextView discountOreEnd,
      TextView discountSign, TextView discountSignEnd, TextView expiringLabel,
      TextView expiringLabelEnd, TextView expiringLabelImg, TextView expiringLabelImgEnd,
      LinearLayout expiringLocalBox, RelativeLayout expiringLocalBoxCombined,
      LinearLayout expiringLocalBoxEnd, TextView localDistance, TextView localDistanceEnd,
      ImageView localOffer, ImageView localOfferEnd, RelativeLayout offerItemLayout,
      ConstraintLayout priceBox, View priceBoxBackground, View priceBoxBgEnd,
      ConstraintLayout priceBoxEnd, ConstraintLayout priceBoxPrice, ConstraintLayout priceBoxStart,
      TextView priceKr, TextView priceKrEnd, TextView priceOre, TextView priceOreEnd,
      TextView pricePant, TextView pricePantEnd, TextView priceSign, TextView priceSignEnd,
      ProductImageView productImage, TextView productNumber, TextView salesUnit,
      TextView salesUnitEnd, TextView titleEnd, TextView titleStart) {
    // Passes the binding component, the root view and the observable field count to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEnd = amountEnd;
    this.amountStart = amountStart;
    this.bgImage = bgImage;
    this.brandImage = brandImage;
    this.discount = discount;
    this.discountHeader = discountHeader;
    this.discountHeaderEnd = discountHeaderEnd;
    this.discountKrEnd = discountKrEnd;
    this.discountOre = discountOre;
    this.discountOreEnd = discountOreEnd;
    this.discountSign = discountSign;
    this.discountSignEnd = discountSignEnd;
    this.expiringLabel = expiringLabel;
    this.expiringLabelEnd = expiringLabelEnd;
    this.expiringLabelImg = expiringLabelImg;
    this.expiringLabelImgEnd = expiringLabelImgEnd;
    this.expiringLocalBox = expiringLocalBox;
    this.expiringLocalBoxCombined = expiringLocalBoxCombined;
    this.expiringLocalBoxEnd = expiringLocalBoxEnd;
    this.localDistance = localDistance;
    this.localDistanceEnd = localDistanceEnd;
    this.localOffer = localOffer;
    this.localOfferEnd = localOfferEnd;
    this.offerItemLayout = offerItemLayout;
    this.priceBox = priceBox;
    this.priceBoxBackground = priceBoxBackground;
    this.priceBoxBgEnd = priceBoxBgEnd;
    this.priceBoxEnd = priceBoxEnd;
    this.priceBoxPrice = priceBoxPrice;
    this.priceBoxStart = priceBoxStart;
    this.priceKr = priceKr;
    this.priceKrEnd = priceKrEnd;
    this.priceOre = priceOre;
    this.priceOreEnd = priceOreEnd;
    this.pricePant = pricePant;
    this.pricePantEnd = pricePantEnd;
    this.priceSign = priceSign;
    this.priceSignEnd = priceSignEnd;
    this.productImage = productImage;
    this.productNumber = productNumber;
    this.salesUnit = salesUnit;
    this.salesUnitEnd = salesUnitEnd;
    this.titleEnd = titleEnd;
    this.titleStart = titleStart;
  }

  /**
   * null is accepted, per the annotation; the body lives in the implementing subclass.
   */
  public abstract void setViewModel(@Nullable FlexibleOfferListViewModel viewModel);

  @Nullable
  public FlexibleOfferListViewModel getViewModel() {
    // Returns the value last stored in mViewModel, or null if none was stored.
    return mViewModel;
  }

  public abstract void setOffer(@Nullable ProductOffer.Product offer);

  @Nullable
  public ProductOffer.Product getOffer() {
    return mOffer;
  }

  /**
   * Supplies the default binding component from DataBindingUtil. With attachToRoot true, the
   * inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FlexibleOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexibleOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.flexible_offer_item and returns the binding typed as this
    // class.
    return ViewDataBinding.<FlexibleOfferItemBinding>inflateInternal(inflater, R.layout.flexible_offer_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is neither attached anywhere nor given layout
   * parameters from a container.
   */
  @NonNull
  public static FlexibleOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexibleOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexibleOfferItemBinding>inflateInternal(inflater, R.layout.flexible_offer_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FlexibleOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexibleOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (FlexibleOfferItemBinding)bind(component, view, R.layout.flexible_offer_item);
  }
}
