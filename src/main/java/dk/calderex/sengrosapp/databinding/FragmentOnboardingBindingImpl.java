/*
 * Binds the onboarding layout's views to fields of its parent binding class, with no bound
 * expressions and no variables. A static table maps eight view ids to slots 1 to 8 of the bindings
 * array, and slot 0 is the root ConstraintLayout. The constructor hands those slots to the
 * superclass and then schedules one rebind. The only state is a dirty-flag word: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot index that mapBindings fills for that id. The super call below
        // casts slots by these indexes, so changing a number here means changing the matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_onboarding_fragment, 1);
        sViewsWithIds.put(R.id.onboarding_header, 2);
        sViewsWithIds.put(R.id.onboarding_text, 3);
        sViewsWithIds.put(R.id.onboarding_store_label, 4);
        sViewsWithIds.put(R.id.onboarding_store_selection, 5);
        sViewsWithIds.put(R.id.onboarding_segment_label, 6);
        sViewsWithIds.put(R.id.onboarding_segment_selection, 7);
        sViewsWithIds.put(R.id.onboarding_selection_frame, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[7], (RelativeLayout) bindings[8],
                (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (ScrollView) bindings[1]);

        this.constraintLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound. Any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled even though nothing is stored, because this layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
