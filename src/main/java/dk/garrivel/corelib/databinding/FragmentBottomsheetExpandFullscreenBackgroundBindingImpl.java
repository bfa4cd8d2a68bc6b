/*
 * Concrete binding for fragment_bottomsheet_expand_fullscreen_background: it finds the root frame
 * and two views by id in one pass. The root is kept in a private field, and the other two views go
 * to the base constructor. The layout binds no data, so setVariable turns down every id,
 * onFieldChange never reports a change, and a pass only clears the dirty flags.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class FragmentBottomsheetExpandFullscreenBackgroundBindingImpl extends FragmentBottomsheetExpandFullscreenBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root frame, so the two ids take slots 1 and 2, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.bottomsheet_background, 1);
        sViewsWithIds.put(R.id.bottomsheet_container, 2);
    }
    /**
     * The root frame is held only here, since the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBottomsheetExpandFullscreenBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots, 0 to 2, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBottomsheetExpandFullscreenBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's inflation tag so that setRootTag can store this binding there for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0, so one pass, which only clears flags, is pending after construction.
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
        // Every id is turned down; this layout has no variables.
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
