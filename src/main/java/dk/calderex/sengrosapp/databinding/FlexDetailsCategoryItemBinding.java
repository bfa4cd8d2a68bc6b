/*
 * Holds references to the four views of the category item layout plus one bindable
 * ShoppingListListItem, and offers static inflate and bind entry points that all end in
 * ViewDataBinding. Callers get an instance either by inflating a new view tree or by binding a
 * view that already exists. The data binding library picks the concrete class from the layout id,
 * and that class supplies setShoppingListItem. getShoppingListItem returns whatever that setter
 * last stored.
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

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ShoppingListListItem;

/**
 * Abstract so that the layout-specific class decides how a newly set item reaches the views.
 */
public abstract class FlexDetailsCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryChecked;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ConstraintLayout gridItemFrame;

  @Bindable
  protected ShoppingListListItem mShoppingListItem;

  /**
   * Receives views that were already located and stores them as final fields. A caller must pass
   * the two ImageViews in this exact order, because swapping them still compiles.
   */
  protected FlexDetailsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryChecked, ImageView categoryImage, TextView categoryText,
      ConstraintLayout gridItemFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryChecked = categoryChecked;
    this.categoryImage = categoryImage;
    this.categoryText = categoryText;
    this.gridItemFrame = gridItemFrame;
  }

  /**
   * Implementations store the value in mShoppingListItem; getShoppingListItem reads only that
   * field.
   */
  public abstract void setShoppingListItem(@Nullable ShoppingListListItem shoppingListItem);

  @Nullable
  public ShoppingListListItem getShoppingListItem() {
    return mShoppingListItem;
  }

  /**
   * Inflates under root using the default binding component. With attachToRoot false, root only
   * supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FlexDetailsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flex_details_category_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FlexDetailsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexDetailsCategoryItemBinding>inflateInternal(inflater, R.layout.flex_details_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FlexDetailsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flex_details_category_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FlexDetailsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexDetailsCategoryItemBinding>inflateInternal(inflater, R.layout.flex_details_category_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast assumes that the view came from
   * flex_details_category_item.
   */
  public static FlexDetailsCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FlexDetailsCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlexDetailsCategoryItemBinding)bind(component, view, R.layout.flex_details_category_item);
  }
}
