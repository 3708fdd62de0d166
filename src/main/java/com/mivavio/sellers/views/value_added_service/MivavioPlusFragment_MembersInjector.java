/*
 * Assigns a MivavioPlusFragment's networkApiInterface from the Provider kept at construction.
 * injectMembers calls get() once per fragment and passes the result to the static
 * injectNetworkApiInterface. That method only sets the field and can also be called directly with
 * an API object already in hand.
 */
package com.mivavio.sellers.views.value_added_service;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the server API field of a MivavioPlusFragment.
 */
public final class MivavioPlusFragment_MembersInjector implements MembersInjector<MivavioPlusFragment> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public MivavioPlusFragment_MembersInjector(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<MivavioPlusFragment> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new MivavioPlusFragment_MembersInjector(networkApiInterfaceProvider);
  }

  @Override
  public void injectMembers(MivavioPlusFragment instance) {
    // A new get() call happens for each fragment injected; the provider decides whether the same
    // object comes back.
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  public static void injectNetworkApiInterface(MivavioPlusFragment instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }
}
