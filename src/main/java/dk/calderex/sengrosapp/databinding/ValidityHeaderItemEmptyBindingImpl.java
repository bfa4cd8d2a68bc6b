/*
 * Connects the empty validity header layout to its binding. The constructor maps a one-slot array
 * whose slot 0 is the root TextView and hands it to the base class. Both setters only store their
 * values, and executeBindings clears the dirty bits without writing to the view. Bits are set only
 * by invalidateAll and by a view-model field change, and their only effect is on
 * hasPendingBindings.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public class ValidityHeaderItemEmptyBindingImpl extends ValidityHeaderItemEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ValidityHeaderItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, because the root view is the single TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ValidityHeaderItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.validityHeaderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit and schedules a pass, and that pass only clears the
                // bit.
                mDirtyFlags = 0x4L;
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
        // Routes ids the same way as the non-empty row: 29 to setOffer, 52 to setViewModel, and
        // false for any other id.
        if (29 == variableId) {
            setOffer((ProductOffer.ValidityHeader) variable);
        }
        else if (52 == variableId) {
            setViewModel((FlexibleOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the offer. No dirty bit, property notification or rebind follows, unlike
     * setOffer in ValidityHeaderItemBindingImpl.
     */
    public void setOffer(@Nullable ProductOffer.ValidityHeader Offer) {
        this.mOffer = Offer;
    }
    public void setViewModel(@Nullable FlexibleOfferListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FlexibleOfferListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FlexibleOfferListViewModel ViewModel, int fieldId) {
        // Property id 0 sets bit 0x1, which keeps hasPendingBindings true until executeBindings
        // clears it.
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
        // Resets every bit under the lock and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): offer
        flag 2 (0x4L): null
    flag mapping end*/
}
