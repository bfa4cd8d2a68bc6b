/*
 * Exposes the views of the fragment_store_details layout as final typed fields and carries two
 * bindable variables, a StoreDetailsFragment.ClickStoreDetailHandlers and a Store. The static
 * inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.fragment_store_details, returning whichever binding class the library associates with
 * that layout. A subclass finds each view, hands them to the protected constructor in the declared
 * parameter order, and implements setClickHandler and setStore. The getters only read the
 * protected fields that those setters are expected to write, so both return null before the
 * matching setter runs.
 */
package dk.calderex.sengrosapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.Store;
import dk.calderex.sengrosapp.fragments.StoreDetailsFragment;

/**
 * Callers hold this abstract type; the concrete subclass decides how the two variables reach the
 * views.
 */
public abstract class FragmentStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView callStore;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final View closeStoreDetailsLayout;

  @NonNull
  public final TextView contact;

  /**
   * Both contact blocks use the same set of view types: a CardView, a RelativeLayout bottom, an
   * ImageView and two TextViews for name and title.
   */
  @NonNull
  public final CardView contact1;

  @NonNull
  public final RelativeLayout contact1Bottom;

  @NonNull
  public final ImageView contact1Image;

  @NonNull
  public final TextView contact1Name;

  @NonNull
  public final TextView contact1Title;

  @NonNull
  public final CardView contact2;

  @NonNull
  public final RelativeLayout contact2Bottom;

  @NonNull
  public final ImageView contact2Image;

  @NonNull
  public final TextView contact2Name;

  @NonNull
  public final TextView contact2Title;

  @NonNull
  public final TextView contactEmailP;

  @NonNull
  public final TextView contactEmailPrefix;

  @NonNull
  public final RelativeLayout contactEmailRel;

  @NonNull
  public final RelativeLayout contactPersonLabel;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactPhonePrefix;

  @NonNull
  public final LinearLayout contactPhoneRel;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ConstraintLayout dividerTop;

  @NonNull
  public final ConstraintLayout drawDownLayout;

  @NonNull
  public final ImageView favoriteStore;

  @NonNull
  public final ImageView mainStore;

  @NonNull
  public final ImageView navigateStore;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView openingHoursLabel;

  @NonNull
  public final LinearLayout openingHoursLinearLayout;

  @NonNull
  public final TextView specialOpeningHours;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ScrollView storedetailsScroll;

  @NonNull
  public final ImageView topBackground;

  /**
   * Null until setClickHandler is called, so any code reading it through getClickHandler must
   * handle null.
   */
  @Bindable
  protected StoreDetailsFragment.ClickStoreDetailHandlers mClickHandler;

  /**
   * Null until setStore is called; getStore returns whatever was last passed, including null.
   */
  @Bindable
  protected Store mStore;

  /**
   * Parameters are alphabetical by field name, so a subclass must pass each view in exactly this
   * position; swapping two views of the same type, such as two TextViews, would compile but wire
   * the wrong widget.
   */
  protected FragmentStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, ImageView callStore, RelativeLayout close, View closeStoreDetailsLayout,
      TextView contact, CardView contact1, RelativeLayout contact1Bottom, ImageView contact1Image,
      TextView contact1Name, TextView contact1Title, CardView contact2,
      RelativeLayout contact2Bottom, ImageView contact2Image, TextView contact2Name,
      TextView contact2Title, TextView contactEmailP, TextView contactEmailPrefix,
      RelativeLayout contactEmailRel, RelativeLayout contactPersonLabel, TextView contactPhone,
      TextView contactPhonePrefix, LinearLayout contactPhoneRel, ConstraintLayout divider,
      ConstraintLayout dividerTop, ConstraintLayout drawDownLayout, ImageView favoriteStore,
      ImageView mainStore, ImageView navigateStore, TextView openingHours,
      TextView openingHoursLabel, LinearLayout openingHoursLinearLayout,
      TextView specialOpeningHours, TextView storeAddress, TextView storeName,
      ScrollView storedetailsScroll, ImageView topBackground) {
    // Passing _localFieldCount lets the base class size its table of observed objects before any
    // variable is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.callStore = callStore;
    this.close = close;
    this.closeStoreDetailsLayout = closeStoreDetailsLayout;
    this.contact = contact;
    this.contact1 = contact1;
    this.contact1Bottom = contact1Bottom;
    this.contact1Image = contact1Image;
    this.contact1Name = contact1Name;
    this.contact1Title = contact1Title;
    this.contact2 = contact2;
    this.contact2Bottom = contact2Bottom;
    this.contact2Image = contact2Image;
    this.contact2Name = contact2Name;
    this.contact2Title = contact2Title;
    this.contactEmailP = contactEmailP;
    this.contactEmailPrefix = contactEmailPrefix;
    this.contactEmailRel = contactEmailRel;
    this.contactPersonLabel = contactPersonLabel;
    this.contactPhone = contactPhone;
    this.contactPhonePrefix = contactPhonePrefix;
    this.contactPhoneRel = contactPhoneRel;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.drawDownLayout = drawDownLayout;
    this.favoriteStore = favoriteStore;
    this.mainStore = mainStore;
    this.navigateStore = navigateStore;
    this.openingHours = openingHours;
    this.openingHoursLabel = openingHoursLabel;
    this.openingHoursLinearLayout = openingHoursLinearLayout;
    this.specialOpeningHours = specialOpeningHours;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.storedetailsScroll = storedetailsScroll;
    this.topBackground = topBackground;
  }

  /**
   * Abstract so the subclass controls whether setting the handler marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setClickHandler(@Nullable StoreDetailsFragment.ClickStoreDetailHandlers clickHandler);

  @Nullable
  public StoreDetailsFragment.ClickStoreDetailHandlers getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract for the same reason as setClickHandler; the base class only declares the slot.
   */
  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    return mStore;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this is equivalent to calling the deprecated overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; if false root only provides layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentStoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag leave the root detached for the caller to place, for
    // example as a fragment's returned view.
    return ViewDataBinding.<FragmentStoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, null, false, component);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed to the base bind selects the binding type for
    // fragment_store_details.
    return (FragmentStoreDetailsBinding)bind(component, view, R.layout.fragment_store_details);
  }
}
