/*
 * Locates the price layout's views and passes them to PssPriceLayoutBinding. The constructor takes
 * an array of top-level views and treats views[0] as the root. mapBindings fills a seven-slot
 * array: slot 0 is the root ConstraintLayout, kept privately, and slots 1 to 6 hold the id views
 * listed in the static block. No variables are bound, so the single dirty bit only marks a pending
 * bind. executeBindings clears that bit.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public class PssPriceLayoutBindingImpl extends PssPriceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 set where each id lands in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.label_container, 1);
        sViewsWithIds.put(R.id.max_amount_label, 2);
        sViewsWithIds.put(R.id.discount_label, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.ore_text, 5);
        sViewsWithIds.put(R.id.old_price, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PssPriceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Size 7 is one more than the highest slot, 6; adding an id needs both a new slot here and
        // a larger size.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }

    private PssPriceLayoutBindingImpl(Object bindingComponent, View[] views, Object[] bindings) {
        // Slots are reordered to the superclass parameter order. For example, discountLabel is the
        // first parameter but comes from slot 3, and priceText is last but comes from slot 4.
        super((androidx.databinding.DataBindingComponent) bindingComponent, views[0], 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // The root is read from slot 0 of the mapped array, the same slot the other bindings use
        // for their root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The array form stores this binding on each top-level view, so bind can resolve it from
        // any of them.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x1, replacing the all-ones start value, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, since nothing else clears the flags.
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
        // Zeroes the flags under the lock shared with invalidateAll and hasPendingBindings.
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
