/*
 * Exposes the single GridLayout of the grid list item layout, together with two bindable values, a
 * News and a NewsViewModel. Static inflate and bind methods create or wrap the view tree through
 * ViewDataBinding, and the default component is passed in when the caller gives none. The concrete
 * class implements both setters, and the getters return the fields those setters last wrote.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.News;
import dk.calderex.sengrosapp.viewmodels.NewsViewModel;

public abstract class FlexibleGridListItemBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridLayout;

  @Bindable
  protected NewsViewModel mViewModel;

  @Bindable
  protected News mNews;

  /**
   * The grid layout is the only view reference and is also the layout's root.
   */
  protected FlexibleGridListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
  }

  /**
   * Both setters are abstract, so the implementing class decides whether setting a value marks
   * anything for rebinding.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    // Null until setNews has run.
    return mNews;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FlexibleGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flexible_grid_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FlexibleGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlexibleGridListItemBinding>inflateInternal(inflater, R.layout.flexible_grid_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, then returns the binding whose root is the new GridLayout.
   */
  @NonNull
  public static FlexibleGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.flexible_grid_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FlexibleGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexibleGridListItemBinding>inflateInternal(inflater, R.layout.flexible_grid_list_item, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes the view was inflated from flexible_grid_list_item.
   */
  public static FlexibleGridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FlexibleGridListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlexibleGridListItemBinding)bind(component, view, R.layout.flexible_grid_list_item);
  }
}
