/*
 * Builds a new UnifiedIdServiceImpl on each get from EnvProperties pulled fresh from the provider;
 * DaggerUnifiedIdActivityComponent wraps it in DoubleCheck to keep a single instance.
 */
package com.mivavio.sellers.views.login.unified_login.service;

import com.mivavio.sellers.service.EnvProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UnifiedIdServiceImpl_Factory implements Factory<UnifiedIdServiceImpl> {
  private final Provider<EnvProperties> envPropertiesProvider;

  public UnifiedIdServiceImpl_Factory(Provider<EnvProperties> envPropertiesProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
  }

  @Override
  public UnifiedIdServiceImpl get() {
    // Each call asks the provider for EnvProperties again, so a provider that throws makes this
    // get throw too.
    return new UnifiedIdServiceImpl(envPropertiesProvider.get());
  }

  public static UnifiedIdServiceImpl_Factory create(
      Provider<EnvProperties> envPropertiesProvider) {
    return new UnifiedIdServiceImpl_Factory(envPropertiesProvider);
  }
}
