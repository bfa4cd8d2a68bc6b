/*
 * Builds the opening_hours_layout binding from an inflated view tree. Two static tables tell
 * mapBindings where to find the included divider and the two text views, and the constructor hands
 * them to the base fields. The layout has no variables, so a rebind only forwards to the divider's
 * binding. For the same reason invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to openingDivider as well.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class OpeningHoursLayoutBindingImpl extends OpeningHoursLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the LinearLayout root, 1 the included divider, and 2 and 3
        // the day and hours text views. The include hangs under slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_menu_divider"},
            new int[] {1},
            new int[] {R.layout.item_menu_divider});
        // These views are found by id rather than by binding tag, and each number is the view's
        // slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.opening_hours_day, 2);
        sViewsWithIds.put(R.id.opening_hours_on_day, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OpeningHoursLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of length four, filled in the slot
        // order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OpeningHoursLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (dk.calderex.sengrosapp.databinding.ItemMenuDividerBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the root is not read as a binding
        // tag again.
        this.mboundView0.setTag(null);
        // Registers the divider as a child binding, so it shares this binding's lifecycle owner
        // and rebind pass.
        setContainedBinding(this.openingDivider);
        // Tags root with this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The divider is invalidated too, because its rebind is driven from here.
        openingDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending here, so a caller waiting on this binding
        // also waits for the divider.
        if (openingDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variable, so every id is reported as not set.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the divider observe LiveData with the same lifecycle.
        openingDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during the pass
            // sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the divider's pending bindings in the same pass.
        executeBindingsOn(openingDivider);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
