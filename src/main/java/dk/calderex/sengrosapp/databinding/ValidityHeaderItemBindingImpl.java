/*
 * Fills the validity header row from a ProductOffer.ValidityHeader. The first TextView gets the
 * offer's validity text and visibility. The second gets either a local-prices label or a
 * local-offers label, built from the store name. setOffer records the change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears the bits under a lock, then
 * uses them to decide which values to recompute. The view model is stored but is not read when the
 * views are filled.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.utils.BindingAdaptersKt;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public class ValidityHeaderItemBindingImpl extends ValidityHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ValidityHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root and the two text views. No view is looked up by id, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ValidityHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.validityHeaderText.setTag(null);
        this.validityLocalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests it together with the offer
                // bit through the 0x6 mask, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 29 goes to setOffer and id 52 to setViewModel; any other id returns false.
        if (29 == variableId) {
            setOffer((ProductOffer.ValidityHeader) variable);
        }
        else if (52 == variableId) {
            setViewModel((FlexibleOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable ProductOffer.ValidityHeader Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Setting bit 0x2 before requesting the rebind makes the next pass enter the 0x6
            // branch and reread the offer.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners about id 29, the same id that setVariable routes to setOffer.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No bit is set, and executeBindings reads no view-model value.
     */
    public void setViewModel(@Nullable FlexibleOfferListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FlexibleOfferListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FlexibleOfferListViewModel ViewModel, int fieldId) {
        // Sets bit 0x1. None of the masks in executeBindings tests this bit, so it only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the field in one locked step. A bit that another thread sets after
        // this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductOffer.ValidityHeader offer = mOffer;
        String offerValidity = null;
        boolean offerIsLocal = false;
        boolean offerVisible = false;
        boolean offerPriceLocalOffers = false;
        String offerStoreName = null;
        String shortStoreName = null;
        String localPricesText = null;
        String localOffersText = null;
        String localText = null;

        // Mask 0x6 covers an offer change (0x2) and invalidateAll (0x4). With a null offer the
        // defaults remain: null texts and false flags.
        if ((dirtyFlags & 0x6L) != 0) {
                if (offer != null) {
                    // read offer.validity
                    offerValidity = offer.getValidity();
                    // read offer.isLocal
                    offerIsLocal = offer.isLocal();
                    // read offer.priceLocalOffers
                    offerPriceLocalOffers = offer.getPriceLocalOffers();
                    // read offer.visible
                    offerVisible = offer.getVisible();
                }
            // Adds one derived bit to the local copy only: 0x10 for local prices or 0x8 for local
            // offers. Only the label that will actually be shown is then built below.
            if((dirtyFlags & 0x6L) != 0) {
                if(offerPriceLocalOffers) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs exactly when the 0x6 branch above has run, because that branch always sets one of
        // the two derived bits.
        if ((dirtyFlags & 0x18L) != 0) {
                if (offer != null) {
                    // read offer.storeName
                    offerStoreName = offer.getStoreName();
                }
                // Strips the fixed prefix from the store name, so a name made of that prefix plus
                // Aarhus becomes Aarhus. A null store name leaves shortStoreName null, and string
                // concatenation then appends the text null.
                if (offerStoreName != null) {
                    shortStoreName = offerStoreName.replace("Dagrofa Foodservice ", "");
                }
            if((dirtyFlags & 0x10L) != 0) {
                        localPricesText = ("Lokale priser i ") + (shortStoreName);
            }
            if((dirtyFlags & 0x8L) != 0) {
                        localOffersText = ("Lokale tilbud i ") + (shortStoreName);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // When priceLocalOffers is true the local-prices label is chosen; otherwise the
                // local-offers label is chosen. The unused label stays null.
                localText = offerPriceLocalOffers ? localPricesText : localOffersText;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Writes all four view properties together. The header's visibility comes from the
            // offer's visible flag, and the local label's visibility comes from the negated
            // isLocal flag.
            TextViewBindingAdapter.setText(this.validityHeaderText, offerValidity);
            BindingAdaptersKt.setViewVisibility(this.validityHeaderText, offerVisible);
            TextViewBindingAdapter.setText(this.validityLocalText, localText);
            BindingAdaptersKt.setVisibility(this.validityLocalText, !offerIsLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): offer
        flag 2 (0x4L): null
        flag 3 (0x8L): !offer.priceLocalOffers
        flag 4 (0x10L): offer.priceLocalOffers
    flag mapping end*/
}
