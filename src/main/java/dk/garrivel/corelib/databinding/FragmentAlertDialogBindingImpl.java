/*
 * Concrete binding for fragment_alert_dialog: it finds its four views, records changes in a
 * dirty-flag word and, on each binding pass, copies the values of one FragmentDialogSetup into the
 * views. Flag 0 marks a new dialogSetup and flag 1 marks a full refresh; setDialogSetup sets flag
 * 0 and asks for a rebind. executeBindings takes and clears the flags under the lock, reads the
 * setup once, and updates all four view properties when either flag is set. A null setup clears
 * both texts and the button text and passes false as the button's visibility flag.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.BR;

public class FragmentAlertDialogBindingImpl extends FragmentAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; every view here carries a binding expression, so mapBindings
        // finds all four through their binding tags, with slots 0 to 3.
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, 0 to 3, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (dk.garrivel.corelib.views.OneClickButton) bindings[3]
            );
        // Tags were only needed to locate the views; clearing them frees the tag slot once the
        // views are held in fields.
        this.alertDialogRoot.setTag(null);
        this.dialogHeader.setTag(null);
        this.dialogText.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 asks for a full refresh, so the first pass updates every view even before any
            // setup is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the dialogSetup id is taken, and the value must be a FragmentDialogSetup or null,
        // or the cast fails.
        if (BR.dialogSetup == variableId) {
            setDialogSetup((dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogSetup(@Nullable dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup DialogSetup) {
        this.mDialogSetup = DialogSetup;
        synchronized(this) {
            // Or-ing keeps any flag already pending, so a full refresh is not lost when a setup
            // arrives before the pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's dialogSetup property before the views are updated
        // on the next pass.
        notifyPropertyChanged(BR.dialogSetup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a set during the pass raises a
            // fresh flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogSetupHeader = null;
        java.lang.String dialogSetupText = null;
        java.lang.String dialogSetupPositiveButtonText = null;
        boolean dialogSetupShowPositiveButton = false;
        // Read once into a local, so all four values come from the same setup even if the field
        // changes meanwhile.
        dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup dialogSetup = mDialogSetup;

        // Mask 0x3 covers both flags: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2,
        // so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialogSetup != null) {
                // read dialogSetup.header
                dialogSetupHeader = dialogSetup.getHeader();
                // read dialogSetup.text
                dialogSetupText = dialogSetup.getText();
                // read dialogSetup.positiveButtonText
                dialogSetupPositiveButtonText = dialogSetup.getPositiveButtonText();
                // read dialogSetup.showPositiveButton
                dialogSetupShowPositiveButton = dialogSetup.getShowPositiveButton();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogHeader, dialogSetupHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogText, dialogSetupText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, dialogSetupPositiveButtonText);
            // With no setup this gets false, the same as a setup whose showPositiveButton is
            // false.
            dk.garrivel.corelib.utils.BindingAdaptersKt.setVisibilityGoneIfFalse(this.positiveButton, dialogSetupShowPositiveButton);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogSetup
        flag 1 (0x2L): null
    flag mapping end*/
}
