/*
 * Declares the binding type for the notification_header_item layout. It exposes the
 * nearestStoresHeader view and keeps the bindable view model and notification fields with their
 * getters, while a concrete subclass supplies the setters. The static inflate and bind methods all
 * resolve to this layout's resource id, either inflating it fresh or attaching to a view that
 * already exists.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.NotificationItem;
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel;

public abstract class NotificationHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout nearestStoresHeader;

  @Bindable
  protected NotificationViewModel mViewModel;

  @Bindable
  protected NotificationItem mNotification;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected NotificationHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout nearestStoresHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearestStoresHeader = nearestStoresHeader;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNotification(@Nullable NotificationItem notification);

  @Nullable
  public NotificationItem getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the deprecated
    // variants let the caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationHeaderItemBinding>inflateInternal(inflater, R.layout.notification_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationHeaderItemBinding>inflateInternal(inflater, R.layout.notification_header_item, null, false, component);
  }

  public static NotificationHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout's id and casts the base result to this
    // type.
    return (NotificationHeaderItemBinding)bind(component, view, R.layout.notification_header_item);
  }
}
