/*
 * Holds typed references to the views of the bottomsheet_answer_picker layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The
 * constructor only stores the views it is handed; a concrete subclass finds them in the hierarchy
 * first. The plain inflate and bind overloads fetch the default binding component from
 * DataBindingUtil and pass it to the deprecated overloads, which do the work with the layout's
 * resource id. Three fields are bindings of included item layouts rather than views, so their
 * inner views are reached through those objects.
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

public abstract class BottomsheetAnswerPickerBinding extends ViewDataBinding {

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
   * One of three bindings of an included fullscreen_picker_item layout; the other two are
   * nearestTwo and nearestThree.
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
  public final TextView sectionHeaderText;

  @NonNull
  public final LinearLayout shoppingListRemoveBox;

  @NonNull
  public final TopbarLayout topbarSelect;

  /**
   * _localFieldCount sets how many observed fields the base class tracks. Each argument is stored
   * as given in a final field, so the references stay fixed for the binding's lifetime. Callers
   * must keep this exact argument order: nearestThree comes before nearestTwo, and both have the
   * same type, so swapping them still compiles but wires the wrong item.
   */
  protected BottomsheetAnswerPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyFilterBtn, ConstraintLayout bottomsheetFullscreenBackground,
      RecyclerView flexListCategoryGrid, TextView fullscreenPickerHeader,
      RecyclerView fullscreenPickerList, FullscreenPickerItemBinding nearestOne,
      RelativeLayout nearestStoresHeader, LinearLayout nearestStoresLayout,
      FullscreenPickerItemBinding nearestThree, FullscreenPickerItemBinding nearestTwo,
      RelativeLayout otherStoresHeader, Button removeFilterBtn, TextView sectionHeaderText,
      LinearLayout shoppingListRemoveBox, TopbarLayout topbarSelect) {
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
    this.sectionHeaderText = sectionHeaderText;
    this.shoppingListRemoveBox = shoppingListRemoveBox;
    this.topbarSelect = topbarSelect;
  }

  @NonNull
  public static BottomsheetAnswerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and does not
    // attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAnswerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, this one lets a parent supply layout parameters, and it
    // adds the view to that parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAnswerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottomsheet_answer_picker through DataBindingUtil and
    // returns its binding cast to this type.
    return ViewDataBinding.<BottomsheetAnswerPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_answer_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetAnswerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new root gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return ViewDataBinding.<BottomsheetAnswerPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_answer_picker, null, false, component);
  }

  /**
   * The view must be the root of a bottomsheet_answer_picker hierarchy, because the layout id
   * passed on is that layout's.
   */
  public static BottomsheetAnswerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetAnswerPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (BottomsheetAnswerPickerBinding)bind(component, view, R.layout.bottomsheet_answer_picker);
  }
}
