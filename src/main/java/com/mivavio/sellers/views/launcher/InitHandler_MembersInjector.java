/*
 * Injects the activity, AppStartHandler and crash reporting fields into an InitHandler that
 * already exists. injectMembers takes one value from each stored provider and passes it to the
 * matching static method, which assigns the field directly. InitHandler_Factory calls the same
 * static methods after construction, so both paths set the same three fields in the same order.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitHandler_MembersInjector implements MembersInjector<InitHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<AppStartHandler> appStartHandlerProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public InitHandler_MembersInjector(Provider<Activity> activityProvider,
      Provider<AppStartHandler> appStartHandlerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.activityProvider = activityProvider;
    this.appStartHandlerProvider = appStartHandlerProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<InitHandler> create(Provider<Activity> activityProvider,
      Provider<AppStartHandler> appStartHandlerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new InitHandler_MembersInjector(activityProvider, appStartHandlerProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(InitHandler instance) {
    // Providers are queried again on every call, and no value is remembered between injections.
    injectActivity(instance, activityProvider.get());
    injectAppStartHandler(instance, appStartHandlerProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectActivity(InitHandler instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * Overwrites any AppStartHandler already set on the instance.
   */
  public static void injectAppStartHandler(InitHandler instance,
      AppStartHandler appStartHandler) {
    instance.appStartHandler = appStartHandler;
  }

  public static void injectCrashReportingManager(InitHandler instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
