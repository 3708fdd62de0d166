/*
 * Builds a ready-to-use InitHandler. get() first creates the handler with its no-argument
 * constructor. It then fills the handler's activity, AppStartHandler and crash reporting fields
 * through the static setters of InitHandler_MembersInjector, taking one value from each provider
 * per call.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitHandler_Factory implements Factory<InitHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<AppStartHandler> appStartHandlerProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public InitHandler_Factory(Provider<Activity> activityProvider,
      Provider<AppStartHandler> appStartHandlerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.activityProvider = activityProvider;
    this.appStartHandlerProvider = appStartHandlerProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public InitHandler get() {
    // get() caches nothing, so each call returns a new handler with freshly provided dependencies.
    InitHandler instance = newInitHandler();
    InitHandler_MembersInjector.injectActivity(instance, activityProvider.get());
    InitHandler_MembersInjector.injectAppStartHandler(instance, appStartHandlerProvider.get());
    InitHandler_MembersInjector.injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    return instance;
  }

  public static InitHandler_Factory create(Provider<Activity> activityProvider,
      Provider<AppStartHandler> appStartHandlerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new InitHandler_Factory(activityProvider, appStartHandlerProvider, crashReportingManagerProvider);
  }

  /**
   * Constructs a handler without injecting anything. Its three fields stay unset until the inject
   * methods run, as they do in get().
   */
  public static InitHandler newInitHandler() {
    return new InitHandler();
  }
}
