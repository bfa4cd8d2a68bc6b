/*
 * Fills a menu row from a MenuItem, loading its drawable into menuImage through loadResource and
 * its text into menuText. Bit 0x1 marks the menu item, 0x2 the view model and 0x4 a full refresh.
 * setMenuItem and invalidateAll set bits under synchronized(this) and request a rebind.
 * executeBindings takes and clears the bits, and it writes the views only when the item or full
 * bit is set. No fields are observed, so onFieldChange never schedules anything.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists views by id in slots 3 and 4. Slots 1 and 2 (image and text) and slot 0 (root) are
        // not listed.
        sViewsWithIds.put(R.id.menu_item_layout, 3);
        sViewsWithIds.put(R.id.menu_status_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot bindings array: 0 root, 1 menuImage, 2 menuText, 3 menuItemLayout, 4
        // menuStatusImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the view model is not observed. The views follow the
        // ItemMenuBinding constructor order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuImage.setTag(null);
        // Clears the tags on the bound views once they have been located.
        this.menuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-refresh bit, which the 0x5 mask in executeBindings
                // covers.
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
        // Id 25 routes to setMenuItem and id 52 to setViewModel. Other ids return false.
        if (25 == variableId) {
            setMenuItem((dk.calderex.sengrosapp.data.MenuItem) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable dk.calderex.sengrosapp.data.MenuItem MenuItem) {
        // Stored before bit 0x1 is raised, so the next pass reads this item.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.MenuViewModel ViewModel) {
        // Only stores the view model. It sets no bit and requests no rebind, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so updates racing with the pass land in a new set
            // of bits.
            mDirtyFlags = 0;
        }
        // field menuItem
        dk.calderex.sengrosapp.data.MenuItem menuItem = mMenuItem;
        // field menuItem.drawableId
        int menuItemDrawableId = 0;
        // field menuItem.text
        java.lang.String menuItemText = null;

        // 0x5 = item 0x1 | full 0x4. For example, after setMenuItem the flags are 0x1, and 0x1 &
        // 0x5 = 1, so both views update. The view-model bit 0x2 is never set in this class.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves drawableId at 0 and text at null, and both values are still
                // passed to the views below.
                if (menuItem != null) {
                    // read menuItem.drawableId
                    menuItemDrawableId = menuItem.getDrawableId();
                    // read menuItem.text
                    menuItemText = menuItem.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadResource(this.menuImage, menuItemDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, menuItemText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never anything to invalidate.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
