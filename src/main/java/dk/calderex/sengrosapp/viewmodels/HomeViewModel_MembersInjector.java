/*
 * Supplies a HomeViewModel with its FlexibleOfferManager and ViewModelBackstack by pulling one
 * value from each stored provider and assigning it to the matching field. The offer manager is set
 * before the backstack. Each assignment goes through a static method that callers may also use
 * alone to set one field without the other.
 */
package dk.calderex.sengrosapp.viewmodels;

import dagger.MembersInjector;

import dk.calderex.sengrosapp.managers.FlexibleOfferManager;
import dk.calderex.sengrosapp.navigation.ViewModelBackstack;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<FlexibleOfferManager> flexibleOfferManagerProvider;

  /**
   * The spelling follows the target field fragmentNavigaton. Renaming one side without the other
   * breaks the assignment in injectFragmentNavigaton.
   */
  private final Provider<ViewModelBackstack> fragmentNavigatonProvider;

  public HomeViewModel_MembersInjector(
      Provider<FlexibleOfferManager> flexibleOfferManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    this.flexibleOfferManagerProvider = flexibleOfferManagerProvider;
    this.fragmentNavigatonProvider = fragmentNavigatonProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<FlexibleOfferManager> flexibleOfferManagerProvider,
      Provider<ViewModelBackstack> fragmentNavigatonProvider) {
    return new HomeViewModel_MembersInjector(flexibleOfferManagerProvider, fragmentNavigatonProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectFlexibleOfferManager(instance, flexibleOfferManagerProvider.get());
    injectFragmentNavigaton(instance, fragmentNavigatonProvider.get());
  }

  public static void injectFlexibleOfferManager(HomeViewModel instance,
      FlexibleOfferManager flexibleOfferManager) {
    instance.flexibleOfferManager = flexibleOfferManager;
  }

  public static void injectFragmentNavigaton(HomeViewModel instance,
      ViewModelBackstack fragmentNavigaton) {
    instance.fragmentNavigaton = fragmentNavigaton;
  }
}
