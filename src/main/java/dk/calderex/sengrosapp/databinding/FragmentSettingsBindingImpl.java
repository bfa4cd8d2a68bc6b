/*
 * Ties fragment_settings to a SettingsViewModel through a long of dirty bits, where each bit marks
 * one input as changed. Setters and observable callbacks set bits and call requestRebind. The
 * later executeBindings pass swaps the bits for zero under the lock and refreshes only the texts
 * whose inputs changed. Two observable slots track the model's segment and store fields, so a
 * set() on either one updates its row on its own. invalidateAll sets a bit that forces both texts
 * to be read again.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

/**
 * Binds fragment_settings to a SettingsViewModel: the segment row shows viewModel.segment and the
 * store row viewModel.store. Everything else is found by id only.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * This layout includes no other layouts, so the include table stays null when it is passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their indexes in the bindings array that mapBindings fills. Index 0 is the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expressions, at slots 3 to 11. Slots 1 and 2 are the segment and
        // store texts, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_container, 3);
        sViewsWithIds.put(R.id.segment_container, 4);
        sViewsWithIds.put(R.id.store_container, 5);
        sViewsWithIds.put(R.id.notifications_switch, 6);
        sViewsWithIds.put(R.id.marketing_container, 7);
        sViewsWithIds.put(R.id.terms_container, 8);
        sViewsWithIds.put(R.id.additional_title, 9);
        sViewsWithIds.put(R.id.questions_container, 10);
        sViewsWithIds.put(R.id.logout_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * 12 is the size of the bindings array: the root at 0, the two tagged texts at 1 and 2, and
     * the ids at 3 to 11.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The index each cast reads must match the slot the static table gave that id. Otherwise a
     * cast would fail or the wrong view would land in a field.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.segment, slot 1 viewModel.store.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were used only to find views while mapping. Clearing them returns each view's
        // tag to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view can
        // find it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of adding to them. That bit alone matches both the 0xd
     * and 0xe masks, so the next pass rereads the segment and the store.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 52 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves the
     * binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which both masks include. A new model, or null, therefore rebinds both texts
     * and moves both observable registrations.
     */
    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Slot 0 and slot 1 are the ones filled by updateRegistration(0, …) and updateRegistration(1,
     * …) in executeBindings. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSegment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField.set reports, marks the segment
     * dirty. Other ids are ignored and return false.
     */
    private boolean onChangeViewModelSegment(androidx.databinding.ObservableField<java.lang.String> ViewModelSegment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStore(androidx.databinding.ObservableField<java.lang.String> ViewModelStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A change that
     * arrives during the pass therefore sets fresh bits and causes another pass instead of being
     * lost. For example, a store change sets 0x2. Then 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only
     * mboundView2 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.SettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSegment = null;
        java.lang.String viewModelSegmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStore = null;
        java.lang.String viewModelStoreGet = null;

        // 0xf covers all four bits, so no model reads happen when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.segment
                        viewModelSegment = viewModel.getSegment();
                    }
                    // Moves the slot 0 listener to the current segment field, or removes it when
                    // the model or its field is null. This keeps change callbacks in step with
                    // whatever model is in use.
                    updateRegistration(0, viewModelSegment);


                    // If the model or its field is null, viewModelSegmentGet stays null and the
                    // segment text is set to null.
                    if (viewModelSegment != null) {
                        // read viewModel.segment.get()
                        viewModelSegmentGet = viewModelSegment.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.store
                        viewModelStore = viewModel.getStore();
                    }
                    updateRegistration(1, viewModelStore);


                    if (viewModelStore != null) {
                        // read viewModel.store.get()
                        viewModelStoreGet = viewModelStore.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same 0xd test as the read above, so the text is never set from a
            // value that was not read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSegmentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStoreGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.segment
        flag 1 (0x2L): viewModel.store
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
