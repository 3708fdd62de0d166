/*
 * Dagger members injector that writes EnvProperties and CrashReportingManager into the
 * package-visible fields of a WebViewSourceImpl. injectMembers takes one value from each provider
 * and assigns it. The static inject methods assign a supplied value directly, and the factory
 * calls them after construction. Being in the same package lets these methods assign the fields
 * directly.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewSourceImpl_MembersInjector implements MembersInjector<WebViewSourceImpl> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public WebViewSourceImpl_MembersInjector(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<WebViewSourceImpl> create(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new WebViewSourceImpl_MembersInjector(envPropertiesProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(WebViewSourceImpl instance) {
    injectEnvProperties(instance, envPropertiesProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectEnvProperties(
      WebViewSourceImpl instance, EnvProperties envProperties) {
    // Overwrites any earlier value; passing null leaves the field null.
    instance.envProperties = envProperties;
  }

  public static void injectCrashReportingManager(
      WebViewSourceImpl instance, CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
