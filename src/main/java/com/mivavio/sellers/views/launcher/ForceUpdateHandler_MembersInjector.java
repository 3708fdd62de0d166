/*
 * Fills the four dependency fields of an already constructed ForceUpdateHandler: its activity, its
 * UI listener, its network API and its crash reporting manager. The constructor, or the static
 * create method, stores one Dagger provider per field. injectMembers then calls get() on each
 * provider once and passes the result to the matching static inject method, in the order activity,
 * UI listener, network API, crash reporting. The static inject methods assign the handler's fields
 * directly, so those fields must be visible within this package. They can also be called on their
 * own with a value already in hand.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateHandler_MembersInjector implements MembersInjector<ForceUpdateHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<ForceUpdateHandler.IForceUpdateUIListener> iForceUpdateUIListenerProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public ForceUpdateHandler_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<ForceUpdateHandler.IForceUpdateUIListener> iForceUpdateUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.activityProvider = activityProvider;
    this.iForceUpdateUIListenerProvider = iForceUpdateUIListenerProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<ForceUpdateHandler> create(
      Provider<Activity> activityProvider,
      Provider<ForceUpdateHandler.IForceUpdateUIListener> iForceUpdateUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new ForceUpdateHandler_MembersInjector(activityProvider, iForceUpdateUIListenerProvider,
        networkApiInterfaceProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(ForceUpdateHandler instance) {
    // Every call to injectMembers asks each provider again. Injecting the same handler twice
    // overwrites all four fields with whatever the providers return the second time.
    injectActivity(instance, activityProvider.get());
    injectIForceUpdateUIListener(instance, iForceUpdateUIListenerProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no check, so a null value is stored as it is.
   */
  public static void injectActivity(ForceUpdateHandler instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectIForceUpdateUIListener(ForceUpdateHandler instance,
      ForceUpdateHandler.IForceUpdateUIListener iForceUpdateUIListener) {
    instance.iForceUpdateUIListener = iForceUpdateUIListener;
  }

  public static void injectNetworkApiInterface(ForceUpdateHandler instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  public static void injectCrashReportingManager(ForceUpdateHandler instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
