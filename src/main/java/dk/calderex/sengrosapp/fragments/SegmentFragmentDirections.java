/*
 * Mirrors, for the segment screen, every global navigation action of NavigationGraphDirections as
 * a static method with the same name and parameters. Calls flow one way: the screen asks this
 * class, this class asks the shared directions, and the result comes back untouched. Because
 * nothing is held between calls, the methods can be used in any order.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class SegmentFragmentDirections {
  /**
   * Private so the class cannot be created; it exists only for its static methods.
   */
  private SegmentFragmentDirections() {
  }

  /**
   * The non-null offer is the only input and is forwarded as is. The nested return type from
   * NavigationGraphDirections is kept so callers see the concrete action class.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer selectedOffer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(selectedOffer);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer selectedOffer) {
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(selectedOffer);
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

  /**
   * scrollToBarcode is not inspected here; whatever value arrives is what the shared factory
   * receives.
   */
  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(
      boolean scrollToBarcode) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scrollToBarcode);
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

  /**
   * webDetails carries a non-null contract and is passed through unchanged to the web action.
   */
  @NonNull
  public static NavigationGraphDirections.GlobalNavigateToWeb globalNavigateToWeb(
      @NonNull WebDetails webDetails) {
    return NavigationGraphDirections.globalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  /**
   * Passes openMarketing unchanged and returns the marketing consent action in its specific type.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean openMarketing) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openMarketing);
  }

  /**
   * No input; it returns whatever the shared notification action factory gives.
   */
  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
