/*
 * Connects one notification row layout to a NotificationItem and a NotificationViewModel. Each
 * setter stores its variable, registers it for change notifications, sets a dirty bit and asks the
 * base ViewDataBinding for a rebind. That rebind later runs executeBindings, which copies the
 * notification's drawable, read state and formatted date into the row views. executeBindings never
 * reads the view model. The row's click listener reaches it through _internalCallbackOnClick,
 * which reads both variables at click time. The setters, the change handlers and executeBindings
 * touch mDirtyFlags only inside synchronized(this).
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Binds one notification row: icon, date and unread dot come from the notification, and a click on
 * the row goes to the view model. Dirty bits: 0x1 is the notification, 0x2 is the view model and
 * 0x4 is a full rebind.
 */
public class NotificationRowItemBindingImpl extends NotificationRowItemBinding implements dk.calderex.sengrosapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view that has no binding expression to its slot in the array mapBindings
        // fills. Slots 0 to 3 hold the views tagged for binding, so these start at 4; for example
        // R.id.answer_text lands in slot 17, which the constructor passes first to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_text_layout, 4);
        sViewsWithIds.put(R.id.notification_header, 5);
        sViewsWithIds.put(R.id.notification_text, 6);
        sViewsWithIds.put(R.id.notification_no_cards, 7);
        sViewsWithIds.put(R.id.question_two_options_layout, 8);
        sViewsWithIds.put(R.id.question_button1, 9);
        sViewsWithIds.put(R.id.button_activity_indicator1, 10);
        sViewsWithIds.put(R.id.question_button2, 11);
        sViewsWithIds.put(R.id.button_activity_indicator2, 12);
        sViewsWithIds.put(R.id.question_multiple_options_layout, 13);
        sViewsWithIds.put(R.id.question_multiple_button, 14);
        sViewsWithIds.put(R.id.question_answered_layout, 15);
        sViewsWithIds.put(R.id.checkmark, 16);
        sViewsWithIds.put(R.id.answer_text, 17);
        sViewsWithIds.put(R.id.notification_divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, four tagged views plus the fifteen id'd views in sViewsWithIds, then
        // hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NotificationRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields. Slot 0 is the notification and slot 1 the
        // view model, matching the updateRegistration calls in the setters and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.calderex.sengrosapp.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x4, replacing the all-ones start value, so the first
        // executeBindings fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone 0x2 from a view model change that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id stores nothing and returns false.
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
        // Registered as local field 0, so change notifications from this object arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NotificationViewModel ViewModel) {
        // Registered as local field 1. Its bit 0x2 lies outside the 0x5 mask in executeBindings,
        // so a new view model changes no view and only matters when the row is clicked.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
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
        // Only fieldId 0, a change of the whole object, marks the row dirty; a single-property
        // change returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.NotificationViewModel ViewModel, int fieldId) {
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
            // Reading and clearing in one locked step means a setter that runs during binding sets
            // new bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.calderex.sengrosapp.data.NotificationItem notification = mNotification;
        android.graphics.drawable.Drawable notificationImageDrawable = null;
        boolean notificationIsRead = false;
        java.lang.String notificationFormattedDate = null;

        // 0x5 covers a new notification (0x1) and a full rebind (0x4); for example 0x1 & 0x5 = 1.
        // With a null notification the defaults stay: no drawable, isRead false and no date.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notification != null) {
                    // read notification.imageDrawable
                    notificationImageDrawable = notification.getImageDrawable();
                    // read notification.isRead
                    notificationIsRead = notification.isRead();
                    // read notification.formattedDate
                    notificationFormattedDate = notification.getFormattedDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            dk.calderex.sengrosapp.utils.BindingAdaptersKt.loadImageDrawable(this.mboundView1, notificationImageDrawable);
            // The dot view gets the read state; how true or false turns into visibility is decided
            // by the setVisibility adapter.
            dk.calderex.sengrosapp.utils.BindingAdaptersKt.setVisibility(this.mboundView2, notificationIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationFormattedDate);
        }
        // Attached only on a full rebind, because the handler reads the variables at click time
        // and never needs replacing when they change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.calderex.sengrosapp.viewmodels.NotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // notification
        dk.calderex.sengrosapp.data.NotificationItem notification = mNotification;



        // The click uses the variables last set, even if no rebind has run since. A null view
        // model makes the click do nothing, while a null notification is still passed on. sourceId
        // goes unchecked because this row creates one callback only.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.notificationAction(callbackArg_0, notification);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
