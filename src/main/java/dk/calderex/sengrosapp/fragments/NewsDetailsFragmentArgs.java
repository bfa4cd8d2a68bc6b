/*
 * Holds the news details screen's "news" argument in a map and moves it between a Bundle, a
 * SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle read the value and check it,
 * and toBundle and toSavedStateHandle write it back out. equals, hashCode and toString all read
 * the value through getNews, so two instances with equal News values are equal.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dk.calderex.sengrosapp.data.News;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed view of the news details screen's one required argument, "news" (the item that
 * NewsFragmentDirections.navigateToNewsDetails carries).
 */
public class NewsDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the code here only ever writes the key "news".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Kept private, so instances come only from fromBundle, fromSavedStateHandle or Builder.build,
   * and each of them stores a non-null "news".
   */
  private NewsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewsDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder that calls setNews after build leaves the built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
    // The bundle may have been restored from a parcel, so it needs the app's class loader to
    // rebuild the News value.
    bundle.setClassLoader(NewsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("news")) {
      // The check runs at run time: if News is neither Parcelable nor Serializable, a present key
      // still ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(News.class) || Serializable.class.isAssignableFrom(News.class)) {
        // Bundle.get returns whatever was stored, so a non-News value under "news" fails here with
        // ClassCastException.
        News news = (News) bundle.get("news");
        if (news == null) {
          throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("news", news);
      } else {
        throw new UnsupportedOperationException(News.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
    // There is no class loader or type check here, because a SavedStateHandle holds objects as
    // they were given to it.
    if (savedStateHandle.contains("news")) {
      News news = (News) savedStateHandle.get("news");
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("news", news);
    } else {
      throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public News getNews() {
    // This is non-null for every instance, because each way of creating one either stores a
    // checked value or copies one.
    return (News) arguments.get("news");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("news")) {
      News news = (News) arguments.get("news");
      // When News implements both interfaces, Parcelable wins and the Serializable branch is not
      // used.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("news")) {
      News news = (News) arguments.get("news");
      if (Parcelable.class.isAssignableFrom(News.class) || news == null) {
        __result.set("news", Parcelable.class.cast(news));
      } else if (Serializable.class.isAssignableFrom(News.class)) {
        __result.set("news", Serializable.class.cast(news));
      } else {
        throw new UnsupportedOperationException(News.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewsDetailsFragmentArgs that = (NewsDetailsFragmentArgs) object;
    // Compares whether the key is present first, then the News values with equals.
    if (arguments.containsKey("news") != that.arguments.containsKey("news")) {
      return false;
    }
    if (getNews() != null ? !getNews().equals(that.getNews()) : that.getNews() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals: a News with hash h gives 31 * 1 + h = 31 + h.
    result = 31 * result + (getNews() != null ? getNews().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsDetailsFragmentArgs{"
        + "news=" + getNews()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NewsDetailsFragmentArgs original) {
      // Copies the original's map, so setNews on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull News news) {
      // The null check is explicit because @NonNull is only an annotation and does not stop Java
      // callers from passing null.
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
    }

    @NonNull
    public NewsDetailsFragmentArgs build() {
      // The constructor copies the map, so this Builder can be changed and built again without
      // affecting earlier results.
      NewsDetailsFragmentArgs result = new NewsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNews(@NonNull News news) {
      if (news == null) {
        throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("news", news);
      // Returns this, so calls can be chained into build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public News getNews() {
      return (News) arguments.get("news");
    }
  }
}
