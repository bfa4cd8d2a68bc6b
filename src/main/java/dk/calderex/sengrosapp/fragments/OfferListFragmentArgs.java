/*
 * Holds and converts the arguments of the offer-list destination: offerListId is required,
 * topbarHeader defaults to the empty string and arg_list_type defaults to 0. Values come from a
 * Bundle or a SavedStateHandle through the static from methods, or are assembled with the Builder,
 * and in each case land in one untyped map that the getters cast back. toBundle and
 * toSavedStateHandle write the map out again and fill in the defaults for any keys the map lacks.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OfferListFragmentArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name, holding Strings for the two text arguments and a boxed
   * Integer for arg_list_type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from methods, which fill the map themselves.
   */
  private OfferListFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later changes to the Builder do not reach the built args.
   */
  private OfferListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in turn: a missing or null offerListId throws IllegalArgumentException, a
   * topbarHeader that is present but null throws too, and a missing topbarHeader or arg_list_type
   * falls back to its default. For example, a Bundle holding only offerListId "7" yields
   * offerListId "7", an empty topbarHeader and arg_list_type 0.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OfferListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OfferListFragmentArgs __result = new OfferListFragmentArgs();
    // Sets this class's loader on the Bundle before any read, so the values it unparcels resolve
    // their classes through it.
    bundle.setClassLoader(OfferListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offerListId")) {
      String offerListId;
      offerListId = bundle.getString("offerListId");
      if (offerListId == null) {
        throw new IllegalArgumentException("Argument \"offerListId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offerListId", offerListId);
    } else {
      throw new IllegalArgumentException("Required argument \"offerListId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("topbarHeader")) {
      String topbarHeader;
      topbarHeader = bundle.getString("topbarHeader");
      if (topbarHeader == null) {
        throw new IllegalArgumentException("Argument \"topbarHeader\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topbarHeader", topbarHeader);
    } else {
      __result.arguments.put("topbarHeader", "");
    }
    if (bundle.containsKey("arg_list_type")) {
      int argListType;
      // containsKey is tested first, so the 0 put in the else branch is what a missing key gets,
      // not getInt's own fallback.
      argListType = bundle.getInt("arg_list_type");
      __result.arguments.put("arg_list_type", argListType);
    } else {
      __result.arguments.put("arg_list_type", 0);
    }
    return __result;
  }

  /**
   * Applies the same checks and defaults as fromBundle, reading from a SavedStateHandle instead.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static OfferListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OfferListFragmentArgs __result = new OfferListFragmentArgs();
    if (savedStateHandle.contains("offerListId")) {
      String offerListId;
      offerListId = savedStateHandle.get("offerListId");
      if (offerListId == null) {
        throw new IllegalArgumentException("Argument \"offerListId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offerListId", offerListId);
    } else {
      throw new IllegalArgumentException("Required argument \"offerListId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("topbarHeader")) {
      String topbarHeader;
      topbarHeader = savedStateHandle.get("topbarHeader");
      if (topbarHeader == null) {
        throw new IllegalArgumentException("Argument \"topbarHeader\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topbarHeader", topbarHeader);
    } else {
      __result.arguments.put("topbarHeader", "");
    }
    if (savedStateHandle.contains("arg_list_type")) {
      int argListType;
      // The stored object is unboxed into an int.
      argListType = savedStateHandle.get("arg_list_type");
      __result.arguments.put("arg_list_type", argListType);
    } else {
      __result.arguments.put("arg_list_type", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOfferListId() {
    return (String) arguments.get("offerListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopbarHeader() {
    return (String) arguments.get("topbarHeader");
  }

  /**
   * Unboxes the Integer stored under arg_list_type.
   */
  @SuppressWarnings("unchecked")
  public int getArgListType() {
    return (int) arguments.get("arg_list_type");
  }

  /**
   * Writes offerListId only when the map holds it, but always writes the two optional arguments,
   * using "" or 0 when absent, so the Bundle has both of those keys in every case.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("offerListId")) {
      String offerListId = (String) arguments.get("offerListId");
      __result.putString("offerListId", offerListId);
    }
    if (arguments.containsKey("topbarHeader")) {
      String topbarHeader = (String) arguments.get("topbarHeader");
      __result.putString("topbarHeader", topbarHeader);
    } else {
      __result.putString("topbarHeader", "");
    }
    if (arguments.containsKey("arg_list_type")) {
      int argListType = (int) arguments.get("arg_list_type");
      __result.putInt("arg_list_type", argListType);
    } else {
      __result.putInt("arg_list_type", 0);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, writing into a fresh SavedStateHandle.
   */
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("offerListId")) {
      String offerListId = (String) arguments.get("offerListId");
      __result.set("offerListId", offerListId);
    }
    if (arguments.containsKey("topbarHeader")) {
      String topbarHeader = (String) arguments.get("topbarHeader");
      __result.set("topbarHeader", topbarHeader);
    } else {
      __result.set("topbarHeader", "");
    }
    if (arguments.containsKey("arg_list_type")) {
      int argListType = (int) arguments.get("arg_list_type");
      __result.set("arg_list_type", argListType);
    } else {
      __result.set("arg_list_type", 0);
    }
    return __result;
  }

  /**
   * Compares each of the three arguments first for presence in the map and then by value, with
   * String.equals for the texts and == for the int; getClass keeps subclasses unequal.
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
    OfferListFragmentArgs that = (OfferListFragmentArgs) object;
    if (arguments.containsKey("offerListId") != that.arguments.containsKey("offerListId")) {
      return false;
    }
    if (getOfferListId() != null ? !getOfferListId().equals(that.getOfferListId()) : that.getOfferListId() != null) {
      return false;
    }
    if (arguments.containsKey("topbarHeader") != that.arguments.containsKey("topbarHeader")) {
      return false;
    }
    if (getTopbarHeader() != null ? !getTopbarHeader().equals(that.getTopbarHeader()) : that.getTopbarHeader() != null) {
      return false;
    }
    if (arguments.containsKey("arg_list_type") != that.arguments.containsKey("arg_list_type")) {
      return false;
    }
    if (getArgListType() != that.getArgListType()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values in equals order with multiplier 31; e.g. offerListId hash 5,
   * topbarHeader hash 2 and list type 3 give 31*(31*(31+5)+2)+3 = 34661.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOfferListId() != null ? getOfferListId().hashCode() : 0);
    result = 31 * result + (getTopbarHeader() != null ? getTopbarHeader().hashCode() : 0);
    result = 31 * result + getArgListType();
    return result;
  }

  @Override
  public String toString() {
    return "OfferListFragmentArgs{"
        + "offerListId=" + getOfferListId()
        + ", topbarHeader=" + getTopbarHeader()
        + ", argListType=" + getArgListType()
        + "}";
  }

  /**
   * Mutable builder that starts either from existing args or from the required offerListId; build
   * copies its map into a new OfferListFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OfferListFragmentArgs original) {
      // Copies the original's map, so editing the builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only offerListId; topbarHeader and arg_list_type stay out of the map until their
     * setters run, and toBundle supplies their defaults.
     */
    public Builder(@NonNull String offerListId) {
      if (offerListId == null) {
        throw new IllegalArgumentException("Argument \"offerListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerListId", offerListId);
    }

    @NonNull
    public OfferListFragmentArgs build() {
      OfferListFragmentArgs result = new OfferListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOfferListId(@NonNull String offerListId) {
      if (offerListId == null) {
        throw new IllegalArgumentException("Argument \"offerListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offerListId", offerListId);
      return this;
    }

    @NonNull
    public Builder setTopbarHeader(@NonNull String topbarHeader) {
      if (topbarHeader == null) {
        throw new IllegalArgumentException("Argument \"topbarHeader\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topbarHeader", topbarHeader);
      return this;
    }

    /**
     * Any int is accepted and boxed into the map with no range check.
     */
    @NonNull
    public Builder setArgListType(int argListType) {
      this.arguments.put("arg_list_type", argListType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfferListId() {
      return (String) arguments.get("offerListId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopbarHeader() {
      return (String) arguments.get("topbarHeader");
    }

    @SuppressWarnings("unchecked")
    public int getArgListType() {
      return (int) arguments.get("arg_list_type");
    }
  }
}
