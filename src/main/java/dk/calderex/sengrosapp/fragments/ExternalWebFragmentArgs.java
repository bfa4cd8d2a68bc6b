/*
 * Holds the arguments of the external web screen: one required WebDetails value under the key
 * "webDetails". Instances come from a Bundle, a SavedStateHandle or the Builder, and toBundle and
 * toSavedStateHandle write them back to either container. Every path reads and writes the same raw
 * HashMap through that key string, so the spelling must match in each method. Reading rejects a
 * missing or null value with IllegalArgumentException, and equality, hashing and toString look
 * only at this one entry.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dk.calderex.sengrosapp.data.WebDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ExternalWebFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. After fromBundle, fromSavedStateHandle or Builder.build it always
   * contains the webDetails key with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private ExternalWebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExternalWebFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so later changes to the Builder's map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExternalWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExternalWebFragmentArgs __result = new ExternalWebFragmentArgs();
    // The app class loader must be set before get so the Bundle can rebuild a WebDetails stored in
    // parcelled form. Without it, unparcelling an app class can fail.
    bundle.setClassLoader(ExternalWebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("webDetails")) {
      // WebDetails is a fixed class, so this check gives the same answer on every call.
      // UnsupportedOperationException is thrown only if WebDetails is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(WebDetails.class) || Serializable.class.isAssignableFrom(WebDetails.class)) {
        WebDetails webDetails = (WebDetails) bundle.get("webDetails");
        if (webDetails == null) {
          throw new IllegalArgumentException("Argument \"webDetails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("webDetails", webDetails);
      } else {
        throw new UnsupportedOperationException(WebDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"webDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExternalWebFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExternalWebFragmentArgs __result = new ExternalWebFragmentArgs();
    // Unlike fromBundle, no class loader is set and the type is not checked. The stored object is
    // just cast, so a value of another type throws ClassCastException.
    if (savedStateHandle.contains("webDetails")) {
      WebDetails webDetails = (WebDetails) savedStateHandle.get("webDetails");
      if (webDetails == null) {
        throw new IllegalArgumentException("Argument \"webDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webDetails", webDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"webDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WebDetails getWebDetails() {
    return (WebDetails) arguments.get("webDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("webDetails")) {
      WebDetails webDetails = (WebDetails) arguments.get("webDetails");
      // A Parcelable type, or a null value, is written with putParcelable, and a type that is only
      // Serializable uses putSerializable. If the key is absent, the Bundle comes back empty.
      if (Parcelable.class.isAssignableFrom(WebDetails.class) || webDetails == null) {
        __result.putParcelable("webDetails", (Parcelable) Parcelable.class.cast(webDetails));
      } else if (Serializable.class.isAssignableFrom(WebDetails.class)) {
        __result.putSerializable("webDetails", (Serializable) Serializable.class.cast(webDetails));
      } else {
        throw new UnsupportedOperationException(WebDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webDetails")) {
      WebDetails webDetails = (WebDetails) arguments.get("webDetails");
      if (Parcelable.class.isAssignableFrom(WebDetails.class) || webDetails == null) {
        // This makes the same choice as toBundle, but stores into a new SavedStateHandle that
        // fromSavedStateHandle can read back.
        __result.set("webDetails", (Parcelable) Parcelable.class.cast(webDetails));
      } else if (Serializable.class.isAssignableFrom(WebDetails.class)) {
        __result.set("webDetails", (Serializable) Serializable.class.cast(webDetails));
      } else {
        throw new UnsupportedOperationException(WebDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExternalWebFragmentArgs that = (ExternalWebFragmentArgs) object;
    // Two instances are equal when both or neither hold the key and their values are equal by
    // WebDetails.equals, with null matching null.
    if (arguments.containsKey("webDetails") != that.arguments.containsKey("webDetails")) {
      return false;
    }
    if (getWebDetails() != null ? !getWebDetails().equals(that.getWebDetails()) : that.getWebDetails() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For example, a value whose hashCode is 7 gives 31 * 1 + 7 = 38, and a missing value gives
    // 31.
    result = 31 * result + (getWebDetails() != null ? getWebDetails().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ExternalWebFragmentArgs{"
        + "webDetails=" + getWebDetails()
        + "}";
  }

  /**
   * A mutable builder over its own map. build copies that map, so one Builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ExternalWebFragmentArgs original) {
      // Copies the original's entries so webDetails can be replaced without changing the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebDetails webDetails) {
      if (webDetails == null) {
        throw new IllegalArgumentException("Argument \"webDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webDetails", webDetails);
    }

    @NonNull
    public ExternalWebFragmentArgs build() {
      ExternalWebFragmentArgs result = new ExternalWebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWebDetails(@NonNull WebDetails webDetails) {
      // Null is rejected here as in the constructor, so a built instance never holds a null
      // webDetails.
      if (webDetails == null) {
        throw new IllegalArgumentException("Argument \"webDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webDetails", webDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebDetails getWebDetails() {
      return (WebDetails) arguments.get("webDetails");
    }
  }
}
