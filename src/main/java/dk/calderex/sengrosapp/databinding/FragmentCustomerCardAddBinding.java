/*
 * Declares the shared view type for the card-adding screen: three buttons and a TopbarLayout,
 * reached through static factories. Two concrete classes fill it, one for
 * fragment_customer_card_add and one for its sw380dp variant; callers see only this type. Every
 * inflate ends in inflateInternal with R.layout.fragment_customer_card_add, and every bind ends in
 * the base bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The inflater-only form passes a null parent and false.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.customlayouts.TopbarLayout;

import dk.calderex.sengrosapp.R;

/**
 * Typed holder for the views of fragment_customer_card_add and its sw380dp variant. The layout
 * has no variables.
 */
public abstract class FragmentCustomerCardAddBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardContinue;

  @NonNull
  public final Button scanCardLayout;

  /**
   * A project-specific layout type. An implementation's cast fails at construction if the view
   * with that id is of another class.
   */
  @NonNull
  public final TopbarLayout topbarAddCard;

  @NonNull
  public final Button writeCardInfo;

  /**
   * Parameter order is the field order. Each implementation maps its own slots onto it.
   */
  protected FragmentCustomerCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCardContinue, Button scanCardLayout, TopbarLayout topbarAddCard,
      Button writeCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardContinue = addCardContinue;
    this.scanCardLayout = scanCardLayout;
    this.topbarAddCard = topbarAddCard;
    this.writeCardInfo = writeCardInfo;
  }

  @NonNull
  public static FragmentCustomerCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customer_card_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The resource system picks the default or sw380dp file, and the
    // returned binding is cast to this base type.
    return ViewDataBinding.<FragmentCustomerCardAddBinding>inflateInternal(inflater, R.layout.fragment_customer_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customer_card_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the root to the caller.
    return ViewDataBinding.<FragmentCustomerCardAddBinding>inflateInternal(inflater, R.layout.fragment_customer_card_add, null, false, component);
  }

  public static FragmentCustomerCardAddBinding bind(@NonNull View view) {
    // Wraps an already inflated root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCustomerCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of either variant of this layout; the base result is cast to
    // this type.
    return (FragmentCustomerCardAddBinding)bind(component, view, R.layout.fragment_customer_card_add);
  }
}
