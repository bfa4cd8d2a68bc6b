/*
 * Keeps the single-digit field's listeners in step with the digit index and the PinViewModel. Each
 * setter ORs a flag into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock. If any flag is set, it fetches a TextWatcher and an
 * OnFocusChangeListener for the current digit and passes both to BindingAdaptersKt. The view model
 * is also observed as local field 0, so a whole-object change reported by it dirties the same flag
 * as setViewModel.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.BR;

/**
 * Slot 0 is the root and slot 1 the digit field, which carries both bound listeners.
 */
public class PinDigitLayoutBindingImpl extends PinDigitLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither views found by id nor includes are needed: both views carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PinDigitLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, 0 for the FrameLayout root and 1 for the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PinDigitLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        this.pinDigitRoot.setTag(null);
        // Both tags are cleared after mapping so they are not read as binding tags again.
        this.pinDigitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) means a full rebind. It lies inside the 0x7 mask that
                // executeBindings tests, so the next pass refreshes both listeners.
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
        // pinDigit arrives boxed. A null value throws NullPointerException when it is unboxed for
        // setPinDigit, and a non-Integer value throws ClassCastException.
        if (BR.pinDigit == variableId) {
            setPinDigit((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.PinViewModel) variable);
        }
        else {
            // Ids not declared by this layout return false, so the caller can tell the variable
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setPinDigit(3) ORs in 0x2. On the next pass 0x2 & 0x7 is nonzero, so
     * getTextWatcher(3) and getFocusListener(3) are requested again.
     */
    public void setPinDigit(int PinDigit) {
        this.mPinDigit = PinDigit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pinDigit);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.PinViewModel ViewModel) {
        // Moves observation from the previous view model to this one under local field 0, so its
        // notifications reach onFieldChange. Passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so other ids fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.PinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.PinViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the view model flag and schedules a rebind.
        // A change to a single property returns false, because the expressions read no bindable
        // property of the view model.
        if (fieldId == BR._all) {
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
            // The flags are read and cleared under the lock. A setter that runs during the pass
            // sets its flag again for another pass.
            mDirtyFlags = 0;
        }
        int pinDigit = mPinDigit;
        dk.calderex.sengrosapp.viewmodels.PinViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelGetTextWatcherPinDigit = null;
        android.view.View.OnFocusChangeListener viewModelGetFocusListenerPinDigit = null;

        // Any of the viewModel, pinDigit or full-rebind flags causes both listeners to be fetched
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model, both locals stay null and the adapters below receive null.
                if (viewModel != null) {
                    // read viewModel.getTextWatcher(pinDigit)
                    viewModelGetTextWatcherPinDigit = viewModel.getTextWatcher(pinDigit);
                    // read viewModel.getFocusListener(pinDigit)
                    viewModelGetFocusListenerPinDigit = viewModel.getFocusListener(pinDigit);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            dk.calderex.sengrosapp.utils.BindingAdaptersKt.bindFocusChangedListener(this.pinDigitText, viewModelGetFocusListenerPinDigit);
            // Both adapters are called on every dirty pass, even when only one input changed.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.bindTextWatcher(this.pinDigitText, viewModelGetTextWatcherPinDigit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): pinDigit
        flag 2 (0x4L): null
    flag mapping end*/
}
