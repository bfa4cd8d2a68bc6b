/*
 * Exposes the onboarding screen's views as typed, non-null fields, so callers reach them without
 * looking them up. Callers get an instance from one of the inflate overloads, which build the view
 * tree from R.layout.activity_onboarding, or from bind, which wraps a tree that is already
 * inflated. Every overload ends in a ViewDataBinding helper that takes the layout id and an
 * optional binding component. The overloads without a component use DataBindingUtil's default one.
 * The concrete subclass finds each view in the tree and passes it to the protected constructor.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dk.calderex.sengrosapp.R;

/**
 * Typed holder for the views of activity_onboarding. The layout has no variables.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned once in the constructor, so each one keeps pointing at
   * the same view object for the life of the binding.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView nextArrow;

  /**
   * onboardingBackButton and onboardingNextButton are typed as FrameLayout, not Button, and they
   * are separate fields from the arrow images backArrow and nextArrow.
   */
  @NonNull
  public final FrameLayout onboardingBackButton;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final LinearLayout onboardingContinueLayout;

  @NonNull
  public final FrameLayout onboardingNextButton;

  @NonNull
  public final LinearLayout onboardingNextButtonLayout;

  @NonNull
  public final Button onboardingNoButton;

  @NonNull
  public final FrameLayout onboardingPinFrame;

  @NonNull
  public final LinearLayout onboardingQuestionLayout;

  @NonNull
  public final VideoView onboardingVideoView;

  @NonNull
  public final Button onboardingYesButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Only subclasses call this, with every view already found. Arguments must follow the field
   * order: three parameters are FrameLayouts and four are LinearLayouts, so a misordered call
   * would still compile and hand a view to the wrong field.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, LinearLayout bottomLayout, ImageView nextArrow,
      FrameLayout onboardingBackButton, Button onboardingContinueButton,
      LinearLayout onboardingContinueLayout, FrameLayout onboardingNextButton,
      LinearLayout onboardingNextButtonLayout, Button onboardingNoButton,
      FrameLayout onboardingPinFrame, LinearLayout onboardingQuestionLayout,
      VideoView onboardingVideoView, Button onboardingYesButton, ViewPager pager,
      TabLayout tabDots) {
    // _localFieldCount tells the base class how many observable fields it tracks. The onboarding
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.nextArrow = nextArrow;
    this.onboardingBackButton = onboardingBackButton;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingContinueLayout = onboardingContinueLayout;
    this.onboardingNextButton = onboardingNextButton;
    this.onboardingNextButtonLayout = onboardingNextButtonLayout;
    this.onboardingNoButton = onboardingNoButton;
    this.onboardingPinFrame = onboardingPinFrame;
    this.onboardingQuestionLayout = onboardingQuestionLayout;
    this.onboardingVideoView = onboardingVideoView;
    this.onboardingYesButton = onboardingYesButton;
    this.pager = pager;
    this.tabDots = tabDots;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, then returns the
    // subclass instance typed as this class.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_onboarding. The view passed should
   * be the root of that tree.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what lets the library pick the binding class. The cast is only valid when
    // the view came from R.layout.activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
