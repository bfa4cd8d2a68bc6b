/*
 * Builds the navigation directions the home screen uses. Most methods delegate to
 * NavigationGraphDirections exactly as the other screens' direction classes do. Two actions are
 * defined here: a no-argument action built with ActionOnlyNavDirections, and NavigateToOfferList,
 * which carries three arguments. NavigateToOfferList keeps them in a map until the navigation
 * library asks for them as a Bundle through getArguments. Its setters let a caller adjust the
 * arguments between creation and navigation. Its equals, hashCode and toString all read the same
 * three arguments plus the action id.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToSelectPrimaryCard() {
    // ActionOnlyNavDirections holds only the action id and supplies an empty Bundle, so this
    // destination gets no arguments.
    return new ActionOnlyNavDirections(R.id.navigateToSelectPrimaryCard);
  }

  @NonNull
  public static HomeFragmentDirections.NavigateToOfferList navigateToOfferList(int argListType,
      @NonNull String offerListId, @NonNull String topbarHeader) {
    // All three arguments are required up front. The constructor is private, so this factory is
    // the only way to obtain an instance.
    return new HomeFragmentDirections.NavigateToOfferList(argListType, offerListId, topbarHeader);
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer offer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(offer);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer offer) {
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(offer);
  }

  @NonNull
  public static NavDirections globalNavigationLeftToHome() {
    return NavigationGraphDirections.globalNavigationLeftToHome();
  }

  @NonNull
  public static NavDirections globalNavigationLeftToOffers() {
    return NavigationGraphDirections.globalNavigationLeftToOffers();
  }

  @NonNull
  public static NavDirections globalNavigationRightToOffers() {
    return NavigationGraphDirections.globalNavigationRightToOffers();
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCards globalNavigationLeftToCards(
      ) {
    return NavigationGraphDirections.globalNavigationLeftToCards();
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(
      boolean scrollToMemberCards) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scrollToMemberCards);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationRightToCards globalNavigationRightToCards(
      ) {
    return NavigationGraphDirections.globalNavigationRightToCards();
  }

  @NonNull
  public static NavDirections globalNavigationLeftToInspiration() {
    return NavigationGraphDirections.globalNavigationLeftToInspiration();
  }

  @NonNull
  public static NavDirections globalNavigationRightToInspiration() {
    return NavigationGraphDirections.globalNavigationRightToInspiration();
  }

  @NonNull
  public static NavDirections globalNavigationRightToMoreMenu() {
    return NavigationGraphDirections.globalNavigationRightToMoreMenu();
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigateToWeb globalNavigateToWeb(
      @NonNull WebDetails webDetails) {
    return NavigationGraphDirections.globalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean open) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(open);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }

  /**
   * Value-style directions object that carries an argument map and resolves to a fixed action id.
   */
  public static class NavigateToOfferList implements NavDirections {
    /**
     * Raw map keyed by the Bundle key names. Values are boxed Objects and are cast back on every
     * read, which is why several methods suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToOfferList(int argListType, @NonNull String offerListId,
        @NonNull String topbarHeader) {
      // The list type is stored under "arg_list_type", not "argListType", so that exact key is
      // what the destination must read from its Bundle.
      this.arguments.put("arg_list_type", argListType);
      // The null checks run at runtime because @NonNull alone does not stop a Java caller from
      // passing null. A null offerListId fails before topbarHeader is examined.
      if (offerListId == null) {
        throw new IllegalArgumentException("Argument \"offerListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerListId", offerListId);
      if (topbarHeader == null) {
        throw new IllegalArgumentException("Argument \"topbarHeader\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topbarHeader", topbarHeader);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeFragmentDirections.NavigateToOfferList setArgListType(int argListType) {
      this.arguments.put("arg_list_type", argListType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeFragmentDirections.NavigateToOfferList setOfferListId(
        @NonNull String offerListId) {
      // Rejects null with the same message as the constructor, so a null can never enter the map
      // later through a setter.
      if (offerListId == null) {
        throw new IllegalArgumentException("Argument \"offerListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerListId", offerListId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeFragmentDirections.NavigateToOfferList setTopbarHeader(
        @NonNull String topbarHeader) {
      if (topbarHeader == null) {
        throw new IllegalArgumentException("Argument \"topbarHeader\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topbarHeader", topbarHeader);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.navigateToOfferList;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing it does not affect this object. Each
      // key is copied only if it is present in the map.
      Bundle __result = new Bundle();
      // The constructor always stores all three keys, so every containsKey check here passes and
      // the Bundle always gets all three entries.
      if (arguments.containsKey("arg_list_type")) {
        int argListType = (int) arguments.get("arg_list_type");
        __result.putInt("arg_list_type", argListType);
      }
      if (arguments.containsKey("offerListId")) {
        String offerListId = (String) arguments.get("offerListId");
        __result.putString("offerListId", offerListId);
      }
      if (arguments.containsKey("topbarHeader")) {
        String topbarHeader = (String) arguments.get("topbarHeader");
        __result.putString("topbarHeader", topbarHeader);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getArgListType() {
      // The stored Integer is unboxed by the int cast. This works because the constructor always
      // writes this key.
      return (int) arguments.get("arg_list_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferListId() {
      return (String) arguments.get("offerListId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopbarHeader() {
      return (String) arguments.get("topbarHeader");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeFragmentDirections.NavigateToOfferList that = (HomeFragmentDirections.NavigateToOfferList) object;
      // Presence of each key is compared before its value, so two objects differ if one lacks a
      // key the other has.
      if (arguments.containsKey("arg_list_type") != that.arguments.containsKey("arg_list_type")) {
        return false;
      }
      if (getArgListType() != that.getArgListType()) {
        return false;
      }
      if (arguments.containsKey("offerListId") != that.arguments.containsKey("offerListId")) {
        return false;
      }
      // Null-aware comparison: two nulls count as equal, and a null on only one side counts as
      // different.
      if (getOfferListId() != null ? !getOfferListId().equals(that.getOfferListId()) : that.getOfferListId() != null) {
        return false;
      }
      if (arguments.containsKey("topbarHeader") != that.arguments.containsKey("topbarHeader")) {
        return false;
      }
      if (getTopbarHeader() != null ? !getTopbarHeader().equals(that.getTopbarHeader()) : that.getTopbarHeader() != null) {
        return false;
      }
      // The action id is compared last. It is a constant for this class, so this check cannot fail
      // between two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the same fields equals uses, so equal objects hash alike.
      // Example with list type 2, offerListId "a" (hash 97) and topbarHeader "b" (hash 98): 1
      // becomes 33, then 1120, then 34818, then 1079358 plus the action id.
      int result = 1;
      result = 31 * result + getArgListType();
      result = 31 * result + (getOfferListId() != null ? getOfferListId().hashCode() : 0);
      result = 31 * result + (getTopbarHeader() != null ? getTopbarHeader().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first and then the three argument values, all read back from the map.
      return "NavigateToOfferList(actionId=" + getActionId() + "){"
          + "argListType=" + getArgListType()
          + ", offerListId=" + getOfferListId()
          + ", topbarHeader=" + getTopbarHeader()
          + "}";
    }
  }
}
