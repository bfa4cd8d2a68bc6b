/*
 * Concrete binding for bottomsheet_double_picker, which has no variables, so a rebind does nothing
 * except clear the pending state. The constructor resolves the five views through mapBindings,
 * clears the root's binding tag, records itself on the root, and calls invalidateAll to queue a
 * rebind. mDirtyFlags, guarded by synchronized(this), is the only mutable state. It stays nonzero,
 * and hasPendingBindings returns true, until executeBindings runs.
 */
package dk.garrivel.corelib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public class BottomsheetDoublePickerBindingImpl extends BottomsheetDoublePickerBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from view ids. Slot 0 is the root, which mapBindings finds through its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker_ok, 1);
        sViewsWithIds.put(R.id.picker_header, 2);
        sViewsWithIds.put(R.id.double_picker1, 3);
        sViewsWithIds.put(R.id.double_picker2, 4);
    }

    public BottomsheetDoublePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetDoublePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's order: pickers from slots 3 and 4,
        // header from 2, OK from 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's binding tag before setRootTag records this binding there.
        this.dialogStringPickerRoot.setTag(null);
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
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll narrows
     * the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Executes pending bindings and sets {@link #hasPendingBindings()} to false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view updates, resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}
