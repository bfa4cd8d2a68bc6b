/*
 * Concrete binding for emptystate_layout: it collects the root and three views by id in one pass,
 * hands them to the base constructor and tracks a dirty-flag word. Nothing in the layout is bound
 * to data, so setVariable turns down every id, onFieldChange reports no change, and each binding
 * pass just clears the flags.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class EmptystateLayoutBindingImpl extends EmptystateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root; emptystate_image gets slot 1, which the constructor below
        // passes as the second argument, emptystateImage.
        sViewsWithIds.put(R.id.emptystate_image, 1);
        sViewsWithIds.put(R.id.emptystate_header, 2);
        sViewsWithIds.put(R.id.emptystate_text, 3);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public EmptystateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, 0 to 3, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptystateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the inflation tag on the root before setRootTag stores this binding there for
        // later lookups.
        this.emptystateLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set, so one pass is pending after construction even though it does nothing
        // but clear flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is turned down, since this layout takes no variables.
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
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
