/*
 * Bundles the navigation directions that the terms screen can use. Each method delegates to
 * NavigationGraphDirections with the same name and parameters and returns its value unchanged, so
 * the terms destination offers only graph-wide actions. The class has no fields, so each call is
 * independent.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class TermsFragmentDirections {
  /**
   * The constructor is private so the class cannot be instantiated.
   */
  private TermsFragmentDirections() {
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer productOffer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(productOffer);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer productOffer) {
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(productOffer);
  }

  /**
   * The parameterless methods add nothing beyond the delegate call. Changing a signature in
   * NavigationGraphDirections forces the matching change here before the class compiles again.
   */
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
   * The flag goes through unchanged, and this class applies no default value.
   */
  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(
      boolean scrollToJustForYou) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scrollToJustForYou);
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
   * details is forwarded without inspection. Any checks on it belong to the delegate.
   */
  @NonNull
  public static NavigationGraphDirections.GlobalNavigateToWeb globalNavigateToWeb(
      @NonNull WebDetails details) {
    return NavigationGraphDirections.globalNavigateToWeb(details);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  /**
   * openConsent is passed along exactly as received.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean openConsent) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openConsent);
  }

  /**
   * This is the last graph-wide action and returns plain NavDirections with no arguments supplied
   * here.
   */
  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
