/*
 * Implements the contact page binding. It locates the root CoordinatorLayout and the WebView and
 * tracks changes in a two-bit mask. Each pass hands the current URL to BindingAdaptersKt.loadUrl.
 * setContactUrl sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * mask under a lock, then loads the URL if either bit was set.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id, so both views are placed by mapBindings
        // alone.
        sViewsWithIds = null;
    }
    /**
     * Keeps the root CoordinatorLayout privately, since the abstract class offers no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root CoordinatorLayout goes to bindings[0] and the WebView to
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.contactDetailsWebView.setTag(null); 
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Both located views have their tags cleared before setRootTag links the binding to the
        // root view.
        this.mboundView0.setTag(null); 
        setRootTag(root);
        // The mask becomes 2, so the first pass loads the URL even if it is still null.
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
        // Variable id 11 is contactUrl. Other ids return false, and a non-String value throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setContactUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUrl(@Nullable String ContactUrl) {
        this.mContactUrl = ContactUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask inside the lock means a URL set during a pass leaves a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String contactUrl = mContactUrl;
        // 0x3 tests both bits. After construction the mask is 2, and 2 & 3 = 2, so the URL loads;
        // once a pass has cleared it, a 0 mask skips the call until the URL is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadUrl(this.contactDetailsWebView, contactUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contactUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
