/*
 * Declares the binding for the top bar layout. It exposes the bar's containers, back and close
 * images, title, subtitle and options texts, the notification text and a Lottie animation view,
 * and holds one bindable TopbarViewModel. Instances come from inflate, which builds
 * R.layout.topbar_layout, or from bind, which wraps a view already inflated from that layout;
 * overloads without a component forward DataBindingUtil's default component to their
 * component-taking twin. How the view model reaches the views is left to the concrete subclass
 * that implements setViewModel.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.TopbarViewModel;

public abstract class TopbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionButton;

  /**
   * Lottie view from the com.airbnb.lottie library; nothing in this class starts or stops its
   * animation.
   */
  @NonNull
  public final LottieAnimationView notificationAnimationView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final ConstraintLayout topTop;

  @NonNull
  public final ImageView topbarBackImg;

  @NonNull
  public final ImageView topbarCloseImg;

  @NonNull
  public final TextView topbarOptionsText;

  @NonNull
  public final ConstraintLayout topbarStandard;

  @NonNull
  public final TextView topbarSubtitle;

  @NonNull
  public final TextView topbarTitle;

  @Bindable
  protected TopbarViewModel mViewModel;

  /**
   * Subclasses pass the ten views in this exact order; several share a type (three
   * ConstraintLayouts, four TextViews, two ImageViews), so a swap would compile yet bind the wrong
   * view.
   */
  protected TopbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionButton, LottieAnimationView notificationAnimationView,
      TextView notificationText, ConstraintLayout topTop, ImageView topbarBackImg,
      ImageView topbarCloseImg, TextView topbarOptionsText, ConstraintLayout topbarStandard,
      TextView topbarSubtitle, TextView topbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.notificationAnimationView = notificationAnimationView;
    this.notificationText = notificationText;
    this.topTop = topTop;
    this.topbarBackImg = topbarBackImg;
    this.topbarCloseImg = topbarCloseImg;
    this.topbarOptionsText = topbarOptionsText;
    this.topbarStandard = topbarStandard;
    this.topbarSubtitle = topbarSubtitle;
    this.topbarTitle = topbarTitle;
  }

  /**
   * Abstract: the implementing class stores the model in mViewModel and updates the bar, and
   * getViewModel only returns what it stored.
   */
  public abstract void setViewModel(@Nullable TopbarViewModel viewModel);

  @Nullable
  public TopbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the bar is not added to
    // it.
    return ViewDataBinding.<TopbarLayoutBinding>inflateInternal(inflater, R.layout.topbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the bar detached and without parent layout parameters.
    return ViewDataBinding.<TopbarLayoutBinding>inflateInternal(inflater, R.layout.topbar_layout, null, false, component);
  }

  public static TopbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.topbar_layout.
    return (TopbarLayoutBinding)bind(component, view, R.layout.topbar_layout);
  }
}
