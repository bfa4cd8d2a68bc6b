/*
 * Builds NavDirections objects for leaving the more menu. navigateToSettings returns a
 * NavigateToSettings holding the open_marketing flag, which getArguments copies into a Bundle as a
 * boolean. Each other static method returns what NavigationGraphDirections gives for the same
 * arguments. Equality and hashing of NavigateToSettings depend on the flag and the action id.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

import java.util.HashMap;

/**
 * Routes from the more menu: one action of its own to the settings screen, which carries the
 * required "open_marketing" flag, and the graph's global actions, which forward to
 * NavigationGraphDirections.
 */
public class MenuFragmentDirections {
  /**
   * Private, so no instance can be made outside this class.
   */
  private MenuFragmentDirections() {
  }

  @NonNull
  public static NavigateToSettings navigateToSettings(boolean openMarketing) {
    return new NavigateToSettings(openMarketing);
  }

  /**
   * Each factory from here to globalNavigationToNotificationPopBackstack forwards unchanged to
   * NavigationGraphDirections, the same set InspirationFragmentDirections forwards.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(@NonNull ProductOffer offer) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(offer);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(@NonNull ProductOffer offer) {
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
  public static NavigationGraphDirections.GlobalNavigationLeftToCards globalNavigationLeftToCards() {
    return NavigationGraphDirections.globalNavigationLeftToCards();
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(boolean scroll) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scroll);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationRightToCards globalNavigationRightToCards() {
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
  public static NavigationGraphDirections.GlobalNavigateToWeb globalNavigateToWeb(@NonNull WebDetails webDetails) {
    return NavigationGraphDirections.globalNavigateToWeb(webDetails);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(boolean openMarketing) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(openMarketing);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }

  public static class NavigateToSettings implements NavDirections {
    /**
     * Holds the flag boxed as a Boolean under "open_marketing". The constructor always puts it, so
     * the key is never missing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToSettings(boolean openMarketing) {
      // A primitive boolean cannot be null, so no null check is needed here, unlike the object
      // argument in InspirationFragmentDirections.
      this.arguments.put("open_marketing", openMarketing);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MenuFragmentDirections.NavigateToSettings setOpenMarketing(boolean openMarketing) {
      // Overwrites the flag and returns this for chaining. For example,
      // navigateToSettings(false).setOpenMarketing(true) sends true.
      this.arguments.put("open_marketing", openMarketing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets the key, so the Bundle always carries the flag.
      if (arguments.containsKey("open_marketing")) {
        // Unboxes the stored value. Only Booleans are ever put under this key, so the cast holds.
        boolean openMarketing = (boolean) arguments.get("open_marketing");
        __result.putBoolean("open_marketing", openMarketing);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Links these arguments to the navigateToSettings action id of the navigation graph.
      return R.id.navigateToSettings;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenMarketing() {
      return (boolean) arguments.get("open_marketing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MenuFragmentDirections.NavigateToSettings that = (MenuFragmentDirections.NavigateToSettings) object;
      if (arguments.containsKey("open_marketing") != that.arguments.containsKey("open_marketing")) {
        return false;
      }
      // Compares the unboxed flags. Key presence is checked just above and matches for any two
      // instances made by the constructor.
      if (getOpenMarketing() != that.getOpenMarketing()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Counts true as 1 and false as 0. Example: true gives 31*1+1 = 32, then 32*31 plus the
      // action id.
      result = 31 * result + (getOpenMarketing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the action id and the flag, e.g. openMarketing=true.
      return "NavigateToSettings(actionId=" + getActionId() + "){"
          + "openMarketing=" + getOpenMarketing()
          + "}";
    }
  }
}
