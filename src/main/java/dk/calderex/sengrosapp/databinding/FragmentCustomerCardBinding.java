/*
 * Offers typed fields for three views of fragment_customer_card: a ConstraintLayout, a ViewPager
 * and a TopbarLayout. It also provides static factories that inflate or bind that layout. The
 * inflate overloads reach inflateInternal with R.layout.fragment_customer_card, and the bind
 * overloads reach the base bind with the same id. Missing components default to
 * DataBindingUtil.getDefaultComponent(), and the one-argument inflate supplies no parent and no
 * attachment.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

/**
 * Binding for fragment_customer_card: the card pager, the scan row and the top bar. The layout
 * declares no variables.
 */
public abstract class FragmentCustomerCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout menuCardLayout;

  /**
   * The classic androidx ViewPager, not ViewPager2; adapters set on it must be PagerAdapter
   * subclasses.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TopbarLayout topbarCard;

  /**
   * Views arrive in field order. The implementation supplies them from slots 3, 2 and 1.
   */
  protected FragmentCustomerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout menuCardLayout,
      ViewPager pager,
      TopbarLayout topbarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuCardLayout = menuCardLayout;
    this.pager = pager;
    this.topbarCard = topbarCard;
  }

  @NonNull
  public static FragmentCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCardBinding>inflateInternal(inflater, R.layout.fragment_customer_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCardBinding>inflateInternal(inflater, R.layout.fragment_customer_card, null, false, component);
  }

  public static FragmentCustomerCardBinding bind(@NonNull View view) {
    // Wraps a root already inflated from fragment_customer_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this type, so the view should be a root of this layout.
    return (FragmentCustomerCardBinding)bind(component, view, R.layout.fragment_customer_card);
  }
}
