/*
 * Provides the inflate and bind factories for R.layout.bottom_sheet_alert_text, whose binding
 * exposes no view fields and no variables. The overloads without a component use DataBindingUtil's
 * default one. Every overload ends in a ViewDataBinding helper with that layout id.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Binding for R.layout.bottom_sheet_alert_text.
 */
public abstract class BottomSheetAlertTextBinding extends ViewDataBinding {

  /**
   * There is nothing to store beyond what the base class keeps.
   */
  protected BottomSheetAlertTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetAlertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root view is returned unattached and the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAlertTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_alert_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<BottomSheetAlertTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_alert_text, null, false, component);
  }

  public static BottomSheetAlertTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAlertTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from bottom_sheet_alert_text.
    return (BottomSheetAlertTextBinding)bind(component, view, R.layout.bottom_sheet_alert_text);
  }
}
