/*
 * Implements the banner ad binding. It takes the layout's single WebView, records in a bit mask
 * which inputs changed, and during a binding pass hands the current URL to
 * BindingAdaptersKt.loadUrl. setAdUrl sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings
 * copies and clears the mask under a lock, then loads the URL if either bit was set.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBannerAdBindingImpl extends FragmentBannerAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id, so mapBindings has only the root view to
        // place.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public FragmentBannerAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 slot, and the root WebView lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBannerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[0]
            );
        this.adDetailsWebView.setTag(null); 
        setRootTag(root);
        // Forces a first pass: the mask becomes 2, so the first executeBindings loads the URL even
        // while it is still null.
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
        // Variable id 3 is adUrl. Any other id returns false so the caller knows this layout lacks
        // that variable, and a non-String value throws ClassCastException at the cast.
        if (3 == variableId) {
            setAdUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdUrl(@Nullable String AdUrl) {
        this.mAdUrl = AdUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3 before scheduling the rebind that will reload the
        // WebView.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses means a URL set during a pass raises a
            // fresh bit that the next pass handles.
            mDirtyFlags = 0;
        }
        java.lang.String adUrl = mAdUrl;
        // The mask 0x3 covers both bits. After construction the mask is 2, and 2 & 3 = 2, so the
        // URL loads; after only setAdUrl it is 1, and 1 & 3 = 1, so it loads again.
        if ((dirtyFlags & 0x3L) != 0) {
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadUrl(this.adDetailsWebView, adUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
