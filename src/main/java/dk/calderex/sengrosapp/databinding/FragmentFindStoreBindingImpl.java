/*
 * Feeds a FindStoreViewModel to the search view. Setting the model registers it in local slot 0
 * and raises flag 0x1, and any change the model reports with field id 0 raises the same flag.
 * requestRebind leads to executeBindings, which forwards the current model to storesSearch
 * whenever flag 0x1 or the invalidateAll flag 0x2 is set. Only the FrameLayout root and the search
 * view have their tags cleared; the shadow view and the top bar are found by id.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.SearchLayout;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.FindStoreViewModel;

/**
 * Passes viewModel on to the SearchLayout.
 */
public class FragmentFindStoreBindingImpl extends FragmentFindStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 are the shadow view and the top bar. The FrameLayout at 0 and the search
        // view at 1 are reached by their layout tags, which fills the four-slot array.
        sViewsWithIds.put(R.id.shadow_map, 2);
        sViewsWithIds.put(R.id.topbar_find_store, 3);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFindStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFindStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the view model itself, watched through updateRegistration
        // in setViewModel.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (View) bindings[2]
            , (SearchLayout) bindings[1]
            , (TopbarLayout) bindings[3]
            );
        this.mapMain.setTag(null);
        this.storesSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. executeBindings tests 0x3, so the next pass
                // forwards the model even if the model never changed.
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
        // 52 is the variable id for viewModel, the same id setViewModel sends through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (52 == variableId) {
            setViewModel((FindStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FindStoreViewModel ViewModel) {
        // Registers the new model before storing it. Passing null drops the listener on the old
        // model, so its changes no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only in setViewModel, always with
                // the view model.
                return onChangeViewModel((FindStoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FindStoreViewModel ViewModel, int fieldId) {
        // Only fieldId 0 raises flag 0x1; other ids return false and cause no rebind.
        switch (fieldId) {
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
            // Snapshot and clear under the lock, so a flag raised during the update is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindStoreViewModel ViewModel = mViewModel;

        // setViewModel gives 0x1, invalidateAll gives 0x2, and both together give 0x3. Each case
        // hits the mask, so the search view receives the current model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.storesSearch.setViewModel(ViewModel);
        }
    }
}
