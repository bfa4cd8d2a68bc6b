/*
 * Copies an InputDialog item's header text and its cancel and save labels onto three views of a
 * bottom-sheet input dialog. The input container and progress bar are only looked up. setItem and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and sets the texts.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.BR;
import dk.calderex.sengrosapp.R;

public class BottomSheetInputDialogBindingImpl extends BottomSheetInputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the container and progress bar are found by id. Slots 1 to 3 (the header and both
        // buttons) are found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_field_container, 4);
        sViewsWithIds.put(R.id.input_dialog_progress, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public BottomSheetInputDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots, 0 to 5, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomSheetInputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has no
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dk.garrivel.corelib.views.OneClickButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these four views.
        this.inputDialogCancel.setTag(null);
        this.inputDialogHeader.setTag(null);
        this.inputDialogRoot.setTag(null);
        this.inputDialogSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit 0x2. Because executeBindings tests 0x3, this alone sets all
            // three texts, even before any item is given.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((dk.calderex.sengrosapp.data.InputDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable dk.calderex.sengrosapp.data.InputDialog Item) {
        this.mItem = Item;
        // The item is stored before bit 0x1 is set, so a bind that sees the bit also reads the new
        // item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing the flags under the lock means a setItem that arrives during the
            // bind sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeaderText = null;
        java.lang.String itemSaveButtonText = null;
        java.lang.String itemCancelButtonText = null;
        dk.calderex.sengrosapp.data.InputDialog item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the three strings null, so the header and buttons are set to no
            // text instead of keeping the old text.
            if (item != null) {
                // read item.headerText
                itemHeaderText = item.getHeaderText();
                // read item.saveButtonText
                itemSaveButtonText = item.getSaveButtonText();
                // read item.cancelButtonText
                itemCancelButtonText = item.getCancelButtonText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDialogCancel, itemCancelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDialogHeader, itemHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDialogSave, itemSaveButtonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
