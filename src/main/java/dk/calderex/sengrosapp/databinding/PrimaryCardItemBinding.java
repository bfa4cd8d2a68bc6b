/*
 * Declares the typed handle for one row of the primary_card_item layout. It holds an icon and two
 * text views fixed at construction, plus two bindable models: the row's own PrimaryCardItem and a
 * SelectPrimaryCardViewModel. A subclass implements the abstract setters and fills the texts and
 * the radio state from these models. The static methods inflate the layout or bind an existing
 * view, and the shorter overloads supply the default binding component.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.PrimaryCardItem;
import dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel;

public abstract class PrimaryCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView selectPrimaryCardListTitle;

  @NonNull
  public final TextView selectPrimaryCardText;

  /**
   * The row model; the subclass compares its position with the shared model's active item to
   * decide the checked state.
   */
  @Bindable
  protected PrimaryCardItem mViewModel;

  /**
   * The shared model, whose activeItem the row observes and whose onClickRadioButton receives the
   * row's clicks.
   */
  @Bindable
  protected SelectPrimaryCardViewModel mSharedViewModel;

  /**
   * _localFieldCount is passed straight to the base, and the views are stored final and never
   * replaced.
   */
  protected PrimaryCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView selectPrimaryCardListTitle, TextView selectPrimaryCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectPrimaryCardListTitle = selectPrimaryCardListTitle;
    this.selectPrimaryCardText = selectPrimaryCardText;
  }

  public abstract void setViewModel(@Nullable PrimaryCardItem viewModel);

  @Nullable
  public PrimaryCardItem getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable SelectPrimaryCardViewModel sharedViewModel);

  @Nullable
  public SelectPrimaryCardViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static PrimaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PrimaryCardItemBinding>inflateInternal(inflater, R.layout.primary_card_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PrimaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so the root view has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<PrimaryCardItemBinding>inflateInternal(inflater, R.layout.primary_card_item, null, false, bindingComponent);
  }

  public static PrimaryCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimaryCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from primary_card_item for the cast to this row binding to hold.
    return (PrimaryCardItemBinding)bind(bindingComponent, view, R.layout.primary_card_item);
  }
}
