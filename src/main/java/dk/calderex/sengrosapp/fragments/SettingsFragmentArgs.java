/*
 * Carries the single required boolean argument open_marketing for a settings screen between a
 * Bundle or SavedStateHandle and typed Java code. Values live in a raw HashMap keyed by the
 * argument name. fromBundle and fromSavedStateHandle read the value in, toBundle and
 * toSavedStateHandle write it out, and the nested Builder creates or edits instances. Each public
 * route to an instance stores the key, so getOpenMarketing finds a value.
 */
package dk.calderex.sengrosapp.fragments;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private SettingsFragmentArgs() {
  }

  private SettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("open_marketing")) {
      boolean openMarketing;
      openMarketing = bundle.getBoolean("open_marketing");
      __result.arguments.put("open_marketing", openMarketing);
    } else {
      // There is no default: a bundle without open_marketing is rejected rather than treated as
      // false.
      throw new IllegalArgumentException("Required argument \"open_marketing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static SettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    if (savedStateHandle.contains("open_marketing")) {
      boolean openMarketing;
      openMarketing = savedStateHandle.get("open_marketing");
      __result.arguments.put("open_marketing", openMarketing);
    } else {
      throw new IllegalArgumentException("Required argument \"open_marketing\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenMarketing() {
    return (boolean) arguments.get("open_marketing");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same open_marketing key that fromBundle reads, so toBundle followed by
    // fromBundle yields an equal object.
    if (arguments.containsKey("open_marketing")) {
      boolean openMarketing = (boolean) arguments.get("open_marketing");
      __result.putBoolean("open_marketing", openMarketing);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("open_marketing")) {
      boolean openMarketing = (boolean) arguments.get("open_marketing");
      __result.set("open_marketing", openMarketing);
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
    SettingsFragmentArgs that = (SettingsFragmentArgs) object;
    // Presence is compared first; two instances match only if both have the key and the same
    // value.
    if (arguments.containsKey("open_marketing") != that.arguments.containsKey("open_marketing")) {
      return false;
    }
    if (getOpenMarketing() != that.getOpenMarketing()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, true gives 31 + 1 = 32 and false gives 31, which stays consistent with
    // equals.
    result = 31 * result + (getOpenMarketing() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsFragmentArgs{"
        + "openMarketing=" + getOpenMarketing()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map so that edits made through the builder do not alter the original
     * instance.
     */
    public Builder(SettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean openMarketing) {
      this.arguments.put("open_marketing", openMarketing);
    }

    @NonNull
    public SettingsFragmentArgs build() {
      // The private constructor copies the map again, so later setOpenMarketing calls on this
      // builder leave instances that were already built unchanged.
      SettingsFragmentArgs result = new SettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOpenMarketing(boolean openMarketing) {
      this.arguments.put("open_marketing", openMarketing);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenMarketing() {
      return (boolean) arguments.get("open_marketing");
    }
  }
}
