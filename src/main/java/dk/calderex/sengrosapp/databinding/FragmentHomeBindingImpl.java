/*
 * Finds the fragment_home views once and holds no bound data. The public constructor calls
 * mapBindings with twenty-five slots: the root at index 0 plus the twenty-four ids from the static
 * table. The private constructor casts those slots to their view types and passes them to
 * FragmentHomeBinding in that class's parameter order. mDirtyFlags has one meaningful bit, set by
 * invalidateAll and cleared by executeBindings, with synchronized(this) guarding each access.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array mapBindings returns;
        // R.id.topbar_home gets 1 because 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar_home, 1);
        sViewsWithIds.put(R.id.banner_recycler_view, 2);
        sViewsWithIds.put(R.id.tabDots, 3);
        sViewsWithIds.put(R.id.themes_header, 4);
        sViewsWithIds.put(R.id.themes_recycler_view, 5);
        sViewsWithIds.put(R.id.prio_header, 6);
        sViewsWithIds.put(R.id.all_offers_button_small, 7);
        sViewsWithIds.put(R.id.prio_layout, 8);
        sViewsWithIds.put(R.id.all_offers_button_large, 9);
        sViewsWithIds.put(R.id.remember_layout, 10);
        sViewsWithIds.put(R.id.remember_header, 11);
        sViewsWithIds.put(R.id.remember_recyclerview, 12);
        sViewsWithIds.put(R.id.favorite_store, 13);
        sViewsWithIds.put(R.id.favorite_header, 14);
        sViewsWithIds.put(R.id.favorite_store_layout, 15);
        sViewsWithIds.put(R.id.favorite_image, 16);
        sViewsWithIds.put(R.id.favorite_action_layout, 17);
        sViewsWithIds.put(R.id.dagrofa_text, 18);
        sViewsWithIds.put(R.id.favorite_name_text, 19);
        sViewsWithIds.put(R.id.home_openinghours_layout, 20);
        sViewsWithIds.put(R.id.favorite_openinghours_image, 21);
        sViewsWithIds.put(R.id.horizontal_divider_home, 22);
        sViewsWithIds.put(R.id.home_navigation_layout, 23);
        sViewsWithIds.put(R.id.favorite_navigation_image, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the twenty-four mapped ids plus the root slot; the highest index used, 24 for
        // favorite_navigation_image, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the parent's parameter order, so the
        // first is bindings[9], because all_offers_button_large was mapped to 9.
        super(bindingComponent, root, 0
            , (dk.garrivel.corelib.views.OneClickButton) bindings[9]
            , (dk.garrivel.corelib.views.OneClickButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout's tag first lets setRootTag attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored, whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, since no view reads a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
