/*
 * Provides typed fields for the store RecyclerView, a FrameLayout and the TopbarLayout of
 * fragment_favorite_store, plus static factories that create or attach the binding. Inflation
 * routes to inflateInternal with R.layout.fragment_favorite_store, and binding of an existing view
 * routes to the base bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the inflater-only form inflates with no parent and
 * attachToRoot false.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

/**
 * Binding for fragment_favorite_store: the store list, the frame that hosts error dialogs and the
 * top bar. The layout declares no variables.
 */
public abstract class FragmentFavoriteStoreBinding extends ViewDataBinding {
  /**
   * Holds the list view only; an adapter and a layout manager still have to be set by the caller.
   */
  @NonNull
  public final RecyclerView favStoreRecyclerview;

  /**
   * A FrameLayout, so content placed in it stacks by adding child views.
   */
  @NonNull
  public final FrameLayout onboardingPinFrame;

  @NonNull
  public final TopbarLayout topBarFavStore;

  /**
   * Views are taken in field order and stored once in final fields.
   */
  protected FragmentFavoriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favStoreRecyclerview,
      FrameLayout onboardingPinFrame,
      TopbarLayout topBarFavStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favStoreRecyclerview = favStoreRecyclerview;
    this.onboardingPinFrame = onboardingPinFrame;
    this.topBarFavStore = topBarFavStore;
  }

  @NonNull
  public static FragmentFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place where inflation with a parent names the layout id.
    return ViewDataBinding.<FragmentFavoriteStoreBinding>inflateInternal(inflater, R.layout.fragment_favorite_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation: no parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteStoreBinding>inflateInternal(inflater, R.layout.fragment_favorite_store, null, false, component);
  }

  public static FragmentFavoriteStoreBinding bind(@NonNull View view) {
    // Wraps a root already inflated from fragment_favorite_store, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this type, so the view should come from this layout.
    return (FragmentFavoriteStoreBinding)bind(component, view, R.layout.fragment_favorite_store);
  }
}
