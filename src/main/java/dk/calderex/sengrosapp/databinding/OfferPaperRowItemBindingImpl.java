/*
 * Fills an offer paper row: the thumbnail gets the paper's image URL through the loadImage adapter
 * and the title TextView gets its title. setOfferpaper stores the paper, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2 for a full rebind. executeBindings reads and clears both
 * bits under the lock and rewrites both views when either bit is set.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class OfferPaperRowItemBindingImpl extends OfferPaperRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OfferPaperRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the thumbnail handed to the base class and 2
        // the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferPaperRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The thumbnail's tag is cleared here as well, like the tags of the views held in this
        // class.
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It overwrites the all-ones start value, so the
                // first pass runs both branches.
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
        // Any other id returns false and leaves the paper unchanged.
        if (31 == variableId) {
            setOfferpaper((dk.calderex.sengrosapp.data.SengrosOfferPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfferpaper(@Nullable dk.calderex.sengrosapp.data.SengrosOfferPaper Offerpaper) {
        // No updateRegistration here, so changes inside the paper object trigger no rebind; only
        // another setOfferpaper call does.
        this.mOfferpaper = Offerpaper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.SengrosOfferPaper offerpaper = mOfferpaper;
        // 0x3 covers a new paper (0x1) or a full rebind (0x2); after setOfferpaper, 0x1 & 0x3 = 1,
        // so both views update. A null paper passes null to both the image adapter and setText.
        if ((dirtyFlags & 0x3L) != 0) {
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImage(this.thumbnail, offerpaper != null ? offerpaper.getImageUrl() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, offerpaper != null ? offerpaper.getTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerpaper
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
