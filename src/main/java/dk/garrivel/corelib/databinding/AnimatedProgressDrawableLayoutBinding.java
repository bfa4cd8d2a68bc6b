/*
 * Typed handle to the four views of animated_progress_drawable_layout, plus two Drawable variables
 * that the layout binds to view backgrounds. The setters are abstract, so the concrete class can
 * record dirty bits and schedule a rebind. The getters read the protected fields directly. The
 * static inflate and bind overloads route through ViewDataBinding with this layout id, supplying
 * the default component when none is given.
 */
package dk.garrivel.corelib.databinding;

import android.graphics.drawable.Drawable;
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

import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public abstract class AnimatedProgressDrawableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitProgressImage;

  @NonNull
  public final ConstraintLayout progressBackgroundCl;

  @NonNull
  public final View progressClipView;

  @NonNull
  public final TextView progressLabel;

  @Bindable
  protected Drawable mAnimationProgressImageResource;

  /**
   * A Drawable, not a color value. The concrete class applies it as the background of
   * progressBackgroundCl.
   */
  @Bindable
  protected Drawable mProgressBackgroundColor;

  /**
   * Stores only the views; both variables stay null until their setters run.
   */
  protected AnimatedProgressDrawableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView benefitProgressImage,
      ConstraintLayout progressBackgroundCl, View progressClipView, TextView progressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitProgressImage = benefitProgressImage;
    this.progressBackgroundCl = progressBackgroundCl;
    this.progressClipView = progressClipView;
    this.progressLabel = progressLabel;
  }

  /**
   * Implementations must store the value and request a rebind; null is accepted and passed on.
   */
  public abstract void setAnimationProgressImageResource(@Nullable Drawable animationProgressImageResource);

  @Nullable
  public Drawable getAnimationProgressImageResource() {
    // Reflects the latest setter call, even before the scheduled rebind has applied it to a view.
    return mAnimationProgressImageResource;
  }

  /**
   * Same contract as the other setter: store the value, mark it dirty, request a rebind; null is
   * allowed.
   */
  public abstract void setProgressBackgroundColor(@Nullable Drawable progressBackgroundColor);

  @Nullable
  public Drawable getProgressBackgroundColor() {
    // Returns the stored field without any conversion.
    return mProgressBackgroundColor;
  }

  @NonNull
  public static AnimatedProgressDrawableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedProgressDrawableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is null, attachToRoot has no parent to attach to. The cast depends on this layout
    // id mapping to this binding type.
    return (AnimatedProgressDrawableLayoutBinding)ViewDataBinding.<AnimatedProgressDrawableLayoutBinding>inflateInternal(inflater, R.layout.animated_progress_drawable_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AnimatedProgressDrawableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedProgressDrawableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent; the caller adds the returned root to a hierarchy.
    return (AnimatedProgressDrawableLayoutBinding)ViewDataBinding.<AnimatedProgressDrawableLayoutBinding>inflateInternal(inflater, R.layout.animated_progress_drawable_layout, null, false, bindingComponent);
  }

  public static AnimatedProgressDrawableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimatedProgressDrawableLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated animated_progress_drawable_layout.
    return (AnimatedProgressDrawableLayoutBinding)bind(bindingComponent, view, R.layout.animated_progress_drawable_layout);
  }
}
