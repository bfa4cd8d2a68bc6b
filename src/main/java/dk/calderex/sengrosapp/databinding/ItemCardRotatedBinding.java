/*
 * Gives typed access to one item_card_rotated page: five view references fixed at construction,
 * plus a card and a view model held for the concrete binding to use. The static inflate and bind
 * methods create the binding, and ItemCardRotatedBindingImpl supplies the setters. Setting a card
 * there marks it dirty and schedules a rebind that writes its name and number into menuCardName
 * and menuCardNo. The getters return what the setters last stored, so both are null until set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.CustomerCard;
import dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel;

/**
 * Binding for item_card_rotated, one page of the card pager: the card with its name, number and
 * barcode over a background.
 */
public abstract class ItemCardRotatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView cardBarcode;

  @NonNull
  public final CardView cardCardview;

  @NonNull
  public final TextView menuCardName;

  @NonNull
  public final TextView menuCardNo;

  @Bindable
  protected CustomerCard mCard;

  @Bindable
  protected CustomerCardViewModel mViewModel;

  /**
   * The subclass casts each view out of its bindings array and passes them in this parameter
   * order. _localFieldCount is how many observable fields the superclass tracks, and the subclass
   * passes 1.
   */
  protected ItemCardRotatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBackground,
      ImageView cardBarcode,
      CardView cardCardview,
      TextView menuCardName,
      TextView menuCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cardBarcode = cardBarcode;
    this.cardCardview = cardCardview;
    this.menuCardName = menuCardName;
    this.menuCardNo = menuCardNo;
  }

  /**
   * In the subclass, a null card still triggers a rebind, and both text views are then given null
   * text.
   */
  public abstract void setCard(@Nullable CustomerCard card);

  @Nullable
  public CustomerCard getCard() {
    return mCard;
  }

  /**
   * The subclass only stores the value, and no rebind follows.
   */
  public abstract void setViewModel(@Nullable CustomerCardViewModel viewModel);

  @Nullable
  public CustomerCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCardRotatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRotatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemCardRotatedBinding>inflateInternal(inflater, R.layout.item_card_rotated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardRotatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardRotatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardRotatedBinding>inflateInternal(inflater, R.layout.item_card_rotated, null, false, component);
  }

  public static ItemCardRotatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardRotatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardRotatedBinding)bind(component, view, R.layout.item_card_rotated);
  }
}
