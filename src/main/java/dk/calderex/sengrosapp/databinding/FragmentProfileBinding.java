/*
 * Exposes the profile layout's views as public final fields and holds the ProfileViewModel bound
 * to them. The fields include the two PIN entry fields, the store and segment containers, the
 * phone section and a TopbarLayout. A subclass supplies setViewModel and the binding logic; this
 * class only stores what its constructor receives. The static inflate overloads resolve to
 * R.layout.fragment_profile through inflateInternal, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The bind overloads attach to an existing view of that layout.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryCodeLayout;

  @NonNull
  public final TextView deleteProfileButton;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView newPinTitle;

  @NonNull
  public final FrameLayout onboardingPinFrame;

  @NonNull
  public final LinearLayout phoneContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneTitle;

  /**
   * The two PIN fields are separate EditText views; this class reads neither of them.
   */
  @NonNull
  public final EditText pin1Et;

  @NonNull
  public final EditText pin2Et;

  @NonNull
  public final TextView profilePinTitle;

  @NonNull
  public final LinearLayout profileSettingsContainer;

  @NonNull
  public final TextView repeatPinTitle;

  @NonNull
  public final ConstraintLayout segmentContainer;

  @NonNull
  public final ConstraintLayout storeContainer;

  /**
   * Typed as the app's TopbarLayout, so the layout must declare that class for the subclass's cast
   * to succeed.
   */
  @NonNull
  public final TopbarLayout topBarProfile;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The seventeen views are stored in the order they arrive. The subclass must pass each one in
   * its matching position, because several parameters share a type and a swap would still compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countryCodeLayout, TextView deleteProfileButton, TextView emailTitle,
      ImageView flagImage, TextView newPinTitle, FrameLayout onboardingPinFrame,
      LinearLayout phoneContainer, View phoneDivider, TextView phoneTitle, EditText pin1Et,
      EditText pin2Et, TextView profilePinTitle, LinearLayout profileSettingsContainer,
      TextView repeatPinTitle, ConstraintLayout segmentContainer,
      ConstraintLayout storeContainer, TopbarLayout topBarProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeLayout = countryCodeLayout;
    this.deleteProfileButton = deleteProfileButton;
    this.emailTitle = emailTitle;
    this.flagImage = flagImage;
    this.newPinTitle = newPinTitle;
    this.onboardingPinFrame = onboardingPinFrame;
    this.phoneContainer = phoneContainer;
    this.phoneDivider = phoneDivider;
    this.phoneTitle = phoneTitle;
    this.pin1Et = pin1Et;
    this.pin2Et = pin2Et;
    this.profilePinTitle = profilePinTitle;
    this.profileSettingsContainer = profileSettingsContainer;
    this.repeatPinTitle = repeatPinTitle;
    this.segmentContainer = segmentContainer;
    this.storeContainer = storeContainer;
    this.topBarProfile = topBarProfile;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
