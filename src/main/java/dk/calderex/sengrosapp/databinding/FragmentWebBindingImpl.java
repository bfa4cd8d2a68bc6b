/*
 * Shows a WebDetails value: on each bind pass it reads the url and title, hands the url to
 * loadWebUrl for the WebView and the title to the toolbar. setWebDetails sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings snapshots and clears the bits under the lock and rebinds
 * when either is set. With no id table, the root, web view and toolbar are all located by their
 * tags.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 3 slots: root at 0, toolbar at 1 and web view at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDetailsWebView.setTag(null);
        this.topbarCatalogue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 before the first pass, which still
                // satisfies the 0x3 mask.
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
        // 54 is the id setWebDetails passes to notifyPropertyChanged; any other id returns false
        // without change.
        if (54 == variableId) {
            setWebDetails((dk.calderex.sengrosapp.data.WebDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebDetails(@Nullable dk.calderex.sengrosapp.data.WebDetails WebDetails) {
        this.mWebDetails = WebDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
        dk.calderex.sengrosapp.data.WebDetails webDetails = mWebDetails;
        java.lang.String webDetailsUrl = null;
        java.lang.String webDetailsTitle = null;

        // Example: after setWebDetails the flags are 0x1, and 0x1 & 0x3 is non-zero, so url and
        // title are read; a null webDetails leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (webDetails != null) {
                    // read webDetails.url
                    webDetailsUrl = webDetails.getUrl();
                    // read webDetails.title
                    webDetailsTitle = webDetails.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run even when webDetails is null, and then receive null values.
            dk.calderex.sengrosapp.data.WebDetailsKt.loadWebUrl(this.newsDetailsWebView, webDetailsUrl);
            this.topbarCatalogue.setTitle(webDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
