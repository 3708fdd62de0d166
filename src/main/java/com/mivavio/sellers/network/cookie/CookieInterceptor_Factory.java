/*
 * Builds a CookieInterceptor on demand from an EnvProperties supplier; create and the constructor
 * only store the supplier, so nothing is resolved until get runs.
 */
package com.mivavio.sellers.network.cookie;

import com.mivavio.sellers.service.EnvProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieInterceptor_Factory implements Factory<CookieInterceptor> {
  private final Provider<EnvProperties> envPropertiesProvider;

  public CookieInterceptor_Factory(Provider<EnvProperties> envPropertiesProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
  }

  @Override
  public CookieInterceptor get() {
    // Each call makes a new interceptor and asks the provider again.
    return new CookieInterceptor(envPropertiesProvider.get());
  }

  public static CookieInterceptor_Factory create(Provider<EnvProperties> envPropertiesProvider) {
    return new CookieInterceptor_Factory(envPropertiesProvider);
  }
}
