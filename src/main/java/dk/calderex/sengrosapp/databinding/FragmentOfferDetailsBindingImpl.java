/*
 * Implements the offer details binding by locating the layout's views in a 34-slot array and
 * storing them in the parent's fields. It also wires in five nested divider bindings. Changes are
 * tracked in a bit field, mDirtyFlags. setOffer and invalidateAll set bits and request a rebind.
 * executeBindings then reads the bits under a lock, clears them, and copies text and visibility
 * from the current offer into the views. Every method that invalidates, reports pending work, sets
 * the lifecycle owner, or executes bindings also forwards that call to the five nested bindings,
 * so they stay in step with the parent.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of slots that mapBindings fills: slots 0 to 9 are bound views, 10
        // to 14 are included layouts, and 15 to 33 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Registers five item_menu_divider includes as children of slot 1, the scrollable
        // LinearLayout, and stores their bindings in slots 10 to 14.
        sIncludes.setIncludes(1, 
            new String[] {"item_menu_divider", "item_menu_divider", "item_menu_divider", "item_menu_divider", "item_menu_divider"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {R.layout.item_menu_divider, R.layout.item_menu_divider, R.layout.item_menu_divider, R.layout.item_menu_divider, R.layout.item_menu_divider});
        // Maps view ids to slots 15 to 33; these views have no binding expressions and are found
        // by id during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_offerdetails, 15);
        sViewsWithIds.put(R.id.offer_header_layout, 16);
        sViewsWithIds.put(R.id.brand_image, 17);
        sViewsWithIds.put(R.id.offer_description, 18);
        sViewsWithIds.put(R.id.product_number_layout, 19);
        sViewsWithIds.put(R.id.product_number_label, 20);
        sViewsWithIds.put(R.id.product_validity, 21);
        sViewsWithIds.put(R.id.product_validity_label, 22);
        sViewsWithIds.put(R.id.product_price, 23);
        sViewsWithIds.put(R.id.product_price_label, 24);
        sViewsWithIds.put(R.id.product_save_label, 25);
        sViewsWithIds.put(R.id.flex_list_product_group_header, 26);
        sViewsWithIds.put(R.id.flex_list_groups_grid, 27);
        sViewsWithIds.put(R.id.category_label_layout, 28);
        sViewsWithIds.put(R.id.flex_list_category_header, 29);
        sViewsWithIds.put(R.id.flex_list_category_grid, 30);
        sViewsWithIds.put(R.id.add_to_list_btn, 31);
        sViewsWithIds.put(R.id.dialog_modify_frame, 32);
        sViewsWithIds.put(R.id.added_to_shoppinglist_text, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Despite its name, this field holds the included binding from slot 10, not slot 1; slot 1 is
     * the scrollable LinearLayout.
     */
    @NonNull
    private final ItemMenuDividerBinding mboundView1;
    @NonNull
    private final ItemMenuDividerBinding mboundView11;
    @NonNull
    private final ItemMenuDividerBinding mboundView12;
    @NonNull
    private final ItemMenuDividerBinding mboundView13;
    @NonNull
    private final ItemMenuDividerBinding mboundView14;

    /**
     * mapBindings walks the root tree once and returns the filled slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable fields are watched; each cast assumes the
     * slot holds the view type that the layout declares there.
     */
    private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[15]
            );
        // Clears the tags that marked bound views during mapping, so the tags are free for other
        // use after construction.
        this.flexListRelevantOffers.setTag(null);
        this.localText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[10];
        // Registers the divider as a child binding so that it shares this binding's component and
        // rebind scheduling.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.offerDetailsScrollableLayout.setTag(null);
        this.offerTitle.setTag(null);
        this.productNumberText.setTag(null);
        this.productPriceText.setTag(null);
        this.productSave.setTag(null);
        this.productSaveText.setTag(null);
        this.productValidityText.setTag(null);
        // Links the binding to its root view so that a later bind call on the same root can find
        // it instead of creating another.
        setRootTag(root);
        // Called last, after every field is set, to schedule the first full pass even if setOffer
        // is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which clears the title and discount branch bits;
     * executeBindings always recomputes those bits when bit 0 or bit 1 is set, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of the five dividers still has work, with this
     * binding's own flags checked under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 29, the same id that setOffer notifies; a value that is not a
     * ProductOffer.Product throws ClassCastException at the cast, and any other id returns false
     * with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setOffer((dk.calderex.sengrosapp.data.ProductOffer.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check is made, so passing the offer already held still sets bit 0 and triggers a
     * full refresh of the offer-driven views.
     */
    @Override
    public void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer.Product Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered for id 29 that the value changed; this happens
        // before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false because no observable fields are registered, so there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; a setOffer that arrives after the copy
        // sets fresh bits and schedules another pass, so the change is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mOffer once keeps every view in this pass consistent with a single offer, even
        // if setOffer runs at the same time.
        dk.calderex.sengrosapp.data.ProductOffer.Product offer = mOffer;
        dk.calderex.sengrosapp.data.SProduct offerProduct = null;
        boolean offerLocal = false;
        java.lang.String offerDiscount = null;
        java.lang.String offerPriceKr = null;
        java.lang.String offerTitle = null;
        java.lang.String offerDiscountKr = null;
        java.lang.String offerProductSubtitle = null;
        java.lang.String offerProductProductNumber = null;
        java.lang.String offerValidityLower = null;
        java.lang.String offerDiscountOre = null;
        java.lang.String offerPriceOre = null;
        java.lang.String offerPriceText = null;
        java.lang.String offerDiscountText = null;
        boolean offerTitleIsNull = false;
        boolean offerDiscountIsNull = false;
        boolean offerTitleIsNullOrEmpty = false;
        boolean offerDiscountIsNullOrEmpty = false;

        // 0x3 covers bit 0 (offer changed) and bit 1 (invalidateAll); either one makes the pass
        // re-read every offer value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null offer leaves all strings null and offerLocal false, and the views are
                // still written with those defaults below.
                if (offer != null) {
                    // read offer
                    offerDiscountOre = offer.getDiscountOre();
                    offerPriceKr = offer.getPriceKr();
                    offerLocal = offer.isOfferLocal();
                    offerDiscountKr = offer.getDiscountKr();
                    offerTitle = offer.getTitle();
                    offerValidityLower = offer.getValidityLower();
                    offerPriceOre = offer.getPriceOre();
                    offerDiscount = offer.getDiscount();
                    offerProduct = offer.getProduct();
                }


                // price and discount as "kr,ore kr."
                offerPriceText = (((offerPriceKr) + (",")) + (offerPriceOre)) + (" kr.");
                offerDiscountText = (((offerDiscountKr) + (",")) + (offerDiscountOre)) + (" kr.");
                offerTitleIsNull = offerTitle == null;
                offerDiscountIsNull = offerDiscount == null;
            // Sets bit 3 when the title is null and bit 2 when it is not, so the length check
            // below runs only for a non-null title.
            if((dirtyFlags & 0x3L) != 0) {
                if(offerTitleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(offerDiscountIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // offerProduct stays null if the offer is null or getProduct returns null, and
                // then the product number and subtitle views receive null.
                if (offerProduct != null) {
                    // read offer.product
                    offerProductProductNumber = offerProduct.getProductNumber();
                    offerProductSubtitle = offerProduct.getSubtitle();
                }
        }
        // Runs only when bit 4 is set, meaning the discount is not null: "" gives true and "10"
        // gives false.
        if ((dirtyFlags & 0x10L) != 0) {
            offerDiscountIsNullOrEmpty = (offerDiscount != null ? offerDiscount.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            offerTitleIsNullOrEmpty = (offerTitle != null ? offerTitle.length() : 0) == 0;
        }
        // When the offer was refreshed, a null title or discount counts as empty; the else branch
        // only resets the locals, since no view is written in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (offerTitleIsNull) {
                offerTitleIsNullOrEmpty = true;
            }
            if (offerDiscountIsNull) {
                offerDiscountIsNullOrEmpty = true;
            }
        }
        else {
            offerTitleIsNullOrEmpty = false;
            offerDiscountIsNullOrEmpty = false;
        }
        // Every write to an offer-driven view sits inside this block, so a pass with only divider
        // changes leaves these views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexListRelevantOffers, offerProductSubtitle);
            // localText gets the negation of isOfferLocal, while offerTitle and productSave get
            // their null-or-empty flags; BindingAdaptersKt.setVisibility decides what each boolean
            // means for visibility.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.localText, !offerLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, offerTitle);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.offerTitle, offerTitleIsNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNumberText, offerProductProductNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, offerPriceText);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.productSave, offerDiscountIsNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSaveText, offerDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productValidityText, offerValidityLower);
        }
        // The nested divider bindings run on every pass, whatever the parent's flags were, and
        // each one applies its own dirty check.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
        flag 2 (0x4L): offer.title != null
        flag 3 (0x8L): offer.title == null
        flag 4 (0x10L): offer.discount != null
        flag 5 (0x20L): offer.discount == null
    flag mapping end*/
}
