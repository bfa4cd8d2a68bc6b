/*
 * Binds one news card row: a News item and a NewsViewModel supply the card's date, store name,
 * body and title text, its thumbnail URL and a click handler. Setters and observer callbacks OR
 * bits into mDirtyFlags (0x1 for news, 0x2 for the view model, 0x4 for a full refresh) and request
 * a rebind. executeBindings then takes and clears those bits under the lock and writes the views.
 * Clicks on newsLayout pass through mCallback18 into _internalCallbackOnClick, which reads the
 * current view model and news when the click happens.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Implementing the callback Listener lets mCallback18 forward clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class NewsRowItemBindingImpl extends NewsRowItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are found by resource id; the other slots of the nine-entry array that
        // mapBindings fills come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_layout, 7);
        sViewsWithIds.put(R.id.rect_white_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns nine views indexed 0 to 8, which the private
        // constructor casts to their expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for News and slot 1 for the view model,
        // matching the updateRegistration calls and the onFieldChange switch; array slots 1, 6, 5,
        // 8, 4, 7 and 2 fill the superclass view fields in parameter order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags that mapBindings used to locate these views are cleared now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newsLayout.setTag(null);
        this.newsStoreTextview.setTag(null);
        this.newsTextTextview.setTag(null);
        this.shoppinglistQuantityTextview.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, so hasPendingBindings is true until this call
        // narrows it to 0x4; the first executeBindings then reads every value and attaches
        // mCallback18, whose source id 1 comes back to _internalCallbackOnClick unused.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending 0x1 or 0x2, which is harmless because 0x4
        // matches both the 0x5 and 0x4 masks tested in executeBindings.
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
        // Id 26 goes to setNews and 52 to setViewModel; any other id returns false so the caller
        // knows this binding has no such variable, and a non-null value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setNews((dk.calderex.sengrosapp.data.News) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable dk.calderex.sengrosapp.data.News News) {
        // Registering in slot 0 moves observation from the previous News to this one, so its later
        // change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new value first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NewsViewModel ViewModel) {
        // The view model is observed in slot 1 and marks bit 0x2, which neither mask in
        // executeBindings matches on its own, so no view is rewritten; the new value is read when
        // the row is clicked.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNews((dk.calderex.sengrosapp.data.News) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(dk.calderex.sengrosapp.data.News News, int fieldId) {
        // Only fieldId 0 marks the news dirty; a notification for any other field id returns false
        // and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.NewsViewModel ViewModel, int fieldId) {
        // Same rule for the view model slot, using bit 0x2.
        if (fieldId == 0) {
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
        // Snapshot and reset happen together under the lock, so bits set by a setter on another
        // thread land either in this pass or in the next, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.News news = mNews;
        java.lang.String newsFormattedDate = null;
        java.lang.String viewModelTitle = null;
        java.lang.String newsBodyHtmlStripped = null;
        java.lang.String newsTitleHtmlStripped = null;
        dk.calderex.sengrosapp.viewmodels.NewsViewModel viewModel = mViewModel;
        dk.calderex.sengrosapp.data.Store viewModelNewsStore = null;
        dk.calderex.sengrosapp.data.ImageMeta newsImage = null;
        boolean newsStoreGetSize0Int1 = false;
        java.lang.String viewModelNewsStoreGetStores = null;
        boolean newsStoreGetSize0Int0 = false;
        boolean newsStoreGetSize1Int1 = false;
        java.util.List<dk.calderex.sengrosapp.data.Store> newsStore = null;
        java.lang.String newsStoreName = null;

        // Mask 0x5 matches a news change (0x1) or a full refresh (0x4); with news null every
        // string stays null, the store name becomes "" and the visibility flag becomes true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (news != null) {
                    // read news.formattedDate
                    newsFormattedDate = news.getFormattedDate();
                    // read news.titleHtmlStripped
                    newsTitleHtmlStripped = news.getTitleHtmlStripped();
                    // read news.image
                    newsImage = news.getImage();
                    // read news.bodyHtmlStripped
                    newsBodyHtmlStripped = news.getBodyHtmlStripped();
                    // read news.store
                    newsStore = news.getStore();
                }


                // viewModelTitle receives the image URL, which is later passed to loadImage on the
                // thumbnail.
                if (newsImage != null) {
                    // read news.image.url
                    viewModelTitle = newsImage.getUrl();
                }


                if (newsStore != null) {
                    // read news.store != null
                    newsStoreGetSize0Int1 = true;
                }

                    // Local bits choose the store branch: 0x10 when the store list exists, so the
                    // first store's name is read below, and 0x8 when it is null, which yields an
                    // empty name.
                    newsStoreGetSize0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(newsStoreGetSize0Int1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(newsStoreGetSize0Int0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read news.store == null
                newsStoreGetSize1Int1 = newsStore == null;
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // A non-null but empty list still takes the 0x10 branch; isEmpty avoids get(0), so
                // the name stays null and the store text is set to null rather than "" (store []
                // gives null, store [A] gives A's name).
                if (newsStore != null && !newsStore.isEmpty()) {
                    // read news.store.get(0)
                    viewModelNewsStore = newsStore.get(0);
                }


                if (viewModelNewsStore != null) {
                    // read news.store.get(0).name
                    viewModelNewsStoreGetStores = viewModelNewsStore.getName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read news.store != null ? news.store.get(0).name : ""
                newsStoreName = newsStoreGetSize0Int0 ? viewModelNewsStoreGetStores : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsFormattedDate);
            // The flag passed here is true only when the news has no store list.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.newsStoreTextview, newsStoreGetSize1Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsStoreTextview, newsStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTextTextview, newsBodyHtmlStripped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistQuantityTextview, newsTitleHtmlStripped);
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImage(this.thumbnail, viewModelTitle);
        }
        // Bit 0x4 comes only from a full refresh, so the listener is attached on the first pass
        // and on invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsLayout.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsViewModel
        dk.calderex.sengrosapp.viewmodels.NewsViewModel mViewModel = this.mViewModel;
        // newsViewModel != null
        boolean newsViewModelJavaLangObjectNull = false;
        // news
        dk.calderex.sengrosapp.data.News mNews = this.mNews;

        // Without a view model the click does nothing; news is passed on even when null.
        newsViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (newsViewModelJavaLangObjectNull) {




            mViewModel.navigateToNewsDetails(callbackArg_0, mNews);
        }
    }
}
