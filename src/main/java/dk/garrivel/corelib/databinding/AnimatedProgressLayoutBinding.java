/*
 * Typed handle to five views of animated_progress_layout, including the custom
 * AnimatedProgressForegroundLayout. It also carries two bindable variables: a Boolean for
 * background animation and an Integer end style. The abstract setters leave dirty tracking and
 * rebind scheduling to the concrete class, while the getters return the stored fields. The static
 * inflate and bind overloads go through ViewDataBinding with this layout id and fall back to the
 * default component.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;
import dk.garrivel.corelib.animated_progressbar.AnimatedProgressForegroundLayout;

@SuppressWarnings("unchecked")
public abstract class AnimatedProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animatedProgressLayout;

  @NonNull
  public final ConstraintLayout benefitCustomProgressbar;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final LinearLayout progressDots;

  @NonNull
  public final AnimatedProgressForegroundLayout progressDrawableLayout;

  /**
   * Boxed, so null is possible. The concrete class forwards it unchanged to
   * progressDrawableLayout.setAnimationEnabled.
   */
  @Bindable
  protected Boolean mBackgroundAnimationEnabled;

  /**
   * Boxed and null until set. The concrete class forwards it as-is to
   * progressDrawableLayout.setEndStyle.
   */
  @Bindable
  protected Integer mEndStyle;

  /**
   * Stores only the views; both variables stay null until their setters are called.
   */
  protected AnimatedProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout animatedProgressLayout,
      ConstraintLayout benefitCustomProgressbar, TextView endLabel, LinearLayout progressDots,
      AnimatedProgressForegroundLayout progressDrawableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedProgressLayout = animatedProgressLayout;
    this.benefitCustomProgressbar = benefitCustomProgressbar;
    this.endLabel = endLabel;
    this.progressDots = progressDots;
    this.progressDrawableLayout = progressDrawableLayout;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setBackgroundAnimationEnabled(@Nullable Boolean backgroundAnimationEnabled);

  @Nullable
  public Boolean getBackgroundAnimationEnabled() {
    // Returns the stored field, which may be newer than what the view shows if a rebind is still
    // pending.
    return mBackgroundAnimationEnabled;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setEndStyle(@Nullable Integer endStyle);

  @Nullable
  public Integer getEndStyle() {
    // Returns the last value given to setEndStyle, or null if it was never set.
    return mEndStyle;
  }

  @NonNull
  public static AnimatedProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on this layout id mapping to this binding type. root may be null.
    return (AnimatedProgressLayoutBinding)ViewDataBinding.<AnimatedProgressLayoutBinding>inflateInternal(inflater, R.layout.animated_progress_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AnimatedProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent; the caller must attach the returned root.
    return (AnimatedProgressLayoutBinding)ViewDataBinding.<AnimatedProgressLayoutBinding>inflateInternal(inflater, R.layout.animated_progress_layout, null, false, bindingComponent);
  }

  public static AnimatedProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimatedProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated animated_progress_layout.
    return (AnimatedProgressLayoutBinding)bind(bindingComponent, view, R.layout.animated_progress_layout);
  }
}
