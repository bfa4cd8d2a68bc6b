/*
 * Exposes the navigation graph's global actions under the questions screen's name. Each method
 * calls the identically named static method of NavigationGraphDirections with the same arguments
 * and returns its result unchanged. Nothing is stored here between calls.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class QuestionsFragmentDirections {
  /**
   * Prevents instances; only the static methods are meant to be used.
   */
  private QuestionsFragmentDirections() {
  }

  /**
   * Takes a non-null offer and returns the typed offer details action, with no checks of its own
   * beyond the annotation.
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
   * Passes scrollToBarcode on to the cards-with-scroll action; this class adds no default for it.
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
   * The WebDetails value is required to be non-null and is forwarded without change.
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
   * openMarketing goes straight to the marketing consent action factory.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean openMarketing) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openMarketing);
  }

  /**
   * Takes no arguments and returns the shared notification action as plain NavDirections.
   */
  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
