/*
 * Supplies the memberCardManager field of a SelectPrimaryCardFragment from a Provider of
 * MembershipCardManager, following the Dagger MembersInjector contract. create or the constructor
 * stores the provider, and injectMembers pulls a value from it and assigns that value.
 */
package dk.calderex.sengrosapp.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dk.calderex.sengrosapp.managers.MembershipCardManager;

import javax.inject.Provider;

public final class SelectPrimaryCardFragment_MembersInjector implements MembersInjector<SelectPrimaryCardFragment> {
  private final Provider<MembershipCardManager> memberCardManagerProvider;

  public SelectPrimaryCardFragment_MembersInjector(
      Provider<MembershipCardManager> memberCardManagerProvider) {
    this.memberCardManagerProvider = memberCardManagerProvider;
  }

  public static MembersInjector<SelectPrimaryCardFragment> create(
      Provider<MembershipCardManager> memberCardManagerProvider) {
    return new SelectPrimaryCardFragment_MembersInjector(memberCardManagerProvider);
  }

  @Override
  public void injectMembers(SelectPrimaryCardFragment instance) {
    // There is one get per call, so injecting the same fragment twice replaces the field with
    // whatever the provider returns the second time.
    injectMemberCardManager(instance, memberCardManagerProvider.get());
  }

  @InjectedFieldSignature("dk.calderex.sengrosapp.fragments.SelectPrimaryCardFragment.memberCardManager")
  public static void injectMemberCardManager(SelectPrimaryCardFragment instance,
      MembershipCardManager memberCardManager) {
    instance.memberCardManager = memberCardManager;
  }
}
