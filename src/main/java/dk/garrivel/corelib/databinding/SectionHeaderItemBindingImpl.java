/*
 * Fills the section header binding's views and handles its receipt variable. mapBindings puts the
 * root ConstraintLayout in slot 0, section_text in slot 1 and notification_divider in slot 2 of a
 * three-slot array, and the constructor passes slots 2 and 1 to the superclass in its parameter
 * order. setVariable routes the receipt id to setReceipt. Bit 0x2 is the flag invalidateAll sets,
 * and executeBindings clears all flags.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;

public class SectionHeaderItemBindingImpl extends SectionHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_text, 1);
        // Slot 2 holds the divider; the superclass takes it first, ahead of the text view in slot
        // 1.
        sViewsWithIds.put(R.id.notification_divider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SectionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SectionHeaderItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x2, replacing the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any flag bit is set, from construction until executeBindings runs.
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
        // Only BR.receipt is accepted; any other id returns false without touching the binding.
        if (BR.receipt == variableId) {
            // The cast throws ClassCastException if a non-SectionItem object is passed with the
            // receipt id; null passes through.
            setReceipt((dk.garrivel.corelib.section_header_list.SectionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReceipt(@Nullable dk.garrivel.corelib.section_header_list.SectionItem Receipt) {
        // Stores the item for getReceipt; no dirty bit is set and no rebind is requested here.
        this.mReceipt = Receipt;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the same lock the other flag accessors use.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
