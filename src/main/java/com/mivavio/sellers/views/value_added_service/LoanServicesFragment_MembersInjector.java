/*
 * Sets a LoanServicesFragment's networkApiInterface field from a Provider. The constructor or
 * create keeps the provider. Each injectMembers call takes an instance from it with get() and
 * passes that to the static injectNetworkApiInterface, which only assigns the field.
 */
package com.mivavio.sellers.views.value_added_service;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the server API field of a LoanServicesFragment.
 */
public final class LoanServicesFragment_MembersInjector implements MembersInjector<LoanServicesFragment> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public LoanServicesFragment_MembersInjector(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<LoanServicesFragment> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new LoanServicesFragment_MembersInjector(networkApiInterfaceProvider);
  }

  @Override
  public void injectMembers(LoanServicesFragment instance) {
    // get() runs on every injection, so whether fragments share one API object depends on how the
    // provider was built.
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  public static void injectNetworkApiInterface(LoanServicesFragment instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }
}
