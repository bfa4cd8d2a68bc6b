/*
 * Maps the swipe accept layout's views and keeps a text view in step with acceptText. mapBindings
 * fills a six-slot array: slot 0 is the root FrameLayout, slot 1 an unnamed TextView that shows
 * the text, and slots 2 to 5 the id views passed to the superclass. setAcceptText stores the
 * value, sets flag 0x1 and requests a rebind. invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags, then writes the text if either bit was set.
 */
package dk.garrivel.corelib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.garrivel.corelib.BR;
import dk.garrivel.corelib.R;

public class SwipeAcceptLayoutBindingImpl extends SwipeAcceptLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 hold the root and the text view that has no id.
        sViewsWithIds.put(R.id.pss_swipe_pay_layout, 2);
        sViewsWithIds.put(R.id.swipe_background, 3);
        sViewsWithIds.put(R.id.swipe_label, 4);
        sViewsWithIds.put(R.id.swipe_button, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SwipeAcceptLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeAcceptLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: swipeButton comes from slot 5 but
        // precedes swipeLabel from slot 4.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (dk.garrivel.corelib.animated_background.AnimatedBackgroundLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the view that executeBindings fills with acceptText; it is kept privately
        // rather than exposed on the superclass.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x2, the flag that forces every bound value to be rewritten, replacing the
            // all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only BR.acceptText is accepted; other ids return false and change nothing.
        if (BR.acceptText == variableId) {
            // A non-String value with this id throws ClassCastException; null is passed on.
            setAcceptText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAcceptText(@Nullable java.lang.String AcceptText) {
        this.mAcceptText = AcceptText;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives until the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that acceptText changed before the view
        // itself is updated.
        notifyPropertyChanged(BR.acceptText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter call during the view
            // update sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String acceptText = mAcceptText;
        // Mask 0x3 covers both bits. After setAcceptText the flags are 0x1 and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2. Either case writes the text, even
        // when the text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, acceptText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceptText
    flag mapping end*/
}
