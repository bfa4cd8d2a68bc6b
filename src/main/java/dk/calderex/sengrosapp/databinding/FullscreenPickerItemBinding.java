/*
 * Gives typed access to the four views of fullscreen_picker_item: the frame, the label, the check
 * mark and the bottom divider. The layout declares no variables, so this class has no model field
 * or setter. Instances come from the static inflate or bind methods, which all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fullscreen_picker_item.
 * FullscreenPickerItemBindingImpl fills the fields from the array that mapBindings produces.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;

/**
 * Typed holder for the views of fullscreen_picker_item. The layout has no variables.
 */
public abstract class FullscreenPickerItemBinding extends ViewDataBinding {
  /**
   * This is a plain View rather than a TextView or ImageView, so only generic View methods such as
   * setVisibility are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView categoryChecked;

  @NonNull
  public final TextView categoryText;

  /**
   * The item's root view, stored at index 0 by the implementing class.
   */
  @NonNull
  public final ConstraintLayout gridItemFrame;

  /**
   * _localFieldCount is 0 for this layout because there is nothing observable to watch.
   */
  protected FullscreenPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView categoryChecked, TextView categoryText,
      ConstraintLayout gridItemFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.categoryChecked = categoryChecked;
    this.categoryText = categoryText;
    this.gridItemFrame = gridItemFrame;
  }

  /**
   * Passes the default component from DataBindingUtil along to the four-argument overload.
   */
  @NonNull
  public static FullscreenPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fullscreen_picker_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FullscreenPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<FullscreenPickerItemBinding>inflateInternal(inflater, R.layout.fullscreen_picker_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FullscreenPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fullscreen_picker_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FullscreenPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullscreenPickerItemBinding>inflateInternal(inflater, R.layout.fullscreen_picker_item, null, false, component);
  }

  /**
   * The view passed in should be the root of an inflated fullscreen_picker_item.
   */
  public static FullscreenPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FullscreenPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A root from another layout gives a
    // binding of another class.
    return (FullscreenPickerItemBinding)bind(component, view, R.layout.fullscreen_picker_item);
  }
}
