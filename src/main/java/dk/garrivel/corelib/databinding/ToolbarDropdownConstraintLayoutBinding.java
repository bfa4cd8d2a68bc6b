/*
 * Exposes the twelve views of the toolbar_dropdown_constraint_layout layout as final fields and
 * offers static factories that return a binding for that layout. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout resource to ViewDataBinding.inflateInternal. The bind overloads follow the same
 * chain for a view that is already inflated. The subclass locates the views and passes them to the
 * protected constructor, so each field is assigned once, at construction.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;

public abstract class ToolbarDropdownConstraintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final FrameLayout menuEndFl;

  @NonNull
  public final ImageView menuEndIv;

  @NonNull
  public final LinearLayout menuStartFl;

  @NonNull
  public final ImageView menuStartIv;

  @NonNull
  public final ConstraintLayout overlayDropdownContainer;

  @NonNull
  public final LinearLayout overlayDropdownList;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topbarBackground;

  @NonNull
  public final LinearLayout topbarCenterLayout;

  /**
   * Receives each view already cast to its field type. _localFieldCount, the number of observable
   * slots the subclass tracks, goes to ViewDataBinding unchanged.
   */
  protected ToolbarDropdownConstraintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dropdownArrow, FrameLayout menuEndFl, ImageView menuEndIv,
      LinearLayout menuStartFl, ImageView menuStartIv, ConstraintLayout overlayDropdownContainer,
      LinearLayout overlayDropdownList, TextView saveTv, TextView subtitle, TextView title,
      ConstraintLayout topbarBackground, LinearLayout topbarCenterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownArrow = dropdownArrow;
    this.menuEndFl = menuEndFl;
    this.menuEndIv = menuEndIv;
    this.menuStartFl = menuStartFl;
    this.menuStartIv = menuStartIv;
    this.overlayDropdownContainer = overlayDropdownContainer;
    this.overlayDropdownList = overlayDropdownList;
    this.saveTv = saveTv;
    this.subtitle = subtitle;
    this.title = title;
    this.topbarBackground = topbarBackground;
    this.topbarCenterLayout = topbarCenterLayout;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ToolbarDropdownConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ToolbarDropdownConstraintLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ToolbarDropdownConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDropdownConstraintLayoutBinding>inflateInternal(inflater, R.layout.toolbar_dropdown_constraint_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static ToolbarDropdownConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ToolbarDropdownConstraintLayoutBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ToolbarDropdownConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and a false attach flag, matching the parentless inflate above.
    return ViewDataBinding.<ToolbarDropdownConstraintLayoutBinding>inflateInternal(inflater, R.layout.toolbar_dropdown_constraint_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ToolbarDropdownConstraintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ToolbarDropdownConstraintLayoutBinding#bind(View)} instead.
   */
  @Deprecated
  public static ToolbarDropdownConstraintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast holds only for views inflated
    // from this same layout id.
    return (ToolbarDropdownConstraintLayoutBinding)bind(component, view, R.layout.toolbar_dropdown_constraint_layout);
  }
}
