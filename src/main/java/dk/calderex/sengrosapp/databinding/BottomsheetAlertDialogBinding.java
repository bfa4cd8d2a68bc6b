/*
 * Declares final, typed references to the six views of the alert-dialog bottom sheet: a dim
 * background view, a header and a text view, two buttons and the root ConstraintLayout. A subclass
 * fills them through the protected constructor. inflate creates the layout with its binding, and
 * bind wraps a view already inflated from it. Overloads without a component use the default
 * DataBindingComponent.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Binding for R.layout.bottomsheet_alert_dialog.
 */
public abstract class BottomsheetAlertDialogBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundDim;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final ConstraintLayout dialogStringPickerRoot;

  @NonNull
  public final TextView dialogText1;

  /**
   * Unlike the two accept-sheet bindings, the root is one of the stored fields, so the subclass
   * needs no separate root reference.
   */
  protected BottomsheetAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundDim, Button buttonNo, Button buttonOk, TextView dialogHeader, ConstraintLayout dialogStringPickerRoot, TextView dialogText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDim = backgroundDim;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.dialogHeader = dialogHeader;
    this.dialogStringPickerRoot = dialogStringPickerRoot;
    this.dialogText1 = dialogText1;
  }

  @NonNull
  public static BottomsheetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<BottomsheetAlertDialogBinding>inflateInternal(inflater, R.layout.bottomsheet_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<BottomsheetAlertDialogBinding>inflateInternal(inflater, R.layout.bottomsheet_alert_dialog, null, false, component);
  }

  public static BottomsheetAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the binding found will not be of this type.
    return (BottomsheetAlertDialogBinding)bind(component, view, R.layout.bottomsheet_alert_dialog);
  }
}
