/*
 * Binds one product-offer list item. It fills prices, discounts, titles, subtitles, images and
 * placement-dependent visibility from a ProductOffer.Product, and sends item clicks to a
 * FlexibleOfferListViewModel. Setters store the offer or view model, set a bit in the shared
 * mDirtyFlags word and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and recomputes the views. Bit 0x2 marks the offer, 0x1 the view model and 0x4 a
 * full invalidation; only 0x2 and 0x4 change views, and the view model is read only when the item
 * is clicked.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.SDesign;
import dk.calderex.sengrosapp.data.SProduct;
import dk.calderex.sengrosapp.utils.BindingAdaptersKt;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

/**
 * Implements the generated click-listener callback interface, so mCallback15 can forward a click,
 * with its source id, to _internalCallbackOnClick on this binding.
 */
public class FlexibleOfferItemBindingImpl extends FlexibleOfferItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. Each id is mapped to its slot (38 to 46) in
     * the bindings array, and the constructor casts those slots to the expiring-label and
     * price-box views passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block and shared by every instance, because the slot of each
        // id is fixed by the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_box_background, 38);
        sViewsWithIds.put(R.id.price_box_bg_end, 39);
        sViewsWithIds.put(R.id.expiring_local_box_combined, 40);
        sViewsWithIds.put(R.id.expiring_local_box, 41);
        sViewsWithIds.put(R.id.expiring_label_img, 42);
        sViewsWithIds.put(R.id.expiring_label, 43);
        sViewsWithIds.put(R.id.expiring_local_box_end, 44);
        sViewsWithIds.put(R.id.expiring_label_img_end, 45);
        sViewsWithIds.put(R.id.expiring_label_end, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Left expiring-label container with no id of its own; it is shown only when the offer's
     * expiringLabelLeft is true (slot 7).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Right expiring-label container (slot 8); it is shown only when expiringLabelRight is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Public entry point: mapBindings walks the root view and places each tagged or id-listed view
     * into a 47-slot array, which the private constructor then unpacks.
     */
    public FlexibleOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 slots are indices 0 to 37 for views found by their binding tags, plus 38 to 46
        // for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array: most views go to the superclass fields, and the three untagged
     * containers are kept here as mboundView fields.
     */
    private FlexibleOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the number of observable slots this binding tracks; slot 0 is the
        // one setViewModel registers with updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (dk.calderex.sengrosapp.customlayouts.BrandImageView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (dk.calderex.sengrosapp.customlayouts.ProductImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tags are not
        // left on the views after mapping.
        this.amountEnd.setTag(null);
        this.amountStart.setTag(null);
        this.bgImage.setTag(null);
        this.brandImage.setTag(null);
        this.discount.setTag(null);
        this.discountHeader.setTag(null);
        this.discountHeaderEnd.setTag(null);
        this.discountKrEnd.setTag(null);
        this.discountOre.setTag(null);
        this.discountOreEnd.setTag(null);
        this.discountSign.setTag(null);
        this.discountSignEnd.setTag(null);
        this.localDistance.setTag(null);
        this.localDistanceEnd.setTag(null);
        this.localOffer.setTag(null);
        this.localOfferEnd.setTag(null);
        // The root ConstraintLayout gets no values here; it is stored only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.offerItemLayout.setTag(null);
        this.priceBox.setTag(null);
        this.priceBoxEnd.setTag(null);
        this.priceBoxPrice.setTag(null);
        this.priceBoxStart.setTag(null);
        this.priceKr.setTag(null);
        this.priceKrEnd.setTag(null);
        this.priceOre.setTag(null);
        this.priceOreEnd.setTag(null);
        this.pricePant.setTag(null);
        this.pricePantEnd.setTag(null);
        this.priceSign.setTag(null);
        this.priceSignEnd.setTag(null);
        this.productImage.setTag(null);
        this.productNumber.setTag(null);
        this.salesUnit.setTag(null);
        this.salesUnitEnd.setTag(null);
        this.titleEnd.setTag(null);
        this.titleStart.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. It runs after all views and the listener exist, because
        // executeBindings uses both.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It falls inside the 0x6 mask that guards every offer-driven
                // view, so all of them are rebound, and it alone triggers the one-time setup at
                // the end of executeBindings. This also replaces the all-ones field initial value.
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // Runs outside the lock so the rebind request does not hold the monitor that
        // executeBindings also takes.
        requestRebind();
    }

    /**
     * Reports pending work when either dirty word still has a bit set, meaning a setter or field
     * change happened since the last executeBindings cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by layout variables. Id 29 goes to setOffer and id 52 to setViewModel.
     * Any other id leaves the binding unchanged and returns false, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            // The cast throws ClassCastException if id 29 is paired with an object that is not a
            // ProductOffer.Product; null passes and clears the offer.
            setOffer((dk.calderex.sengrosapp.data.ProductOffer.Product) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the offer without registering an observer. Later changes inside the same offer object
     * are only picked up when setOffer is called again or the binding is invalidated.
     */
    public void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer.Product Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x2 is what makes executeBindings recompute every offer-derived value and push
            // it to the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        // Requests a rebind instead of binding immediately, so several setter calls in a row
        // collapse into one executeBindings pass.
        super.requestRebind();
    }
    /**
     * Stores the view model and watches it, so a change notification from it re-enters through
     * onFieldChange with slot 0.
     */
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel ViewModel) {
        // Registers this binding as a listener on the view model in slot 0, the single slot
        // declared in the superclass call. Replacing the view model moves the registration to the
        // new object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x6 mask, so setting only the view model changes no
            // view; it matters only when a click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Dispatches observable changes by slot. Only slot 0, the view model, is registered, so every
     * other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change notification from the view model.
     */
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object. It marks bit 0x1 and returns true so
        // the framework schedules a rebind. Notifications for any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes every offer-dependent view property and applies it. Its flow is: take the dirty
     * bits; read offer values (or defaults when the offer is null); record branch bits that decide
     * which later values to read; combine flags into visibility codes (0 visible, 4 invisible, 8
     * gone, as in android.view.View); then call the setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing both words under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied into locals once, so every value in this pass comes from the same
        // offer and view model even if a setter replaces them meanwhile.
        ProductOffer.Product offer = mOffer;
        FlexibleOfferListViewModel viewModel = mViewModel;
        // Starts as true so that, when localBoxLeft is true, the end local-offer box stays shown;
        // it is replaced by localBoxRight only when localBoxLeft is false.
        boolean localOfferEndShown = true;
        boolean offerTextPlacementRight;
        boolean offerLocalBoxLeft;
        boolean offerTextPlacementLeft;
        boolean offerShouldShowSalesUnit;
        boolean offerShouldShowDiscountOre;
        boolean offerShouldShowSavings;
        boolean offerPricePlacementLeft;
        boolean showPrice;
        boolean hidePant;
        java.lang.String offerDiscountOre;
        java.lang.String offerDesignUrl;
        java.lang.String offerProductSubtitle;
        java.lang.String offerSavingsSign;
        java.lang.String offerDiscountHeader;
        java.lang.String offerProductNumber;
        java.lang.String offerDiscount;
        java.lang.String offerPriceKr;
        java.lang.String offerPriceOre;
        java.lang.String offerPant;
        java.lang.String offerProductTitle;
        int offerTextColor;
        int offerPriceColor;
        int expiringLabelLeftVisibility;
        int localDistanceVisibility;
        int priceBoxVisibility;
        int pricePantEndVisibility;
        int expiringLabelRightVisibility;
        int discountPaddingBottom;
        int savingsVisibility;
        int pantPaddingBottom;
        int salesUnitPaddingTop;
        int pantPaddingBottomEnd;
        int priceOreVisibility;
        int priceSignVisibility;
        int salesUnitVisibility;

        // Runs when the offer changed (0x2) or after invalidateAll (0x4); otherwise every local
        // below takes a placeholder and no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean offerExpiringLabelRight;
            boolean offerShouldHidePrice;
            SDesign offerDesign;
            boolean offerShouldShowPant;
            SProduct offerProduct;
            boolean offerExpiringLabelLeft;
            boolean offerShouldShowPriceOre;

                // With a null offer, every flag becomes false, every color 0 and every text null,
                // so the item renders with empty texts and mostly gone or invisible sections.
                if (offer != null) {
                    // read offer.textPlacementRight
                    offerTextPlacementRight = offer.getTextPlacementRight();
                    // read offer.discountOre
                    offerDiscountOre = offer.getDiscountOre();
                    // read offer.expiringLabelRight
                    offerExpiringLabelRight = offer.getExpiringLabelRight();
                    // read offer.priceKr
                    offerPriceKr = offer.getPriceKr();
                    // read offer.shouldHidePrice
                    offerShouldHidePrice = offer.shouldHidePrice();
                    // read offer.design
                    offerDesign = offer.getDesign();
                    // read offer.textColor
                    offerTextColor = offer.getTextColor();
                    // read offer.shouldShowPant
                    offerShouldShowPant = offer.shouldShowPant();
                    // read offer.priceColor
                    offerPriceColor = offer.getPriceColor();
                    // read offer.localBoxLeft
                    offerLocalBoxLeft = offer.getLocalBoxLeft();
                    // read offer.textPlacementLeft
                    offerTextPlacementLeft = offer.getTextPlacementLeft();
                    // read offer.discount
                    offerDiscount = offer.getDiscount();
                    // read offer.product
                    offerProduct = offer.getProduct();
                    // read offer.shouldShowSalesUnit
                    offerShouldShowSalesUnit = offer.shouldShowSalesUnit();
                    // read offer.shouldShowDiscountOre
                    offerShouldShowDiscountOre = offer.getShouldShowDiscountOre();
                    // read offer.savingsSign
                    offerSavingsSign = offer.getSavingsSign();
                    // read offer.shouldShowSavings
                    offerShouldShowSavings = offer.getShouldShowSavings();
                    // read offer.discountHeader
                    offerDiscountHeader = offer.getDiscountHeader();
                    // read offer.expiringLabelLeft
                    offerExpiringLabelLeft = offer.getExpiringLabelLeft();
                    // read offer.pant
                    offerPant = offer.getPant();
                    // read offer.priceOre
                    offerPriceOre = offer.getPriceOre();
                    // read offer.pricePlacementLeft
                    offerPricePlacementLeft = offer.getPricePlacementLeft();
                    // read offer.shouldShowPriceOre
                    offerShouldShowPriceOre = offer.getShouldShowPriceOre();
                }
                else {
                    // Defaults for a null offer; the offer-derived texts become null here, and the
                    // product texts at 498 through 500.
                    offerTextPlacementRight = false;
                    offerExpiringLabelRight = false;
                    offerShouldHidePrice = false;
                    offerTextColor = 0;
                    offerShouldShowPant = false;
                    offerPriceColor = 0;
                    offerLocalBoxLeft = false;
                    offerTextPlacementLeft = false;
                    offerShouldShowSalesUnit = false;
                    offerShouldShowDiscountOre = false;
                    offerShouldShowSavings = false;
                    offerExpiringLabelLeft = false;
                    offerPricePlacementLeft = false;
                    offerShouldShowPriceOre = false;
                    offerDiscountOre = null;
                    offerPriceKr = null;
                    offerDesign = null;
                    offerDiscount = null;
                    offerProduct = null;
                    offerSavingsSign = null;
                    offerDiscountHeader = null;
                    offerPant = null;
                    offerPriceOre = null;
                }

                // Each of these blocks records which side of a condition was taken as a bit in
                // dirtyFlags or dirtyFlags_1. Later lazy reads test those bits: for example,
                // 0x1000 (textPlacementRight true) and 0x100000000000 (textPlacementLeft true)
                // together gate the title at 572.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerTextPlacementRight) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags_1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerExpiringLabelRight) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerShouldShowPant) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When localBoxLeft is false, bit 0x8 in dirtyFlags_1 is set, and
                // offer.getLocalBoxRight is read only then; with localBoxLeft true, localBoxRight
                // is never consulted.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerLocalBoxLeft) {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerTextPlacementLeft) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // Bit 0x10000000 (sales unit shown) is the only case in which offer.getSalesUnit
                // is read later; otherwise the sales-unit text is cleared.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerShouldShowSalesUnit) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Bit 0x20000000 (discount øre not shown) is the only case in which
                // hideDiscountSign is computed from shouldShowSavings at 554.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerShouldShowDiscountOre) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerShouldShowSavings) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerExpiringLabelLeft) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerPricePlacementLeft) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(offerShouldShowPriceOre) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // Visibility codes follow android.view.View: 0 is VISIBLE, 4 INVISIBLE, 8 GONE.
                // GONE removes a view from layout; INVISIBLE keeps its space.
                expiringLabelRightVisibility = offerExpiringLabelRight ? 0 : 8;
                showPrice = !offerShouldHidePrice;
                pantPaddingBottomEnd = offerShouldShowPant ? 0 : 8;
                hidePant = !offerShouldShowPant;
                localDistanceVisibility = offerLocalBoxLeft ? 0 : 8;
                // Sales-unit padding value: 0 when the sales unit is shown and 19 when it is not.
                // It is passed to setPaddingTop on the price views at 777 through 784.
                salesUnitPaddingTop = offerShouldShowSalesUnit ? 0 : 19;
                salesUnitVisibility = offerShouldShowSalesUnit ? 0 : 8;
                savingsVisibility = offerShouldShowSavings ? 0 : 8;
                expiringLabelLeftVisibility = offerExpiringLabelLeft ? 0 : 8;
                priceBoxVisibility = offerPricePlacementLeft ? 0 : 8;
                // The sign and øre views swap: with øre shown the sign is INVISIBLE and the øre is
                // VISIBLE, otherwise the reverse. INVISIBLE keeps their space, so the price layout
                // does not shift.
                priceSignVisibility = offerShouldShowPriceOre ? 4 : 0;
                priceOreVisibility = offerShouldShowPriceOre ? 0 : 4;

                if ((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x1000000 (price shown) is the only case in which
                    // offer.getPricePlacementRight is read at 545.
                    if(showPrice) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(hidePant) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read offer.design.url
                offerDesignUrl = (offerDesign == null) ? null : offerDesign.getUrl();
                // A null product leaves the title, subtitle and product number null; titleShown
                // and subtitleShown then stay 0, so those views end up invisible or gone.
                if (offerProduct != null) {
                    // read offer.product.title
                    offerProductTitle = offerProduct.getTitle();
                    // read offer.product.productNumber
                    offerProductNumber = offerProduct.getProductNumber();
                    // read offer.product.subtitle
                    offerProductSubtitle = offerProduct.getSubtitle();
                }
                else {
                    offerProductSubtitle = null;
                    offerProductTitle = null;
                    offerProductNumber = null;
                }
                // pantPaddingBottom equals pantPaddingBottomEnd (both 8 when pant is hidden and 0
                // when shown), but they are applied to different views.
                pantPaddingBottom = hidePant ? 8 : 0;
                // Discount bottom padding is 9 when the pant is hidden and 18 when it is shown; it
                // is applied to discount and discountKrEnd.
                discountPaddingBottom = hidePant ? 9 : 18;
                pricePantEndVisibility = hidePant ? 8 : 0;
        }
        else {
            // Placeholders only: with neither 0x2 nor 0x4 set, the guard at 732 skips every
            // setter, so these values never reach a view.
            expiringLabelRightVisibility = 0;
            offerTextPlacementRight = false;
            showPrice = false;
            offerLocalBoxLeft = false;
            offerTextPlacementLeft = false;
            offerShouldShowSalesUnit = false;
            offerShouldShowDiscountOre = false;
            offerShouldShowSavings = false;
            offerPricePlacementLeft = false;
            pantPaddingBottomEnd = 0;
            offerTextColor = 0;
            hidePant = false;
            offerPriceColor = 0;
            expiringLabelLeftVisibility = 0;
            priceOreVisibility = 0;
            localDistanceVisibility = 0;
            salesUnitPaddingTop = 0;
            salesUnitVisibility = 0;
            savingsVisibility = 0;
            priceBoxVisibility = 0;
            priceSignVisibility = 0;
            pantPaddingBottom = 0;
            discountPaddingBottom = 0;
            pricePantEndVisibility = 0;
            offerProductTitle = null;
            offerProductNumber = null;
            offerProductSubtitle = null;
            offerSavingsSign = null;
            offerDiscountOre = null;
            offerPriceKr = null;
            offerDesignUrl = null;
            offerDiscount = null;
            offerDiscountHeader = null;
            offerPant = null;
            offerPriceOre = null;
        }

        boolean offerPricePlacementRight;
        // Read lazily: only when the price is shown (bit 0x1000000 from 466) and the offer is
        // non-null; otherwise the right placement counts as false.
        if ((dirtyFlags & 0x1000000L) != 0 && offer != null) {
            // read offer.pricePlacementRight
            offerPricePlacementRight = offer.getPricePlacementRight();
        }
        else {
            offerPricePlacementRight = false;
        }

        boolean hideDiscountSign;
        if ((dirtyFlags & 0x20000000L) != 0) {
            hideDiscountSign = !offerShouldShowSavings;
        }
        else {
            hideDiscountSign = false;
        }

        // read offer.localBoxRight
        boolean offerLocalBoxRight = (dirtyFlags_1 & 0x8L) != 0 && offer != null ? offer.getLocalBoxRight() : false;

        int subtitleShown;
        if (((dirtyFlags & 0x400000000000L) == 0 && (dirtyFlags_1 & 0x40L) == 0) || offerProductSubtitle == null) {
            subtitleShown = 0;
        }
        else {
            subtitleShown = 1;
        }
        int titleShown;
        // The mask combines 0x100000000000 (textPlacementLeft) and 0x1000 (textPlacementRight).
        // For example, left true, right false and title "X" give titleShown 1, then titleStart
        // VISIBLE and titleEnd INVISIBLE.
        if ((dirtyFlags & 0x100000001000L) != 0 && offerProductTitle != null) {
            titleShown = 1;
        }
        else {
            titleShown = 0;
        }

        int priceBoxStartVisibility;
        int discountSignEndVisibility;
        int discountOreEndVisibility;
        int discountOreVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // The start price box needs both the left placement and a shown price; a hidden price
            // forces it GONE at 610.
            if (!showPrice) {
                offerPricePlacementLeft = false;
            }
            // The øre-related discount views need both flags. This overwrites shouldShowSavings
            // after savingsVisibility and hideDiscountSign have already used the raw value.
            if (!offerShouldShowDiscountOre) {
                offerShouldShowSavings = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(offerPricePlacementLeft) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(offerShouldShowSavings) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // Uses the gated flags: discountSignEnd is INVISIBLE and discountOreEnd VISIBLE when
            // savings with øre apply; otherwise the reverse, and discountOre is GONE.
            priceBoxStartVisibility = offerPricePlacementLeft ? 0 : 8;
            discountSignEndVisibility = offerShouldShowSavings ? 4 : 0;
            discountOreEndVisibility = offerShouldShowSavings ? 0 : 4;
            discountOreVisibility = offerShouldShowSavings ? 0 : 8;
        }
        else {
            discountOreEndVisibility = 0;
            discountOreVisibility = 0;
            priceBoxStartVisibility = 0;
            discountSignEndVisibility = 0;
        }

        // read offer.salesUnit
        java.lang.String offerSalesUnit = (dirtyFlags & 0x10000000L) != 0 && offer != null ? offer.getSalesUnit() : null;

        int priceBoxEndVisibility;
        int titleEndVisibility;
        int titleStartVisibility;
        int localOfferEndVisibility;
        int amountStartVisibility;
        int amountEndVisibility;
        int discountSignVisibility;
        // Decides the start/end placement of titles, subtitles, the price box, the local-offer box
        // and the discount sign, using the values prepared above.
        if ((dirtyFlags & 0x6L) != 0) {
            int titleEndShown;
            // The end title is shown only with right text placement; titleShown is then zeroed at
            // 649 unless left placement holds, so left and right each need their own flag.
            if (offerTextPlacementRight) {
                titleEndShown = titleShown;
            }
            else {
                titleEndShown = 0;
            }
            // Even when pricePlacementRight was read as true, a hidden price keeps the end price
            // box GONE.
            if (!showPrice) {
                offerPricePlacementRight = false;
            }
            // Without a sales unit the text is replaced by an empty string, clearing both
            // sales-unit views, which are also GONE by salesUnitVisibility.
            if (!offerShouldShowSalesUnit) {
                offerSalesUnit = "";
            }
            // When discount øre is shown, the plain discount sign is always hidden, whatever the
            // savings flag is.
            if (offerShouldShowDiscountOre) {
                hideDiscountSign = true;
            }
            if (!offerTextPlacementLeft) {
                titleShown = 0;
            }
            int amountStartShown;
            if (offerTextPlacementLeft) {
                amountStartShown = subtitleShown;
            }
            else {
                amountStartShown = 0;
            }
            // With localBoxLeft true the end local-offer box stays shown; otherwise it follows
            // localBoxRight, which was read only in this case (dirtyFlags_1 0x8).
            if (!offerLocalBoxLeft) {
                localOfferEndShown = offerLocalBoxRight;
            }
            if (!offerTextPlacementRight) {
                subtitleShown = 0;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(titleEndShown != 0) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(offerPricePlacementRight) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(hideDiscountSign) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(titleShown != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(amountStartShown != 0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(localOfferEndShown) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            priceBoxEndVisibility = offerPricePlacementRight ? 0 : 8;
            // Titles use INVISIBLE (4) rather than GONE when hidden, so they still take up their
            // space in the layout.
            titleEndVisibility = titleEndShown != 0 ? 0 : 4;
            titleStartVisibility = titleShown != 0 ? 0 : 4;
            localOfferEndVisibility = localOfferEndShown ? 0 : 8;
            amountStartVisibility = amountStartShown != 0 ? 0 : 8;
            // amountEnd is VISIBLE only when right placement and a non-null subtitle both hold;
            // otherwise it is GONE.
            amountEndVisibility = subtitleShown == 0 ? 8 : 0;
            discountSignVisibility = hideDiscountSign ? 8 : 0;
        }
        else {
            amountStartVisibility = 0;
            localOfferEndVisibility = 0;
            discountSignVisibility = 0;
            priceBoxEndVisibility = 0;
            titleEndVisibility = 0;
            titleStartVisibility = 0;
            offerSalesUnit = null;
            amountEndVisibility = 0;
        }

        // Applies every offer-derived value; it runs only when the offer changed or everything was
        // invalidated. Start and end variants of each text get the same text and color, and differ
        // only in visibility and padding.
        if ((dirtyFlags & 0x6L) != 0) {
                    TextViewBindingAdapter.setText(this.amountEnd, offerProductSubtitle);
                    this.amountEnd.setTextColor(offerTextColor);
                    this.amountEnd.setVisibility(amountEndVisibility);
                    TextViewBindingAdapter.setText(this.amountStart, offerProductSubtitle);
                    this.amountStart.setTextColor(offerTextColor);
                    this.amountStart.setVisibility(amountStartVisibility);
                    // The background image is loaded from the design URL through the app's own
                    // loadImage adapter.
                    BindingAdaptersKt.loadImage(this.bgImage, offerDesignUrl);
                    // The brand and product image views receive the whole offer, possibly null,
                    // and take what they need from it.
                    BindingAdaptersKt.provideOffer(this.brandImage, offer);
                    BindingAdaptersKt.setPaddingBottom(this.discount, discountPaddingBottom);
                    TextViewBindingAdapter.setText(this.discount, offerDiscount);
                    this.discount.setTextColor(offerPriceColor);
                    // discount, discountHeader, discountHeaderEnd and discountKrEnd all share
                    // savingsVisibility, which is based on the raw savings flag.
                    this.discount.setVisibility(savingsVisibility);
                    TextViewBindingAdapter.setText(this.discountHeader, offerDiscountHeader);
                    this.discountHeader.setTextColor(offerPriceColor);
                    this.discountHeader.setVisibility(savingsVisibility);
                    this.discountHeaderEnd.setTextColor(offerPriceColor);
                    this.discountHeaderEnd.setVisibility(savingsVisibility);
                    TextViewBindingAdapter.setText(this.discountKrEnd, offerDiscount);
                    this.discountKrEnd.setTextColor(offerPriceColor);
                    BindingAdaptersKt.setPaddingBottom(this.discountKrEnd, discountPaddingBottom);
                    this.discountKrEnd.setVisibility(savingsVisibility);
                    TextViewBindingAdapter.setText(this.discountOre, offerDiscountOre);
                    this.discountOre.setTextColor(offerPriceColor);
                    this.discountOre.setVisibility(discountOreVisibility);
                    TextViewBindingAdapter.setText(this.discountOreEnd, offerDiscountOre);
                    this.discountOreEnd.setTextColor(offerPriceColor);
                    this.discountOreEnd.setVisibility(discountOreEndVisibility);
                    this.discountSign.setTextColor(offerPriceColor);
                    this.discountSign.setVisibility(discountSignVisibility);
                    // The discount signs use the pant-dependent bottom padding, so they line up
                    // with the price sign at 795.
                    BindingAdaptersKt.setPaddingBottom(this.discountSign, pantPaddingBottom);
                    TextViewBindingAdapter.setText(this.discountSignEnd, offerSavingsSign);
                    this.discountSignEnd.setTextColor(offerPriceColor);
                    BindingAdaptersKt.setPaddingBottom(this.discountSignEnd, pantPaddingBottom);
                    this.discountSignEnd.setVisibility(discountSignEndVisibility);
                    this.localDistance.setVisibility(localDistanceVisibility);
                    this.localOfferEnd.setVisibility(localOfferEndVisibility);
                    this.mboundView7.setVisibility(expiringLabelLeftVisibility);
                    this.mboundView8.setVisibility(expiringLabelRightVisibility);
                    this.priceBox.setVisibility(priceBoxVisibility);
                    this.priceBoxEnd.setVisibility(priceBoxEndVisibility);
                    this.priceBoxStart.setVisibility(priceBoxStartVisibility);
                    BindingAdaptersKt.setPaddingBottom(this.priceKr, pantPaddingBottom);
                    TextViewBindingAdapter.setText(this.priceKr, offerPriceKr);
                    this.priceKr.setTextColor(offerPriceColor);
                    // Top padding of 0 or 19 depending on whether the sales unit is shown; it is
                    // applied to priceKr, priceKrEnd and priceOre but not priceOreEnd.
                    BindingAdaptersKt.setPaddingTop(this.priceKr, salesUnitPaddingTop);
                    TextViewBindingAdapter.setText(this.priceKrEnd, offerPriceKr);
                    this.priceKrEnd.setTextColor(offerPriceColor);
                    BindingAdaptersKt.setPaddingTop(this.priceKrEnd, salesUnitPaddingTop);
                    BindingAdaptersKt.setPaddingBottom(this.priceKrEnd, pantPaddingBottomEnd);
                    TextViewBindingAdapter.setText(this.priceOre, offerPriceOre);
                    this.priceOre.setTextColor(offerPriceColor);
                    BindingAdaptersKt.setPaddingTop(this.priceOre, salesUnitPaddingTop);
                    this.priceOre.setVisibility(priceOreVisibility);
                    TextViewBindingAdapter.setText(this.priceOreEnd, offerPriceOre);
                    this.priceOreEnd.setTextColor(offerPriceColor);
                    this.priceOreEnd.setVisibility(priceOreVisibility);
                    TextViewBindingAdapter.setText(this.pricePant, offerPant);
                    this.pricePant.setTextColor(offerPriceColor);
                    // The start pant view is driven by the hidePant flag through the app's
                    // setVisibility adapter, while the end pant view at 794 gets an explicit
                    // visibility code.
                    BindingAdaptersKt.setVisibility(this.pricePant, hidePant);
                    TextViewBindingAdapter.setText(this.pricePantEnd, offerPant);
                    this.pricePantEnd.setTextColor(offerPriceColor);
                    this.pricePantEnd.setVisibility(pricePantEndVisibility);
                    BindingAdaptersKt.setPaddingBottom(this.priceSign, pantPaddingBottom);
                    this.priceSign.setVisibility(priceSignVisibility);
                    this.priceSign.setTextColor(offerPriceColor);
                    BindingAdaptersKt.setPaddingBottom(this.priceSignEnd, pantPaddingBottomEnd);
                    this.priceSignEnd.setVisibility(priceSignVisibility);
                    this.priceSignEnd.setTextColor(offerPriceColor);
                    BindingAdaptersKt.provideOffer(this.productImage, offer);
                    TextViewBindingAdapter.setText(this.productNumber, offerProductNumber);
                    this.productNumber.setTextColor(offerTextColor);
                    // offerSalesUnit is the value read at 623, an empty string when no sales unit
                    // applies, or null only in the placeholder branch that never reaches here.
                    TextViewBindingAdapter.setText(this.salesUnit, offerSalesUnit);
                    this.salesUnit.setTextColor(offerPriceColor);
                    this.salesUnit.setVisibility(salesUnitVisibility);
                    TextViewBindingAdapter.setText(this.salesUnitEnd, offerSalesUnit);
                    this.salesUnitEnd.setTextColor(offerPriceColor);
                    this.salesUnitEnd.setVisibility(salesUnitVisibility);
                    TextViewBindingAdapter.setText(this.titleEnd, offerProductTitle);
                    this.titleEnd.setTextColor(offerTextColor);
                    this.titleEnd.setVisibility(titleEndVisibility);
                    TextViewBindingAdapter.setText(this.titleStart, offerProductTitle);
                    this.titleStart.setTextColor(offerTextColor);
                    this.titleStart.setVisibility(titleStartVisibility);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so this block does
        // one-time setup that no offer change repeats.
        if ((dirtyFlags & 0x4L) != 0) {
            // localDistanceEnd and localOffer are forced GONE here and nothing else in this
            // binding changes their visibility.
            this.localDistanceEnd.setVisibility(View.GONE);
            this.localOffer.setVisibility(View.GONE);
            // Attaches the shared callback once; clicks then read the current offer and view model
            // at click time, so later setters need not reattach it.
            this.offerItemLayout.setOnClickListener(mCallback15);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // offer
        dk.calderex.sengrosapp.data.ProductOffer.Product offer = mOffer;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel viewModel = mViewModel;



        // A click before a view model is set does nothing, and no error is raised.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the clicked layout and the offer read at click time; the offer may be null if
            // setOffer has not been called.
            viewModel.navigateToOfferDetails(offerItemLayout, offer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll call replaces them
     * with 0x4 and 0.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
