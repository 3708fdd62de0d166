/*
 * Fills the single networkApiInterface field of AppStartHandler. The value comes either from the
 * stored provider when injectMembers runs, or directly through the static setter that
 * AppStartHandler_Factory calls.
 */
package com.mivavio.sellers.views.launcher;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppStartHandler_MembersInjector implements MembersInjector<AppStartHandler> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public AppStartHandler_MembersInjector(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<AppStartHandler> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new AppStartHandler_MembersInjector(networkApiInterfaceProvider);
  }

  @Override
  public void injectMembers(AppStartHandler instance) {
    // The provider is read on every injectMembers call, so injecting the same handler again can
    // replace its API instance.
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  public static void injectNetworkApiInterface(
      AppStartHandler instance, NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }
}
