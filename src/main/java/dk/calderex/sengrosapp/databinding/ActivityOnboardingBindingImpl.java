/*
 * Builds the onboarding binding by scanning the inflated tree once and handing each view to the
 * base constructor. sViewsWithIds maps each view id to a slot in a 16-entry array, and mapBindings
 * fills that array, with slot 0 holding the root ConstraintLayout. The layout binds no
 * expressions, so the dirty-flag methods only set and clear one bit, and executeBindings writes
 * nothing to the views.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Bound layout with no expressions. Only the view references are kept.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        // Every slot number must stay below the array size passed to mapBindings, which is 16.
        // Adding a view here means raising that count and adding a matching cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_video_view, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.tab_dots, 4);
        sViewsWithIds.put(R.id.onboarding_next_button_layout, 5);
        sViewsWithIds.put(R.id.onboarding_back_button, 6);
        sViewsWithIds.put(R.id.back_arrow, 7);
        sViewsWithIds.put(R.id.onboarding_next_button, 8);
        sViewsWithIds.put(R.id.next_arrow, 9);
        sViewsWithIds.put(R.id.onboarding_question_layout, 10);
        sViewsWithIds.put(R.id.onboarding_no_button, 11);
        sViewsWithIds.put(R.id.onboarding_yes_button, 12);
        sViewsWithIds.put(R.id.onboarding_continue_layout, 13);
        sViewsWithIds.put(R.id.onboarding_continue_button, 14);
        sViewsWithIds.put(R.id.onboarding_pin_frame, 15);
    }

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view listed in sViewsWithIds into the array at its
        // slot. Slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block. For example, bindings[7] holds
        // back_arrow and goes to backArrow. A mismatched slot either throws ClassCastException
        // here or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.VideoView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores the binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x1 and schedules a
        // rebind, which clears the flags back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, so hasPendingBindings returns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
