/*
 * Exposes the app-wide actions of NavigationGraphDirections under CustomerCardAddFragment's name,
 * so code there can navigate without naming the graph class. Each method forwards its arguments
 * unchanged to the NavigationGraphDirections method of the same name and returns the result. The
 * destinations and argument bundling are defined in that class.
 */
package dk.calderex.sengrosapp.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.NavigationGraphDirections.ActionGlobalToMarketingConsent;
import dk.calderex.sengrosapp.NavigationGraphDirections.ActionGlobalToOfferDetailsFragment;
import dk.calderex.sengrosapp.NavigationGraphDirections.GlobalNavigateToWeb;
import dk.calderex.sengrosapp.NavigationGraphDirections.GlobalNavigationLeftToCards;
import dk.calderex.sengrosapp.NavigationGraphDirections.GlobalNavigationLeftToCardsScroll;
import dk.calderex.sengrosapp.NavigationGraphDirections.GlobalNavigationLeftToOfferDetails;
import dk.calderex.sengrosapp.NavigationGraphDirections.GlobalNavigationRightToCards;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

public class CustomerCardAddFragmentDirections {
  /**
   * The private constructor means the class only holds static methods and cannot be instantiated.
   */
  private CustomerCardAddFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer offer) {
    // The offer is passed through as given. The @NonNull annotation tells callers not to pass
    // null, but nothing here checks it.
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(offer);
  }

  @NonNull
  public static GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer offer) {
    // Takes the same offer argument as actionGlobalToOfferDetailsFragment, but builds the graph's
    // globalNavigationLeftToOfferDetails action instead.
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
  public static GlobalNavigationLeftToCards globalNavigationLeftToCards() {
    // This card action takes no parameters. globalNavigationLeftToCardsScroll below is the variant
    // that carries a scroll flag.
    return NavigationGraphDirections.globalNavigationLeftToCards();
  }

  @NonNull
  public static GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(boolean scroll) {
    // The scroll boolean goes to the graph action unchanged.
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scroll);
  }

  @NonNull
  public static GlobalNavigationRightToCards globalNavigationRightToCards() {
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
  public static GlobalNavigateToWeb globalNavigateToWeb(@NonNull WebDetails details) {
    // WebDetails is forwarded as is to the graph's web action; the @NonNull is not enforced here.
    return NavigationGraphDirections.globalNavigateToWeb(details);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(boolean isLoggedIn) {
    // isLoggedIn is handed to the marketing-consent action without change.
    return NavigationGraphDirections.actionGlobalToMarketingConsent(isLoggedIn);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    // Returns a plain NavDirections, like the other parameterless actions here except the two card
    // actions, which return their own action types.
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
