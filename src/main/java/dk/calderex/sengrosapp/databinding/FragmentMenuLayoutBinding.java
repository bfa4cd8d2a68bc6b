/*
 * Declares view references for the fragment_menu_layout layout plus a bindable MenuViewModel. Five
 * menu entries are held as ItemMenuBinding objects rather than views, so code reaches their inner
 * views through those bindings; the remaining fields are plain views. The constructor stores
 * everything a subclass passes into final fields. The view model changes only through the abstract
 * setViewModel, and getViewModel reads it back. The inflate and bind overloads all resolve to
 * R.layout.fragment_menu_layout, with the component-free versions supplying the default component.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.viewmodels.MenuViewModel;

public abstract class FragmentMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionInfo;

  /**
   * A nested binding, not a View; its root view and children are reached through the
   * ItemMenuBinding object.
   */
  @NonNull
  public final ItemMenuBinding contactMenuItem;

  @NonNull
  public final ItemMenuBinding findStoreMenuItem;

  @NonNull
  public final ItemMenuBinding inspirationMenuItem;

  @NonNull
  public final ImageView menuBackgroundTop;

  @NonNull
  public final ConstraintLayout menuItemLayout;

  @NonNull
  public final CardView menuItems;

  @NonNull
  public final TextView menuPrimaryCardName;

  @NonNull
  public final TextView menuSegmentName;

  @NonNull
  public final ImageView menuSettingsImage;

  @NonNull
  public final ImageView menuUserImage;

  @NonNull
  public final ItemMenuBinding newsMenuItem;

  @NonNull
  public final CardView profileCard;

  /**
   * This is the fifth ItemMenuBinding field, alongside the contact, find-store, inspiration and
   * news entries.
   */
  @NonNull
  public final ItemMenuBinding shoppingListMenuItem;

  /**
   * Protected and mutable, unlike the final view fields; it changes only when a subclass assigns
   * it.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order; several neighbours share a type (TextView,
   * ImageView, ItemMenuBinding), so a view passed in the wrong position would still compile.
   */
  protected FragmentMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionInfo, ItemMenuBinding contactMenuItem, ItemMenuBinding findStoreMenuItem,
      ItemMenuBinding inspirationMenuItem, ImageView menuBackgroundTop,
      ConstraintLayout menuItemLayout, CardView menuItems, TextView menuPrimaryCardName,
      TextView menuSegmentName, ImageView menuSettingsImage, ImageView menuUserImage,
      ItemMenuBinding newsMenuItem, CardView profileCard, ItemMenuBinding shoppingListMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionInfo = appVersionInfo;
    this.contactMenuItem = contactMenuItem;
    this.findStoreMenuItem = findStoreMenuItem;
    this.inspirationMenuItem = inspirationMenuItem;
    this.menuBackgroundTop = menuBackgroundTop;
    this.menuItemLayout = menuItemLayout;
    this.menuItems = menuItems;
    this.menuPrimaryCardName = menuPrimaryCardName;
    this.menuSegmentName = menuSegmentName;
    this.menuSettingsImage = menuSettingsImage;
    this.menuUserImage = menuUserImage;
    this.newsMenuItem = newsMenuItem;
    this.profileCard = profileCard;
    this.shoppingListMenuItem = shoppingListMenuItem;
  }

  /**
   * Each implementation decides how a new model reaches the views; this class only declares the
   * setter and exposes the getter.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    // Null unless a subclass has stored a model through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Prefer the other {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if you do not use custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path meets inflateInternal with R.layout.fragment_menu_layout.
    return ViewDataBinding.<FragmentMenuLayoutBinding>inflateInternal(inflater, R.layout.fragment_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater)}.
   * Prefer the other {@link #inflate(LayoutInflater)}
   * if you do not use custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMenuLayoutBinding>inflateInternal(inflater, R.layout.fragment_menu_layout, null, false, component);
  }

  public static FragmentMenuLayoutBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_menu_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #bind(View)}.
   * Prefer the other {@link #bind(View)}
   * if you do not use custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's lookup uses this layout id, and the result is cast down to this type.
    return (FragmentMenuLayoutBinding)bind(component, view, R.layout.fragment_menu_layout);
  }
}
