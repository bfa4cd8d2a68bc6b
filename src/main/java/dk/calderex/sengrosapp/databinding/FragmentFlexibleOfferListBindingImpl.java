/*
 * Connects the fragment_flexible_offer_list layout to a FlexibleOfferListViewModel. The public
 * constructor runs mapBindings over the root to fill a seven-slot view array, using the id-to-slot
 * table built in the static block. The private constructor then hands those slots to the parent's
 * fields, tags the root and calls invalidateAll. All state is one mDirtyFlags bit mask guarded by
 * synchronized(this): invalidateAll and onChangeViewModel set bits, hasPendingBindings reads them
 * and executeBindings clears them.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public class FragmentFlexibleOfferListBindingImpl extends FragmentFlexibleOfferListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and each id listed gets its own slot; for example
        // R.id.filter_frame maps to 6, so bindings[6] becomes filterFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar_new_offerlist, 1);
        sViewsWithIds.put(R.id.list_swipe_refresh, 2);
        sViewsWithIds.put(R.id.empty_list_view, 3);
        sViewsWithIds.put(R.id.grid_recycler_view, 4);
        sViewsWithIds.put(R.id.show_all_button, 5);
        sViewsWithIds.put(R.id.filter_frame, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlexibleOfferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six mapped ids, so every index cast below falls
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFlexibleOfferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving observable slot 0, which onFieldChange treats
        // as the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[1]
            );
        // Slot 0 holds the layout's root ConstraintLayout, which has no public field and is kept
        // privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout's own tag first lets setRootTag attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2L), so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any viewModel bit (0x1L) already set, leaving only
                // flag 1.
                mDirtyFlags = 0x2L;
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
        // 52 is the generated binding id of the viewModel variable
        if (52 == variableId) {
            setViewModel((FlexibleOfferListViewModel) variable);
        }
        else {
            // Any id other than 52 is left alone and reported as unhandled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FlexibleOfferListViewModel ViewModel) {
        // Only the field is written; getViewModel returns this reference.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot reserved by the count of 1 passed to super.
                return onChangeViewModel((FlexibleOfferListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FlexibleOfferListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; it raises flag 0 (0x1L), and returning true reports the
            // change as handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written in this step; it only resets every flag, after which
            // hasPendingBindings returns false.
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
