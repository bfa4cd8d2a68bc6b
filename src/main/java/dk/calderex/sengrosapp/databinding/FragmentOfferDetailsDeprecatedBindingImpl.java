/*
 * Binds one ProductOffer.Product to an offer details layout: its title, kr and ore prices, savings
 * amount, product number, subtitle and a thumbnail loaded from the design's main image URL.
 * setOffer stores the product, raises dirty bit 0x2 and asks for a rebind. executeBindings later
 * takes a snapshot of the bits, clears them and pushes the values into the views. Bit 0x4, set by
 * invalidateAll, refreshes those views too and also applies a bottom padding to the text layout.
 * The dirty bits are the shared state, and every read or write of them is synchronized on the
 * binding.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ImageMeta;
import dk.calderex.sengrosapp.data.MainImageMeta;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.SDesign;
import dk.calderex.sengrosapp.data.SProduct;
import dk.calderex.sengrosapp.utils.BindingAdaptersKt;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel;
import dk.calderex.sengrosapp.views.OfferImageView;

public class FragmentOfferDetailsDeprecatedBindingImpl extends FragmentOfferDetailsDeprecatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slots 9 to 14 hold views
        // that are only referenced, while slots 0 to 8 are the views the constructor clears tags
        // on or binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_offer_layout, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.price_rect, 11);
        sViewsWithIds.put(R.id.offer_valid_textview, 12);
        sViewsWithIds.put(R.id.categories_1, 13);
        sViewsWithIds.put(R.id.categories_2, 14);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferDetailsDeprecatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings is the array size, covering slots 0 through 14 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailsDeprecatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields the base class tracks; onFieldChange
        // handles only local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (OfferImageView) bindings[1]
            );
        // Once the bound views are mapped, their tags are reset to null, and setRootTag marks the
        // root so the binding can be found from it.
        this.dateTextview.setTag(null);
        this.offerItemLayout.setTag(null);
        this.priceKrText.setTag(null);
        this.priceOreText.setTag(null);
        this.priceText.setTag(null);
        this.productNumber.setTag(null);
        this.shoppinglistQuantityTextview.setTag(null);
        this.textLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get their values even if setOffer is never
        // called.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 for a view model change, 0x2 for a new offer and 0x4 for a full
     * invalidation. 0x8 and 0x10 exist only in the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so 0x4 replaces any pending bits. That is enough
                // because executeBindings tests 0x6 and 0x4, and 0x4 passes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 routes to setOffer and id 52 to setViewModel. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (29 == variableId) {
            setOffer((ProductOffer.Product) variable);
        }
        else if (52 == variableId) {
            setViewModel((FlexibleOfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null offer is accepted. It raises the same bit, and the next pass then binds null to every
     * text view and to the image.
     */
    public void setOffer(@Nullable ProductOffer.Product Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * This only stores the reference: no dirty bit is raised and no rebind is requested, and
     * executeBindings reads nothing from the view model.
     */
    public void setViewModel(@Nullable FlexibleOfferDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FlexibleOfferDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object and sets bit 0x1. Every other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModel(FlexibleOfferDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null, so with a null offer each getter is skipped and the views
        // receive null.
        long dirtyFlags = 0;
        String offerPriceKr = null;
        String offerPriceOre = null;
        SProduct offerProduct = null;
        String offerTitle = null;
        String offerProductSubtitle = null;
        String offerProductProductNumber = null;
        String offerSavingsAmountOrEmpty = null;
        boolean offerSavingsAmountNotNull = false;
        SDesign offerDesign = null;
        String offerDesignImageUrl = null;
        MainImageMeta offerDesignMainImage = null;
        ImageMeta offerDesignMainImageImage = null;
        String offerSavingsAmount = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change made while the views are updated
            // sets fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductOffer.Product offer = this.mOffer;

        // The mask 0x6 covers a new offer (0x2) or a full invalidation (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
            if (offer != null) {
                // read offer.title
                offerTitle = offer.getTitle();
                // read offer.savingsAmount
                offerSavingsAmount = offer.getSavingsAmount();
                // read offer.priceKr
                offerPriceKr = offer.getPriceKr();
                // read offer.priceOre
                offerPriceOre = offer.getPriceOre();
                // read offer.design
                offerDesign = offer.getDesign();
                // read offer.product
                offerProduct = offer.getProduct();
            }


            // With a null offer or no savings amount this is false, and that later selects the
            // empty text.
            offerSavingsAmountNotNull = (offerSavingsAmount) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(offerSavingsAmountNotNull) {
                        // These bits go into the local copy only and record which side of the null
                        // check this pass took.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read offer.design.mainImage
        offerDesignMainImage = ((offerDesign) != null) ? offerDesign.getMainImage() : null;
        // If the product is missing, the product number and subtitle stay null. The image URL
        // chain below likewise yields null at the first missing link.
        if (offerProduct != null) {
            // read offer.product.productNumber
            offerProductProductNumber = offerProduct.getProductNumber();
            // read offer.product.subtitle
            offerProductSubtitle = offerProduct.getSubtitle();
        }
        // read offer.design.mainImage.image
        offerDesignMainImageImage = ((offerDesignMainImage) != null) ? offerDesignMainImage.getImage() : null;
        // read offer.design.mainImage.image.url
        offerDesignImageUrl = ((offerDesignMainImageImage) != null) ? offerDesignMainImageImage.getUrl() : null;
        }
        // For example, a null savings amount becomes "", so priceText is cleared instead of
        // receiving null.
        if ((dirtyFlags & 0x6L) != 0) {
            // the savings amount, or an empty text when the offer has none
            offerSavingsAmountOrEmpty = (offerSavingsAmountNotNull) ? (offerSavingsAmount) : ("");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title goes to dateTextview, the savings text to priceText and the subtitle to
            // shoppinglistQuantityTextview, whatever the view names suggest.
            TextViewBindingAdapter.setText(this.dateTextview, offerTitle);
            TextViewBindingAdapter.setText(this.priceKrText, offerPriceKr);
            TextViewBindingAdapter.setText(this.priceOreText, offerPriceOre);
            TextViewBindingAdapter.setText(this.priceText, offerSavingsAmountOrEmpty);
            TextViewBindingAdapter.setText(this.productNumber, offerProductProductNumber);
            TextViewBindingAdapter.setText(this.shoppinglistQuantityTextview, offerProductSubtitle);
            // loadImage receives null whenever the design, its main image or that image is absent.
            BindingAdaptersKt.loadImage(this.thumbnail, offerDesignImageUrl);
        }
        // Only a full invalidation applies the padding, because the dimension resource does not
        // depend on the offer; setOffer alone (0x2) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setPaddingBottom(this.textLayout, this.textLayout.getResources().getDimension(R.dimen.offer_global_bottom_margin));
        }
    }
}
