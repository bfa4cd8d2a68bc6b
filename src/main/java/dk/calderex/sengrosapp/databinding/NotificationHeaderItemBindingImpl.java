/*
 * Fills the notification header by writing the notification's title into its one data-driven text
 * view. setNotification observes the item in slot 0, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the bits under the lock, and when 0x1 or the full-refresh bit
 * 0x4 is set it reads the title. setViewModel only stores its value, without observing it or
 * scheduling a rebind.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public class NotificationHeaderItemBindingImpl extends NotificationHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 is found by resource id; indices 0 and 1 of the three-entry array come from the
        // layout's tags.
        sViewsWithIds.put(R.id.nearest_stores_header, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the notification and slot 1 for the view model,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first pass writes the title, or null when no
        // notification has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which the 0x5 mask in executeBindings
                // still matches.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setNotification and 52 to setViewModel; any other id returns false.
        if (28 == variableId) {
            setNotification((dk.calderex.sengrosapp.data.NotificationItem) variable);
        }
        else if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable dk.calderex.sengrosapp.data.NotificationItem Notification) {
        updateRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NotificationViewModel ViewModel) {
        // Unlike setNotification, no registration, dirty bit or rebind happens here, so a new view
        // model has no visible effect until some other rebind runs.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((dk.calderex.sengrosapp.data.NotificationItem) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.NotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(dk.calderex.sengrosapp.data.NotificationItem Notification, int fieldId) {
        // Only fieldId 0 from the observed notification marks bit 0x1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.NotificationViewModel ViewModel, int fieldId) {
        // Sets bit 0x2, which lies outside the 0x5 mask, so on its own it rewrites no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps bits set concurrently by a setter from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.NotificationItem notification = mNotification;
        java.lang.String notificationTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null notification leaves the title null, so the text view is cleared.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationTitle);
        }
    }
}
