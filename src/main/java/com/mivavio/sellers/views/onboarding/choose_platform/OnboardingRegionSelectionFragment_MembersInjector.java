/*
 * Fills the networkApiInterface field of an OnboardingRegionSelectionFragment. injectMembers takes
 * a fresh value from the stored provider on every call and hands it to the static helper. A
 * component that already holds a NetworkApiInterface can call the static helper directly.
 */
package com.mivavio.sellers.views.onboarding.choose_platform;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingRegionSelectionFragment_MembersInjector implements MembersInjector<OnboardingRegionSelectionFragment> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public OnboardingRegionSelectionFragment_MembersInjector(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<OnboardingRegionSelectionFragment> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new OnboardingRegionSelectionFragment_MembersInjector(networkApiInterfaceProvider);
  }

  @Override
  public void injectMembers(OnboardingRegionSelectionFragment instance) {
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  public static void injectNetworkApiInterface(OnboardingRegionSelectionFragment instance,
      NetworkApiInterface networkApiInterface) {
    // The field is written directly with no null check, so this class depends on that field being
    // reachable from its package.
    instance.networkApiInterface = networkApiInterface;
  }
}
