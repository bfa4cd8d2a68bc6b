/*
 * Holds typed references to the views of the bottomsheet_fullscreen_picker layout and offers
 * static factories to inflate it or bind an inflated view. Its fields match those of
 * BottomsheetAnswerPickerBinding except that it has no sectionHeaderText. The plain inflate and
 * bind overloads fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which use this layout's resource id. The constructor stores the views that a subclass
 * supplies.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

public abstract class BottomsheetFullscreenPickerBinding extends ViewDataBinding {

  @NonNull
  public final Button applyFilterBtn;

  @NonNull
  public final ConstraintLayout bottomsheetFullscreenBackground;

  @NonNull
  public final RecyclerView flexListCategoryGrid;

  @NonNull
  public final TextView fullscreenPickerHeader;

  @NonNull
  public final RecyclerView fullscreenPickerList;

  /**
   * Binding of an included fullscreen_picker_item layout, shared in shape with nearestTwo and
   * nearestThree.
   */
  @NonNull
  public final FullscreenPickerItemBinding nearestOne;

  @NonNull
  public final RelativeLayout nearestStoresHeader;

  @NonNull
  public final LinearLayout nearestStoresLayout;

  @NonNull
  public final FullscreenPickerItemBinding nearestThree;

  @NonNull
  public final FullscreenPickerItemBinding nearestTwo;

  @NonNull
  public final RelativeLayout otherStoresHeader;

  @NonNull
  public final Button removeFilterBtn;

  @NonNull
  public final LinearLayout shoppingListRemoveBox;

  @NonNull
  public final TopbarLayout topbarSelect;

  /**
   * The arguments are stored in final fields in the order given. nearestThree comes before
   * nearestTwo, and the two TextView-free RecyclerView and RelativeLayout pairs share types, so a
   * wrong order still compiles but mixes up the views.
   */
  protected BottomsheetFullscreenPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyFilterBtn, ConstraintLayout bottomsheetFullscreenBackground,
      RecyclerView flexListCategoryGrid, TextView fullscreenPickerHeader,
      RecyclerView fullscreenPickerList, FullscreenPickerItemBinding nearestOne,
      RelativeLayout nearestStoresHeader, LinearLayout nearestStoresLayout,
      FullscreenPickerItemBinding nearestThree, FullscreenPickerItemBinding nearestTwo,
      RelativeLayout otherStoresHeader, Button removeFilterBtn, LinearLayout shoppingListRemoveBox,
      TopbarLayout topbarSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterBtn = applyFilterBtn;
    this.bottomsheetFullscreenBackground = bottomsheetFullscreenBackground;
    this.flexListCategoryGrid = flexListCategoryGrid;
    this.fullscreenPickerHeader = fullscreenPickerHeader;
    this.fullscreenPickerList = fullscreenPickerList;
    this.nearestOne = nearestOne;
    this.nearestStoresHeader = nearestStoresHeader;
    this.nearestStoresLayout = nearestStoresLayout;
    this.nearestThree = nearestThree;
    this.nearestTwo = nearestTwo;
    this.otherStoresHeader = otherStoresHeader;
    this.removeFilterBtn = removeFilterBtn;
    this.shoppingListRemoveBox = shoppingListRemoveBox;
    this.topbarSelect = topbarSelect;
  }

  @NonNull
  public static BottomsheetFullscreenPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component-taking overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetFullscreenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent, and when it is
    // false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFullscreenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottomsheet_fullscreen_picker and returns its binding cast
    // to this type.
    return ViewDataBinding.<BottomsheetFullscreenPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_fullscreen_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetFullscreenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout parameters taken from a
    // container.
    return ViewDataBinding.<BottomsheetFullscreenPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_fullscreen_picker, null, false, component);
  }

  /**
   * The view must be the root of a bottomsheet_fullscreen_picker hierarchy.
   */
  public static BottomsheetFullscreenPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFullscreenPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if this layout id maps to a binding of this type.
    return (BottomsheetFullscreenPickerBinding)bind(component, view, R.layout.bottomsheet_fullscreen_picker);
  }
}
