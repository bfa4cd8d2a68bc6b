/*
 * Concrete binding for the accept-marketing bottom sheet. It maps the layout's views into slots,
 * passes them to the parent's fields and keeps the root itself. Since nothing is bound to data,
 * the dirty flag only records that a bind is pending, and executeBindings just clears it.
 */
package dk.calderex.sengrosapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Bound layout with no expressions. Only the view references are kept.
 */
public class BottomsheetAcceptMarketingBindingImpl extends BottomsheetAcceptMarketingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        // Every named view is found by id, in slots 1 to 10. Slot 0 is the root, kept as
        // mboundView0 because the parent has no field for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_left, 1);
        sViewsWithIds.put(R.id.dot_right, 2);
        sViewsWithIds.put(R.id.layout_button_controls, 3);
        sViewsWithIds.put(R.id.button_yes, 4);
        sViewsWithIds.put(R.id.button_no, 5);
        sViewsWithIds.put(R.id.layout_switch_controls, 6);
        sViewsWithIds.put(R.id.switch_label, 7);
        sViewsWithIds.put(R.id.accept_switch, 8);
        sViewsWithIds.put(R.id.button_save, 9);
        sViewsWithIds.put(R.id.terms_link, 10);
    }

    public BottomsheetAcceptMarketingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetAcceptMarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given for that id above. For example, accept_switch is
        // slot 8, and it comes first because the parent constructor takes the switch first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root, the one view here that mapBindings did not find by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single flag 0x1. The flag only
                // keeps hasPendingBindings true until the next bind.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id, since there is nothing to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a bind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs before the constructor body, so invalidateAll there replaces this
     * value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
