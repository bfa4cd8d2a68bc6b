/*
 * Holds the arguments of the flexible offer details screen: one required ProductOffer under the
 * key "offer". An instance is read from a Bundle or a SavedStateHandle, or built with the Builder,
 * and can be written back with toBundle or toSavedStateHandle. All of these share a raw HashMap
 * addressed by that key string, which must be spelled alike everywhere. A missing or null offer
 * makes either reader throw IllegalArgumentException, and equals, hashCode and toString depend
 * only on this entry.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dk.calderex.sengrosapp.data.ProductOffer;

import java.io.Serializable;
import java.util.HashMap;

public class FlexibleOfferDetailsFragmentArgs implements NavArgs {
  /**
   * Argument name to value. Every public way of obtaining an instance leaves a non-null offer
   * here.
   */
  private final HashMap arguments = new HashMap();

  private FlexibleOfferDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FlexibleOfferDetailsFragmentArgs(HashMap argumentsMap) {
    // Copying rather than sharing the Builder's map keeps the built instance unaffected by later
    // setOffer calls.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FlexibleOfferDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FlexibleOfferDetailsFragmentArgs __result = new FlexibleOfferDetailsFragmentArgs();
    // The class loader lets the Bundle recreate a ProductOffer held in parcelled form. Calling get
    // before setting it can fail for an app class.
    bundle.setClassLoader(FlexibleOfferDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offer")) {
      // The result of this check is fixed by the ProductOffer class, so the
      // UnsupportedOperationException branch is reached only if ProductOffer implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(ProductOffer.class) || Serializable.class.isAssignableFrom(ProductOffer.class)) {
        ProductOffer offer = (ProductOffer) bundle.get("offer");
        if (offer == null) {
          throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("offer", offer);
      } else {
        throw new UnsupportedOperationException(ProductOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FlexibleOfferDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FlexibleOfferDetailsFragmentArgs __result = new FlexibleOfferDetailsFragmentArgs();
    // No class loader or type check is needed here. The stored object is cast directly, and a
    // value of another type fails with ClassCastException.
    if (savedStateHandle.contains("offer")) {
      ProductOffer offer = (ProductOffer) savedStateHandle.get("offer");
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offer", offer);
    } else {
      throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProductOffer getOffer() {
    // The cast is unchecked; the public creation paths guarantee the key is present.
    return (ProductOffer) arguments.get("offer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("offer")) {
      ProductOffer offer = (ProductOffer) arguments.get("offer");
      // A Parcelable type, or a null value, is written with putParcelable. A Serializable-only
      // type is written with putSerializable, and with no key the Bundle stays empty.
      if (Parcelable.class.isAssignableFrom(ProductOffer.class) || offer == null) {
        __result.putParcelable("offer", (Parcelable) Parcelable.class.cast(offer));
      } else if (Serializable.class.isAssignableFrom(ProductOffer.class)) {
        __result.putSerializable("offer", (Serializable) Serializable.class.cast(offer));
      } else {
        throw new UnsupportedOperationException(ProductOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("offer")) {
      ProductOffer offer = (ProductOffer) arguments.get("offer");
      if (Parcelable.class.isAssignableFrom(ProductOffer.class) || offer == null) {
        // This mirrors toBundle, so fromSavedStateHandle can read the result back under the same
        // key.
        __result.set("offer", (Parcelable) Parcelable.class.cast(offer));
      } else if (Serializable.class.isAssignableFrom(ProductOffer.class)) {
        __result.set("offer", (Serializable) Serializable.class.cast(offer));
      } else {
        throw new UnsupportedOperationException(ProductOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FlexibleOfferDetailsFragmentArgs that = (FlexibleOfferDetailsFragmentArgs) object;
    // Presence of the key must match first; then the offers are compared with ProductOffer.equals,
    // and two nulls count as equal.
    if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
      return false;
    }
    if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For example, an offer hashing to 100 gives 31 * 1 + 100 = 131, and no offer gives 31.
    result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "FlexibleOfferDetailsFragmentArgs{"
        + "offer=" + getOffer()
        + "}";
  }

  /**
   * Keeps its own map, so changes made through setOffer affect only instances built afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FlexibleOfferDetailsFragmentArgs original) {
      // This starts from an existing instance's entries, letting the offer be swapped without
      // altering that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductOffer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
    }

    @NonNull
    public FlexibleOfferDetailsFragmentArgs build() {
      // Each call copies the current map, so repeated builds yield separate, equal instances.
      FlexibleOfferDetailsFragmentArgs result = new FlexibleOfferDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOffer(@NonNull ProductOffer offer) {
      // This rejects null like the constructor does, keeping the non-null offer rule for every
      // built instance.
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductOffer getOffer() {
      return (ProductOffer) arguments.get("offer");
    }
  }
}
