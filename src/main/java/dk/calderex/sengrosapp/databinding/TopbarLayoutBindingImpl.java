/*
 * Holds references to the top bar views and passes them to the TopbarLayoutBinding base class. The
 * views are found by matching nine view ids to slots of a ten-entry array, with slot 0 holding the
 * root ConstraintLayout. Pending work is tracked in one dirty-bit field: invalidateAll sets bit
 * 0x2 and a view-model field change sets bit 0x1. executeBindings clears every bit without writing
 * to any view, so a binding pass here only ends the pending state.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.TopbarViewModel;

public class TopbarLayoutBindingImpl extends TopbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. These slot numbers
     * decide which cast in the private constructor receives each view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_top, 1);
        sViewsWithIds.put(R.id.topbar_title, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.topbar_back_img, 4);
        sViewsWithIds.put(R.id.topbar_close_img, 5);
        sViewsWithIds.put(R.id.notification_animation_view, 6);
        sViewsWithIds.put(R.id.notification_text, 7);
        sViewsWithIds.put(R.id.topbar_options_text, 8);
        sViewsWithIds.put(R.id.topbar_subtitle, 9);
    }

    public TopbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one more than the largest index in sViewsWithIds, because
        // slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case in
        // onFieldChange. Each cast must match the view type actually found at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clears the tag on the root that was used to locate it while mapping. setRootTag then
        // records this binding on the root view.
        this.topbarStandard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and onFieldChange may change from other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the field, including 0x1
            // from a view-model field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is routed, to setViewModel. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (52 == variableId) {
            setViewModel((TopbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from the view model.
     */
    public void setViewModel(@Nullable TopbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TopbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TopbarViewModel ViewModel, int fieldId) {
        // Only property id 0 marks the view model dirty and returns true; every other property id
        // is ignored.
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
        // Resets every bit under the lock and updates no view.
        synchronized(this) {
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
