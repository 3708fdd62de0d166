/*
 * Sets the three dependency fields of an existing LoadUserDataHandler. injectMembers reads each
 * provider once and passes the value to a public static setter that assigns the field directly.
 * LoadUserDataHandler_Factory uses the same setters after constructing a handler, so both ways of
 * filling a handler set the fields identically.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadUserDataHandler_MembersInjector implements MembersInjector<LoadUserDataHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<LoadUserDataHandler.LoadUserDataUIListener> loadUserDataUIListenerProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  // Only stores the providers; nothing is fetched until injectMembers.
  public LoadUserDataHandler_MembersInjector(Provider<Activity> activityProvider,
      Provider<LoadUserDataHandler.LoadUserDataUIListener> loadUserDataUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.activityProvider = activityProvider;
    this.loadUserDataUIListenerProvider = loadUserDataUIListenerProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<LoadUserDataHandler> create(Provider<Activity> activityProvider,
      Provider<LoadUserDataHandler.LoadUserDataUIListener> loadUserDataUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new LoadUserDataHandler_MembersInjector(activityProvider, loadUserDataUIListenerProvider, networkApiInterfaceProvider);
  }

  // Assigns activity, UI listener and network API in that order; a provider that throws leaves the
  // later fields unset.
  @Override
  public void injectMembers(LoadUserDataHandler instance) {
    injectActivity(instance, activityProvider.get());
    injectLoadUserDataUIListener(instance, loadUserDataUIListenerProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  // Direct assignment with no null check, which needs the field to be visible from this package.
  public static void injectActivity(LoadUserDataHandler instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectLoadUserDataUIListener(LoadUserDataHandler instance,
      LoadUserDataHandler.LoadUserDataUIListener loadUserDataUIListener) {
    instance.loadUserDataUIListener = loadUserDataUIListener;
  }

  public static void injectNetworkApiInterface(LoadUserDataHandler instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }
}
