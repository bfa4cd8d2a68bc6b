/*
 * Re-exports the global navigation actions of NavigationGraphDirections for the
 * select-primary-card screen. Each method hands its parameters directly to the shared method of
 * the same name and returns that object, so the destinations and argument handling live in one
 * place. The class has no fields, so calls are independent of one another.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class SelectPrimaryCardFragmentDirections {
  /**
   * The private empty constructor keeps the class from being instantiated.
   */
  private SelectPrimaryCardFragmentDirections() {
  }

  /**
   * selectedOffer is non-null by contract and is handed on as the offer details action's input.
   * The nested type NavigationGraphDirections declares for that action is returned.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer selectedOffer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(selectedOffer);
  }

  /**
   * This is a distinct left-side route to offer details and has the same non-null offer
   * requirement as the method above.
   */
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
   * The scroll flag is forwarded exactly; no value is rejected or replaced.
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
   * Requires non-null WebDetails and returns the shared web action built from it.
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
   * openMarketing flows through unchanged to the marketing consent factory.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean openMarketing) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openMarketing);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
