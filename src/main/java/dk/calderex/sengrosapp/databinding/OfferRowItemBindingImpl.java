/*
 * Concrete binding that fills one offer row from a single Offer. Bit 0x1 means the offer was
 * replaced and bit 0x2 means a full invalidation. executeBindings adds local-only bits (0x4 to
 * 0x800) based on offer.global and on whether priceSaving is present, and of those only 0x4 is
 * tested later. It reads the offer's fields, picks the divider colour, price-rectangle drawable
 * and top margin by global versus local, and writes every value in one block. The text layout's
 * bottom padding is applied only on a full invalidation.
 */
package dk.calderex.sengrosapp.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ImageMeta;
import dk.calderex.sengrosapp.data.Offer;
import dk.calderex.sengrosapp.utils.BindingAdaptersKt;
import dk.calderex.sengrosapp.views.OfferImageView;

public class OfferRowItemBindingImpl extends OfferRowItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two category layouts are found by id. The root and the thirteen other bound views
   * take slots 0 to 13, so mapBindings gets 16 slots in total.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.categories_1, 14);
    sViewsWithIds.put(R.id.categories_2, 15);
  }
  // views
  @NonNull
  private final TextView mboundView4;
  private long mDirtyFlags = -1L;

  public OfferRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Each view is cast from its slot. For example, offerItemLayout is the root at 0, thumbnail is
   * at 2 and the categories are at 14 and 15.
   */
  private OfferRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[9]
        , (OfferImageView) bindings[2]
        );
    this.dateTextview.setTag(null);
    this.divider.setTag(null);
    this.mainOfferLayout.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.offerItemLayout.setTag(null);
    this.offerValidTextview.setTag(null);
    this.priceKrText.setTag(null);
    this.priceOreText.setTag(null);
    this.priceRect.setTag(null);
    this.priceText.setTag(null);
    this.productNumber.setTag(null);
    this.shoppinglistQuantityTextview.setTag(null);
    this.textLayout.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the first pass both write every offer-derived view, because 0x2 & 0x3 is
        // nonzero, and apply the textLayout padding, which only this bit triggers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the id of the offer variable, the same id setOffer passes to notifyPropertyChanged.
    // Any other id returns false.
    if (29 == variableId) {
      setOffer((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffer(@Nullable Offer Offer) {
    // Only the flag update is done under the lock; the field itself is written before it.
    this.mOffer = Offer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a setOffer that runs during this pass sets a
    // new bit and causes another rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Offer offer = mOffer;
    String offerTitle = null;
    String offerValidDate = null;
    String offerKr = null;
    float mainOfferLayoutMarginTop = 0f;
    String offerPriceSaving = null;
    String itemNo = null;
    String offerOre = null;
    boolean offerIsGlobal = false;
    Drawable priceRectDrawable = null;
    boolean offerPriceSavingIsNotNull = false;
    String offerPriceSavingText = null;
    String offerStoreText = null;
    ImageMeta offerImage = null;
    int dividerColor = 0;
    String offerImageUrl = null;
    String offerSubtitle = null;

    // This block runs when the offer was replaced or everything was invalidated. With a null offer
    // every local keeps its default: null strings, offerIsGlobal false (so local styling), and no
    // image URL.
    if ((dirtyFlags & 0x3L) != 0) {



            if (offer != null) {
                // read offer.title
                offerTitle = offer.getTitle();
                // read offer.subtitle
                offerSubtitle = offer.getSubtitle();
                // read offer.validFromToString
                offerValidDate = offer.getValidFromToString();
                // read offer.priceKr
                offerKr = offer.getPriceKr();
                // read offer.global
                offerIsGlobal = offer.isGlobal();
                // read offer.productNumber
                itemNo = offer.getProductNumber();
                // read offer.priceOre
                offerOre = offer.getPriceOre();
                // read offer.priceSaving
                offerPriceSaving = offer.getPriceSaving();
                // read offer.image
                offerImage = offer.getImage();
            }


            // The branch bits mark which side of each global or local choice applies: 0x8, 0x80,
            // 0x200 and 0x800 for global, and 0x4, 0x40, 0x100 and 0x400 for local.
            if ((dirtyFlags & 0x3L) != 0) {
                if(offerIsGlobal) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // The colour is resolved through the divider's resources and later becomes its
                // background via Converters.convertColorToDrawable.
                if (offerIsGlobal) {
                    // read R.color.offer_color
                    dividerColor = getColorFromResource(this.divider, R.color.offer_color);
                }
                else {
                    // read R.color.offer_local
                    dividerColor = getColorFromResource(this.divider, R.color.offer_local);
                }


                // The drawable is loaded with the priceRect's own context through
                // AppCompatResources, so the vector resource is resolved for that view.
                if(offerIsGlobal) {
                    // read AppCompatResources.getDrawable(priceRect.getContext(), R.drawable.ic_vector_rect_offer_flipped_global)
                    priceRectDrawable = AppCompatResources.getDrawable(priceRect.getContext(), R.drawable.ic_vector_rect_offer_flipped_global);
                }
                else {
                    // read AppCompatResources.getDrawable(priceRect.getContext(), R.drawable.ic_vector_rect_local_offer_flipped)
                    priceRectDrawable = AppCompatResources.getDrawable(priceRect.getContext(), R.drawable.ic_vector_rect_local_offer_flipped);
                }
            // read mainOfferLayout.getResources()
            Resources mainOfferLayoutResources = mainOfferLayout.getResources();
                // getDimension returns pixels as a float already scaled for the screen density,
                // and that value goes straight to setMarginTop.
                if(offerIsGlobal) {
                    // read resources.getDimension(R.dimen.offer_global_bottom_margin)
                    mainOfferLayoutMarginTop = mainOfferLayoutResources.getDimension(R.dimen.offer_global_bottom_margin);
                }
                else {
                    // read resources.getDimension(R.dimen.offer_local_bottom_margin)
                    mainOfferLayoutMarginTop = mainOfferLayoutResources.getDimension(R.dimen.offer_local_bottom_margin);
                }
                // read (offer.priceSaving) != (null)
                offerPriceSavingIsNotNull = (offerPriceSaving) != (null);


            // 0x20 records that a saving is present and 0x10 that it is absent. Neither bit is
            // tested later in this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (offerPriceSavingIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The URL stays null when there is no offer or no image, and loadImage is then
                // called with null.
                if(offerImage != null) {
                    // read offerImage.getUrl()
                    offerImageUrl = offerImage.getUrl();
                }

            }
    // the store text is only read for local offers
    if ((dirtyFlags & 0x4L) != 0) {
        // 0x4 is also set when the offer itself is null, because offerIsGlobal stays false, so
        // this null check is still required.
        if (offer != null) {
            // read offer.storeOfferText
            offerStoreText = offer.getStoreOfferText();
        }
    }
    // Runs under the same condition as the reading block, so every view is written on each offer
    // change, even if a value is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      // read (offer.priceSaving) ?: ("")
      offerPriceSavingText = offerPriceSavingIsNotNull ? offerPriceSaving : "";
      // read offer.global ? context.getString(R.string.offer_global) : offer.storeOfferText
      offerStoreText = offerIsGlobal ? mboundView4.getResources().getString(R.string.offer_global) : offerStoreText;

      // The title goes into dateTextview and the validity range into offerValidTextview.
      TextViewBindingAdapter.setText(this.dateTextview, offerTitle);
      ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
      BindingAdaptersKt.setMarginTop(this.mainOfferLayout, mainOfferLayoutMarginTop);
      // For a global offer this is the offer_global string. For a local one it is storeOfferText,
      // which may be null.
      TextViewBindingAdapter.setText(this.mboundView4, offerStoreText);
      TextViewBindingAdapter.setText(this.offerValidTextview, offerValidDate);
      TextViewBindingAdapter.setText(this.priceKrText, offerKr);
      TextViewBindingAdapter.setText(this.priceOreText, offerOre);
      ImageViewBindingAdapter.setImageDrawable(this.priceRect, priceRectDrawable);
      // An empty string rather than null, so a missing saving clears any text left from a previous
      // offer.
      TextViewBindingAdapter.setText(this.priceText, offerPriceSavingText);
      TextViewBindingAdapter.setText(this.productNumber, itemNo);
      TextViewBindingAdapter.setText(this.shoppinglistQuantityTextview, offerSubtitle);
      // Passing a URL that may be null lets the adapter handle rows without an image.
      BindingAdaptersKt.loadImage(this.thumbnail, offerImageUrl);
    }
    // Only a full invalidation reaches this. For example, after setOffer alone the flags are 0x1,
    // and 0x1 & 0x2 = 0, so the padding stays as it was. The value is always
    // offer_global_bottom_margin, whatever the offer type.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdaptersKt.setPaddingBottom(this.textLayout, this.textLayout.getResources().getDimension(R.dimen.offer_global_bottom_margin));
    }
  }
}
