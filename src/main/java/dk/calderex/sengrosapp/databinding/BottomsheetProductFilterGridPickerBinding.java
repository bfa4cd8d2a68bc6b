/*
 * Holds typed references to the views of the product filter bottom sheet: two ConstraintLayout
 * rows (relevant offers and all categories), each with a text and an ImageView, two RecyclerView
 * grids with headers, a top bar, and a box with remove and apply buttons. It declares no bindable
 * variables, so it acts as a plain view holder. Instances come from the inflate and bind
 * factories, all tied to R.layout.bottomsheet_product_filter_grid_picker.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

public abstract class BottomsheetProductFilterGridPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allCategoriesLayout;

  @NonNull
  public final ImageView allImageChecked;

  @NonNull
  public final Button applyFilterBtn;

  @NonNull
  public final TopbarLayout filterTopBarLayout;

  @NonNull
  public final TextView flexListAllCategoriesOffers;

  /**
   * The grids are exposed as-is; the caller supplies their adapters and data.
   */
  @NonNull
  public final RecyclerView flexListCategoryGrid;

  @NonNull
  public final TextView flexListCategoryHeader;

  @NonNull
  public final RecyclerView flexListGroupsGrid;

  @NonNull
  public final TextView flexListProductGroupHeader;

  @NonNull
  public final TextView flexListRelevantOffers;

  @NonNull
  public final ImageView relevantImageChecked;

  @NonNull
  public final ConstraintLayout relevantOffersLayout;

  @NonNull
  public final Button removeFilterBtn;

  @NonNull
  public final LinearLayout shoppingListRemoveBox;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected BottomsheetProductFilterGridPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout allCategoriesLayout, ImageView allImageChecked,
      Button applyFilterBtn, TopbarLayout filterTopBarLayout, TextView flexListAllCategoriesOffers,
      RecyclerView flexListCategoryGrid, TextView flexListCategoryHeader,
      RecyclerView flexListGroupsGrid, TextView flexListProductGroupHeader,
      TextView flexListRelevantOffers, ImageView relevantImageChecked,
      ConstraintLayout relevantOffersLayout, Button removeFilterBtn,
      LinearLayout shoppingListRemoveBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesLayout = allCategoriesLayout;
    this.allImageChecked = allImageChecked;
    this.applyFilterBtn = applyFilterBtn;
    this.filterTopBarLayout = filterTopBarLayout;
    this.flexListAllCategoriesOffers = flexListAllCategoriesOffers;
    this.flexListCategoryGrid = flexListCategoryGrid;
    this.flexListCategoryHeader = flexListCategoryHeader;
    this.flexListGroupsGrid = flexListGroupsGrid;
    this.flexListProductGroupHeader = flexListProductGroupHeader;
    this.flexListRelevantOffers = flexListRelevantOffers;
    this.relevantImageChecked = relevantImageChecked;
    this.relevantOffersLayout = relevantOffersLayout;
    this.removeFilterBtn = removeFilterBtn;
    this.shoppingListRemoveBox = shoppingListRemoveBox;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static BottomsheetProductFilterGridPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static BottomsheetProductFilterGridPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProductFilterGridPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_product_filter_grid_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static BottomsheetProductFilterGridPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetProductFilterGridPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProductFilterGridPickerBinding>inflateInternal(inflater, R.layout.bottomsheet_product_filter_grid_picker, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view is expected to come from this sheet's
   * layout.
   */
  @NonNull
  public static BottomsheetProductFilterGridPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetProductFilterGridPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetProductFilterGridPickerBinding)bind(component, view, R.layout.bottomsheet_product_filter_grid_picker);
  }
}
