/*
 * Concrete binding for the shopping list layout that finds its views by id, tracks pending work in
 * a dirty-flag bitmask and stores the view model. The static id table assigns each named view a
 * slot in the array filled by mapBindings, and the private constructor casts those slots into the
 * base class fields. All reads and writes of mDirtyFlags happen under a lock on this instance;
 * invalidateAll and changes to the whole view model set bits, and executeBindings clears them. No
 * view is updated from the view model in executeBindings, so setting it changes only the stored
 * reference.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.BR;
import dk.calderex.sengrosapp.R;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding  {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array; for example R.id.add_edittext maps
        // to 8, and the constructor casts bindings[8] to EditTextWithKeyboardCloseDetection for
        // addEdittext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_shoppinglist, 1);
        sViewsWithIds.put(R.id.empty_state_scrollview, 2);
        sViewsWithIds.put(R.id.empty_state_layout, 3);
        sViewsWithIds.put(R.id.empty_state_image, 4);
        sViewsWithIds.put(R.id.empty_state_header, 5);
        sViewsWithIds.put(R.id.empty_state_text, 6);
        sViewsWithIds.put(R.id.add_item_layout, 7);
        sViewsWithIds.put(R.id.add_edittext, 8);
        sViewsWithIds.put(R.id.add_to_list_overlay_view, 9);
        sViewsWithIds.put(R.id.dropdown_layout, 10);
        sViewsWithIds.put(R.id.category, 11);
        sViewsWithIds.put(R.id.add_text_layout, 12);
        sViewsWithIds.put(R.id.quantity_text, 13);
        sViewsWithIds.put(R.id.add_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover index 0 for the root plus indices 1 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, local field id 0, which
        // onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1
            , (dk.calderex.sengrosapp.customlayouts.EditTextWithKeyboardCloseDetection) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[1]
            );
        // Slot 0 is the layout root, which has no id entry in the table but is still collected by
        // mapBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only flag 1, the bit the flag mapping
                // lists as null.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 0 from a view model change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for unknown ids lets the caller tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 52 is the generated id of the viewModel variable
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel ViewModel, int fieldId) {
        // Only a whole-object change sets flag 0; a change to a single property id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings reports false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
