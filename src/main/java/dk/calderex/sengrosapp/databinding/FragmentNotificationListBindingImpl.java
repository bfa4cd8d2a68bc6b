/*
 * Shows the enable-notifications panel only while the view model's notificationsEnabled value is
 * not true. Slot 1 holds the NotificationViewModel set through setViewModel or setVariable id 52.
 * Slot 0 holds the ObservableField that model returns and is re-registered on each pass, so a
 * replaced field is tracked. Changes set dirty bit 0x1 for the field and 0x2 for the model,
 * invalidateAll sets 0x8, and executeBindings acts on any of them through the mask 0xb. The
 * selected listener, id 44, is only stored.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.calderex.sengrosapp.R;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 go to views with ids only; enableNotifications, which has an expression,
        // takes slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.loader_animation_view, 2);
        sViewsWithIds.put(R.id.topbar_notification, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.notification_frame, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: the notificationsEnabled field in 0 and the view model in 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (dk.calderex.sengrosapp.customlayouts.TopbarLayout) bindings[3]
            );
        this.enableNotifications.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit; 0xb is 0x1 | 0x2 | 0x8, so this alone forces the visibility
                // update.
                mDirtyFlags = 0x8L;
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
        if (52 == variableId) {
            setViewModel((dk.calderex.sengrosapp.viewmodels.NotificationViewModel) variable);
        }
        else if (44 == variableId) {
            setSelectedListener((dk.calderex.sengrosapp.fragments.NotificationItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NotificationViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelectedListener(@Nullable dk.calderex.sengrosapp.fragments.NotificationItemSelectedListener SelectedListener) {
        // No dirty bit, property notice or rebind follows, so a new listener does not cause
        // executeBindings to run.
        this.mSelectedListener = SelectedListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only registered with the ObservableField read in executeBindings,
                // which makes this cast hold.
                return onChangeViewModelNotificationsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.calderex.sengrosapp.viewmodels.NotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNotificationsEnabled, int fieldId) {
        // An ObservableField reports a new value with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.calderex.sengrosapp.viewmodels.NotificationViewModel ViewModel, int fieldId) {
        // Only whole-model changes count; other property ids from the view model are ignored,
        // since the field itself is watched through slot 0.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is read once into a local, so the whole pass works from a single model.
        dk.calderex.sengrosapp.viewmodels.NotificationViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNotificationsEnabled = null;
        java.lang.Boolean viewModelNotificationsEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGet = false;

        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.notificationsEnabled
                    viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();
                }
            // Runs even when viewModel is null; registering null in slot 0 stops watching the
            // previous field.
            updateRegistration(0, viewModelNotificationsEnabled);


                if (viewModelNotificationsEnabled != null) {
                    // read viewModel.notificationsEnabled.get()
                    viewModelNotificationsEnabledGet = viewModelNotificationsEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notificationsEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsEnabledGet);
            // safeUnbox has already turned a null Boolean, from a missing model, field or value,
            // into false. Bits 0x10 and 0x20 go only to the local copy and are not read again
            // here.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notificationsEnabled.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: notificationsEnabled holding true gives View.GONE and hides the panel; false or
        // null gives View.VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.enableNotifications.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNotificationsEnabledGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationsEnabled
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): _all
        flag 4 (0x10L): viewModel.notificationsEnabled.get() ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): viewModel.notificationsEnabled.get() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
