/*
 * Declares the typed view fields and two bindable variables, a NotificationViewModel and a
 * NotificationItemSelectedListener, for the fragment_notification_list layout. It also has getters
 * for both and static factories that inflate or bind the layout. Factories without a component
 * argument forward to deprecated overloads using the default component, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass supplies both
 * setters and the binding logic.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout enableNotifications;
    @NonNull
    public final LottieAnimationView loaderAnimationView;
    @NonNull
    public final RelativeLayout notificationFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TopbarLayout topbarNotification;
    /**
     * Returned as-is by getSelectedListener; FragmentNotificationListBindingImpl stores it without
     * scheduling a rebind, and no expression there reads it.
     */
    @Bindable
    protected dk.calderex.sengrosapp.fragments.NotificationItemSelectedListener mSelectedListener;
    /**
     * Set through setViewModel in the subclass; it is null until then, and getViewModel passes
     * that null on.
     */
    @Bindable
    protected dk.calderex.sengrosapp.viewmodels.NotificationViewModel mViewModel;

    /**
     * The subclass passes 2 as _localFieldCount and supplies the views in the order it reads them
     * from its bindings array.
     */
    protected FragmentNotificationListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View divider, ConstraintLayout enableNotifications,
        LottieAnimationView loaderAnimationView, RelativeLayout notificationFrame,
        RecyclerView recyclerView, TopbarLayout topbarNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.enableNotifications = enableNotifications;
        this.loaderAnimationView = loaderAnimationView;
        this.notificationFrame = notificationFrame;
        this.recyclerView = recyclerView;
        this.topbarNotification = topbarNotification;
    }

    /**
     * In FragmentNotificationListBindingImpl this also observes the model in slot 1 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable dk.calderex.sengrosapp.viewmodels.NotificationViewModel viewModel);

    @Nullable
    public dk.calderex.sengrosapp.viewmodels.NotificationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSelectedListener(@Nullable dk.calderex.sengrosapp.fragments.NotificationItemSelectedListener selectedListener);

    @Nullable
    public dk.calderex.sengrosapp.fragments.NotificationItemSelectedListener getSelectedListener() {
        return mSelectedListener;
    }

    /**
     * root supplies layout params; attachToRoot true also adds the inflated view to it.
     */
    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.fragment_notification_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, like passing a null root and false.
     */
    @NonNull
    public static FragmentNotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, dk.calderex.sengrosapp.R.layout.fragment_notification_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_notification_list rather than inflating one.
     */
    @NonNull
    public static FragmentNotificationListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentNotificationListBinding)bind(component, view, dk.calderex.sengrosapp.R.layout.fragment_notification_list);
    }
}
