/*
 * Holds typed references to the views of the bottomsheet_dialog layout: a dimming view, a header,
 * two text lines, an options container and two buttons. It also offers static factories to inflate
 * the layout or bind a view that is already inflated. The plain overloads pass the default binding
 * component to the deprecated ones, which use the layout resource id. The constructor only stores
 * views that a subclass has found.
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

public abstract class BottomsheetDialogBinding extends ViewDataBinding {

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

  @NonNull
  public final TextView dialogText2;

  @NonNull
  public final ConstraintLayout menuOptions;

  /**
   * Each view is stored unchanged in a final field. dialogText1 and dialogText2 are both TextView,
   * as are buttonNo and buttonOk, so swapping either pair still compiles but wires the wrong
   * views.
   */
  protected BottomsheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundDim, Button buttonNo, Button buttonOk, TextView dialogHeader,
      ConstraintLayout dialogStringPickerRoot, TextView dialogText1, TextView dialogText2,
      ConstraintLayout menuOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDim = backgroundDim;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.dialogHeader = dialogHeader;
    this.dialogStringPickerRoot = dialogStringPickerRoot;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.menuOptions = menuOptions;
  }

  @NonNull
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root get matching layout parameters, and attachToRoot set to true adds the
    // root to that parent as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottomsheet_dialog and returns its binding cast to this
    // type.
    return ViewDataBinding.<BottomsheetDialogBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog, null, false, component);
  }

  /**
   * The view must be the root of a bottomsheet_dialog hierarchy, since this layout's id is what
   * gets passed on.
   */
  public static BottomsheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetDialogBinding)bind(component, view, R.layout.bottomsheet_dialog);
  }
}
