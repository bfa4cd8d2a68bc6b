/*
 * Carries the single required argument of the inspiration catalogue screen, a SengrosOfferPaper
 * stored under the key "catalogue". Instances come from fromBundle, from fromSavedStateHandle, or
 * from Builder.build. All three reject a missing or null catalogue, so every instance holds one.
 * toBundle and toSavedStateHandle write the value back out, as a Parcelable when the class
 * implements Parcelable and otherwise as a Serializable. The value stays in an internal map that
 * is read by getCatalogue, equals and hashCode.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dk.calderex.sengrosapp.data.SengrosOfferPaper;

import java.io.Serializable;
import java.util.HashMap;

public class InspirationCatalogueFragmentArgs implements NavArgs {
  /**
   * Raw map of argument name to value. Its contents are set by the factories or the builder, and
   * no public method changes them afterwards.
   */
  private final HashMap arguments = new HashMap();

  private InspirationCatalogueFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InspirationCatalogueFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later changes to the builder's map do not
    // reach an instance that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InspirationCatalogueFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InspirationCatalogueFragmentArgs __result = new InspirationCatalogueFragmentArgs();
    // Sets the Bundle's class loader to this app's loader before any read, so the catalogue object
    // can be unmarshalled with the app's classes.
    bundle.setClassLoader(InspirationCatalogueFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("catalogue")) {
      // Checks at runtime that the class can be stored in a Bundle. If the class implements
      // neither interface, an UnsupportedOperationException is thrown instead of a cast.
      if (Parcelable.class.isAssignableFrom(SengrosOfferPaper.class) || Serializable.class.isAssignableFrom(SengrosOfferPaper.class)) {
        SengrosOfferPaper catalogue = (SengrosOfferPaper) bundle.get("catalogue");
        if (catalogue == null) {
          throw new IllegalArgumentException("Argument \"catalogue\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("catalogue", catalogue);
      } else {
        throw new UnsupportedOperationException(SengrosOfferPaper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a Bundle without the "catalogue" key is rejected outright.
      throw new IllegalArgumentException("Required argument \"catalogue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InspirationCatalogueFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InspirationCatalogueFragmentArgs __result = new InspirationCatalogueFragmentArgs();
    if (savedStateHandle.contains("catalogue")) {
      // The generic get is assigned to SengrosOfferPaper without the Parcelable or Serializable
      // check that fromBundle makes. A value of another type fails at this assignment.
      SengrosOfferPaper catalogue = savedStateHandle.get("catalogue");
      if (catalogue == null) {
        throw new IllegalArgumentException("Argument \"catalogue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("catalogue", catalogue);
    } else {
      throw new IllegalArgumentException("Required argument \"catalogue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SengrosOfferPaper getCatalogue() {
    return (SengrosOfferPaper) arguments.get("catalogue");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("catalogue")) {
      SengrosOfferPaper catalogue = (SengrosOfferPaper) arguments.get("catalogue");
      // Parcelable takes priority. A null value also takes this branch, since casting null to
      // Parcelable succeeds.
      if (Parcelable.class.isAssignableFrom(SengrosOfferPaper.class) || catalogue == null) {
        __result.putParcelable("catalogue", Parcelable.class.cast(catalogue));
      } else if (Serializable.class.isAssignableFrom(SengrosOfferPaper.class)) {
        __result.putSerializable("catalogue", Serializable.class.cast(catalogue));
      } else {
        throw new UnsupportedOperationException(SengrosOfferPaper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("catalogue")) {
      SengrosOfferPaper catalogue = (SengrosOfferPaper) arguments.get("catalogue");
      if (Parcelable.class.isAssignableFrom(SengrosOfferPaper.class) || catalogue == null) {
        // Uses the same type precedence as toBundle, but writes into a new SavedStateHandle
        // instead.
        __result.set("catalogue", Parcelable.class.cast(catalogue));
      } else if (Serializable.class.isAssignableFrom(SengrosOfferPaper.class)) {
        __result.set("catalogue", Serializable.class.cast(catalogue));
      } else {
        throw new UnsupportedOperationException(SengrosOfferPaper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    InspirationCatalogueFragmentArgs that = (InspirationCatalogueFragmentArgs) object;
    // Checks key presence first, then compares the catalogues with equals, treating two nulls as
    // equal.
    if (arguments.containsKey("catalogue") != that.arguments.containsKey("catalogue")) {
      return false;
    }
    if (getCatalogue() != null ? !getCatalogue().equals(that.getCatalogue()) : that.getCatalogue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1, multiplies by 31 and adds the catalogue's hash, or 0 for null; a catalogue
    // hashing to 5 gives 36.
    result = 31 * result + (getCatalogue() != null ? getCatalogue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InspirationCatalogueFragmentArgs{"
        + "catalogue=" + getCatalogue()
        + "}";
  }

  /**
   * Mutable builder that shares the argument keys and null rules of the args class. It lets a
   * caller create or copy args without a Bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The catalogue is required when the builder is created, so build never produces args without
     * it.
     */
    public Builder(@NonNull SengrosOfferPaper catalogue) {
      if (catalogue == null) {
        throw new IllegalArgumentException("Argument \"catalogue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("catalogue", catalogue);
    }

    public Builder(@NonNull InspirationCatalogueFragmentArgs original) {
      // Copies the map entries, so the builder and the original hold the same catalogue object.
      // Replacing it later through setCatalogue leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public InspirationCatalogueFragmentArgs build() {
      // Each call produces a separate instance from the builder's current map.
      InspirationCatalogueFragmentArgs result = new InspirationCatalogueFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCatalogue(@NonNull SengrosOfferPaper catalogue) {
      if (catalogue == null) {
        throw new IllegalArgumentException("Argument \"catalogue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("catalogue", catalogue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SengrosOfferPaper getCatalogue() {
      return (SengrosOfferPaper) arguments.get("catalogue");
    }
  }
}
