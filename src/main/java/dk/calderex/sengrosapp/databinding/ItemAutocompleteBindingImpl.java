package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows autoCompletionText in the row's text view.
 */
public class ItemAutocompleteBindingImpl extends ItemAutocompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are pinned, so mapBindings finds both views on its own: the root layout in slot 0
        // and the text view in slot 1.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is autocompletionLayout, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.autocompletionLayout.setTag(null);
        this.autocompletionTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings writes the view for
                // it just as for a new string.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts, and the same id goes to
        // notifyPropertyChanged. Any other id returns false, telling the caller nothing was set.
        if (5 == variableId) {
            setAutoCompletionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAutoCompletionText(@Nullable String AutoCompletionText) {
        this.mAutoCompletionText = AutoCompletionText;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, 0x2 becomes 0x3 after the first set, and one
            // pass clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Clearing under the lock lets a set that arrives during this pass mark a new bit and
            // request another pass.
            mDirtyFlags = 0;
        }
        String autoCompletionText = mAutoCompletionText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null string is passed through to the text view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompletionTextview, autoCompletionText);
        }
    }
}
