/*
 * Abstract binding for the top_list_item layout, holding one bindable variable: the
 * HorizontalListItemViewModel that the subclass reads during rebinds. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout resource. When no
 * component is given, they use DataBindingUtil's default component.
 */
package dk.garrivel.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.garrivel.corelib.R;
import dk.garrivel.corelib.list_header_viewpager.HorizontalListItemViewModel;

public abstract class TopListItemBinding extends ViewDataBinding {
  /**
   * Assigned through setViewModel in the subclass, which also schedules the rebind. It may be
   * null.
   */
  @Bindable
  protected HorizontalListItemViewModel mViewModel;

  protected TopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, observes it and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HorizontalListItemViewModel viewModel);

  @Nullable
  public HorizontalListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new views join root or only take their layout parameters from
   * it.
   */
  @NonNull
  public static TopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link TopListItemBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopListItemBinding>inflateInternal(inflater, R.layout.top_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link TopListItemBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is created without a container and without attachment.
    return ViewDataBinding.<TopListItemBinding>inflateInternal(inflater, R.layout.top_list_item, null, false, component);
  }

  public static TopListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link TopListItemBinding#bind(View)} instead.
   */
  @Deprecated
  public static TopListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from top_list_item.
    return (TopListItemBinding)bind(component, view, R.layout.top_list_item);
  }
}
