/*
 * Declares final, typed references to the five views of the accept-terms bottom sheet: a title, a
 * body text, a button and two dot views. A subclass fills them through the protected constructor.
 * inflate creates the layout and its binding, and bind wraps a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Typed holder for the views of bottomsheet_accept_terms. The layout has no variables.
 */
public abstract class BottomsheetAcceptTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final View dotLeft;

  @NonNull
  public final View dotRight;

  @NonNull
  public final TextView title;

  /**
   * Receives views already cast by the subclass from their mapped slots and stores each reference
   * once.
   */
  protected BottomsheetAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, Button button, View dotLeft, View dotRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.button = button;
    this.dotLeft = dotLeft;
    this.dotRight = dotRight;
    this.title = title;
  }

  @NonNull
  public static BottomsheetAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_accept_terms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<BottomsheetAcceptTermsBinding>inflateInternal(inflater, R.layout.bottomsheet_accept_terms, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_accept_terms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no container layout params.
    return ViewDataBinding.<BottomsheetAcceptTermsBinding>inflateInternal(inflater, R.layout.bottomsheet_accept_terms, null, false, component);
  }

  public static BottomsheetAcceptTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetAcceptTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (BottomsheetAcceptTermsBinding)bind(component, view, R.layout.bottomsheet_accept_terms);
  }
}
