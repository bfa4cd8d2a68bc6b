/*
 * Declares the typed handle for the PIN bottom sheet layout, with one final field per exposed
 * view, including four nested bindings for the PIN digit rows, plus two bindable variables, a
 * CustomerCard and a PinViewModel. Callers get an instance from one of the inflate or bind
 * factories, all of which use R.layout.bottomsheet_pin. They then pass in the variables through
 * the abstract setters, which BottomsheetPinBindingImpl implements. The getters return whatever
 * the last setter stored, or null before any setter has run.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.data.CustomerCard;
import dk.calderex.sengrosapp.viewmodels.PinViewModel;

public abstract class BottomsheetPinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomsheetPinBackground;

  /**
   * The four digit fields hold child bindings of the included digit layout, not plain views, so
   * each one carries its own variables and bind pass.
   */
  @NonNull
  public final PinDigitLayoutBinding pinDigit1;

  @NonNull
  public final PinDigitLayoutBinding pinDigit2;

  @NonNull
  public final PinDigitLayoutBinding pinDigit3;

  @NonNull
  public final PinDigitLayoutBinding pinDigit4;

  @NonNull
  public final TextView pinHeader;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final LinearLayout pinMainLayout;

  @NonNull
  public final TextView pinMissing;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final TopbarLayout topbarPin;

  @NonNull
  public final LottieAnimationView validationAnimationView;

  /**
   * Backing field for the customer card variable, read back through getCustomerCard.
   */
  @Bindable
  protected CustomerCard mCustomerCard;

  /**
   * Backing field for the view model; the subclass setter registers it for change callbacks before
   * storing it here.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable slots the base class tracks, and the subclass passes 5.
   */
  protected BottomsheetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomsheetPinBackground, PinDigitLayoutBinding pinDigit1,
      PinDigitLayoutBinding pinDigit2, PinDigitLayoutBinding pinDigit3,
      PinDigitLayoutBinding pinDigit4, TextView pinHeader, LinearLayout pinLayout,
      LinearLayout pinMainLayout, TextView pinMissing, TextView pinText, TopbarLayout topbarPin,
      LottieAnimationView validationAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetPinBackground = bottomsheetPinBackground;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinHeader = pinHeader;
    this.pinLayout = pinLayout;
    this.pinMainLayout = pinMainLayout;
    this.pinMissing = pinMissing;
    this.pinText = pinText;
    this.topbarPin = topbarPin;
    this.validationAnimationView = validationAnimationView;
  }

  public abstract void setCustomerCard(@Nullable CustomerCard customerCard);

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CustomerCard getCustomerCard() {
    return mCustomerCard;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static BottomsheetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static BottomsheetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPinBinding>inflateInternal(inflater, R.layout.bottomsheet_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static BottomsheetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPinBinding>inflateInternal(inflater, R.layout.bottomsheet_pin, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view is expected to come from
   * R.layout.bottomsheet_pin.
   */
  @NonNull
  public static BottomsheetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetPinBinding)bind(component, view, R.layout.bottomsheet_pin);
  }
}
