/*
 * Binds a banner ad cell. The offer's URL goes to the ImageView through loadImage, and a click on
 * the CardView root goes to the view model's navigateToAd along with the current offer. Three
 * dirty bits drive executeBindings: 0x1 for the offer, 0x2 for the view model and 0x4 for a full
 * invalidation. Each setter stores its value, sets its bit, notifies observers and requests a
 * rebind. The click path reads mOffer and mViewModel at click time, so a view model change needs
 * no rebind.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class BannerAdItemBindingImpl extends BannerAdItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped. mapBindings finds the root and the image by their binding tags
        // and puts them in slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BannerAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root CardView and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 exists, because the first pass installs it. invalidateAll
        // sets only 0x4, which matches both of executeBindings' masks (0x5 and 0x4), so the image
        // loads and the listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 29 and 52 are the ids this binding matches to offer and viewModel, the same ids its
        // setters pass to notifyPropertyChanged. Any other id returns false and stores nothing.
        if (29 == variableId) {
            setOffer((dk.calderex.sengrosapp.data.ProductOffer.Ad) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable dk.calderex.sengrosapp.data.ProductOffer.Ad Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // The rebind happens on a scheduled pass, so several setter calls in a row lead to one
        // executeBindings with their bits ORed together.
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x2 matches neither mask in executeBindings, so setting a view
            // model alone changes no view. The new value is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.ProductOffer.Ad offer = mOffer;
        dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel viewModel = mViewModel;
        // Example: after setOffer alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the image
        // reloads, while 0x1 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImage(this.mboundView1, offer != null ? offer.getUrl() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Happens only on a full invalidation. The same mCallback1 instance is reused every
            // time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so navigation uses the latest offer and view model
        // that were set, even if no rebind has run since.
        dk.calderex.sengrosapp.data.ProductOffer.Ad offer = mOffer;
        dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // With no view model the click is ignored. A null offer is still passed through.
                if (viewModel != null) {
                    viewModel.navigateToAd(callbackArg_0, offer);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
