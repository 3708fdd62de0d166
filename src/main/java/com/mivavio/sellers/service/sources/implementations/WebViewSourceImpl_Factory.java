/*
 * Dagger factory that creates WebViewSourceImpl through its no-argument constructor, then sets its
 * two injected fields from providers. Each get call asks each provider for a value again. create
 * only wraps the providers, and newWebViewSourceImpl returns an instance with neither field set.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewSourceImpl_Factory implements Factory<WebViewSourceImpl> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public WebViewSourceImpl_Factory(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public WebViewSourceImpl get() {
    WebViewSourceImpl instance = new WebViewSourceImpl();
    // Fields are set in the same order as in the members injector: environment properties first,
    // then the crash reporting manager.
    WebViewSourceImpl_MembersInjector.injectEnvProperties(instance, envPropertiesProvider.get());
    WebViewSourceImpl_MembersInjector.injectCrashReportingManager(
        instance, crashReportingManagerProvider.get());
    return instance;
  }

  public static WebViewSourceImpl_Factory create(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new WebViewSourceImpl_Factory(envPropertiesProvider, crashReportingManagerProvider);
  }

  public static WebViewSourceImpl newWebViewSourceImpl() {
    return new WebViewSourceImpl();
  }
}
