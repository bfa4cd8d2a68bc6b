/*
 * Holds the single boolean navigation argument "scroll" in a HashMap keyed by name. fromBundle and
 * fromSavedStateHandle read it and default it to false when it is absent. toBundle and
 * toSavedStateHandle write it back with the same default, and Builder creates instances in code.
 * Equality and hashing depend only on scroll.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomerCardFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the only key this class ever stores is "scroll".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CustomerCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomerCardFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CustomerCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomerCardFragmentArgs __result = new CustomerCardFragmentArgs();
    // Sets the class loader before any read, because Bundle uses it when unparceling stored
    // values.
    bundle.setClassLoader(CustomerCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("scroll")) {
      boolean scroll;
      scroll = bundle.getBoolean("scroll");
      __result.arguments.put("scroll", scroll);
    } else {
      // A missing key becomes false, so instances from fromBundle always have a value for
      // getScroll.
      __result.arguments.put("scroll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CustomerCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomerCardFragmentArgs __result = new CustomerCardFragmentArgs();
    if (savedStateHandle.contains("scroll")) {
      boolean scroll;
      // The stored Boolean is unboxed, so a key that is present with a null value throws
      // NullPointerException here.
      scroll = savedStateHandle.<Boolean>get("scroll");
      __result.arguments.put("scroll", scroll);
    } else {
      __result.arguments.put("scroll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getScroll() {
    // Unboxes the stored value. An instance built by an empty Builder without setScroll has no
    // key, and this cast then throws NullPointerException.
    return (boolean) arguments.get("scroll");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Checks for the key first, so toBundle writes false instead of throwing when scroll was never
    // set.
    if (arguments.containsKey("scroll")) {
      boolean scroll = (boolean) arguments.get("scroll");
      __result.putBoolean("scroll", scroll);
    } else {
      __result.putBoolean("scroll", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("scroll")) {
      boolean scroll = (boolean) arguments.get("scroll");
      __result.set("scroll", scroll);
    } else {
      __result.set("scroll", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomerCardFragmentArgs that = (CustomerCardFragmentArgs) object;
    // Two instances are unequal if only one of them holds the key, and that is decided before any
    // value is read.
    if (arguments.containsKey("scroll") != that.arguments.containsKey("scroll")) {
      return false;
    }
    if (getScroll() != that.getScroll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based hash over one field: starting from 1, true gives 31 * 1 + 1 = 32 and false gives
    // 31.
    result = 31 * result + (getScroll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomerCardFragmentArgs{"
        + "scroll=" + getScroll()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CustomerCardFragmentArgs original) {
      // Copies the original's entries, so setScroll on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CustomerCardFragmentArgs build() {
      CustomerCardFragmentArgs result = new CustomerCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScroll(boolean scroll) {
      this.arguments.put("scroll", scroll);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getScroll() {
      return (boolean) arguments.get("scroll");
    }
  }
}
