/*
 * Declares final, typed references to the ten views of the accept-marketing bottom sheet: three
 * buttons, a switch and its label, two linear layouts, two dot views and a terms link. A subclass
 * fills them through the protected constructor. Callers get an instance either by inflating the
 * layout with inflate or by wrapping a view already inflated from it with bind. The overloads
 * without a component pass the default DataBindingComponent from DataBindingUtil.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Typed holder for the views of bottomsheet_accept_marketing. The layout has no variables.
 */
public abstract class BottomsheetAcceptMarketingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat acceptSwitch;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final View dotLeft;

  @NonNull
  public final View dotRight;

  @NonNull
  public final LinearLayout layoutButtonControls;

  @NonNull
  public final LinearLayout layoutSwitchControls;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final TextView termsLink;

  /**
   * Called by the implementing subclass with views it has already cast from the mapped slots. Each
   * reference is stored once and cannot be reassigned.
   */
  protected BottomsheetAcceptMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat acceptSwitch, Button buttonNo, Button buttonSave, Button buttonYes,
      View dotLeft, View dotRight, LinearLayout layoutButtonControls,
      LinearLayout layoutSwitchControls, TextView switchLabel, TextView termsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptSwitch = acceptSwitch;
    this.buttonNo = buttonNo;
    this.buttonSave = buttonSave;
    this.buttonYes = buttonYes;
    this.dotLeft = dotLeft;
    this.dotRight = dotRight;
    this.layoutButtonControls = layoutButtonControls;
    this.layoutSwitchControls = layoutSwitchControls;
    this.switchLabel = switchLabel;
    this.termsLink = termsLink;
  }

  @NonNull
  public static BottomsheetAcceptMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so a component set globally through DataBindingUtil
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_accept_marketing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetAcceptMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<BottomsheetAcceptMarketingBinding>inflateInternal(inflater, R.layout.bottomsheet_accept_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAcceptMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_accept_marketing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetAcceptMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<BottomsheetAcceptMarketingBinding>inflateInternal(inflater, R.layout.bottomsheet_accept_marketing, null, false, component);
  }

  public static BottomsheetAcceptMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetAcceptMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from this layout, or the binding
    // found will not be of this type.
    return (BottomsheetAcceptMarketingBinding)bind(component, view, R.layout.bottomsheet_accept_marketing);
  }
}
