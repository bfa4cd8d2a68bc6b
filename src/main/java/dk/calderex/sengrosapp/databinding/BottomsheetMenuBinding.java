/*
 * Exposes the header, the three option rows and the primary-card container of bottomsheet_menu as
 * typed fields, and provides static factories to obtain them. Inflation goes through
 * inflateInternal with R.layout.bottomsheet_menu, and attachment to an existing root goes through
 * the base bind. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The one-argument inflate uses no parent and does not
 * attach.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Binding for R.layout.bottomsheet_menu.
 */
public abstract class BottomsheetMenuBinding extends ViewDataBinding {

  @NonNull
  public final TextView menuHeader;

  /**
   * Together with menuOption2 and menuOption3 these are separate fields, not a list; callers
   * address each option by name.
   */
  @NonNull
  public final TextView menuOption1;

  @NonNull
  public final TextView menuOption2;

  @NonNull
  public final TextView menuOption3;

  @NonNull
  public final LinearLayout primaryCardOption;

  /**
   * Views are passed in field order. In the implementation's slots, menuOption3 sits after
   * primaryCardOption, so the order differs there.
   */
  protected BottomsheetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuHeader, TextView menuOption1, TextView menuOption2, TextView menuOption3,
      LinearLayout primaryCardOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuHeader = menuHeader;
    this.menuOption1 = menuOption1;
    this.menuOption2 = menuOption2;
    this.menuOption3 = menuOption3;
    this.primaryCardOption = primaryCardOption;
  }

  @NonNull
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag but fixes the component to the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetMenuBinding>inflateInternal(inflater, R.layout.bottomsheet_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller decides where the returned root goes.
    return ViewDataBinding.<BottomsheetMenuBinding>inflateInternal(inflater, R.layout.bottomsheet_menu, null, false, component);
  }

  /**
   * Wraps an existing bottomsheet_menu root using the default component.
   */
  public static BottomsheetMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup is cast to this type; the view is expected to come from this
    // layout.
    return (BottomsheetMenuBinding)bind(component, view, R.layout.bottomsheet_menu);
  }
}
