/*
 * Gives typed access to four views of the animated_background_layout resource, along with static
 * factories that either inflate that layout or attach to a view of it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, so the concrete object comes from
 * data binding's mapper. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables; it only holds
 * the view references it is given.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

@SuppressWarnings("unchecked")
public abstract class AnimatedBackgroundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitProgressImage;

  @NonNull
  public final ConstraintLayout progressBackgroundCl;

  @NonNull
  public final View progressClipView;

  @NonNull
  public final TextView progressLabel;

  /**
   * The view arguments must already be resolved from the inflated hierarchy. _localFieldCount is
   * the number of observable fields the subclass tracks, and it is handed straight to
   * ViewDataBinding.
   */
  protected AnimatedBackgroundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView benefitProgressImage,
      ConstraintLayout progressBackgroundCl, View progressClipView, TextView progressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitProgressImage = benefitProgressImage;
    this.progressBackgroundCl = progressBackgroundCl;
    this.progressClipView = progressClipView;
    this.progressLabel = progressLabel;
  }

  @NonNull
  public static AnimatedBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves exactly like the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null. The cast holds
    // because the mapper picks the binding class from this layout id.
    return (AnimatedBackgroundLayoutBinding)ViewDataBinding.<AnimatedBackgroundLayoutBinding>inflateInternal(inflater, R.layout.animated_background_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AnimatedBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimatedBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return (AnimatedBackgroundLayoutBinding)ViewDataBinding.<AnimatedBackgroundLayoutBinding>inflateInternal(inflater, R.layout.animated_background_layout, null, false, bindingComponent);
  }

  public static AnimatedBackgroundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimatedBackgroundLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of an inflated animated_background_layout, since the mapper
    // builds the binding for this layout id.
    return (AnimatedBackgroundLayoutBinding)bind(bindingComponent, view, R.layout.animated_background_layout);
  }
}
