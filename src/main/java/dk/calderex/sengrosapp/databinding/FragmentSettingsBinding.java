/*
 * Holds typed references to the views of the fragment_settings layout and the settings view model
 * bound to it. The abstract class keeps the view fields and the model reference, and
 * FragmentSettingsBindingImpl supplies the pieces that react to the model. Callers get an instance
 * from one of the static inflate or bind methods, then hand it a model through setViewModel. Every
 * inflate and bind overload without a component argument passes the default component from
 * DataBindingUtil.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.SettingsViewModel;

/**
 * Binding for fragment_settings. The segment and store rows show the view model's current segment
 * and store; the other rows are reached by the fragment for their click listeners.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView marketingContainer;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final TextView profileContainer;

  @NonNull
  public final TextView questionsContainer;

  /**
   * The segment and store rows are LinearLayout containers rather than TextViews. The texts inside
   * them are kept by the implementing class, not here.
   */
  @NonNull
  public final LinearLayout segmentContainer;

  @NonNull
  public final LinearLayout storeContainer;

  @NonNull
  public final TextView termsContainer;

  /**
   * This is the model last passed to setViewModel. It is null until setViewModel is called, which
   * is why getViewModel is marked nullable.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass reads them out of its bindings array.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalTitle,
      TextView logoutButton,
      TextView marketingContainer,
      SwitchCompat notificationsSwitch,
      TextView profileContainer,
      TextView questionsContainer,
      LinearLayout segmentContainer,
      LinearLayout storeContainer,
      TextView termsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalTitle = additionalTitle;
    this.logoutButton = logoutButton;
    this.marketingContainer = marketingContainer;
    this.notificationsSwitch = notificationsSwitch;
    this.profileContainer = profileContainer;
    this.questionsContainer = questionsContainer;
    this.segmentContainer = segmentContainer;
    this.storeContainer = storeContainer;
    this.termsContainer = termsContainer;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating the views right
   * away.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload and the one that takes only an inflater both pass the default component along to
   * the matching overload that takes a component.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated from R.layout.fragment_settings. With attachToRoot false, root only
   * supplies the layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast in the overload below assumes the view came
   * from fragment_settings.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
