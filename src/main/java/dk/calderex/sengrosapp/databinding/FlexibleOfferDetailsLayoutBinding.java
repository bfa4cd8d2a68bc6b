/*
 * Holds final references to the twenty-four views of the flexible offer details layout, plus two
 * bindable values: a FlexibleOfferDetailsViewModel and a ProductOffer.Product. The protected
 * constructor receives the views in one fixed order and copies each into its field. Static inflate
 * and bind methods create or wrap the view tree through ViewDataBinding, and the default binding
 * component is passed in when the caller supplies none. Code outside this class reads the public
 * fields to fill in text, images and the category list, and uses the abstract setters to hand over
 * the offer and the view model.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel;

public abstract class FlexibleOfferDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Discount views in this group sit beside the price views below. Each field is final, so it
   * always refers to the view given at construction.
   */
  @NonNull
  public final TextView detailsDiscount;

  @NonNull
  public final TextView detailsDiscountHeader;

  @NonNull
  public final TextView detailsDiscountOre;

  @NonNull
  public final TextView detailsDiscountSign;

  /**
   * Container for the price texts. It is declared as a ConstraintLayout, so the layout must use
   * that class for this id.
   */
  @NonNull
  public final ConstraintLayout detailsPriceBox;

  /**
   * Background image of the price box, kept apart from the box so that the two can be changed
   * independently.
   */
  @NonNull
  public final ImageView detailsPriceBoxBg;

  /**
   * Price texts split into kroner, øre, deposit and sign parts; each is a separate TextView that
   * callers set one by one.
   */
  @NonNull
  public final TextView detailsPriceKr;

  @NonNull
  public final TextView detailsPriceOre;

  @NonNull
  public final TextView detailsPricePant;

  @NonNull
  public final TextView detailsPriceSign;

  @NonNull
  public final TextView detailsSalesUnit;

  /**
   * A LinearLayout, not a button, so any click handling has to be attached to the container
   * itself.
   */
  @NonNull
  public final LinearLayout flexDetailsAddBox;

  @NonNull
  public final ConstraintLayout flexDetailsBox;

  @NonNull
  public final ImageView flexDetailsBrandImg;

  /**
   * Exposed so callers can attach an adapter and a layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView flexDetailsCategoryList;

  /**
   * An ImageView used as a control; any click listener has to be set by the code that owns this
   * binding.
   */
  @NonNull
  public final ImageView flexDetailsClose;

  @NonNull
  public final TextView flexDetailsDescription;

  @NonNull
  public final TextView flexDetailsHeader;

  @NonNull
  public final TextView flexDetailsLocalOffer;

  @NonNull
  public final TextView flexDetailsProductNumber;

  /**
   * Counterpart of flexDetailsAddBox, also a LinearLayout.
   */
  @NonNull
  public final LinearLayout flexDetailsRemoveBox;

  /**
   * Plain TextView; nothing in this class updates it when the offer or the view model changes.
   */
  @NonNull
  public final TextView flexDetailsShoppingListItemAmount;

  @NonNull
  public final TextView flexDetailsSubheader;

  @NonNull
  public final TextView flexDetailsValidity;

  /**
   * Bindable view model; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected FlexibleOfferDetailsViewModel mViewModel;

  /**
   * Bindable product from a ProductOffer; it stays null until setOffer stores a value.
   */
  @Bindable
  protected ProductOffer.Product mOffer;

  /**
   * Receives all twenty-four views in declaration order. Most share the type TextView, so a
   * swapped argument compiles and silently binds the wrong view.
   */
  protected FlexibleOfferDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailsDiscount, TextView detailsDiscountHeader,
      TextView detailsDiscountOre, TextView detailsDiscountSign, ConstraintLayout detailsPriceBox,
      ImageView detailsPriceBoxBg, TextView detailsPriceKr, TextView detailsPriceOre,
      TextView detailsPricePant, TextView detailsPriceSign, TextView detailsSalesUnit,
      LinearLayout flexDetailsAddBox, ConstraintLayout flexDetailsBox, ImageView flexDetailsBrandImg,
      RecyclerView flexDetailsCategoryList, ImageView flexDetailsClose,
      TextView flexDetailsDescription, TextView flexDetailsHeader, TextView flexDetailsLocalOffer,
      TextView flexDetailsProductNumber, LinearLayout flexDetailsRemoveBox,
      TextView flexDetailsShoppingListItemAmount, TextView flexDetailsSubheader,
      TextView flexDetailsValidity) {
    // The base constructor must run first, because it records the root view and the local field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDiscount = detailsDiscount;
    this.detailsDiscountHeader = detailsDiscountHeader;
    this.detailsDiscountOre = detailsDiscountOre;
    this.detailsDiscountSign = detailsDiscountSign;
    this.detailsPriceBox = detailsPriceBox;
    this.detailsPriceBoxBg = detailsPriceBoxBg;
    this.detailsPriceKr = detailsPriceKr;
    this.detailsPriceOre = detailsPriceOre;
    this.detailsPricePant = detailsPricePant;
    this.detailsPriceSign = detailsPriceSign;
    this.detailsSalesUnit = detailsSalesUnit;
    this.flexDetailsAddBox = flexDetailsAddBox;
    this.flexDetailsBox = flexDetailsBox;
    this.flexDetailsBrandImg = flexDetailsBrandImg;
    this.flexDetailsCategoryList = flexDetailsCategoryList;
    this.flexDetailsClose = flexDetailsClose;
    this.flexDetailsDescription = flexDetailsDescription;
    this.flexDetailsHeader = flexDetailsHeader;
    this.flexDetailsLocalOffer = flexDetailsLocalOffer;
    this.flexDetailsProductNumber = flexDetailsProductNumber;
    this.flexDetailsRemoveBox = flexDetailsRemoveBox;
    this.flexDetailsShoppingListItemAmount = flexDetailsShoppingListItemAmount;
    this.flexDetailsSubheader = flexDetailsSubheader;
    this.flexDetailsValidity = flexDetailsValidity;
  }

  /**
   * Both setters are abstract; the implementing class decides whether a new value marks the
   * binding dirty.
   */
  public abstract void setViewModel(@Nullable FlexibleOfferDetailsViewModel viewModel);

  @Nullable
  public FlexibleOfferDetailsViewModel getViewModel() {
    // Returns the last stored view model, or null.
    return mViewModel;
  }

  public abstract void setOffer(@Nullable ProductOffer.Product offer);

  @Nullable
  public ProductOffer.Product getOffer() {
    // Returns the last stored product, or null.
    return mOffer;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FlexibleOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flexible_offer_details_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FlexibleOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexibleOfferDetailsLayoutBinding>inflateInternal(inflater, R.layout.flexible_offer_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FlexibleOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flexible_offer_details_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FlexibleOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexibleOfferDetailsLayoutBinding>inflateInternal(inflater, R.layout.flexible_offer_details_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * flexible_offer_details_layout.
   */
  public static FlexibleOfferDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FlexibleOfferDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can find the matching binding class for this view.
    return (FlexibleOfferDetailsLayoutBinding)bind(component, view, R.layout.flexible_offer_details_layout);
  }
}
