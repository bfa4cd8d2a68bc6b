/*
 * Implements the bonus page binding. It locates the three views of fragment_bonus and keeps a
 * two-bit change mask. When a pass runs, it hands the stored URL to BindingAdaptersKt.loadUrl for
 * the WebView. setBonusUrl sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings takes
 * and clears the mask under a lock before deciding whether to load. The top bar is only located,
 * never bound to data.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class FragmentBonusBindingImpl extends FragmentBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topbar_web is the one view found by its resource id and is placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar_web, 2);
    }

    private long mDirtyFlags = -1L;
    public FragmentBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root CoordinatorLayout fills slot 0, the WebView slot 1 and the top bar
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Only the WebView and the root have their tags cleared here; the top bar, found by id, is
        // left untouched.
        this.contactDetailsWebView.setTag(null); 
        this.webMainLayout.setTag(null); 
        setRootTag(root);
        // Sets the mask to 2 so the first pass loads the URL, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Variable id 8 is bonusUrl. Other ids return false, and a value that is not a String
        // fails the cast with ClassCastException.
        if (8 == variableId) {
            setBonusUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusUrl(@Nullable String BonusUrl) {
        this.mBonusUrl = BonusUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, then schedules a pass that reloads the WebView.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a URL set mid-pass as a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String bonusUrl = mBonusUrl;
        // For example, a mask of 1 after setBonusUrl gives 1 & 3 = 1, so the URL loads; a mask of
        // 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadUrl(this.contactDetailsWebView, bonusUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bonusUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
