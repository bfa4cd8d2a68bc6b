/*
 * Exposes the FrameLayout root and EditText of pin_digit_layout, along with two bindable
 * variables: a digit index and a PinViewModel. The setters are abstract. PinDigitLayoutBindingImpl
 * stores each value, marks it dirty and requests a rebind. That rebind asks the view model for a
 * text watcher and a focus listener for the digit and attaches both to the EditText. inflate and
 * bind resolve R.layout.pin_digit_layout through ViewDataBinding.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.PinViewModel;

/**
 * Binding for one pin_digit_layout: a single-digit field whose text watcher and focus listener
 * come from the view model for the digit number pinDigit.
 */
public abstract class PinDigitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pinDigitRoot;

  @NonNull
  public final EditText pinDigitText;

  /**
   * Holds the last value given to setPinDigit. It is 0 until set, and it is passed to the view
   * model as the digit number.
   */
  @Bindable
  protected int mPinDigit;

  /**
   * Null until setViewModel is called. While it is null, the rebind passes null listeners to the
   * field.
   */
  @Bindable
  protected PinViewModel mViewModel;

  protected PinDigitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pinDigitRoot, EditText pinDigitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinDigitRoot = pinDigitRoot;
    this.pinDigitText = pinDigitText;
  }

  /**
   * Storing the value and dirtying it are left to the subclass, so a subclass that skips either
   * leaves the listeners stale.
   */
  public abstract void setPinDigit(int pinDigit);

  public int getPinDigit() {
    return mPinDigit;
  }

  /**
   * The subclass must also register the view model for change notifications.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PinDigitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinDigitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and passed on to inflateInternal.
    return ViewDataBinding.<PinDigitLayoutBinding>inflateInternal(inflater, R.layout.pin_digit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PinDigitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinDigitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so XML layout params are not resolved against a container.
    return ViewDataBinding.<PinDigitLayoutBinding>inflateInternal(inflater, R.layout.pin_digit_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated pin_digit_layout, or the cast below fails.
   */
  public static PinDigitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinDigitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinDigitLayoutBinding)bind(component, view, R.layout.pin_digit_layout);
  }
}
