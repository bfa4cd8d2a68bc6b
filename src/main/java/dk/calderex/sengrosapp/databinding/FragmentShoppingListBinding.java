/*
 * Exposes the views of the fragment_shopping_list layout as final typed fields and holds one
 * bindable ShoppingListViewModel reference. Every static inflate and bind factory ends in a
 * ViewDataBinding call keyed on R.layout.fragment_shopping_list, so the binding class the library
 * maps to that layout is what comes back. Subclasses look up the views, pass them to the protected
 * constructor and supply setViewModel, which is the only writer of mViewModel besides the base
 * machinery.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.EditTextWithKeyboardCloseDetection;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;
import dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel;

/**
 * Base type that callers hold, so code written against it works with whatever binding class the
 * library maps to this layout.
 */
public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithKeyboardCloseDetection addEdittext;

  @NonNull
  public final ConstraintLayout addItemLayout;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final RelativeLayout addTextLayout;

  @NonNull
  public final View addToListOverlayView;

  @NonNull
  public final TextView category;

  @NonNull
  public final RelativeLayout dropdownLayout;

  @NonNull
  public final TextView emptyStateHeader;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final ScrollView emptyStateScrollview;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopbarLayout topbarShoppinglist;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null right after inflation.
   */
  @Bindable
  protected ShoppingListViewModel mViewModel;

  /**
   * Each view argument is stored once and never reassigned; _localFieldCount is passed through so
   * the base class sizes its table of observed objects.
   */
  protected FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithKeyboardCloseDetection addEdittext, ConstraintLayout addItemLayout,
      RelativeLayout addLayout, RelativeLayout addTextLayout, View addToListOverlayView,
      TextView category, RelativeLayout dropdownLayout, TextView emptyStateHeader,
      ImageView emptyStateImage, ConstraintLayout emptyStateLayout, ScrollView emptyStateScrollview,
      TextView emptyStateText, TextView quantityText, RecyclerView recyclerView,
      TopbarLayout topbarShoppinglist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEdittext = addEdittext;
    this.addItemLayout = addItemLayout;
    this.addLayout = addLayout;
    this.addTextLayout = addTextLayout;
    this.addToListOverlayView = addToListOverlayView;
    this.category = category;
    this.dropdownLayout = dropdownLayout;
    this.emptyStateHeader = emptyStateHeader;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateScrollview = emptyStateScrollview;
    this.emptyStateText = emptyStateText;
    this.quantityText = quantityText;
    this.recyclerView = recyclerView;
    this.topbarShoppinglist = topbarShoppinglist;
  }

  /**
   * Left abstract because storing the reference and any rebinding it triggers belong to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable ShoppingListViewModel viewModel);

  @Nullable
  public ShoppingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same result
    // as passing null-free defaults through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated root detached, so the caller is
    // responsible for adding it to a hierarchy.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, component);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind call is told this layout id, which selects the
    // binding type for fragment_shopping_list.
    return (FragmentShoppingListBinding)bind(component, view, R.layout.fragment_shopping_list);
  }
}
