/*
 * Drives one row of the card selection list. It fills the title and number texts from the row
 * model and checks the radio button when the row's position equals the shared model's active item.
 * A dirty-bit mask records whether the row model, the shared model or the shared activeItem field
 * changed, and executeBindings recomputes only the parts those bits reach. The activeItem field is
 * observed, so a new value reaches this row through onFieldChange. A click on the radio button is
 * sent back through the shared model's onClickRadioButton with the row's position.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class PrimaryCardItemBindingImpl extends PrimaryCardItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, landing in slot 4; slots 0 to 3 hold the root, the two
        // texts and the radio button, which the private constructor reads.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public PrimaryCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrimaryCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which executeBindings uses as slot 0 for the shared
        // model's activeItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.selectPrimaryCardListTitle.setTag(null);
        this.selectPrimaryCardText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, which every mask in executeBindings includes, so the first pass fills the
        // texts, the checked state and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 52 and 48 are the same ones that setViewModel and setSharedViewModel report through
        // notifyPropertyChanged; any other id returns false.
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.PrimaryCardItem) variable);
        }
        else if (48 == variableId) {
            setSharedViewModel((dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.PrimaryCardItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Replacing the shared model sets 0x4, which only the 0xf mask covers, so the texts
            // are left alone and only the checked state and the activeItem registration are
            // redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the activeItem field registered in executeBindings; the constructor
                // declares no other slot.
                return onChangeSharedViewModelActiveItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelActiveItem(androidx.databinding.ObservableField<java.lang.Integer> SharedViewModelActiveItem, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports. Returning true tells
        // the base to schedule a rebind, and bit 0x1 limits that rebind to the checked state.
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
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.PrimaryCardItem viewModel = mViewModel;
        dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel sharedViewModel = mSharedViewModel;
        java.lang.String viewModelNumber = null;
        int viewModelPosition = 0;
        java.lang.Integer sharedViewModelActiveItemGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> sharedViewModelActiveItem = null;
        boolean booleanBooleanFalseBooleanTrueInt0ViewModelPositionInt0 = false;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa is row model (0x2) plus invalidate-all (0x8), so the texts are reread only
                // when the row model changed or on a full pass; a change on the shared side alone
                // skips them.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.number
                            viewModelNumber = viewModel.getNumber();
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }

                // Read on every pass that reaches this block; a null row model leaves the position
                // at 0.
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }

                // read sharedViewModel.activeItem
                sharedViewModelActiveItem = (sharedViewModel != null) ? sharedViewModel.getActiveItem() : null;

                // Moves slot 0's listener to the current activeItem field, or drops it when that
                // field or the shared model is null, so swapping the shared model stops updates
                // from the old field.
                updateRegistration(0, sharedViewModelActiveItem);

                // read sharedViewModel.activeItem.get()
                sharedViewModelActiveItemGet = (sharedViewModelActiveItem != null) ? sharedViewModelActiveItem.get() : null;

                // read viewModel.position == sharedViewModel.activeItem.get()
                booleanBooleanFalseBooleanTrueInt0ViewModelPositionInt0 = viewModelPosition == androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelActiveItemGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, booleanBooleanFalseBooleanTrueInt0ViewModelPositionInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate attaches the click handler; later model changes keep the same
            // callback object, which reads the current models at click time.
            this.mboundView3.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectPrimaryCardListTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectPrimaryCardText, viewModelNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        dk.calderex.sengrosapp.viewmodels.PrimaryCardItem viewModel = mViewModel;
        dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel sharedViewModel = mSharedViewModel;
        // A click is dropped if either model is unset; otherwise the shared model receives this
        // row's position, and if it then updates activeItem the change returns through
        // onChangeSharedViewModelActiveItem.
        if (sharedViewModel != null && viewModel != null) {
            sharedViewModel.onClickRadioButton(viewModel.getPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sharedViewModel.activeItem
        0x2L: viewModel
        0x4L: sharedViewModel
        0x8L: invalidate all
    flag mapping end*/
}
