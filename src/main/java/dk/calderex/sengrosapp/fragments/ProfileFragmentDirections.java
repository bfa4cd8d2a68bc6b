/*
 * Lets the profile screen reach the navigation actions shared across the whole graph by
 * re-exporting NavigationGraphDirections. Every method is a single delegation that passes its
 * arguments through untouched and returns whatever the shared factory builds. The class keeps no
 * state and needs no call order.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class ProfileFragmentDirections {
  /**
   * The empty private constructor means the class is only a namespace of static factories.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * selectedOffer is annotated non-null and is passed through to the offer details factory. The
   * return keeps the specific nested action type instead of widening to NavDirections.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer selectedOffer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(selectedOffer);
  }

  /**
   * Same contract as the method above, but it delegates to the left-to-offer-details action, which
   * is a separate action of the shared graph.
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
   * The boolean is forwarded untouched; both true and false are accepted here.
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
   * webDetails must not be null and is forwarded exactly as received.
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
   * Forwards openMarketing to the shared marketing consent action factory and returns its typed
   * result.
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
