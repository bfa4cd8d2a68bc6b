/*
 * Typed access to the five views of bottomsheet_double_picker: the root ConstraintLayout, two
 * NumberPickers, a header TextView, and an OK TextView. The binding declares no variables, so
 * these public fields are the only way it exposes the views. The static inflate and bind overloads
 * route through ViewDataBinding with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public abstract class BottomsheetDoublePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogStringPickerRoot;

  @NonNull
  public final NumberPicker doublePicker1;

  @NonNull
  public final NumberPicker doublePicker2;

  @NonNull
  public final TextView pickerHeader;

  @NonNull
  public final TextView pickerOk;

  /**
   * The view arguments must come from the inflated hierarchy. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected BottomsheetDoublePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogStringPickerRoot, NumberPicker doublePicker1,
      NumberPicker doublePicker2, TextView pickerHeader, TextView pickerOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogStringPickerRoot = dialogStringPickerRoot;
    this.doublePicker1 = doublePicker1;
    this.doublePicker2 = doublePicker2;
    this.pickerHeader = pickerHeader;
    this.pickerOk = pickerOk;
  }

  @NonNull
  public static BottomsheetDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only applies when root is non-null. The cast depends on this layout id mapping
    // to this binding type.
    return (BottomsheetDoublePickerBinding)ViewDataBinding.<BottomsheetDoublePickerBinding>inflateInternal(inflater, R.layout.bottomsheet_double_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomsheetDoublePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent; the caller must add the returned root to a hierarchy.
    return (BottomsheetDoublePickerBinding)ViewDataBinding.<BottomsheetDoublePickerBinding>inflateInternal(inflater, R.layout.bottomsheet_double_picker, null, false, bindingComponent);
  }

  public static BottomsheetDoublePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDoublePickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated bottomsheet_double_picker.
    return (BottomsheetDoublePickerBinding)bind(bindingComponent, view, R.layout.bottomsheet_double_picker);
  }
}
