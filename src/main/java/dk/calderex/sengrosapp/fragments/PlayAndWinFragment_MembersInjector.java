/*
 * Fills two fields of a PlayAndWinFragment as a Dagger MembersInjector: playAndWinManager, typed
 * as ShoppingListManager, and fragmentNavigaton, a ViewModelBackstack. Each injectMembers call
 * fetches one value from each Provider and hands it to a static setter, which can also be invoked
 * on its own.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.ShoppingListManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class PlayAndWinFragment_MembersInjector implements MembersInjector<PlayAndWinFragment> {
  private final Provider<ShoppingListManager> playAndWinManagerProvider;

  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  public PlayAndWinFragment_MembersInjector(
      Provider<ShoppingListManager> playAndWinManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    this.playAndWinManagerProvider = playAndWinManagerProvider;
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
  }

  public static MembersInjector<PlayAndWinFragment> create(
      Provider<ShoppingListManager> playAndWinManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    return new PlayAndWinFragment_MembersInjector(playAndWinManagerProvider, fragmentNavigatonProvider);
  }

  @Override
  public void injectMembers(PlayAndWinFragment instance) {
    // Each provider is queried once per call, the manager first. If a provider's get throws, the
    // field after it stays unset.
    injectPlayAndWinManager(instance, playAndWinManagerProvider.get());
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
  }

  /**
   * Writes straight into the field, which therefore has to be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.PlayAndWinFragment.playAndWinManager")
  public static void injectPlayAndWinManager(PlayAndWinFragment instance,
      ShoppingListManager playAndWinManager) {
    instance.playAndWinManager = playAndWinManager;
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.PlayAndWinFragment.fragmentNavigaton")
  public static void injectFragmentNavigaton(PlayAndWinFragment instance,
      ViewModelBackstack fragmentNavigaton) {
    instance.fragmentNavigaton = fragmentNavigaton;
  }
}
