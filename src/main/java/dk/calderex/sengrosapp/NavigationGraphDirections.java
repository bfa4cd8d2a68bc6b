/*
 * Builds the NavDirections objects that navigation code hands to a NavController, which reads the
 * action id and the argument Bundle from them. Argument-free actions carry only an id from R.id.
 * Each nested class keeps its arguments in a private map: the constructor and setters check and
 * store values under the graph's argument names, getArguments copies them into a new Bundle, and
 * the getters read them back. equals, hashCode and toString all cover both the arguments and the
 * action id. Setters return the same object, so calls chain before navigate.
 */
package dk.calderex.sengrosapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The global actions of res/navigation/navigation_graph.xml. Every destination's Directions
 * class forwards to these, so an action reads the same from any screen. Actions without
 * arguments are plain ActionOnlyNavDirections; the others are the nested classes below.
 */
public class NavigationGraphDirections {
  /**
   * The class is never instantiated; it only offers static factories.
   */
  private NavigationGraphDirections() {
  }

  /**
   * The offer must be non-null; the nested constructor checks it and throws
   * IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(@NonNull ProductOffer offer) {
    return new ActionGlobalToOfferDetailsFragment(offer);
  }

  /**
   * Same argument and checks as actionGlobalToOfferDetailsFragment, but with a different action
   * id, so the two objects are never equal even for the same offer.
   */
  @NonNull
  public static GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(@NonNull ProductOffer offer) {
    return new GlobalNavigationLeftToOfferDetails(offer);
  }

  /**
   * ActionOnlyNavDirections holds only the action id and gives an empty argument Bundle.
   */
  @NonNull
  public static NavDirections globalNavigationLeftToHome() {
    return new ActionOnlyNavDirections(R.id.globalNavigationLeftToHome);
  }

  @NonNull
  public static NavDirections globalNavigationLeftToOffers() {
    return new ActionOnlyNavDirections(R.id.globalNavigationLeftToOffers);
  }

  @NonNull
  public static NavDirections globalNavigationRightToOffers() {
    return new ActionOnlyNavDirections(R.id.globalNavigationRightToOffers);
  }

  /**
   * Takes no scroll value. The returned object leaves scroll unset, and then both getArguments and
   * getScroll supply false.
   */
  @NonNull
  public static GlobalNavigationLeftToCards globalNavigationLeftToCards() {
    return new GlobalNavigationLeftToCards();
  }

  /**
   * Unlike globalNavigationLeftToCards, scroll is required here and goes into the map at
   * construction.
   */
  @NonNull
  public static GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(boolean scroll) {
    return new GlobalNavigationLeftToCardsScroll(scroll);
  }

  @NonNull
  public static GlobalNavigationRightToCards globalNavigationRightToCards() {
    return new GlobalNavigationRightToCards();
  }

  @NonNull
  public static NavDirections globalNavigationLeftToInspiration() {
    return new ActionOnlyNavDirections(R.id.globalNavigationLeftToInspiration);
  }

  @NonNull
  public static NavDirections globalNavigationRightToInspiration() {
    return new ActionOnlyNavDirections(R.id.globalNavigationRightToInspiration);
  }

  @NonNull
  public static NavDirections globalNavigationRightToMoreMenu() {
    return new ActionOnlyNavDirections(R.id.globalNavigationRightToMoreMenu);
  }

  /**
   * webDetails must be non-null, and GlobalNavigateToWeb rejects null with
   * IllegalArgumentException.
   */
  @NonNull
  public static GlobalNavigateToWeb globalNavigateToWeb(@NonNull WebDetails webDetails) {
    return new GlobalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return new ActionOnlyNavDirections(R.id.globalNavigationToHome);
  }

  /**
   * openMarketing is required and is stored under the key open_marketing, not under its Java name.
   */
  @NonNull
  public static ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(boolean openMarketing) {
    return new ActionGlobalToMarketingConsent(openMarketing);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return new ActionOnlyNavDirections(R.id.globalNavigationToNotificationPopBackstack);
  }

