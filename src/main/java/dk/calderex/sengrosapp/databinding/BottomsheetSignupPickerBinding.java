/*
 * Exposes the four views of the signup picker bottom sheet: the root ConstraintLayout, a
 * NumberPicker, a header TextView and the TextView signupPickerOk. There are no bindable
 * variables. Callers obtain it through the inflate or bind factories for
 * R.layout.bottomsheet_signup_picker and then configure the picker themselves.
 */
package dk.calderex.sengrosapp.databinding;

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

import dk.calderex.sengrosapp.R;

public abstract class BottomsheetSignupPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogStringPickerRoot;

  /**
   * This class sets no range or displayed values on the picker; callers configure them.
   */
  @NonNull
  public final NumberPicker signupPicker;

  @NonNull
  public final TextView signupPickerHeader;

  @NonNull
  public final TextView signupPickerOk;

  protected BottomsheetSignupPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogStringPickerRoot, NumberPicker signupPicker,
      TextView signupPickerHeader, TextView signupPickerOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogStringPickerRoot = dialogStringPickerRoot;
    this.signupPicker = signupPicker;
    this.signupPickerHeader = signupPickerHeader;
    this.signupPickerOk = signupPickerOk;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BottomsheetSignupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSignupPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_signup_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static BottomsheetSignupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSignupPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_signup_picker, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view is expected to come from
   * R.layout.bottomsheet_signup_picker.
   */
  @NonNull
  public static BottomsheetSignupPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignupPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetSignupPickerBinding)bind(component, view, R.layout.bottomsheet_signup_picker);
  }
}
