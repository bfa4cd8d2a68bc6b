/*
 * Builds the navigation actions that leave the news screen. navigateToNewsDetails wraps a News
 * item in a NavigateToNewsDetails action, and each other static method returns the matching
 * app-wide action from NavigationGraphDirections unchanged. A caller hands the returned
 * NavDirections to a navigation controller, which reads getActionId for the route and getArguments
 * for the Bundle the destination receives. The class holds no state and cannot be instantiated.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import dk.calderex.sengrosapp.NavigationGraphDirections;
import dk.calderex.sengrosapp.R;
import dk.calderex.sengrosapp.data.News;
import dk.calderex.sengrosapp.data.ProductOffer;
import dk.calderex.sengrosapp.data.WebDetails;

import java.io.Serializable;
import java.util.HashMap;

public class NewsFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factory methods.
   */
  private NewsFragmentDirections() {
  }

  /**
   * The null check runs in the NavigateToNewsDetails constructor, so a null news throws
   * IllegalArgumentException here rather than later, when navigating.
   */
  @NonNull
  public static NavigateToNewsDetails navigateToNewsDetails(@NonNull News news) {
    return new NavigateToNewsDetails(news);
  }

  /**
   * Payload-carrying actions, such as this ProductOffer route, are built by
   * NavigationGraphDirections, and this method adds nothing to them.
   */
  @NonNull
  public static NavigationGraphDirections.ActionGlobalToOfferDetailsFragment actionGlobalToOfferDetailsFragment(
      @NonNull ProductOffer args) {
    return NavigationGraphDirections.actionGlobalToOfferDetailsFragment(args);
  }

  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToOfferDetails globalNavigationLeftToOfferDetails(
      @NonNull ProductOffer args) {
    return NavigationGraphDirections.globalNavigationLeftToOfferDetails(args);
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
   * scrollCards is passed on unchanged as the one argument of the cards-scroll action.
   */
  @NonNull
  public static NavigationGraphDirections.GlobalNavigationLeftToCardsScroll globalNavigationLeftToCardsScroll(
      boolean scrollCards) {
    return NavigationGraphDirections.globalNavigationLeftToCardsScroll(scrollCards);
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

  @NonNull
  public static NavigationGraphDirections.GlobalNavigateToWeb globalNavigateToWeb(
      @NonNull WebDetails args) {
    return NavigationGraphDirections.globalNavigateToWeb(args);
  }

  @NonNull
  public static NavDirections globalNavigationToHome() {
    return NavigationGraphDirections.globalNavigationToHome();
  }

  @NonNull
  public static NavigationGraphDirections.ActionGlobalToMarketingConsent actionGlobalToMarketingConsent(
      boolean forward) {
    return NavigationGraphDirections.actionGlobalToMarketingConsent(forward);
  }

  @NonNull
  public static NavDirections globalNavigationToNotificationPopBackstack() {
    return NavigationGraphDirections.globalNavigationToNotificationPopBackstack();
  }

  /**
   * Action to the news details destination that carries a single "news" argument. setNews can
   * change it after construction, so its equals and hashCode results change if the news is
   * replaced while the action sits in a hashed collection.
   */
  public static class NavigateToNewsDetails implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts "news" and nothing here removes
     * it, so getNews and getArguments find the key.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToNewsDetails(@NonNull News news) {
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
    }

    /**
     * Replaces the news item in place and returns this same action so calls can be chained; null
     * is rejected the same way as in the constructor.
     */
    @NonNull
    public NavigateToNewsDetails setNews(@NonNull News news) {
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
      return this;
    }

    /**
     * Converts the map into the Bundle the destination reads: Parcelable News values go in with
     * putParcelable, otherwise Serializable ones with putSerializable, and a News type that is
     * neither makes this throw UnsupportedOperationException at navigation time rather than at
     * construction.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("news")) {
        News news = (News) arguments.get("news");
        // The test is on the News class, not the instance, so every call takes the same branch; a
        // null value goes down the Parcelable branch, where casting null cannot fail.
        if (Parcelable.class.isAssignableFrom(News.class) || news == null) {
          __result.putParcelable("news", Parcelable.class.cast(news));
        } else if (Serializable.class.isAssignableFrom(News.class)) {
          __result.putSerializable("news", Serializable.class.cast(news));
        } else {
          throw new UnsupportedOperationException(News.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public News getNews() {
      return (News) arguments.get("news");
    }

    /**
     * Equal when both actions hold or both lack "news", their news values match by News.equals or
     * are both null, and the action ids agree; the getClass check keeps a subclass instance
     * unequal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToNewsDetails that = (NavigateToNewsDetails) object;
      if (arguments.containsKey("news") != that.arguments.containsKey("news")) {
        return false;
      }
      if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same values equals compares with multiplier 31; e.g. a news hash of 7 and action
     * id A give 31*(31*1+7)+A = 1178+A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNews() != null ? getNews().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToNewsDetails(actionId=" + getActionId() + "){"
          + "news=" + getNews()
          + "}";
    }

    /**
     * Fixed resource id of this route in the navigation graph; equals, hashCode and toString all
     * read it.
     */
    @Override
    public int getActionId() {
      return R.id.navigateToNewsDetails;
    }
  }
}
