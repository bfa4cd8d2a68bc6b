/*
 * Concrete binding for the accept-terms bottom sheet. It maps five views by id into slots, passes
 * them to the parent and keeps the root itself. Nothing is bound to data, so the dirty flag only
 * marks a pending bind, which executeBindings clears.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Bound layout with no expressions. Only the view references are kept.
 */
public class BottomsheetAcceptTermsBindingImpl extends BottomsheetAcceptTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the views found by id. Slot 0 is the root, which the parent has no
        // field for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_left, 1);
        sViewsWithIds.put(R.id.dot_right, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public BottomsheetAcceptTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetAcceptTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, body is slot
        // 4 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root, the one view not found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, which only keeps
                // hasPendingBindings true until the next bind.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a bind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll overwrites this value
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
