/*
 * Gives the external web screen its outgoing navigation actions, each taken from the navigation
 * graph's global actions. Every static method passes its arguments unchanged to the method of the
 * same name on NavigationGraphDirections and returns that result. The class adds no behaviour of
 * its own, and its private constructor keeps it from being instantiated. A caller hands the
 * returned NavDirections, or one of the typed action classes that carry arguments, to a
 * NavController to move to the destination.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class ExternalWebFragmentDirections {
  private ExternalWebFragmentDirections() {
  }

  /**
   * product is passed on without a null check at this level. The NonNull annotation is only a hint
   * for tools and callers.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer product) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(product);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer productOffer) {
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(productOffer);
  }

  @NonNull
  public static NavDirections globalNavigationLeftToHome() {
    // Actions without arguments are typed as plain NavDirections because nothing can be set on
    // them.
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

  /**
   * scrollToStamp becomes an argument of the returned action; this class neither reads nor changes
   * it.
   */
  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(
      boolean scrollToStamp) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scrollToStamp);
  }

  /**
   * This returns the typed GlobalNavigationRightToCards class even though no argument is passed
   * here, so a caller can keep it as that type rather than plain NavDirections.
   */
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
    // webDetails is forwarded untouched, so the same object is handed to
    // NavigationGraphDirections.
    return NavigationGraphDirections.globalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean fullscreen) {
    // The fullscreen flag is forwarded as given for the returned action to carry.
    return NavigationGraphDirections.actionGlobalToMarketingConsent(fullscreen);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
