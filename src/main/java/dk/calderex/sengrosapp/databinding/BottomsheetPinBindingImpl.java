/*
 * Implements the PIN bottom sheet binding by recording pending work in a bitmask and applying it
 * in executeBindings. The constructor maps the inflated views into a 12-slot array, hands them to
 * the base class, links the four digit rows as contained bindings and marks everything dirty.
 * Setting the view model observes it as slot 3, sets its flag and requests a rebind; change
 * callbacks from the rows or the view model set their own flags. Each pass pushes digit numbers
 * and the view model into the four rows, then runs their bindings in the same pass.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import dk.calderex.sengrosapp.BR;
import dk.calderex.sengrosapp.R;

public class BottomsheetPinBindingImpl extends BottomsheetPinBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        // Slot 1 (pinLayout) holds four includes of pin_digit_layout whose bindings land in slots
        // 3 to 6, in pinDigit1 to pinDigit4 order.
        sIncludes.setIncludes(1, 
            new String[] {"pin_digit_layout", "pin_digit_layout", "pin_digit_layout", "pin_digit_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.pin_digit_layout,
                R.layout.pin_digit_layout,
                R.layout.pin_digit_layout,
                R.layout.pin_digit_layout});
        // Views found by id fill slots 7 to 11; the constructor's casts depend on these slot
        // numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_pin, 7);
        sViewsWithIds.put(R.id.pin_main_layout, 8);
        sViewsWithIds.put(R.id.pin_header, 9);
        sViewsWithIds.put(R.id.pin_text, 10);
        sViewsWithIds.put(R.id.validation_animation_view, 11);
    }

    public BottomsheetPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 12-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomsheetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: the four digit rows and the view model, numbered as in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) bindings[3]
            , (dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) bindings[4]
            , (dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) bindings[5]
            , (dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            );
        // The background, pinLayout and pinMissing views are found by binding tag rather than by
        // an id in sViewsWithIds; their tags are cleared once they are in the array.
        this.bottomsheetPinBackground.setTag(null);
        // Links each row to this binding as its container, so a rebind requested by a row is
        // routed through this binding.
        setContainedBinding(this.pinDigit1);
        setContainedBinding(this.pinDigit2);
        setContainedBinding(this.pinDigit3);
        setContainedBinding(this.pinDigit4);
        this.pinLayout.setTag(null);
        this.pinMissing.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass sets the digit numbers and the
        // missing-PIN text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation flag, and it also passes the 0x48 test in
                // executeBindings, so the rows receive the view model as well.
                mDirtyFlags = 0x40L;
        }
        pinDigit1.invalidateAll();
        pinDigit2.invalidateAll();
        pinDigit3.invalidateAll();
        pinDigit4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of the four rows still has work; its own flags are
        // checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinDigit1.hasPendingBindings()) {
            return true;
        }
        if (pinDigit2.hasPendingBindings()) {
            return true;
        }
        if (pinDigit3.hasPendingBindings()) {
            return true;
        }
        if (pinDigit4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12 and 52 are handled; any other id returns false and changes nothing.
        if (12 == variableId) {
            setCustomerCard((dk.calderex.sengrosapp.data.CustomerCard) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the card; it sets no dirty flag and requests no rebind.
     */
    public void setCustomerCard(@Nullable dk.calderex.sengrosapp.data.CustomerCard CustomerCard) {
        this.mCustomerCard = CustomerCard;
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.PinViewModel ViewModel) {
        // Moves slot 3 observation to the new view model so its later change callbacks arrive as
        // localFieldId 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after this call mDirtyFlags is 0x8, so the next pass fails the 0x40 test
            // but passes the 0x48 test, and only the rows' view model is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four rows so their bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pinDigit1.setLifecycleOwner(lifecycleOwner);
        pinDigit2.setLifecycleOwner(lifecycleOwner);
        pinDigit3.setLifecycleOwner(lifecycleOwner);
        pinDigit4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from registration order: 0 is pinDigit4, 1 pinDigit1, 2 pinDigit3, 3
        // the view model and 4 pinDigit2; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePinDigit4((dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) object, fieldId);
            case 1 :
                return onChangePinDigit1((dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) object, fieldId);
            case 2 :
                return onChangePinDigit3((dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.PinViewModel) object, fieldId);
            case 4 :
                return onChangePinDigit2((dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinDigit4(dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding PinDigit4, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; a change to a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDigit1(dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding PinDigit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDigit3(dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding PinDigit3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the same flag setViewModel sets, so a whole-object change re-pushes the view model
     * to the rows.
     */
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.PinViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDigit2(dk.calderex.sengrosapp.databinding.PinDigitLayoutBinding PinDigit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.viewmodels.PinViewModel viewModel = mViewModel;
        // The row numbers 1 to 4 and the HTML missing-PIN text are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
                this.pinDigit1.setPinDigit(1);
                this.pinDigit2.setPinDigit(2);
                this.pinDigit3.setPinDigit(3);
                this.pinDigit4.setPinDigit(4);
                dk.calderex.sengrosapp.utils.BindingAdaptersKt.htmlText(this.pinMissing, this.pinMissing.getResources().getString(R.string.pin_missing_pin));
        }
        // 0x48 matches a full invalidation or a new view model. Flags 0x1, 0x2, 0x4 and 0x10 on
        // their own change nothing here; they only lead to the rows' own passes below.
        if ((dirtyFlags & 0x48L) != 0) {
                this.pinDigit1.setViewModel(viewModel);
                this.pinDigit2.setViewModel(viewModel);
                this.pinDigit3.setViewModel(viewModel);
                this.pinDigit4.setViewModel(viewModel);
        }
        // The rows run after receiving their variables, so they see the values set above in this
        // same pass.
        executeBindingsOn(pinDigit1);
        executeBindingsOn(pinDigit2);
        executeBindingsOn(pinDigit3);
        executeBindingsOn(pinDigit4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinDigit4
        flag 1 (0x2L): pinDigit1
        flag 2 (0x4L): pinDigit3
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): pinDigit2
        flag 6 (0x40L): null
    flag mapping end*/
}
