/*
 * Concrete binding for animated_background_layout, which has no variables, so a rebind only clears
 * the pending state. The constructor resolves views through mapBindings and the id table, records
 * itself on the root view, and calls invalidateAll to queue a rebind through requestRebind.
 * mDirtyFlags, guarded by synchronized(this), is the only mutable state. hasPendingBindings
 * reports it as nonzero until executeBindings resets it.
 */
package dk.garrivel.corelib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public class AnimatedBackgroundLayoutBindingImpl extends AnimatedBackgroundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is not listed because mapBindings
        // fills it with the root, found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.benefit_progress_image, 1);
        sViewsWithIds.put(R.id.progress_clip_view, 2);
        sViewsWithIds.put(R.id.progress_label, 3);
    }

    public AnimatedBackgroundLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 4 covers slot 0 for the root plus slots 1 to 3 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnimatedBackgroundLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag left on the root during layout processing. setRootTag then
        // records this binding on the root view.
        this.progressBackgroundCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-refresh bit.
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
        boolean variableSet = true;
            // Reports any variable id as accepted, although nothing is stored, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Executes pending bindings and sets {@link #hasPendingBindings()} to false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}
