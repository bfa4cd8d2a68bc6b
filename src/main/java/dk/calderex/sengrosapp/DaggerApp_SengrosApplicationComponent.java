/*
 * Builds the application component and injects the App. The nested builder must get a non-null
 * Context through app() before build() succeeds. inject(App) then uses App_MembersInjector to set
 * the App's DispatchingAndroidInjector for activities, which is built from an empty map.
 */
package dk.calderex.sengrosapp;

import android.app.Activity;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

public final class DaggerApp_SengrosApplicationComponent implements App.SengrosApplicationComponent {
  private DaggerApp_SengrosApplicationComponent(DaggerApp_SengrosApplicationComponent.Builder builder) {

  }

  public static App.SengrosApplicationComponent.Builder builder() {
    return new DaggerApp_SengrosApplicationComponent.Builder();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // ImmutableMap.of() is empty, so the injector gets no activity entries, and the factory is
    // called again on each inject.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
  }

  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private static final class Builder implements App.SengrosApplicationComponent.Builder {
    private Context app;

    @Override
    public App.SengrosApplicationComponent build() {
      // If app() was never called, this throws IllegalStateException with the message
      // "android.content.Context must be set".
      if (app == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerApp_SengrosApplicationComponent(this);
    }

    @Override
    public DaggerApp_SengrosApplicationComponent.Builder app(Context app) {
      // checkNotNull throws NullPointerException on null, so a null Context fails here rather than
      // in build().
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
