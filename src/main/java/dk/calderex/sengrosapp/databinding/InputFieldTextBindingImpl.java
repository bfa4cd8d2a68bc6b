/*
 * Binds one InputField to the input_field_text layout: the label text goes to the label, and the
 * data text and hint text go to the value view. The arrow and the error line are exposed but never
 * written here. Setters and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings snapshots and clears those bits before writing. The item's
 * selection flag is not read, so the value view's enabled state is not touched.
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

public class InputFieldTextBindingImpl extends InputFieldTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow and the error line are pinned by id, to slots 3 and 4. The root, label
        // and value fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.input_field_arrow, 3);
        sViewsWithIds.put(R.id.input_field_error_line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public InputFieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, 0 to 4, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputFieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run arrow, error line, label, value, which match slots 3, 4, 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputFieldLabel.setTag(null);
        // Only the root and the two written views have their tags cleared. The arrow and error
        // line were looked up by id and keep theirs.
        this.inputFieldValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a full rebind; the 0x3 mask in executeBindings treats it like a changed
            // item.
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
            // ORing keeps a pending full rebind. For example, 0x2 becomes 0x3, which the next pass
            // reads and resets to 0.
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
            // Taking and clearing the bits under the lock lets a setItem during the writes mark a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelText = null;
        java.lang.String itemDataText = null;
        java.lang.String itemHintText = null;
        dk.calderex.sengrosapp.data.InputField item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the label, value and hint all null, and they are still written.
            if (item != null) {
                // read item.labelText
                itemLabelText = item.getLabelText();
                // read item.dataText
                itemDataText = item.getDataText();
                // read item.hintText
                itemHintText = item.getHintText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFieldLabel, itemLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFieldValue, itemDataText);
            // A TextView shows its hint only while its text is empty, so an item with empty data
            // text shows its hint text in the value view.
            this.inputFieldValue.setHint(itemHintText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
