/*
 * Fills ActivityMainBinding from a root view. mapBindings walks the view tree once and puts each
 * view listed in sViewsWithIds into its array slot, with slot 0 holding the root. The constructor
 * then casts each slot to its field. The layout has no variables or observed fields, so a rebind
 * only clears a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 1 to 13. The constructor
        // reads the slots by these numbers, so an id and its cast must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 1);
        sViewsWithIds.put(R.id.bottom_space_layout, 2);
        sViewsWithIds.put(R.id.choose_category_layout, 3);
        sViewsWithIds.put(R.id.category_list, 4);
        sViewsWithIds.put(R.id.navigation_gradient, 5);
        sViewsWithIds.put(R.id.navigation_background, 6);
        sViewsWithIds.put(R.id.main_navigation2, 7);
        sViewsWithIds.put(R.id.cards_button_layout, 8);
        sViewsWithIds.put(R.id.card_button_animation_view, 9);
        sViewsWithIds.put(R.id.notification_no_cards, 10);
        sViewsWithIds.put(R.id.dialog_fragment_layout, 11);
        sViewsWithIds.put(R.id.onboarding_pin_frame, 12);
        sViewsWithIds.put(R.id.loading_indicator_view, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (dk.callarel.beziercurves.BezierCurveView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // bindings[0] is the root. Its tag is cleared, and setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag because this layout has no variable bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set while nothing is stored, since the layout declares
        // none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
