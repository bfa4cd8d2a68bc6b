/*
 * Binds the offer paper layout by mapping its root CoordinatorLayout, top bar and WebView, then
 * pushing the bound SengrosOfferPaper's title and iPaper URL into them. setOfferPaper and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, when bit 0x1 or 0x2 is among them, reads the paper and
 * updates both views. A null paper or null URL still gives a full pass, with an empty URL and a
 * null title.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOfferPaperBindingImpl extends FragmentOfferPaperBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOfferPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the top bar and 2 the WebView. No
        // includes or ID lookups are declared, since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOfferPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDetailsWebView.setTag(null);
        this.topbarCatalogue.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views reflect the current paper, which is null until
        // setOfferPaper is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing,
                // because executeBindings tests both bits together through 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id of offerPaper
        if (30 == variableId) {
            setOfferPaper((dk.calderex.sengrosapp.data.SengrosOfferPaper) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfferPaper(@Nullable dk.calderex.sengrosapp.data.SengrosOfferPaper OfferPaper) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // value.
        this.mOfferPaper = OfferPaper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // The flags are copied and cleared under the lock. A setOfferPaper that runs during
            // the pass sets 0x1 again and gets its own pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerPaperTitle = null;
        java.lang.String offerPaperIpaperUrl = null;
        dk.calderex.sengrosapp.data.SengrosOfferPaper offerPaper = mOfferPaper;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, with a paper whose URL is null and whose title is "Deals", the URL
                // becomes "" below and "Deals" goes to the top bar.
                if (offerPaper != null) {
                    // read offerPaper.ipaperUrl
                    offerPaperIpaperUrl = offerPaper.getIpaperUrl();
                    // read offerPaper.title
                    offerPaperTitle = offerPaper.getTitle();
                }


                // read (offerPaper.ipaperUrl) != (null)
                boolean offerPaperIpaperUrlJavaLangObjectNull = false;
                offerPaperIpaperUrlJavaLangObjectNull = (offerPaperIpaperUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(offerPaperIpaperUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (offerPaper.ipaperUrl) != (null) ? (offerPaper.ipaperUrl) : ""
                offerPaperIpaperUrl = (offerPaperIpaperUrlJavaLangObjectNull) ? (offerPaperIpaperUrl) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadIpaper always receives a non-null string here because of the substitution above.
            dk.calderex.sengrosapp.data.SengrosOfferPaperKt.loadIpaper(this.newsDetailsWebView, offerPaperIpaperUrl);
            this.topbarCatalogue.setTitle(offerPaperTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerPaper
        flag 1 (0x2L): null
        flag 2 (0x4L): offerPaper.ipaperUrl != null ? offerPaper.ipaperUrl : ""
        flag 3 (0x8L): offerPaper.ipaperUrl != null ? offerPaper.ipaperUrl : ""
    flag mapping end*/
}
