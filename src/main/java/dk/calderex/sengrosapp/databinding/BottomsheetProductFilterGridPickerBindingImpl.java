/*
 * Implements the filter sheet binding with no variables and no observed objects, so a bind pass
 * only clears a single flag. The constructor maps 15 slots, the root at 0 and fourteen id-bearing
 * views at 1 to 14, and passes them to the base class in its parameter order. It then keeps the
 * root, clears the root tag and marks the binding dirty.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dk.calderex.sengrosapp.R;

public class BottomsheetProductFilterGridPickerBindingImpl extends BottomsheetProductFilterGridPickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings gets no include table.
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_top_bar_layout, 1);
        sViewsWithIds.put(R.id.relevant_offers_layout, 2);
        sViewsWithIds.put(R.id.flex_list_relevant_offers, 3);
        sViewsWithIds.put(R.id.relevant_image_checked, 4);
        sViewsWithIds.put(R.id.flex_list_product_group_header, 5);
        sViewsWithIds.put(R.id.flex_list_groups_grid, 6);
        sViewsWithIds.put(R.id.flex_list_category_header, 7);
        sViewsWithIds.put(R.id.all_categories_layout, 8);
        sViewsWithIds.put(R.id.flex_list_all_categories_offers, 9);
        sViewsWithIds.put(R.id.all_image_checked, 10);
        sViewsWithIds.put(R.id.flex_list_category_grid, 11);
        sViewsWithIds.put(R.id.shopping_list_remove_box, 12);
        sViewsWithIds.put(R.id.remove_filter_btn, 13);
        sViewsWithIds.put(R.id.apply_filter_btn, 14);
    }
    /**
     * The root has no field in the base class, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetProductFilterGridPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomsheetProductFilterGridPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: for example, slot 8 is
        // allCategoriesLayout and slot 14 is applyFilterBtn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only records that a pass is due; executeBindings has no views to update
                // for it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no change callback ever records work.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
