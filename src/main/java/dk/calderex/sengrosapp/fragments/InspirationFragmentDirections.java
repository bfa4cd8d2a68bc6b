/*
 * Builds NavDirections objects for leaving the inspiration screen. navigateToCatalogue returns a
 * NavigateToCatalogue, which keeps the offer paper in a map, rejects null, and turns it into a
 * Bundle when getArguments is asked for. The other static methods pass their arguments to
 * NavigationGraphDirections and return its result unchanged. NavigateToCatalogue objects compare
 * equal by paper and action id, so two built from equal papers are interchangeable.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.SengrosOfferPaper;
import dk.calderex.sengrosapp.data.WebDetails;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Routes from the inspiration screen: one action of its own to the catalogue screen, which
 * carries the chosen offer paper under "catalogue", and the graph's global actions, which
 * forward to NavigationGraphDirections.
 */
public class InspirationFragmentDirections {
  /**
   * Private, so no instance can be made outside this class.
   */
  private InspirationFragmentDirections() {
  }

  @NonNull
  public static NavigateToCatalogue navigateToCatalogue(@NonNull SengrosOfferPaper catalogue) {
    return new NavigateToCatalogue(catalogue);
  }

  /**
   * Each static factory from here to globalNavigationToNotificationPopBackstack forwards to the
   * NavigationGraphDirections method of the same name, with the same arguments.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(@NonNull ProductOffer offer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(offer);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(@NonNull ProductOffer offer) {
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
  public static NavigationGraphDirections.GlobalNavigationLeftToCards globalNavigationLeftToCards() {
    return NavigationGraphDirections.globalNavigationLeftToCards();
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(boolean scroll) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scroll);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationRightToCards globalNavigationRightToCards() {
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
  public static NavigationGraphDirections.GlobalNavigateToWeb globalNavigateToWeb(@NonNull WebDetails webDetails) {
    return NavigationGraphDirections.globalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(boolean openMarketing) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openMarketing);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }

  public static class NavigateToCatalogue implements NavDirections {
    /**
     * Raw HashMap keyed by argument name, with "catalogue" as its one key. The constructor always
     * puts it, so the key is present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToCatalogue(@NonNull SengrosOfferPaper catalogue) {
      // Java does not enforce @NonNull, so a null from a caller is rejected here with
      // IllegalArgumentException.
      if (catalogue == null) {
        throw new IllegalArgumentException("Argument \"catalogue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("catalogue", catalogue);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InspirationFragmentDirections.NavigateToCatalogue setCatalogue(@NonNull SengrosOfferPaper catalogue) {
      if (catalogue == null) {
        throw new IllegalArgumentException("Argument \"catalogue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("catalogue", catalogue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle type is chosen from the class, not the value. It is Parcelable if
      // SengrosOfferPaper implements it, otherwise Serializable, and otherwise building the Bundle
      // throws UnsupportedOperationException.
      if (arguments.containsKey("catalogue")) {
        SengrosOfferPaper catalogue = (SengrosOfferPaper) arguments.get("catalogue");
        if (Parcelable.class.isAssignableFrom(SengrosOfferPaper.class) || catalogue == null) {
          __result.putParcelable("catalogue", Parcelable.class.cast(catalogue));
        } else if (Serializable.class.isAssignableFrom(SengrosOfferPaper.class)) {
          __result.putSerializable("catalogue", Serializable.class.cast(catalogue));
        } else {
          throw new UnsupportedOperationException(SengrosOfferPaper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties these arguments to the navigateToCatalogue action in the navigation graph, and
      // NavController looks up the destination by this id.
      return R.id.navigateToCatalogue;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SengrosOfferPaper getCatalogue() {
      return (SengrosOfferPaper) arguments.get("catalogue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      InspirationFragmentDirections.NavigateToCatalogue that = (InspirationFragmentDirections.NavigateToCatalogue) object;
      if (arguments.containsKey("catalogue") != that.arguments.containsKey("catalogue")) {
        return false;
      }
      // Equal papers are needed on top of equal key presence and action id. Two null papers count
      // as equal.
      if (getCatalogue() != null ? !getCatalogue().equals(that.getCatalogue()) : that.getCatalogue() != null) {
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
      // Mixes the paper's hash and the action id with the factor 31. Example: a paper hash of 5
      // and action id 7 give 31*1+5 = 36, then 36*31+7 = 1123.
      result = 31 * result + (getCatalogue() != null ? getCatalogue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the paper's own toString.
      return "NavigateToCatalogue(actionId=" + getActionId() + "){"
          + "catalogue=" + getCatalogue()
          + "}";
    }
  }
}
