/*
 * Declares the binding for one shopping-list row. It exposes ten views, from the swipe container
 * and delete button to the name, quantity and valid-to texts and the checked and unchecked images,
 * plus two bindable variables: a ShoppingListItemViewModel and a ShoppingListItem. Callers obtain
 * it through inflate, which builds R.layout.shoppinglist_row_item, or through bind, which wraps a
 * view already inflated from that layout. Overloads without a component forward DataBindingUtil's
 * default component to their component-taking twin. The concrete subclass decides how the
 * variables reach the views, so both setters are abstract and the getters only return what it
 * stored.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.SwipeRevealLayout;
import dk.calderex.sengrosapp.data.ShoppingListItem;
import dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel;

public abstract class ShoppinglistRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView horizontalSeparator;

  @NonNull
  public final RelativeLayout offerItemLayout;

  @NonNull
  public final ConstraintLayout shoppingListItemLayout;

  @NonNull
  public final TextView shoppinglistNameTextview;

  @NonNull
  public final TextView shoppinglistQuantityTextview;

  @NonNull
  public final TextView shoppinglistValidtoTextview;

  /**
   * Container of the app's own SwipeRevealLayout type; the implementing class finds it by view id
   * rather than by a binding tag.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final ImageView uncheckedImage;

  /**
   * The implementing class observes this model: its itemCompleted field restyles the row and the
   * click listeners call into it.
   */
  @Bindable
  protected ShoppingListItemViewModel mViewModel;

  /**
   * Not observed by the implementing class; only replacing it through the setter triggers a rebind
   * of the expiration-driven view.
   */
  @Bindable
  protected ShoppingListItem mShoppingListItem;

  /**
   * Argument order must match the order the subclass takes views out of its bindings array;
   * several arguments share a type, so a swapped pair would compile yet bind the wrong view.
   */
  protected ShoppinglistRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedImage, ImageView deleteButton, ImageView horizontalSeparator,
      RelativeLayout offerItemLayout, ConstraintLayout shoppingListItemLayout,
      TextView shoppinglistNameTextview, TextView shoppinglistQuantityTextview,
      TextView shoppinglistValidtoTextview, SwipeRevealLayout swipeLayout,
      ImageView uncheckedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImage = checkedImage;
    this.deleteButton = deleteButton;
    this.horizontalSeparator = horizontalSeparator;
    this.offerItemLayout = offerItemLayout;
    this.shoppingListItemLayout = shoppingListItemLayout;
    this.shoppinglistNameTextview = shoppinglistNameTextview;
    this.shoppinglistQuantityTextview = shoppinglistQuantityTextview;
    this.shoppinglistValidtoTextview = shoppinglistValidtoTextview;
    this.swipeLayout = swipeLayout;
    this.uncheckedImage = uncheckedImage;
  }

  /**
   * The implementing class also registers the model for change notifications, so a whole-object
   * change in it redraws the row.
   */
  public abstract void setViewModel(@Nullable ShoppingListItemViewModel viewModel);

  @Nullable
  public ShoppingListItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShoppingListItem(@Nullable ShoppingListItem shoppingListItem);

  @Nullable
  public ShoppingListItem getShoppingListItem() {
    return mShoppingListItem;
  }

  @NonNull
  public static ShoppinglistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppinglistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the caller adds the row to a
    // parent itself.
    return ViewDataBinding.<ShoppinglistRowItemBinding>inflateInternal(inflater, R.layout.shoppinglist_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppinglistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppinglistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ShoppinglistRowItemBinding>inflateInternal(inflater, R.layout.shoppinglist_row_item, null, false, component);
  }

  public static ShoppinglistRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppinglistRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.shoppinglist_row_item.
    return (ShoppinglistRowItemBinding)bind(component, view, R.layout.shoppinglist_row_item);
  }
}
