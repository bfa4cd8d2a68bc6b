/*
 * Gives the offer-details screen a set of navigation factory methods. Each one is a static
 * pass-through that returns whatever the same-named method of NavigationGraphDirections builds, so
 * code on this screen can get every shared destination from one class. Parameters are forwarded
 * unchanged. Nothing is stored between calls, and the calls can be made in any order.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class FlexibleOfferDetailsFragmentDirections {
  /**
   * Private and empty, so this class only holds static methods and cannot be instantiated from
   * outside it.
   */
  private FlexibleOfferDetailsFragmentDirections() {
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer offer) {
    // No null check is done here; the offer goes straight to NavigationGraphDirections, and its
    // result is returned untouched.
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(offer);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer offer) {
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(offer);
  }

  @NonNull
  public static NavDirections globalNavigationLeftToHome() {
    // Calls without parameters still delegate rather than build directions locally, so what they
    // return depends on NavigationGraphDirections.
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
    // The flag is forwarded as is. The return type is the specific class NavigationGraphDirections
    // declares, not plain NavDirections, so callers keep access to that type's members.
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
    // The web details object is passed by reference, and this method adds no checks of its own.
    return NavigationGraphDirections.globalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean open) {
    // The open flag is forwarded unchanged to the matching factory.
    return NavigationGraphDirections.actionGlobalToMarketingConsent(open);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
