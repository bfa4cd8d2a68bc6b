/*
 * Loads the URL of a bound News object into the news-details web view. setNews, also reached
 * through setVariable with id 26, registers the News in observed slot 0, sets dirty bit 0x1 and
 * asks for a rebind. Change notices from that object arrive in onFieldChange and set 0x1 or 0x2.
 * executeBindings takes and clears the dirty bits under the lock, reads newsUrl and passes it to
 * loadUrl, or passes an empty string when the News or its URL is null. The constructor's
 * invalidateAll sets the all bit 0x4, so the first pass always loads.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has an id but no expression, so it gets fixed slot 2 in the bindings array;
        // the root and the web view fill slots 0 and 1.
        sViewsWithIds.put(R.id.topbar_news_details, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, web view and top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only the News object, in slot 0, is watched.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDetailsWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone falls inside the 0x7 mask used by executeBindings,
                // so the URL is reloaded even if news never changed.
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
        if (26 == variableId) {
            setNews((dk.calderex.sengrosapp.data.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable dk.calderex.sengrosapp.data.News News) {
        // Moving the slot 0 registration to the new object means later changes on the previous
        // News no longer reach onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((dk.calderex.sengrosapp.data.News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(dk.calderex.sengrosapp.data.News News, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads lets a change that lands mid-pass set fresh bits and
            // trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String newsNewsUrl = null;
        dk.calderex.sengrosapp.data.News news = mNews;
        java.lang.String newsNewsUrlNewsNewsUrlJavaLangStringEmpty = null;
        boolean newsNewsUrlNonNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (news != null) {
                    // read news.newsUrl
                    newsNewsUrl = news.getNewsUrl();
                }


                // read news.newsUrl != null
                newsNewsUrlNonNull = (newsNewsUrl) != (null);
            // Bits 0x8 and 0x10 are recorded on the local copy only and are not read again in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                if(newsNewsUrlNonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
// read news.newsUrl != null ? news.newsUrl : ""
        newsNewsUrlNewsNewsUrlJavaLangStringEmpty = ((newsNewsUrlNonNull) ? (newsNewsUrl) : (""));
        // Example: with news null, or getNewsUrl returning null, newsNewsUrlNonNull stays false,
        // so loadUrl receives an empty string rather than null.
        if ((dirtyFlags & 0x7L) != 0) {

            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadUrl(this.newsDetailsWebView, newsNewsUrlNewsNewsUrlJavaLangStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): news.newsUrl
        flag 2 (0x4L): _all
        flag 3 (0x8L): news.newsUrl != null ? news.newsUrl : "" (url is null)
        flag 4 (0x10L): news.newsUrl != null ? news.newsUrl : "" (url is not null)
    flag mapping end*/
}
