/*
 * Binds a flexible-offer details layout to two variables, an offer product and a details view
 * model, and sends clicks and amount edits back to that view model. The setters record which
 * inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the groups of views whose inputs are marked. The view model
 * and its shoppingListAmount field are observed as local fields 1 and 0, so their change
 * notifications reach the same bits through onFieldChange. Six click listeners share one
 * dispatcher, _internalCallbackOnClick, which chooses a view model action by a numeric source id.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.calderex.sengrosapp.R;

/**
 * Implements the Listener interface so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class FlexibleOfferDetailsLayoutBindingImpl extends FlexibleOfferDetailsLayoutBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of layout children that carry an id but no bound expression to their slots,
        // 22 to 27, in the bindings array. None of these views is given a value, a visibility or a
        // listener in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_details_box, 22);
        sViewsWithIds.put(R.id.flex_details_category_list, 23);
        sViewsWithIds.put(R.id.details_price_box, 24);
        sViewsWithIds.put(R.id.details_price_box_bg, 25);
        sViewsWithIds.put(R.id.flex_details_brand_img, 26);
        sViewsWithIds.put(R.id.flex_details_add_box, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Each callback holds the source id passed in the constructor: mCallback19 to mCallback24
     * carry ids 1 to 6, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // Inverse Binding Event Handlers
    private InverseBindingListener flexDetailsShoppingListItemAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in flexDetailsShoppingListItemAmount changes, once setTextWatcher has
        // installed this listener during the initial bind. It copies the current text into
        // viewModel.shoppingListAmount, and drops the edit when either the view model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.shoppingListAmount.get()
            //         is viewModel.shoppingListAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(flexDetailsShoppingListItemAmount);
            // localize variables for thread safety
            // viewModel
            dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shoppingListAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelShoppingListAmount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelShoppingListAmount = viewModel.getShoppingListAmount();

                // The same boolean is reused for the second null check, this time on the
                // observable field itself.
                viewModelJavaLangObjectNull = (viewModelShoppingListAmount) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field notifies its observers. executeBindings registered this
                    // field as local field 0, so this sets bit 0x1 and schedules the amount text
                    // to be bound again from the value just typed.
                    viewModelShoppingListAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // flag 0 (0x1L): viewModel.shoppingListAmount
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): offer
    // flag 3 (0x8L): initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 28-slot array indexed by binding slot, using
     * sViewsWithIds for the id-only children. The private constructor then hands those slots out.
     */
    public FlexibleOfferDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FlexibleOfferDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, that onFieldChange handles.
        // The remaining arguments pass the named views to the superclass by slot, while slots 0,
        // 17, 19 and 20 are kept in this class's own fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the bound views once mapBindings has used them to locate each view.
        this.detailsDiscount.setTag(null);
        this.detailsDiscountHeader.setTag(null);
        this.detailsDiscountOre.setTag(null);
        this.detailsDiscountSign.setTag(null);
        this.detailsPriceKr.setTag(null);
        this.detailsPriceOre.setTag(null);
        this.detailsPricePant.setTag(null);
        this.detailsPriceSign.setTag(null);
        this.detailsSalesUnit.setTag(null);
        this.flexDetailsClose.setTag(null);
        this.flexDetailsDescription.setTag(null);
        this.flexDetailsHeader.setTag(null);
        this.flexDetailsLocalOffer.setTag(null);
        this.flexDetailsProductNumber.setTag(null);
        this.flexDetailsRemoveBox.setTag(null);
        this.flexDetailsShoppingListItemAmount.setTag(null);
        this.flexDetailsSubheader.setTag(null);
        this.flexDetailsValidity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // listeners
        mCallback23 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 5);
        // The source ids are wired to views in executeBindings as follows: 1 the root layout, 2
        // flexDetailsClose, 3 bound view 17, 4 bound view 19, 5 bound view 20, and 6
        // flexDetailsRemoveBox.
        mCallback19 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        mCallback24 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 6);
        mCallback21 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 3);
        mCallback20 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 2);
        mCallback22 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value with just the initial-bind bit, so the first
        // executeBindings binds every group and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing it in is enough to rebind everything, because 0x8 lies
     * inside every mask executeBindings tests: 0xc, 0xb, 0xa and 0x8. Each call therefore rebinds
     * all views and attaches the listeners again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a setter or field change and the
     * executeBindings call that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable ids to the typed setters; 29 and 52 are the same ids that
     * setOffer and setViewModel pass to notifyPropertyChanged. An unknown id returns false and
     * changes nothing. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setOffer((dk.calderex.sengrosapp.data.ProductOffer.Product) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The offer is stored but never registered for observation, so a change inside the same
     * Product object shows only after setOffer or invalidateAll is called again.
     */
    public void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer.Product Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc. For example, a dirty value of 0x4 gives 0x4 &
            // 0xc = 0x4, while 0x4 & 0xb and 0x4 & 0xa are both 0, so only the offer views are
            // bound again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel ViewModel) {
        // Registers the new view model as local field 1, so its later notifications arrive in
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0xb and 0xa, so both the store name and the shopping list
            // amount are read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class that the binding is dirty and needs a rebind. Any local
     * field id other than 0 or 1 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShoppingListAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShoppingListAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelShoppingListAmount, int fieldId) {
        // Only a notification carrying BR._all marks the amount dirty. A notification for any
        // other property id is ignored and returns false.
        if (fieldId == dk.calderex.sengrosapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property change reported under any id other than BR._all leaves the flags untouched. The
     * store name is therefore read again only after a whole-object notification, setViewModel or
     * invalidateAll.
     */
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == dk.calderex.sengrosapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in groups chosen by masks over the snapshot. 0xc (offer changed or initial bind)
     * covers the offer texts and visibilities. 0xb (amount, view model or initial bind) reads and
     * observes shoppingListAmount again. 0xa (view model or initial bind) covers the store name.
     * 0x8 alone attaches the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        dk.calderex.sengrosapp.data.ProductOffer.Product offer = mOffer;
        dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedCurrentStoreName = null;
        java.lang.String offerSalesUnit = null;
        java.lang.String offerDiscountOre = null;
        java.lang.String offerSavingsSign = null;
        java.lang.String offerValidity = null;
        java.lang.String productSubtitle = null;
        java.lang.String productTitle = null;
        java.lang.String offerDiscountHeader = null;
        java.lang.String productNumberFormatted = null;
        int offerDiscountOreVisibility = 0;
        int offerDiscountSignVisibility = 0;
        java.lang.String viewModelShoppingListAmount = null;
        java.lang.String productDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShoppingListAmountGetClass = null;
        boolean offerShouldShowDiscountOre = false;
        boolean offerShouldShowSavings = false;
        boolean offerShouldShowPriceOre = false;
        java.lang.String offerPriceOre = null;
        java.lang.String offerDiscount = null;
        int offerDiscountHeaderVisibility = 0;
        int offerPriceOreVisibility = 0;
        int offerPriceSignVisibility = 0;
        java.lang.String offerPant = null;
        dk.calderex.sengrosapp.data.SProduct offerProduct = null;
        int productDescriptionvisibilityGONEvisible = 0;
        int productSubtitlevisibilityGONEvisible = 0;
        int offerVisibility = 0;
        boolean offerLocalOffer = false;
        java.lang.String offerPriceKr = null;
        int productTitlevisibilityGONEvisible = 0;

        // With a null offer, every string stays null and every boolean stays false. For example,
        // flexDetailsLocalOffer, detailsDiscountOre, detailsDiscountHeader, detailsPriceOre and
        // the title, description and subtitle views all become GONE, while detailsDiscountSign and
        // detailsPriceSign become VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (offer != null) {
                    // read offer.localOffer
                    offerLocalOffer = offer.getLocalOffer();
                    // read offer.salesUnit
                    offerSalesUnit = offer.getSalesUnit();
                    // read offer.discountOre
                    offerDiscountOre = offer.getDiscountOre();
                    // read offer.shouldShowDiscountOre
                    offerShouldShowDiscountOre = offer.getShouldShowDiscountOre();
                    // read offer.priceKr
                    offerPriceKr = offer.getPriceKr();
                    // read offer.savingsSign
                    offerSavingsSign = offer.getSavingsSign();
                    // read offer.validity
                    offerValidity = offer.getValidity();
                    // read offer.shouldShowSavings
                    offerShouldShowSavings = offer.getShouldShowSavings();
                    // read offer.discountHeader
                    offerDiscountHeader = offer.getDiscountHeader();
                    // read offer.pant
                    offerPant = offer.getPant();
                    // read offer.priceOre
                    offerPriceOre = offer.getPriceOre();
                    // read offer.discount
                    offerDiscount = offer.getDiscount();
                    // read offer.shouldShowPriceOre
                    offerShouldShowPriceOre = offer.getShouldShowPriceOre();
                    // read offer.product
                    offerProduct = offer.getProduct();
                }
            // These extra bits record which branch each condition took, and only in the local
            // copy; mDirtyFlags is not changed by them.
            if((dirtyFlags & 0xcL) != 0) {
                if(offerLocalOffer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // shouldShowDiscountOre makes exactly one of detailsDiscountOre and
            // detailsDiscountSign visible. shouldShowPriceOre does the same for detailsPriceOre
            // and detailsPriceSign.
            if((dirtyFlags & 0xcL) != 0) {
                if(offerShouldShowDiscountOre) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(offerShouldShowSavings) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(offerShouldShowPriceOre) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }


                    // read offer.localOffer ? View.VISIBLE : View.GONE
                    offerVisibility = ((offerLocalOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read offer.shouldShowDiscountOre ? View.VISIBLE : View.GONE
                    offerDiscountOreVisibility = ((offerShouldShowDiscountOre) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read offer.shouldShowDiscountOre ? View.GONE : View.VISIBLE
                    offerDiscountSignVisibility = ((offerShouldShowDiscountOre) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read offer.shouldShowSavings ? View.VISIBLE : View.GONE
                    offerDiscountHeaderVisibility = ((offerShouldShowSavings) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read offer.shouldShowPriceOre ? View.VISIBLE : View.GONE
                    offerPriceOreVisibility = ((offerShouldShowPriceOre) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read offer.shouldShowPriceOre ? View.GONE : View.VISIBLE
                    offerPriceSignVisibility = ((offerShouldShowPriceOre) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // Product fields are read only when offer.getProduct() is non-null. Title,
                // description and subtitle each hide their view when null and show it otherwise.
                // The formatted product number is only set as text and has no visibility rule.
                if ((offerProduct) != (null)) {
                    // read offer.product.title
                    productTitle = offerProduct.getTitle();
                    // read offer.product.description
                    productDescription = offerProduct.getDescription();
                    // read offer.product.subtitle
                    productSubtitle = offerProduct.getSubtitle();
                    // read offer.product.productNumberFormatted
                    productNumberFormatted = offerProduct.getProductNumberFormatted();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if((productTitle) != (null)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if((productDescription) != (null)) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if((productSubtitle) != (null)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read offer.product.title != null ? View.VISIBLE : View.GONE
                productTitlevisibilityGONEvisible = (((productTitle) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read offer.product.description != null ? View.VISIBLE : View.GONE
                productDescriptionvisibilityGONEvisible = (((productDescription) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read offer.product.subtitle != null ? View.VISIBLE : View.GONE
                productSubtitlevisibilityGONEvisible = (((productSubtitle) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xb is 0x1 | 0x2 | 0x8: the amount field, the view model or the initial bind.
        if ((dirtyFlags & 0xbL) != 0) {


            // The store name is read only when the view model itself changed or on the initial
            // bind (mask 0xa), not when only the amount field changed.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedCurrentStoreName
                    viewModelFormattedCurrentStoreName = viewModel.getFormattedCurrentStoreName();
                }
            }
                // The field object is looked up again from the current view model on every pass
                // through this block, including passes caused only by an amount change.
                if (viewModel != null) {
                    // read viewModel.shoppingListAmount
                    viewModelShoppingListAmountGetClass = viewModel.getShoppingListAmount();
                }
            // Switches local field 0 to observe the current view model's shoppingListAmount, so
            // after a new view model is set, edits to the old one's field no longer trigger
            // rebinds. When the view model or its field is null, null is registered and the amount
            // text below is set to null.
            updateRegistration(0, viewModelShoppingListAmountGetClass);

                // The text is read from the field only after it is registered, so a notification
                // that comes after this read still marks bit 0x1.
                if (viewModelShoppingListAmountGetClass != null) {
                    // read viewModel.shoppingListAmount.get()
                    viewModelShoppingListAmount = viewModelShoppingListAmountGetClass.get();
                }
        }

        // All offer texts and visibilities are applied together here, using values computed above,
        // so a null offer clears each of these views in one pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDiscount, offerDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDiscountHeader, offerDiscountHeader);
            this.detailsDiscountHeader.setVisibility(offerDiscountHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDiscountOre, offerDiscountOre);
            this.detailsDiscountOre.setVisibility(offerDiscountOreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDiscountSign, offerSavingsSign);
            this.detailsDiscountSign.setVisibility(offerDiscountSignVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsPriceKr, offerPriceKr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsPriceOre, offerPriceOre);
            this.detailsPriceOre.setVisibility(offerPriceOreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsPricePant, offerPant);
            this.detailsPriceSign.setVisibility(offerPriceSignVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsSalesUnit, offerSalesUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsDescription, productDescription);
            this.flexDetailsDescription.setVisibility(productDescriptionvisibilityGONEvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsHeader, productTitle);
            this.flexDetailsHeader.setVisibility(productTitlevisibilityGONEvisible);
            // flexDetailsLocalOffer takes its visibility from offer.localOffer here but its text
            // from the view model's store name under mask 0xa, so the two refresh under different
            // bits.
            this.flexDetailsLocalOffer.setVisibility(offerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsProductNumber, productNumberFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsSubheader, productSubtitle);
            this.flexDetailsSubheader.setVisibility(productSubtitlevisibilityGONEvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsValidity, offerValidity);
        }
        // Listeners and the text watcher depend only on the initial-bind bit, so they are attached
        // on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flexDetailsClose.setOnClickListener(mCallback20);
            this.flexDetailsRemoveBox.setOnClickListener(mCallback24);
            // Only the after-change slot is filled, with the inverse listener, so every edit of
            // the amount text is copied into shoppingListAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.flexDetailsShoppingListItemAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, flexDetailsShoppingListItemAmountandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback19);
            this.mboundView17.setOnClickListener(mCallback21);
            this.mboundView19.setOnClickListener(mCallback22);
            this.mboundView20.setOnClickListener(mCallback23);
        }
        // Sets the store name text only when the view model changed or on the initial bind. A null
        // view model leaves viewModelFormattedCurrentStoreName null, so the text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsLocalOffer, viewModelFormattedCurrentStoreName);
        }
        // Shows the amount read above; after a user edit this writes back the same string the
        // inverse listener just stored in the field.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexDetailsShoppingListItemAmount, viewModelShoppingListAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time and does nothing when it is null, so clicks
        // before setViewModel, or after a null view model is set, are ignored.
        switch(sourceId) {
            // Id 1 comes from the root layout. It calls the same close action as id 2, the
            // flexDetailsClose view.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            // Id 5 comes from bound view 20 and adds the offer to the shopping list through the
            // view model.
            case 5: {
                // localize variables for thread safety
                // viewModel
                dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addToShoppingList();
                }
                break;
            }
            // Id 2 comes from flexDetailsClose.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            // Id 6 comes from flexDetailsRemoveBox and clears the whole amount through the view
            // model rather than one unit.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.removeAllFromShoppingList();
                }
                break;
            }
            // Id 3 comes from bound view 17 and removes a single item.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.removeOneItem();
                }
                break;
            }
            // Id 4 comes from bound view 19 and adds a single item. Any amount change the view
            // model makes reaches the text box through local field 0.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addOneItem();
                }
                break;
            }
        }
    }
}
