/*
 * Gives typed access to an item_credit_card item: seven view references fixed at construction,
 * plus a card and a view model kept for the concrete binding. inflate and bind pick the concrete
 * class from the layout variant the resources resolve to. ItemCreditCardBindingImpl and
 * ItemCreditCardBindingSw360dpImpl both map the views the same way. When a card is set, each of
 * them writes its name and number into menuCardName and menuCardNo on the next binding pass. The
 * getters return what the setters last stored.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.CustomerCard;
import dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel;

/**
 * Binding for item_credit_card in all its size variants. cardLayout is null for the sw450dp
 * variant, which has no such view.
 */
public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBarcode;

  /**
   * Callers must check for null before using this view, since not every layout variant supplies
   * it.
   */
  @Nullable
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView menuCardImg;

  @NonNull
  public final ImageView menuCardImgLogo;

  @NonNull
  public final TextView menuCardName;

  @NonNull
  public final TextView menuCardNo;

  @NonNull
  public final ConstraintLayout numberNameLayout;

  @Bindable
  protected CustomerCard mCard;

  @Bindable
  protected CustomerCardViewModel mViewModel;

  /**
   * Both subclasses pass the views in this order, cast from slots 6, 3, 4, 5, 1, 2 and 7 of their
   * bindings array, with 1 observable field.
   */
  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBarcode,
      ConstraintLayout cardLayout,
      ImageView menuCardImg,
      ImageView menuCardImgLogo,
      TextView menuCardName,
      TextView menuCardNo,
      ConstraintLayout numberNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBarcode = cardBarcode;
    this.cardLayout = cardLayout;
    this.menuCardImg = menuCardImg;
    this.menuCardImgLogo = menuCardImgLogo;
    this.menuCardName = menuCardName;
    this.menuCardNo = menuCardNo;
    this.numberNameLayout = numberNameLayout;
  }

  /**
   * The subclasses mark the card dirty and request a rebind. A null card gives both text views
   * null text.
   */
  public abstract void setCard(@Nullable CustomerCard card);

  @Nullable
  public CustomerCard getCard() {
    return mCard;
  }

  /**
   * The subclasses only store the value, and it triggers no rebind.
   */
  public abstract void setViewModel(@Nullable CustomerCardViewModel viewModel);

  @Nullable
  public CustomerCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
  }

  public static ItemCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditCardBinding)bind(component, view, R.layout.item_credit_card);
  }
}
