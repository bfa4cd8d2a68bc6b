/*
 * Exposes four views of the select-primary-card layout as public final fields and keeps the
 * SelectPrimaryCardViewModel last passed to the abstract setViewModel. The overloads without a
 * component delegate to their deprecated counterparts with DataBindingUtil.getDefaultComponent().
 * Those counterparts call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_select_primary_card. Because the fields are final, they point at the same
 * views for the life of the binding.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel;

/**
 * Binding for fragment_select_primary_card. The fragment adds one primary_card_item row per card
 * to cardItemsContainer; the buttons and the progress bar are driven by the view model.
 */
public abstract class FragmentSelectPrimaryCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardItemsContainer;

  @NonNull
  public final TextView selectPrimaryCardButton;

  @NonNull
  public final ImageView selectPrimaryCardClose;

  @NonNull
  public final ProgressBar selectPrimaryCardProgress;

  @Bindable
  protected SelectPrimaryCardViewModel mViewModel;

  /**
   * _localFieldCount fixes how many observable slots updateRegistration may use; the subclass
   * passes 1. The views arrive already resolved, in the order the subclass casts them.
   */
  protected FragmentSelectPrimaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardItemsContainer,
      TextView selectPrimaryCardButton,
      ImageView selectPrimaryCardClose,
      ProgressBar selectPrimaryCardProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemsContainer = cardItemsContainer;
    this.selectPrimaryCardButton = selectPrimaryCardButton;
    this.selectPrimaryCardClose = selectPrimaryCardClose;
    this.selectPrimaryCardProgress = selectPrimaryCardProgress;
  }

  /**
   * Implementations store the model and schedule a rebind, so the click handlers and the progress
   * visibility use it.
   */
  public abstract void setViewModel(@Nullable SelectPrimaryCardViewModel viewModel);

  @Nullable
  public SelectPrimaryCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentSelectPrimaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPrimaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPrimaryCardBinding>inflateInternal(inflater, R.layout.fragment_select_primary_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentSelectPrimaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPrimaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPrimaryCardBinding>inflateInternal(inflater, R.layout.fragment_select_primary_card, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentSelectPrimaryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPrimaryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the binding that bind returns for this layout id.
    return (FragmentSelectPrimaryCardBinding)bind(component, view, R.layout.fragment_select_primary_card);
  }
}
