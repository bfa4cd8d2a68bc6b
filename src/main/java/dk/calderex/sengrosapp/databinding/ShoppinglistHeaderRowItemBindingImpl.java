/*
 * Implements the header-row binding, where a single ShoppingListListItem drives the TextView,
 * which shows the display name of the item's category. Setting the item or invalidating everything
 * raises bits in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those flags, walks item, then category, then displayName with a null check at
 * each step, and writes the result to shoppingListItemText. No observable fields are registered,
 * so changes inside the item only show after setShoppingListItem or invalidateAll runs again.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoppinglistHeaderRowItemBindingImpl extends ShoppinglistHeaderRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShoppinglistHeaderRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's binding tags: slot 0 is the root
        // RelativeLayout, slot 1 the TextView; no ids or included layouts are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoppinglistHeaderRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers once the views have been collected.
        this.gridItemFrame.setTag(null);
        this.shoppingListItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests mask 0x3, so this forces the
                // text to be recomputed even when no item was ever set.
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
        // Only variable id 49 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (49 == variableId) {
            setShoppingListItem((dk.calderex.sengrosapp.data.ShoppingListListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingListItem(@Nullable dk.calderex.sengrosapp.data.ShoppingListListItem ShoppingListItem) {
        this.mShoppingListItem = ShoppingListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration here, so no observable change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.ShoppingListListItem shoppingListItem = mShoppingListItem;
        java.lang.String shoppingListItemCategoryDisplayName = null;
        dk.calderex.sengrosapp.enums.ProductGroupCategory shoppingListItemCategory = null;

        // Mask 0x3 covers both the item bit 0x1 and the catch-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shoppingListItem != null) {
                    // read shoppingListItem.category
                    shoppingListItemCategory = shoppingListItem.getCategory();
                }


                // If the item or its category is null, the display name stays null and that null
                // is what reaches the TextView.
                if (shoppingListItemCategory != null) {
                    // read shoppingListItem.category.displayName
                    shoppingListItemCategoryDisplayName = shoppingListItemCategory.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListItemText, shoppingListItemCategoryDisplayName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
