/*
 * Turns a SettingsItemModel into the state of seven views found by mapBindings. setItem or
 * setVariable stores the item, sets flag 0x1 and requests a rebind, while invalidateAll sets flag
 * 0x2 instead. executeBindings copies and clears the flags under the lock, reads each item
 * property once, derives four visibility values and writes them to the views. The single click
 * listener reads mItem only when a tap happens, so a later setItem needs no new listener.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one settings_item row to a SettingsItemModel: section title (hidden when empty), item
 * title, check mark when selectedItem equals the item title, progress while inProgress, and the
 * divider unless hideDivider. A tap on the row calls item.onItemClicked.
 */
public class SettingsItemBindingImpl extends SettingsItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings locates all seven views by itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one slot for each mboundView field from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0). A change made inside the item shows only
        // after setItem or invalidateAll runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees every view field and mCallback1 already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit, which also attaches
                // the click listener.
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
        // Variable id 23 is routed to setItem. Other ids return false.
        if (23 == variableId) {
            setItem((dk.calderex.sengrosapp.viewmodels.SettingsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable dk.calderex.sengrosapp.viewmodels.SettingsItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new item before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there is no observed field id to handle, so the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.SettingsItemModel item = mItem;
        java.lang.String itemSectionTitle = null;
        boolean itemCapsTitle = false;
        java.lang.String itemItemTitle = null;
        java.lang.String itemSelectedItem = null;
        boolean itemInProgress = false;
        boolean itemHideDivider = false;
        int itemSectionTitleIsEmptyViewGONEViewVISIBLE = 0;
        int itemSelectedItemEqualsItemItemTitleViewVISIBLEViewINVISIBLE = 0;
        int itemInProgressViewVISIBLEViewGONE = 0;
        int itemHideDividerViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers a new item (0x1) and a full rebind (0x2), and either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults: a hidden section title, an invisible check mark,
                // a hidden progress bar and a visible divider.
                if (item != null) {
                    // read item.sectionTitle
                    itemSectionTitle = item.getSectionTitle();
                    // read item.capsTitle
                    itemCapsTitle = item.getCapsTitle();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                    // read item.selectedItem
                    itemSelectedItem = item.getSelectedItem();
                    // read item.inProgress
                    itemInProgress = item.getInProgress();
                    // read item.hideDivider
                    itemHideDivider = item.getHideDivider();
                }

                // read item.sectionTitle.isEmpty() ? View.GONE : View.VISIBLE
                itemSectionTitleIsEmptyViewGONEViewVISIBLE = (itemSectionTitle == null || itemSectionTitle.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.selectedItem.equals(item.itemTitle) ? View.VISIBLE : View.INVISIBLE
                itemSelectedItemEqualsItemItemTitleViewVISIBLEViewINVISIBLE = (itemSelectedItem != null && itemSelectedItem.equals(itemItemTitle)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read item.inProgress ? View.VISIBLE : View.GONE
                itemInProgressViewVISIBLEViewGONE = (itemInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.hideDivider ? View.GONE : View.VISIBLE
                itemHideDividerViewGONEViewVISIBLE = (itemHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Caps is set before the text. An empty section title gives GONE just as null does.
            this.mboundView1.setAllCaps(itemCapsTitle);
            // TextViewBindingAdapter.setText skips the call when the new text matches the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSectionTitle);
            this.mboundView1.setVisibility(itemSectionTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemItemTitle);
            // INVISIBLE keeps the mark's space in the row. Example: selectedItem "B" with
            // itemTitle "B" gives VISIBLE, while selectedItem null or "A" gives INVISIBLE.
            this.mboundView4.setVisibility(itemSelectedItemEqualsItemItemTitleViewVISIBLEViewINVISIBLE);
            // GONE frees the progress bar's space when inProgress is false, unlike the check
            // mark's INVISIBLE.
            this.mboundView5.setVisibility(itemInProgressViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemHideDividerViewGONEViewVISIBLE);
        }
        // Only bit 0x2 attaches the listener. mCallback1 never changes, so a setItem alone (0x1)
        // leaves the attached listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time. A click does nothing while it is null.
        dk.calderex.sengrosapp.viewmodels.SettingsItemModel item = mItem;
        if (item != null) {
            // The ids are read from the item at tap time and handed back to it. sourceId is not
            // checked because this binding has one callback, id 1.
            item.onItemClicked(item.getPrimaryId(), item.getSecondaryId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
