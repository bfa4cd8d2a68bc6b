/*
 * Backs the offer-list handle with a dirty-bit mask that has one bit for the view model and one
 * for invalidate-all. The root and the two views mapped by id are resolved once in the
 * constructor. setViewModel only keeps the reference, and executeBindings pushes nothing to views.
 * The mask therefore mostly feeds hasPendingBindings until a pass clears it.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class PrioOfferHorizontalListBindingImpl extends PrioOfferHorizontalListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // prio_recycler_view goes to slot 1 and offerDots to slot 2, which the private constructor
        // passes on as prioRecyclerView and offerDots.
        sViewsWithIds.put(R.id.prio_recycler_view, 1);
        sViewsWithIds.put(R.id.offerDots, 2);
    }

    public PrioOfferHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrioOfferHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot; onFieldChange maps slot 0 to the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Only the slot 0 view, prioHeader, has its tag reset; the views mapped by id keep theirs.
        this.prioHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set, so hasPendingBindings reports true until the next
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 52 returns false and leaves mViewModel unchanged.
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel ViewModel) {
        // Only the field is assigned here; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel ViewModel, int fieldId) {
        // Field id 0 on the view model sets 0x1, and returning true asks the base for a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidate all
    flag mapping end*/
}
