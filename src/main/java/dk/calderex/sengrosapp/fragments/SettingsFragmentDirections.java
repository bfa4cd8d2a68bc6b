/*
 * Supplies the NavDirections objects that the settings screen passes to a NavController. Five
 * methods build action-only directions from action IDs in R and carry no arguments. Every other
 * method forwards unchanged to the method of the same name on NavigationGraphDirections, so
 * graph-wide actions are also reachable through this class. The class holds no state, so calls
 * need no particular order.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class SettingsFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories that is never
   * instantiated.
   */
  private SettingsFragmentDirections() {
  }

  /**
   * Wraps only the action ID, so the arguments are an empty Bundle. NavController.navigate
   * resolves R.id.navigateToProfile against the current destination and its enclosing graphs, and
   * throws IllegalArgumentException if none of them defines that action. Call it only while the
   * settings destination is current.
   */
  @NonNull
  public static NavDirections navigateToProfile() {
    return new ActionOnlyNavDirections(R.id.navigateToProfile);
  }

  /**
   * This follows the same pattern as navigateToProfile. navigateToSegment, navigateToFavStore,
   * navigateToQuestions and navigateToTerms each map to their own R.id action, pass no arguments
   * and depend on the settings destination being current.
   */
  @NonNull
  public static NavDirections navigateToSegment() {
    return new ActionOnlyNavDirections(R.id.navigateToSegment);
  }

  @NonNull
  public static NavDirections navigateToFavStore() {
    return new ActionOnlyNavDirections(R.id.navigateToFavStore);
  }

  @NonNull
  public static NavDirections navigateToQuestions() {
    return new ActionOnlyNavDirections(R.id.navigateToQuestions);
  }

  @NonNull
  public static NavDirections navigateToTerms() {
    return new ActionOnlyNavDirections(R.id.navigateToTerms);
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
   * The boolean goes straight through: this class neither defaults nor validates it, so false and
   * true reach the delegate exactly as given.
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
   * The details object is forwarded without inspection, and the nested return type is whatever the
   * delegate defines for this action.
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
   * openConsent is passed through unchanged. Any meaning given to true or false is decided
   * entirely by the delegate.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean openConsent) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openConsent);
  }

  /**
   * Takes no arguments and returns plain NavDirections, like the other parameterless graph-wide
   * actions here.
   */
  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
