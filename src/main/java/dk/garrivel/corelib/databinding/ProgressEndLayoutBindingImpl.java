/*
 * Fills the progress end binding's view fields. The public constructor runs mapBindings over the
 * root into a two-slot array, with the root ConstraintLayout in slot 0 and the progress_text view
 * in slot 1, then passes the slots to the superclass in its parameter order. No variables exist,
 * so the single dirty bit 0x1 only marks a pending bind. executeBindings clears it without
 * changing any view.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class ProgressEndLayoutBindingImpl extends ProgressEndLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where mapBindings stores progress_text; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.progress_text, 1);
    }

    public ProgressEndLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 must exceed every slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressEndLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: the root from slot 0 first, then the
        // text view from slot 1.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the root's mapping tag; setRootTag then stores this binding on the root for later
        // lookups by bind.
        this.benefitCustomProgressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces the all-ones start value with 0x1, the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags; setters never raise a bit here because none
     * exist.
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
        // Clears the flags under the same lock the other flag accessors use.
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
