/*
 * Locates the toolbar views in the inflated roots, passes them to the parent constructor and keeps
 * a single dirty bit. The layout declares no variables or observable fields, so a rebind clears
 * that bit and writes nothing to any view.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class ToolbarDropdownConstraintLayoutBindingImpl extends ToolbarDropdownConstraintLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent from the
        // map and are found through their binding tags instead. They become the two
        // ConstraintLayouts passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_dropdown_list, 2);
        sViewsWithIds.put(R.id.menu_start_fl, 3);
        sViewsWithIds.put(R.id.menu_start_iv, 4);
        sViewsWithIds.put(R.id.topbar_center_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.dropdown_arrow, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.menu_end_fl, 9);
        sViewsWithIds.put(R.id.menu_end_iv, 10);
        sViewsWithIds.put(R.id.save_tv, 11);
    }

    public ToolbarDropdownConstraintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twelve slots cover indexes 0 to 11 used in the constructor. The layout may have several
        // roots, and roots[0] becomes the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarDropdownConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that marked these two views for lookup.
        this.overlayDropdownContainer.setTag(null);
        this.topbarBackground.setTag(null);
        // Tags each root with this binding so DataBindingUtil can return it for those views later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Every id is reported as set and the value is discarded, since the layout has no variable
        // to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
