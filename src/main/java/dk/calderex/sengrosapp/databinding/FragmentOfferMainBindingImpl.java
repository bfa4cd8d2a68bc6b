/*
 * Passes a FlexibleOfferListViewModel on to the search layout; every other view in the layout is
 * only referenced. setVm registers the view model as observed field 0, sets bit 0x1 and requests a
 * rebind. onChangeVm sets the same bit when the whole object reports a change. invalidateAll sets
 * 0x2. executeBindings then clears the bits under the lock and calls searchLayout.setViewModel
 * whenever either bit was set.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.SearchLayout;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel;

public class FragmentOfferMainBindingImpl extends FragmentOfferMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 hold views that are only referenced. Slot 0 is the root ConstraintLayout
        // and slot 1 is the bound search layout.
        sViewsWithIds.put(R.id.card_button_animation_view, 2);
        sViewsWithIds.put(R.id.offer_list_container, 3);
        sViewsWithIds.put(R.id.offer_type_list, 4);
        sViewsWithIds.put(R.id.offer_list_pager, 5);
        sViewsWithIds.put(R.id.topbar_offer_nav, 6);
        sViewsWithIds.put(R.id.search_empty_state_layout, 7);
        sViewsWithIds.put(R.id.empty_state_image, 8);
        sViewsWithIds.put(R.id.empty_state_header, 9);
        sViewsWithIds.put(R.id.empty_state_text, 10);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings covers slots 0 through 10 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOfferMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ViewPager2) bindings[5]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (SearchLayout) bindings[1]
            , (TopbarLayout) bindings[6]
            );
        // Only the two views touched by binding have their tags cleared before setRootTag marks
        // the root.
        this.mainOfferLayout.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it alone satisfies the 0x3 mask in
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the only variable accepted here; other ids return false.
        if (53 == variableId) {
            setVm((FlexibleOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FlexibleOfferListViewModel Vm) {
        // Observation moves to the new object before the field changes, so notices from the
        // previous view model no longer set bits.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FlexibleOfferListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FlexibleOfferListViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. Other field ids return false because no view
            // reads individual properties.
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
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps this pass on one reference even if setVm runs
        // meanwhile.
        FlexibleOfferListViewModel Vm = mVm;

        // For example, after setVm(null) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // search layout receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchLayout.setViewModel(Vm);
        }
    }
}
