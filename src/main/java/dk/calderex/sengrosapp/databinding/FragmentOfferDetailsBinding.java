/*
 * Gives typed access to the views of the fragment_offer_details layout and holds the one bindable
 * value, a ProductOffer.Product. The static factories either inflate that layout or attach to a
 * view that already exists. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its Object-component overload. Those overloads hand the
 * work to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass must
 * implement setOffer and copy the offer's values into the views.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.data.ProductOffer;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  public final Button addToListBtn;

  public final TextView addedToShoppinglistText;

  public final ImageView brandImage;

  public final ConstraintLayout categoryLabelLayout;

  public final RelativeLayout dialogModifyFrame;

  /**
   * One of two RecyclerView grids in the layout; this class never sets an adapter or layout
   * manager on it.
   */
  public final RecyclerView flexListCategoryGrid;

  public final TextView flexListCategoryHeader;

  public final RecyclerView flexListGroupsGrid;

  public final TextView flexListProductGroupHeader;

  public final TextView flexListRelevantOffers;

  public final TextView localText;

  public final ConstraintLayout offerDescription;

  public final LinearLayout offerDetailsScrollableLayout;

  public final ConstraintLayout offerHeaderLayout;

  public final TextView offerTitle;

  public final TextView productNumberLabel;

  public final ConstraintLayout productNumberLayout;

  public final TextView productNumberText;

  public final ConstraintLayout productPrice;

  public final TextView productPriceLabel;

  public final TextView productPriceText;

  public final ConstraintLayout productSave;

  public final TextView productSaveLabel;

  public final TextView productSaveText;

  public final ConstraintLayout productValidity;

  public final TextView productValidityLabel;

  public final TextView productValidityText;

  /**
   * Custom top bar view from the app's customlayouts package, held here only as a typed reference.
   */
  public final TopbarLayout topbarOfferdetails;

  @Bindable
  protected ProductOffer.Product mOffer;

  /**
   * The view arguments arrive in the same order as the field declarations and are stored
   * unchanged, so a caller that swaps two same-typed arguments silently wires the wrong view.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToListBtn, TextView addedToShoppinglistText, ImageView brandImage,
      ConstraintLayout categoryLabelLayout, RelativeLayout dialogModifyFrame,
      RecyclerView flexListCategoryGrid, TextView flexListCategoryHeader,
      RecyclerView flexListGroupsGrid, TextView flexListProductGroupHeader,
      TextView flexListRelevantOffers, TextView localText, ConstraintLayout offerDescription,
      LinearLayout offerDetailsScrollableLayout, ConstraintLayout offerHeaderLayout,
      TextView offerTitle, TextView productNumberLabel, ConstraintLayout productNumberLayout,
      TextView productNumberText, ConstraintLayout productPrice, TextView productPriceLabel,
      TextView productPriceText, ConstraintLayout productSave, TextView productSaveLabel,
      TextView productSaveText, ConstraintLayout productValidity, TextView productValidityLabel,
      TextView productValidityText, TopbarLayout topbarOfferdetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToListBtn = addToListBtn;
    this.addedToShoppinglistText = addedToShoppinglistText;
    this.brandImage = brandImage;
    this.categoryLabelLayout = categoryLabelLayout;
    this.dialogModifyFrame = dialogModifyFrame;
    this.flexListCategoryGrid = flexListCategoryGrid;
    this.flexListCategoryHeader = flexListCategoryHeader;
    this.flexListGroupsGrid = flexListGroupsGrid;
    this.flexListProductGroupHeader = flexListProductGroupHeader;
    this.flexListRelevantOffers = flexListRelevantOffers;
    this.localText = localText;
    this.offerDescription = offerDescription;
    this.offerDetailsScrollableLayout = offerDetailsScrollableLayout;
    this.offerHeaderLayout = offerHeaderLayout;
    this.offerTitle = offerTitle;
    this.productNumberLabel = productNumberLabel;
    this.productNumberLayout = productNumberLayout;
    this.productNumberText = productNumberText;
    this.productPrice = productPrice;
    this.productPriceLabel = productPriceLabel;
    this.productPriceText = productPriceText;
    this.productSave = productSave;
    this.productSaveLabel = productSaveLabel;
    this.productSaveText = productSaveText;
    this.productValidity = productValidity;
    this.productValidityLabel = productValidityLabel;
    this.productValidityText = productValidityText;
    this.topbarOfferdetails = topbarOfferdetails;
  }

  /**
   * Implementations store the offer and request a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setOffer(ProductOffer.Product Offer);

  /**
   * Returns whatever setOffer last stored, or null before the first call.
   */
  public ProductOffer.Product getOffer() {
    return mOffer;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_offer_details and wraps the result in the binding
    // class that is mapped to that layout id.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches LayoutInflater.inflate(id, null, false), leaving the
    // new view detached.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
  }

  /**
   * For a view tree that has already been inflated from fragment_offer_details; the binding is
   * built over the existing views and does not inflate new ones.
   */
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class; a view from another layout
    // fails the lookup inside bind.
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}
