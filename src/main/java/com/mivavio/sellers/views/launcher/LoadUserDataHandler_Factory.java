/*
 * Builds a LoadUserDataHandler for Dagger by calling its no-argument constructor, then setting its
 * activity, UI listener and network API through LoadUserDataHandler_MembersInjector's static
 * setters, reading each provider once per get.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadUserDataHandler_Factory implements Factory<LoadUserDataHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<LoadUserDataHandler.LoadUserDataUIListener> loadUserDataUIListenerProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public LoadUserDataHandler_Factory(Provider<Activity> activityProvider,
      Provider<LoadUserDataHandler.LoadUserDataUIListener> loadUserDataUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.activityProvider = activityProvider;
    this.loadUserDataUIListenerProvider = loadUserDataUIListenerProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  // Every call returns a new handler; a provider that throws makes get fail before any handler is
  // returned.
  @Override
  public LoadUserDataHandler get() {
    LoadUserDataHandler instance = newLoadUserDataHandler();
    LoadUserDataHandler_MembersInjector.injectActivity(instance, activityProvider.get());
    LoadUserDataHandler_MembersInjector.injectLoadUserDataUIListener(instance, loadUserDataUIListenerProvider.get());
    LoadUserDataHandler_MembersInjector.injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    return instance;
  }

  // Same effect as the constructor; no provider is read here.
  public static LoadUserDataHandler_Factory create(Provider<Activity> activityProvider,
      Provider<LoadUserDataHandler.LoadUserDataUIListener> loadUserDataUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new LoadUserDataHandler_Factory(activityProvider, loadUserDataUIListenerProvider, networkApiInterfaceProvider);
  }

  // Relies on LoadUserDataHandler having a no-argument constructor visible from this package.
  public static LoadUserDataHandler newLoadUserDataHandler() {
    return new LoadUserDataHandler();
  }
}
