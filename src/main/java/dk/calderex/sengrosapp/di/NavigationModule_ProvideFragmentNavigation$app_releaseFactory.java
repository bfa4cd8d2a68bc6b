/*
 * Supplies a ViewModelBackstack to the dependency graph: get() goes through provideInstance to the
 * static proxy method, which calls NavigationModule.provideFragmentNavigation$app_release on the
 * held module every time. Nothing is cached here, so whether callers share one backstack depends
 * on the module or on whatever wraps this factory.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideFragmentNavigation$app_releaseFactory implements Factory<ViewModelBackstack> {
  private final NavigationModule module;

  public NavigationModule_ProvideFragmentNavigation$app_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ViewModelBackstack get() {
    return provideInstance(module);
  }

  public static ViewModelBackstack provideInstance(NavigationModule module) {
    return proxyProvideFragmentNavigation$app_release(module);
  }

  public static NavigationModule_ProvideFragmentNavigation$app_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideFragmentNavigation$app_releaseFactory(module);
  }

  public static ViewModelBackstack proxyProvideFragmentNavigation$app_release(
      NavigationModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so no injected class receives a null backstack.
    return Preconditions.checkNotNull(instance.provideFragmentNavigation$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
