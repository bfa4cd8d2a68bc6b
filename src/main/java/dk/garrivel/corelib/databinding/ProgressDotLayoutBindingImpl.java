/*
 * Connects the progress dot layout to its views. The public constructor walks the root with
 * mapBindings into a two-slot array, with slot 0 the root ConstraintLayout and slot 1 the view
 * with id dot_image, and hands both slots to the superclass. The layout has no variables, so the
 * single dirty bit 0x1 only marks that a bind is pending. executeBindings just clears that bit.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class ProgressDotLayoutBindingImpl extends ProgressDotLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the array slot mapBindings fills with this view, so it must stay below
        // the array size 2 passed in the constructor.
        sViewsWithIds.put(R.id.dot_image, 1);
    }

    public ProgressDotLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 (the root) and slot 1 (dot_image); a larger id slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressDotLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the tag mapping read from the root; setRootTag then records this binding on the
        // root so a later bind on the same view can find it.
        this.dotLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first executeBindings, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, so the all-ones start value becomes exactly 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings runs, because no other
     * method here zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so a read never sees a
        // half-finished flag update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
