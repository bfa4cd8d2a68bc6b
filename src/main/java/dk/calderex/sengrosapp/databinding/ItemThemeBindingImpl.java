/*
 * Binds a theme card: the theme's title fills a TextView, and a click on the card calls
 * navigateToOfferList on the view model with the clicked view and the current theme. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, updates the
 * title when the theme or a full rebuild is pending, and attaches the click listener only on a
 * full rebuild. The view model is observed as local field 0, so its changes set the same bit as
 * setViewModel.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.generated.callback.OnClickListener;

public class ItemThemeBindingImpl extends ItemThemeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the thumbnail needs an id-based slot (2); slot 0 is the root card and slot 1 the
        // title text.
        sViewsWithIds.put(R.id.thumbnail, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered in setViewModel and handled by
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.themeLayout.setTag(null);
        setRootTag(root);
        // The callback forwards clicks to _internalCallbackOnClick with source id 1; building it
        // once means every full rebind attaches the same listener object.
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the title mask 0x6 and the listener mask 0x4, so this one bit
                // makes a pass set both the text and the click handler.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 and 52 are the ids for theme and viewModel; any other id returns false.
        if (51 == variableId) {
            setTheme((dk.calderex.sengrosapp.data.Theme) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable dk.calderex.sengrosapp.data.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so the title is refreshed but the listener is
            // not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.HomeViewModel ViewModel) {
        // updateRegistration moves observation to the new view model and drops the old one, so
        // later changes arrive through onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new view model does not
            // touch the views; the click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.HomeViewModel ViewModel, int fieldId) {
        // Field id 0 stands for the whole object changing; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets changes made during binding set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.Theme theme = mTheme;
        java.lang.String themeTitle = null;
        dk.calderex.sengrosapp.viewmodels.HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                if (theme != null) {
                    // read theme.title
                    themeTitle = theme.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, themeTitle);
        }
        // Example: the first pass has flags 0x4, so 0x4 & 0x6 sets the title and 0x4 & 0x4
        // attaches the listener; a later setTheme leaves only 0x2, which updates just the title.
        if ((dirtyFlags & 0x4L) != 0) {

            this.themeLayout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // theme
        dk.calderex.sengrosapp.data.Theme theme = mTheme;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.calderex.sengrosapp.viewmodels.HomeViewModel viewModel = mViewModel;



        // Fields are read into locals when the click happens, so the latest theme and view model
        // are used; a null view model makes the click do nothing, while a null theme is still
        // passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToOfferList(callbackArg_0, theme);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
