/*
 * Declares the binding for the shopping-list header row layout. It holds the layout's frame and
 * text views, stores one bindable ShoppingListListItem, and offers static factories that either
 * inflate R.layout.shoppinglist_header_row_item or wrap a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its component-taking
 * twin, which does the work through ViewDataBinding. Storing the item is left to the concrete
 * subclass, so the getter only returns what that subclass wrote.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ShoppingListListItem;

public abstract class ShoppinglistHeaderRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout gridItemFrame;

  @NonNull
  public final TextView shoppingListItemText;

  @Bindable
  protected ShoppingListListItem mShoppingListItem;

  /**
   * Subclasses call this with views already located in the layout; _localFieldCount sizes how many
   * observable fields the base class can track for this binding.
   */
  protected ShoppinglistHeaderRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout gridItemFrame, TextView shoppingListItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemFrame = gridItemFrame;
    this.shoppingListItemText = shoppingListItemText;
  }

  /**
   * The implementing class stores the value in mShoppingListItem and marks it dirty, so the text
   * refreshes on the next rebind.
   */
  public abstract void setShoppingListItem(@Nullable ShoppingListListItem shoppingListItem);

  @Nullable
  public ShoppingListListItem getShoppingListItem() {
    return mShoppingListItem;
  }

  @NonNull
  public static ShoppinglistHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ShoppinglistHeaderRowItemBinding>inflateInternal(inflater, R.layout.shoppinglist_header_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppinglistHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppinglistHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ShoppinglistHeaderRowItemBinding>inflateInternal(inflater, R.layout.shoppinglist_header_row_item, null, false, component);
  }

  public static ShoppinglistHeaderRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppinglistHeaderRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.shoppinglist_header_row_item.
    return (ShoppinglistHeaderRowItemBinding)bind(component, view, R.layout.shoppinglist_header_row_item);
  }
}
