/*
 * Declares the typed view handle for the primary_card_dialog layout. It holds five view fields
 * captured at construction and two bindable click listeners. Static factories either inflate that
 * layout or attach to an already inflated view, and all of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id; the shorter
 * overloads only add DataBindingUtil.getDefaultComponent(). Callers set the listeners through the
 * abstract setters, and the concrete subclass puts each one on the accept or decline button.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

public abstract class PrimaryCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final FrameLayout checkMarkContainer;

  @NonNull
  public final TextView declineButton;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final TextView dialogText;

  /**
   * Holds whatever was last passed to setDeclineListener, including null, and is returned by
   * getDeclineListener.
   */
  @Bindable
  protected View.OnClickListener mDeclineListener;

  @Bindable
  protected View.OnClickListener mAcceptListener;

  /**
   * The view references arrive already resolved and are stored final, so they stay the same for
   * the binding's lifetime; _localFieldCount goes straight to the base class.
   */
  protected PrimaryCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptButton, FrameLayout checkMarkContainer, TextView declineButton,
      TextView dialogHeader, TextView dialogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.checkMarkContainer = checkMarkContainer;
    this.declineButton = declineButton;
    this.dialogHeader = dialogHeader;
    this.dialogText = dialogText;
  }

  public abstract void setDeclineListener(@Nullable View.OnClickListener declineListener);

  @Nullable
  public View.OnClickListener getDeclineListener() {
    return mDeclineListener;
  }

  public abstract void setAcceptListener(@Nullable View.OnClickListener acceptListener);

  @Nullable
  public View.OnClickListener getAcceptListener() {
    return mAcceptListener;
  }

  @NonNull
  public static PrimaryCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new tree under root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrimaryCardDialogBinding>inflateInternal(inflater, R.layout.primary_card_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PrimaryCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is not attached to anything and takes no layout parameters
    // from a container.
    return ViewDataBinding.<PrimaryCardDialogBinding>inflateInternal(inflater, R.layout.primary_card_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static PrimaryCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCardDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's tree came from primary_card_dialog, whose id is handed
    // to the base lookup.
    return (PrimaryCardDialogBinding)bind(bindingComponent, view, R.layout.primary_card_dialog);
  }
}
