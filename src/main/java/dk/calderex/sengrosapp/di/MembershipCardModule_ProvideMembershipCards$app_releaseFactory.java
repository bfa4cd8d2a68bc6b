/*
 * Turns MembershipCardModule's provideMembershipCards$app_release method into a Factory for
 * MembershipCardManager. DaggerStoreComponent creates this factory through create() and wraps it
 * in DoubleCheck, which is why its accessor returns one shared manager. Each get() here passes
 * through provideInstance to the proxy, which calls the module afresh.
 */
package dk.calderex.sengrosapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.calderex.sengrosapp.managers.MembershipCardManager;

public final class MembershipCardModule_ProvideMembershipCards$app_releaseFactory
    implements Factory<MembershipCardManager> {
  private final MembershipCardModule module;

  public MembershipCardModule_ProvideMembershipCards$app_releaseFactory(
      MembershipCardModule module) {
    this.module = module;
  }

  @Override
  public MembershipCardManager get() {
    return provideInstance(module);
  }

  public static MembershipCardManager provideInstance(MembershipCardModule module) {
    return proxyProvideMembershipCards$app_release(module);
  }

  public static MembershipCardModule_ProvideMembershipCards$app_releaseFactory create(
      MembershipCardModule module) {
    return new MembershipCardModule_ProvideMembershipCards$app_releaseFactory(module);
  }

  public static MembershipCardManager proxyProvideMembershipCards$app_release(
      MembershipCardModule instance) {
    // A null returned by the module throws NullPointerException with this message instead of
    // reaching the provider.
    return Preconditions.checkNotNull(
        instance.provideMembershipCards$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
