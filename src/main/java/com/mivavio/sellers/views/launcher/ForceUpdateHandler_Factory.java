/*
 * Builds ForceUpdateHandler for Dagger. Each get() call constructs a new handler with its
 * package-private no-argument constructor, which is why this factory must sit in the same package.
 * It then injects the activity, the UI listener, the network API and the crash reporter through
 * the static setters of ForceUpdateHandler_MembersInjector, reading each provider once per call.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateHandler_Factory implements Factory<ForceUpdateHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<ForceUpdateHandler.IForceUpdateUIListener> iForceUpdateUIListenerProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public ForceUpdateHandler_Factory(
      Provider<Activity> activityProvider,
      Provider<ForceUpdateHandler.IForceUpdateUIListener> iForceUpdateUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.activityProvider = activityProvider;
    this.iForceUpdateUIListenerProvider = iForceUpdateUIListenerProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public ForceUpdateHandler get() {
    // All four fields must be set before handle() runs. checkForceUpdate uses the network API, the
    // UI listener and the activity, and the response callback uses the crash reporter.
    ForceUpdateHandler instance = new ForceUpdateHandler();
    ForceUpdateHandler_MembersInjector.injectActivity(instance, activityProvider.get());
    ForceUpdateHandler_MembersInjector.injectIForceUpdateUIListener(
        instance, iForceUpdateUIListenerProvider.get());
    ForceUpdateHandler_MembersInjector.injectNetworkApiInterface(
        instance, networkApiInterfaceProvider.get());
    ForceUpdateHandler_MembersInjector.injectCrashReportingManager(
        instance, crashReportingManagerProvider.get());
    return instance;
  }

  public static ForceUpdateHandler_Factory create(
      Provider<Activity> activityProvider,
      Provider<ForceUpdateHandler.IForceUpdateUIListener> iForceUpdateUIListenerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    // The providers are passed in the same order the constructor declares them; swapping two of
    // the same type parameter would not compile, but the order must still match.
    return new ForceUpdateHandler_Factory(
        activityProvider,
        iForceUpdateUIListenerProvider,
        networkApiInterfaceProvider,
        crashReportingManagerProvider);
  }

  /** Proxies {@link ForceUpdateHandler#ForceUpdateHandler()}. */
  public static ForceUpdateHandler newForceUpdateHandler() {
    // The handler returned here has all four fields null, so it must be injected before handle()
    // is called.
    return new ForceUpdateHandler();
  }
}
