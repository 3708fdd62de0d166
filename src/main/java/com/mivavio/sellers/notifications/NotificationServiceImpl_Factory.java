/*
 * Builds NotificationServiceImpl instances from an Android Context, environment properties and a
 * crash reporter. create and the constructor only keep the three providers. get resolves each one
 * in that order and hands the values to a new service, so every call yields a separate object.
 */
package com.mivavio.sellers.notifications;

import android.content.Context;

import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationServiceImpl_Factory implements Factory<NotificationServiceImpl> {
  /**
   * Which Context is supplied, application or otherwise, is decided by the binding that feeds this
   * provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public NotificationServiceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.contextProvider = contextProvider;
    this.envPropertiesProvider = envPropertiesProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public NotificationServiceImpl get() {
    // The three gets run left to right, so a failure in one skips the rest.
    return new NotificationServiceImpl(
        contextProvider.get(), envPropertiesProvider.get(), crashReportingManagerProvider.get());
  }

  public static NotificationServiceImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new NotificationServiceImpl_Factory(
        contextProvider, envPropertiesProvider, crashReportingManagerProvider);
  }
}
