/*
 * Lets CustomerCardFragment reach the navigation graph's global actions through its own Directions
 * class. Every method is a one-line pass-through to NavigationGraphDirections and returns the
 * object that call builds. It offers the same methods as CustomerCardAddFragmentDirections, so
 * both classes map each name to the same graph action.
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

public class CustomerCardFragmentDirections {
  /**
   * No instances can be made; the class only groups static forwarding methods.
   */
  private CustomerCardFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer offer) {
    // offer is marked @NonNull but not checked here; it reaches the graph action as passed.
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(offer);
  }

  @NonNull
  public static GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer offer) {
    // Takes the same ProductOffer, but builds the globalNavigationLeftToOfferDetails action
    // instead.
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(offer);
  }

  @NonNull
  public static NavDirections globalNavigationLeftToHome() {
    // This and most other parameterless methods return the bare NavDirections interface. The two
    // plain card actions are the exceptions and return their own types.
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
    return NavigationGraphDirections.globalNavigationLeftToCards();
  }

  @NonNull
  public static GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(boolean scroll) {
    // Forwards scroll unchanged to the graph's cards-with-scroll action.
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
    // details carries a @NonNull annotation that is not enforced here; the reference goes straight
    // to the graph method.
    return NavigationGraphDirections.globalNavigateToWeb(details);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(boolean isLoggedIn) {
    // The login flag is forwarded unchanged to actionGlobalToMarketingConsent.
    return NavigationGraphDirections.actionGlobalToMarketingConsent(isLoggedIn);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    // Like the other methods, this adds no logic of its own; its behaviour is entirely that of the
    // graph method.
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }
}
