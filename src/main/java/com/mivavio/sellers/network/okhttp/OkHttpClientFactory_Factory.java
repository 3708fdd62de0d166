/*
 * Builds an OkHttpClientFactory from five suppliers: environment properties, an HTTP logging
 * interceptor, a plain Interceptor passed in as the cookie interceptor, an HTTP cache and a crash
 * reporter. The constructor and create only keep the suppliers. Each get call pulls one value from
 * each supplier and passes them to a new OkHttpClientFactory in constructor order.
 */
package com.mivavio.sellers.network.okhttp;

import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory_Factory implements Factory<OkHttpClientFactory> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Typed as the plain OkHttp Interceptor rather than a cookie-specific type, so whichever
   * Interceptor binding the graph supplies lands in the third constructor slot.
   */
  private final Provider<Interceptor> cookieInterceptorProvider;

  private final Provider<Cache> okHttpCacheProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public OkHttpClientFactory_Factory(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> cookieInterceptorProvider,
      Provider<Cache> okHttpCacheProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.okHttpCacheProvider = okHttpCacheProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    // A new instance is made on each call. The five providers are read left to right, so an
    // exception thrown by one means the later ones are never asked.
    return new OkHttpClientFactory(
        envPropertiesProvider.get(),
        httpLoggingInterceptorProvider.get(),
        cookieInterceptorProvider.get(),
        okHttpCacheProvider.get(),
        crashReportingManagerProvider.get());
  }

  public static OkHttpClientFactory_Factory create(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> cookieInterceptorProvider,
      Provider<Cache> okHttpCacheProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new OkHttpClientFactory_Factory(
        envPropertiesProvider,
        httpLoggingInterceptorProvider,
        cookieInterceptorProvider,
        okHttpCacheProvider,
        crashReportingManagerProvider);
  }
}
