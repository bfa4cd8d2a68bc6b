/*
 * Binds the loading indicator layout from an array of root views instead of a single root.
 * mapBindings fills two slots: the frame as slot 0 and the progress bar, found by id, as slot 1.
 * The first root is passed up as the binding's root. The layout has no variables or expressions,
 * so the dirty flag only records that a pass is due, and each pass clears it.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class LayoutOneclickLoadingIndicatorBindingImpl extends LayoutOneclickLoadingIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oneclick_loading_indicator, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * roots must hold at least one view, because the constructor below reads roots[0].
     */
    public LayoutOneclickLoadingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private LayoutOneclickLoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes the binding's root view, while setRootTag below marks every
        // root in the array.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag through which mapBindings found the frame.
        this.oneclickLoadingLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag so that hasPendingBindings reports true until the first pass
            // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id is rejected and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written because the layout has no expressions.
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
