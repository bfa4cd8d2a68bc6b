/*
 * Connects the dialog's two listener variables to its accept and decline buttons through a bit
 * mask of pending changes. Each setter stores its listener, sets its bit, reports the change and
 * asks for a rebind. executeBindings then takes and clears the mask under the object's lock and
 * reattaches only the listeners whose bit, or the invalidate-all bit, is set. setVariable lets a
 * caller set either listener by numeric id.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class PrimaryCardDialogBindingImpl extends PrimaryCardDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number is the slot in the array that mapBindings returns, so check_mark_container,
        // dialog_header and dialog_text land in slots 3, 4 and 5 and are passed on as
        // checkMarkContainer, dialogHeader and dialogText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_mark_container, 3);
        sViewsWithIds.put(R.id.dialog_header, 4);
        sViewsWithIds.put(R.id.dialog_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrimaryCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrimaryCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are reset only on the views from slots 0 to 2; the views mapped by id keep theirs.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both listeners, even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask rather than ORing into it: 0x4 alone is enough, because
                // both masks checked in executeBindings include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDeclineListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAcceptListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeclineListener(@Nullable android.view.View.OnClickListener DeclineListener) {
        this.mDeclineListener = DeclineListener;
        synchronized(this) {
            // The mask is updated under the lock because executeBindings reads and clears it under
            // the same lock; an unlocked OR could lose a bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAcceptListener(@Nullable android.view.View.OnClickListener AcceptListener) {
        this.mAcceptListener = AcceptListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // The mask is copied and cleared in one locked step, so a setter racing with this pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener declineListener = mDeclineListener;
        android.view.View.OnClickListener acceptListener = mAcceptListener;
        // 0x6 is accept (0x2) plus invalidate-all (0x4). For example, after only setAcceptListener
        // the mask is 0x2: 0x2 & 0x6 is non-zero and 0x2 & 0x5 is zero, so only the accept button
        // is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.acceptButton.setOnClickListener(acceptListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.declineButton.setOnClickListener(declineListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: declineListener
        0x2L: acceptListener
        0x4L: invalidate all
    flag mapping end*/
}
