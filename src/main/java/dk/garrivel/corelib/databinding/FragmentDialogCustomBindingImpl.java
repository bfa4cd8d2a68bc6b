/*
 * Concrete binding for fragment_dialog_custom that copies the header, body text, button labels and
 * button visibility from a FragmentDialogSetup onto the views. mapBindings fills a six-slot array
 * from the root view; the private constructor hands those slots to the base class, clears the view
 * tags and calls invalidateAll so the first pass binds everything. A long bit mask, mDirtyFlags,
 * records pending work: bit 0x1 is set by setDialogSetup and 0x2 by invalidateAll. executeBindings
 * takes and clears the mask under the object lock, then reads the setup and writes the views.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;
import dk.garrivel.corelib.fragment_dialog.FragmentDialogSetup;
import dk.garrivel.corelib.utils.BindingAdaptersKt;
import dk.garrivel.corelib.views.OneClickButton;

public class FragmentDialogCustomBindingImpl extends FragmentDialogCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only main_dialog_layout is looked up by id, at slot 5; the other slots are found through
        // their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_dialog_layout, 5);
    }

    /**
     * Starts at -1 (all bits set) so the mask is non-zero until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDialogCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 header, 0 root constraint layout, 2 body text, 5 main layout, 4 negative
        // button, 3 positive button; a local field count of 0 means no observable slots.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (Button) bindings[4]
                , (OneClickButton) bindings[3]
        );
        this.dialogHeader.setTag(null);
        this.dialogStringPickerRoot.setTag(null);
        this.dialogText1.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        // Ties the root view to this binding so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x2 alone is enough because executeBindings tests 0x3, so
            // any pending 0x1 is covered by the same pass.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.dialogSetup returns false so callers know the variable is not part
        // of this layout; a non-FragmentDialogSetup value for dialogSetup throws
        // ClassCastException.
        if (BR.dialogSetup == variableId) {
            setDialogSetup((FragmentDialogSetup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogSetup(@Nullable FragmentDialogSetup DialogSetup) {
        this.mDialogSetup = DialogSetup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind reads mDialogSetup only when it runs, so if several setDialogSetup calls come
        // before one pass, the last value set is the one shown.
        notifyPropertyChanged(BR.dialogSetup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification can set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setDialogSetup that races with this pass
            // either falls into this snapshot or sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogSetupHeader = null;
        String dialogSetupPositiveButtonText = null;
        String dialogSetupText = null;
        String dialogSetupNegativeButtonText = null;
        boolean dialogSetupShowPositiveButton = false;
        boolean dialogSetupShowNegativeButton = false;
        FragmentDialogSetup dialogSetup = mDialogSetup;

        // 0x3 covers both the setup bit and the invalidateAll bit, so any non-empty mask reaches
        // these reads; with a null setup the strings stay null and both show flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (dialogSetup != null) {
                // read dialogSetup.header
                dialogSetupHeader = dialogSetup.getHeader();
                // read dialogSetup.positiveButtonText
                dialogSetupPositiveButtonText = dialogSetup.getPositiveButtonText();
                // read dialogSetup.text
                dialogSetupText = dialogSetup.getText();
                // read dialogSetup.negativeButtonText
                dialogSetupNegativeButtonText = dialogSetup.getNegativeButtonText();
                // read dialogSetup.showPositiveButton
                dialogSetupShowPositiveButton = dialogSetup.getShowPositiveButton();
                // read dialogSetup.showNegativeButton
                dialogSetupShowNegativeButton = dialogSetup.getShowNegativeButton();
            }
        }
        // For example, a setup with showNegativeButton false and negativeButtonText "Cancel" still
        // writes "Cancel" to negativeButton, but passes false to setVisibilityGoneIfFalse for it.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dialogHeader, dialogSetupHeader);
            TextViewBindingAdapter.setText(this.dialogText1, dialogSetupText);
            TextViewBindingAdapter.setText(this.negativeButton, dialogSetupNegativeButtonText);
            BindingAdaptersKt.setVisibilityGoneIfFalse(this.negativeButton, dialogSetupShowNegativeButton);
            TextViewBindingAdapter.setText(this.positiveButton, dialogSetupPositiveButtonText);
            BindingAdaptersKt.setVisibilityGoneIfFalse(this.positiveButton, dialogSetupShowPositiveButton);
        }
    }

}