  /**
   * Carries one required ProductOffer under the key offer.
   */
  public static class ActionGlobalToOfferDetailsFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Its keys are exactly the arguments set so far, and
     * getArguments and equals both test for key presence. Values go in as Object and are cast back
     * in the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalToOfferDetailsFragment(@NonNull ProductOffer offer) {
      // Null is rejected here and in setOffer, so once the object exists the offer key always
      // holds a non-null value.
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.ActionGlobalToOfferDetailsFragment setOffer(@NonNull ProductOffer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("offer")) {
        ProductOffer offer = (ProductOffer) arguments.get("offer");
        // Picks the Bundle method by declared type. If ProductOffer implements Parcelable,
        // putParcelable is used. Otherwise, if it implements Serializable, putSerializable is
        // used. Otherwise an UnsupportedOperationException is thrown when the arguments are read.
        // The offer == null arm is never taken, because null never reaches the map.
        if (Parcelable.class.isAssignableFrom(ProductOffer.class) || offer == null) {
          __result.putParcelable("offer", Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(ProductOffer.class)) {
          __result.putSerializable("offer", Serializable.class.cast(offer));
        } else {
          throw new UnsupportedOperationException(ProductOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id that NavController looks up in the graph to find the transition and its
      // destination.
      return R.id.actionGlobalToOfferDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductOffer getOffer() {
      // An unchecked cast from the raw map; the result is never null, because the constructor
      // requires an offer.
      return (ProductOffer) arguments.get("offer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Objects are equal only when they have the same class, the same set of keys, offers equal
      // by ProductOffer.equals, and the same action id.
      NavigationGraphDirections.ActionGlobalToOfferDetailsFragment that = (NavigationGraphDirections.ActionGlobalToOfferDetailsFragment) object;
      if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
        return false;
      }
      if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses a 31-multiplier hash. With offer hash h and action id a, the result is 31 * (31 + h)
      // + a. This agrees with equals, which compares the same two values.
      result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text of the form
      // ActionGlobalToOfferDetailsFragment(actionId=<id>){offer=<offer.toString()>}.
      return "ActionGlobalToOfferDetailsFragment(actionId=" + getActionId() + "){"
          + "offer=" + getOffer()
          + "}";
    }
  }

  /**
   * Same shape as ActionGlobalToOfferDetailsFragment. It differs only in its action id and in the
   * class checked by equals and named by toString.
   */
  public static class GlobalNavigationLeftToOfferDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GlobalNavigationLeftToOfferDetails(@NonNull ProductOffer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.GlobalNavigationLeftToOfferDetails setOffer(@NonNull ProductOffer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("offer")) {
        ProductOffer offer = (ProductOffer) arguments.get("offer");
        // Chooses between Parcelable and Serializable by the same rule as the other offer class;
        // the null arm cannot be reached here either.
        if (Parcelable.class.isAssignableFrom(ProductOffer.class) || offer == null) {
          __result.putParcelable("offer", Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(ProductOffer.class)) {
          __result.putSerializable("offer", Serializable.class.cast(offer));
        } else {
          throw new UnsupportedOperationException(ProductOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what separates this action from actionGlobalToOfferDetailsFragment when
      // NavController resolves it.
      return R.id.globalNavigationLeftToOfferDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductOffer getOffer() {
      return (ProductOffer) arguments.get("offer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigationGraphDirections.GlobalNavigationLeftToOfferDetails that = (NavigationGraphDirections.GlobalNavigationLeftToOfferDetails) object;
      if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
        return false;
      }
      if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalNavigationLeftToOfferDetails(actionId=" + getActionId() + "){"
          + "offer=" + getOffer()
          + "}";
    }
  }

  /**
   * Has an optional boolean scroll with default false. The map starts empty, and only setScroll
   * adds the key.
   */
  public static class GlobalNavigationLeftToCards implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GlobalNavigationLeftToCards() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.GlobalNavigationLeftToCards setScroll(boolean scroll) {
      // The boolean is autoboxed into the raw map and unboxed again by the casts in getArguments
      // and getScroll.
      this.arguments.put("scroll", scroll);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When scroll is unset, false is written explicitly, so the destination always finds scroll
      // in its Bundle.
      if (arguments.containsKey("scroll")) {
        boolean scroll = (boolean) arguments.get("scroll");
        __result.putBoolean("scroll", scroll);
      } else {
        __result.putBoolean("scroll", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.globalNavigationLeftToCards;
    }

    @SuppressWarnings("unchecked")
    public boolean getScroll() {
      // Unset, the argument reads as the destination's default value.
      if (!arguments.containsKey("scroll")) {
        return false;
      }
      return (boolean) arguments.get("scroll");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigationGraphDirections.GlobalNavigationLeftToCards that = (NavigationGraphDirections.GlobalNavigationLeftToCards) object;
      // An unset scroll and an explicit setScroll(false) both read false through getScroll. They
      // are still not equal here, because their key sets differ. Their hashCodes match, which
      // equals allows.
      if (arguments.containsKey("scroll") != that.arguments.containsKey("scroll")) {
        return false;
      }
      if (getScroll() != that.getScroll()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // True adds 1 and false adds 0. With scroll true the result is 31 * 32 + actionId = 992 +
      // actionId; with false it is 961 + actionId.
      result = 31 * result + (getScroll() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalNavigationLeftToCards(actionId=" + getActionId() + "){"
          + "scroll=" + getScroll()
          + "}";
    }
  }

  /**
   * Scroll is required at construction, so the scroll key is present in every instance.
   */
  public static class GlobalNavigationLeftToCardsScroll implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GlobalNavigationLeftToCardsScroll(boolean scroll) {
      this.arguments.put("scroll", scroll);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.GlobalNavigationLeftToCardsScroll setScroll(boolean scroll) {
      this.arguments.put("scroll", scroll);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is written, because the constructor has always stored scroll by this
      // point.
      if (arguments.containsKey("scroll")) {
        boolean scroll = (boolean) arguments.get("scroll");
        __result.putBoolean("scroll", scroll);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.globalNavigationLeftToCardsScroll;
    }

    @SuppressWarnings("unchecked")
    public boolean getScroll() {
      // The cast unboxes the stored Boolean. The key is always present after construction, so
      // there is always a value to unbox.
      return (boolean) arguments.get("scroll");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigationGraphDirections.GlobalNavigationLeftToCardsScroll that = (NavigationGraphDirections.GlobalNavigationLeftToCardsScroll) object;
      if (arguments.containsKey("scroll") != that.arguments.containsKey("scroll")) {
        return false;
      }
      if (getScroll() != that.getScroll()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScroll() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalNavigationLeftToCardsScroll(actionId=" + getActionId() + "){"
          + "scroll=" + getScroll()
          + "}";
    }
  }

  /**
   * Follows the same optional-scroll pattern as GlobalNavigationLeftToCards, including the false
   * default and the key-set rule in equals, but with its own action id.
   */
  public static class GlobalNavigationRightToCards implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GlobalNavigationRightToCards() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.GlobalNavigationRightToCards setScroll(boolean scroll) {
      this.arguments.put("scroll", scroll);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("scroll")) {
        boolean scroll = (boolean) arguments.get("scroll");
        __result.putBoolean("scroll", scroll);
      } else {
        // Writing false when unset means getArguments and getScroll agree on the default.
        __result.putBoolean("scroll", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.globalNavigationRightToCards;
    }

    @SuppressWarnings("unchecked")
    public boolean getScroll() {
      // Unset, the argument reads as the destination's default value.
      if (!arguments.containsKey("scroll")) {
        return false;
      }
      return (boolean) arguments.get("scroll");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigationGraphDirections.GlobalNavigationRightToCards that = (NavigationGraphDirections.GlobalNavigationRightToCards) object;
      if (arguments.containsKey("scroll") != that.arguments.containsKey("scroll")) {
        return false;
      }
      if (getScroll() != that.getScroll()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScroll() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalNavigationRightToCards(actionId=" + getActionId() + "){"
          + "scroll=" + getScroll()
          + "}";
    }
  }

  /**
   * Carries one required WebDetails under the key webDetails. It uses the same null checks and the
   * same Parcelable-or-Serializable choice as the offer classes.
   */
  public static class GlobalNavigateToWeb implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GlobalNavigateToWeb(@NonNull WebDetails webDetails) {
      if (webDetails == null) {
        throw new IllegalArgumentException("Argument \"webDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webDetails", webDetails);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.GlobalNavigateToWeb setWebDetails(@NonNull WebDetails webDetails) {
      if (webDetails == null) {
        throw new IllegalArgumentException("Argument \"webDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webDetails", webDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("webDetails")) {
        WebDetails webDetails = (WebDetails) arguments.get("webDetails");
        // Bundle method chosen by WebDetails' declared interfaces. The null arm is never taken,
        // because the constructor and setter reject null.
        if (Parcelable.class.isAssignableFrom(WebDetails.class) || webDetails == null) {
          __result.putParcelable("webDetails", Parcelable.class.cast(webDetails));
        } else if (Serializable.class.isAssignableFrom(WebDetails.class)) {
          __result.putSerializable("webDetails", Serializable.class.cast(webDetails));
        } else {
          throw new UnsupportedOperationException(WebDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.globalNavigateToWeb;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebDetails getWebDetails() {
      return (WebDetails) arguments.get("webDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigationGraphDirections.GlobalNavigateToWeb that = (NavigationGraphDirections.GlobalNavigateToWeb) object;
      if (arguments.containsKey("webDetails") != that.arguments.containsKey("webDetails")) {
        return false;
      }
      // Compares with WebDetails.equals, so two separately built but equal WebDetails make these
      // objects equal.
      if (getWebDetails() != null ? !getWebDetails().equals(that.getWebDetails()) : that.getWebDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWebDetails() != null ? getWebDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalNavigateToWeb(actionId=" + getActionId() + "){"
          + "webDetails=" + getWebDetails()
          + "}";
    }
  }

  /**
   * The argument key is open_marketing while the accessors say OpenMarketing. The destination
   * reads open_marketing from its Bundle.
   */
  public static class ActionGlobalToMarketingConsent implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalToMarketingConsent(boolean openMarketing) {
      this.arguments.put("open_marketing", openMarketing);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationGraphDirections.ActionGlobalToMarketingConsent setOpenMarketing(boolean openMarketing) {
      this.arguments.put("open_marketing", openMarketing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch is always taken after construction, so open_marketing is always in the Bundle.
      if (arguments.containsKey("open_marketing")) {
        boolean openMarketing = (boolean) arguments.get("open_marketing");
        __result.putBoolean("open_marketing", openMarketing);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionGlobalToMarketingConsent;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenMarketing() {
      // The unboxing cast never meets a missing key, because the constructor always puts
      // open_marketing.
      return (boolean) arguments.get("open_marketing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigationGraphDirections.ActionGlobalToMarketingConsent that = (NavigationGraphDirections.ActionGlobalToMarketingConsent) object;
      if (arguments.containsKey("open_marketing") != that.arguments.containsKey("open_marketing")) {
        return false;
      }
      if (getOpenMarketing() != that.getOpenMarketing()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes like the scroll classes: true gives 992 + actionId and false gives 961 + actionId.
      result = 31 * result + (getOpenMarketing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToMarketingConsent(actionId=" + getActionId() + "){"
          + "openMarketing=" + getOpenMarketing()
          + "}";
    }
  }
}
