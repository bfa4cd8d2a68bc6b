/*
 * Exposes the play-and-win front layout's views as public final fields and holds the
 * PlayAndWinViewModel bound to them. setViewModel and the binding logic are left to a subclass.
 * Every static inflate overload ends in inflateInternal with R.layout.fragment_play_and_win_front;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The bind overloads
 * attach to an already inflated view of that same layout instead of inflating a new one.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel;

public abstract class FragmentPlayAndWinFrontBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptPrivacyText;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final ConstraintLayout flexDetailsBox;

  @NonNull
  public final TextView flexDetailsHeader;

  @NonNull
  public final TextView flexDetailsSubheader;

  @NonNull
  public final TextView letsPlayButton;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final ImageView uncheckedImage;

  /**
   * The subclass reads this when bindings run and again when a click callback fires. It stays null
   * until setViewModel is called.
   */
  @Bindable
  protected PlayAndWinViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks. The views arrive in the
   * order the subclass casts them from its bindings array. Several arguments share a type, so a
   * swapped position would still compile.
   */
  protected FragmentPlayAndWinFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptPrivacyText, ImageView checkedImage, ConstraintLayout flexDetailsBox,
      TextView flexDetailsHeader, TextView flexDetailsSubheader, TextView letsPlayButton,
      EditText phoneEdittext, ImageView uncheckedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPrivacyText = acceptPrivacyText;
    this.checkedImage = checkedImage;
    this.flexDetailsBox = flexDetailsBox;
    this.flexDetailsHeader = flexDetailsHeader;
    this.flexDetailsSubheader = flexDetailsSubheader;
    this.letsPlayButton = letsPlayButton;
    this.phoneEdittext = phoneEdittext;
    this.uncheckedImage = uncheckedImage;
  }

  public abstract void setViewModel(@Nullable PlayAndWinViewModel viewModel);

  @Nullable
  public PlayAndWinViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayAndWinFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads build
    // the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayAndWinFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayAndWinFrontBinding>inflateInternal(inflater, R.layout.fragment_play_and_win_front, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayAndWinFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayAndWinFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is left unattached. The caller must
    // add the binding's root view to a container itself.
    return ViewDataBinding.<FragmentPlayAndWinFrontBinding>inflateInternal(inflater, R.layout.fragment_play_and_win_front, null, false, component);
  }

  public static FragmentPlayAndWinFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayAndWinFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_play_and_win_front layout.
    return (FragmentPlayAndWinFrontBinding)bind(component, view, R.layout.fragment_play_and_win_front);
  }
}
