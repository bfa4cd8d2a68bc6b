/*
 * Binds one InputField to the input_field_edit layout. The label text goes to the label, the data
 * text and hint text go to the edit text, and isSelectionEnabled decides whether the edit text is
 * enabled. Setters and invalidateAll only mark bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later snapshots and clears those bits, then writes all four
 * view properties in one pass.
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

public class InputFieldEditBindingImpl extends InputFieldEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the error line is pinned by id, to slot 3. The root, label and edit text fill slots
        // 0, 1 and 2.
        sViewsWithIds.put(R.id.input_field_error_line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public InputFieldEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, 0 to 3, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InputFieldEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the edit text is slot 2, the error line slot 3
        // and the label slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputFieldEditText.setTag(null);
        this.inputFieldLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means rebind everything, and the 0x3 mask in executeBindings treats it the same
            // as a new item.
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
        if (BR.item == variableId) {
            setItem((dk.calderex.sengrosapp.data.InputField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable dk.calderex.sengrosapp.data.InputField Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending 0x2. For example, after construction the flags are 0x2 and
            // setItem makes them 0x3, so one pass handles both.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setItem during the view writes leaves a new bit
            // and a new rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelText = null;
        java.lang.String itemDataText = null;
        java.lang.String itemHintText = null;
        // Defaults to false, so with a null item the edit text is disabled and gets null text and
        // a null hint.
        boolean itemIsSelectionEnabled = false;
        dk.calderex.sengrosapp.data.InputField item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.labelText
                itemLabelText = item.getLabelText();
                // read item.dataText
                itemDataText = item.getDataText();
                // read item.hintText
                itemHintText = item.getHintText();
                // read item.isSelectionEnabled
                itemIsSelectionEnabled = item.isSelectionEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFieldEditText, itemDataText);
            // The enabled state follows the item on every pass. For example, an item whose
            // isSelectionEnabled returns false shows its text but cannot be typed into.
            this.inputFieldEditText.setEnabled(itemIsSelectionEnabled);
            this.inputFieldEditText.setHint(itemHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFieldLabel, itemLabelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
