/*
 * Builds AppStartHandler for Dagger. Each get() call creates a new handler with its no-argument
 * constructor, then sets its network API field through AppStartHandler_MembersInjector, reading
 * the provider once per call.
 */
package com.mivavio.sellers.views.launcher;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartHandler_Factory implements Factory<AppStartHandler> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public AppStartHandler_Factory(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  @Override
  public AppStartHandler get() {
    AppStartHandler instance = new AppStartHandler();
    AppStartHandler_MembersInjector.injectNetworkApiInterface(
        instance, networkApiInterfaceProvider.get());
    return instance;
  }

  public static AppStartHandler_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new AppStartHandler_Factory(networkApiInterfaceProvider);
  }

  /** Proxies {@link AppStartHandler#AppStartHandler()}. */
  public static AppStartHandler newAppStartHandler() {
    // The handler returned here has networkApiInterface unset until something injects it.
    return new AppStartHandler();
  }
}
