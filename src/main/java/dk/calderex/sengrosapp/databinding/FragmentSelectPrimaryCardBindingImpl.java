/*
 * Connects a SelectPrimaryCardViewModel to three views through three dirty flags.
 * onChangeViewModelIsLoading raises 0x1, setViewModel raises 0x2 and invalidateAll sets 0x4.
 * Whenever any flag is set, executeBindings re-reads isLoading, re-registers it in slot 0 and sets
 * the progress bar to VISIBLE or GONE. The two click listeners are attached only on a full rebind.
 * The listeners route through _internalCallbackOnClick by source id, so replacing the model needs
 * no new listeners.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

/**
 * Binds fragment_select_primary_card to a SelectPrimaryCardViewModel: the close and select buttons
 * call the view model, and the progress bar follows isLoading.
 */
public class FragmentSelectPrimaryCardBindingImpl extends FragmentSelectPrimaryCardBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The row container has no expression and is found by id. Close (1), select (2) and the
        // progress bar (3) are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // 4 is the container's index in the bindings array, the slot the constructor casts to
        // LinearLayout. It must stay clear of slots 0 to 3, which hold the root and the tagged
        // views.
        sViewsWithIds.put(R.id.card_items_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor with source id 2, which _internalCallbackOnClick maps to the
     * select action; mCallback1 carries id 1 for close.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSelectPrimaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three tagged views at 1 to 3 and the container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPrimaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 watches viewModel.isLoading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings matched on; setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        this.selectPrimaryCardButton.setTag(null);
        this.selectPrimaryCardClose.setTag(null);
        this.selectPrimaryCardProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Each listener forwards to this binding with its source id. The pair is reused across
        // rebinds rather than recreated.
        mCallback2 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that attaches the click listeners. It also falls inside
                // mask 0x7, so a full rebind recomputes the progress visibility too.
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
        // 52 selects viewModel, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id is refused with false.
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel ViewModel) {
        // The model itself is not registered as an observable. Only a new call here raises flag
        // 0x2, and changes to isLoading arrive through slot 0 instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only with viewModel.isLoading, in
                // executeBindings.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 raises flag 0x1; other ids return false and trigger no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear under the lock, so flags raised while the views update carry
            // into the next pass.
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel viewModel = mViewModel;
        // With a null model these stay null, and safeUnbox turns the null Boolean into false,
        // giving GONE.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Example: setting a model whose isLoading holds true gives flags 0x2. 0x2 & 0x7 is
        // nonzero, so isLoading is re-read and the bar becomes VISIBLE. 0x2 & 0x4 is zero, so the
        // listeners are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering on every pass moves the slot-0 listener to the current model's
                // isLoading. A null argument removes it, so a dropped model's field stops marking
                // this binding dirty.
                updateRegistration(0, viewModelIsLoading);

                // A null model and a null isLoading field both leave the value null.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Source id 2 is the select button and 1 is close, matching the switch in
            // _internalCallbackOnClick.
            this.selectPrimaryCardButton.setOnClickListener(mCallback2);
            this.selectPrimaryCardClose.setOnClickListener(mCallback1);
        }
        // Same mask as the computation above, so the visibility written here is the one just
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectPrimaryCardProgress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time. A click does nothing while it is null.
        dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onClickClose();
                break;
            }
            case 2: {
                viewModel.onClickSelectCardButton();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
