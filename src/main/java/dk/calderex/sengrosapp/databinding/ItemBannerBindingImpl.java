/*
 * Tracks the banner and the view model with bits 0x1 and 0x2 of mDirtyFlags, and uses 0x4 for a
 * full rebind. Each setter stores its value, sets its bit under the object's lock, reports the
 * change and requests a rebind. executeBindings takes and clears the bits and reads both variables
 * into locals, but writes no view property. The card and the thumbnail therefore show only what
 * the layout or other code gives them.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class ItemBannerBindingImpl extends ItemBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the thumbnail is pinned by id, to slot 1; the card is the root and fills slot 0.
        sViewsWithIds.put(R.id.thumbnail, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the card's tag is cleared; the thumbnail, found by id, keeps its tag.
        this.bannerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, sitting above the banner and view model bits.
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
        // 7 selects the banner and 52 the view model. Each id is also what its setter passes to
        // notifyPropertyChanged, and any other id returns false.
        if (7 == variableId) {
            setBanner((dk.calderex.sengrosapp.data.BannerItem) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable dk.calderex.sengrosapp.data.BannerItem Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORing keeps other pending bits. For example, after construction the flags are 0x4;
            // setBanner makes them 0x5 and then setViewModel makes them 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.BannerItem banner = mBanner;
        dk.calderex.sengrosapp.viewmodels.HomeViewModel viewModel = mViewModel;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
