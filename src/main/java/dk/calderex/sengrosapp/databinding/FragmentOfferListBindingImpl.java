/*
 * Keeps a spinner and an OfferListViewModel in step both ways. executeBindings moves the spinner's
 * selection to the view model's selectedOfferSource. An item-selected listener, attached on full
 * invalidation, passes the chosen position to filterOfferListForLocal. setViewModel registers the
 * view model as observed field 0, so its change notices reach onChangeViewModel, which sets dirty
 * bits for the next pass. The bits are 0x1 for the view model, 0x2 for field id 46 and 0x4 for a
 * full invalidation.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.generated.callback.OnItemSelected;
import dk.calderex.sengrosapp.viewmodels.OfferListViewModel;

public class FragmentOfferListBindingImpl extends FragmentOfferListBinding implements OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views that are only referenced. Slot 0 is the root CoordinatorLayout
        // and slot 1 is the spinner that gets bound.
        sViewsWithIds.put(R.id.dropdown_layout, 2);
        sViewsWithIds.put(R.id.arrow_down, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback17;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed here sizes the slot array for indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, the view model at local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (Spinner) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // The root is kept privately because the base class has no field for it.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsSelectSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnItemSelected(this, 1);
        // mCallback17 already exists at this point with source index 1. The first full pass
        // attaches it to the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which passes both the 0x7 mask and the 0x4 mask, so one pass
                // applies the selection and attaches the listener.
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
        // 52 is the only variable this layout accepts; any other id returns false.
        if (52 == variableId) {
            setViewModel((OfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation to the new view model before the field is replaced, so
     * later change notices come from the current object.
     */
    public void setViewModel(@Nullable OfferListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OfferListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OfferListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole object and sets the same bit as a new view
            // model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 46 sets 0x2, which the 0x7 mask in executeBindings includes, so the
            // selection is refreshed.
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSelectedOfferSource = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferListViewModel viewModel = mViewModel;

        // Any of the three bits triggers the read. With a null view model the value stays 0, so
        // the spinner is moved to position 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedOfferSource
                    viewModelSelectedOfferSource = viewModel.getSelectedOfferSource();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            AdapterViewBindingAdapter.setSelection(this.newsSelectSpinner, viewModelSelectedOfferSource);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is attached only on a full invalidation, not every time the view model changes.
            // The two nulls leave the nothing-selected and attribute-changed handlers unset.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.newsSelectSpinner, mCallback17, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnItemSelected(int sourceIndex, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        OfferListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // filter the offer list by the selected position
            viewModel.filterOfferListForLocal(callbackArg_2);
        }
    }
}
