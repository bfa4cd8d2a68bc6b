/*
 * Declares the binding type for the notification_row_item layout and exposes fifteen of its views:
 * text views, buttons, progress bars, an image, a divider and several layouts. The constructor
 * stores the views passed in by a concrete subclass. The bindable view model and notification are
 * kept with getters, and their setters are left abstract. Every static inflate and bind method
 * resolves to R.layout.notification_row_item.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.NotificationItem;
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel;

public abstract class NotificationRowItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; callers use these references to
   * reach the row's views directly.
   */
  @NonNull
  public final TextView answerText;

  @NonNull
  public final ProgressBar buttonActivityIndicator1;

  @NonNull
  public final ProgressBar buttonActivityIndicator2;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final View notificationDivider;

  @NonNull
  public final TextView notificationHeader;

  @NonNull
  public final TextView notificationNoCards;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout notificationTextLayout;

  @NonNull
  public final ConstraintLayout questionAnsweredLayout;

  @NonNull
  public final Button questionButton1;

  @NonNull
  public final Button questionButton2;

  @NonNull
  public final Button questionMultipleButton;

  @NonNull
  public final ConstraintLayout questionMultipleOptionsLayout;

  @NonNull
  public final LinearLayout questionTwoOptionsLayout;

  @Bindable
  protected NotificationViewModel mViewModel;

  @Bindable
  protected NotificationItem mNotification;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this parameter order;
   * swapping two views of the same type, such as the two question buttons, would still compile but
   * store the wrong view in each field.
   */
  protected NotificationRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, ProgressBar buttonActivityIndicator1,
      ProgressBar buttonActivityIndicator2, ImageView checkmark, View notificationDivider,
      TextView notificationHeader, TextView notificationNoCards, TextView notificationText,
      LinearLayout notificationTextLayout, ConstraintLayout questionAnsweredLayout,
      Button questionButton1, Button questionButton2, Button questionMultipleButton,
      ConstraintLayout questionMultipleOptionsLayout, LinearLayout questionTwoOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.buttonActivityIndicator1 = buttonActivityIndicator1;
    this.buttonActivityIndicator2 = buttonActivityIndicator2;
    this.checkmark = checkmark;
    this.notificationDivider = notificationDivider;
    this.notificationHeader = notificationHeader;
    this.notificationNoCards = notificationNoCards;
    this.notificationText = notificationText;
    this.notificationTextLayout = notificationTextLayout;
    this.questionAnsweredLayout = questionAnsweredLayout;
    this.questionButton1 = questionButton1;
    this.questionButton2 = questionButton2;
    this.questionMultipleButton = questionMultipleButton;
    this.questionMultipleOptionsLayout = questionMultipleOptionsLayout;
    this.questionTwoOptionsLayout = questionTwoOptionsLayout;
  }

  /**
   * The setters are abstract, and the getters simply return whatever the subclass setter last
   * stored, null until one is called.
   */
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
  public static NotificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload that takes a component is
    // where every inflate variant ends up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationRowItemBinding>inflateInternal(inflater, R.layout.notification_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationRowItemBinding>inflateInternal(inflater, R.layout.notification_row_item, null, false, component);
  }

  public static NotificationRowItemBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (NotificationRowItemBinding)bind(component, view, R.layout.notification_row_item);
  }
}
