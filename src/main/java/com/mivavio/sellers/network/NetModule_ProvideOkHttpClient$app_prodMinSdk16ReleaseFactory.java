/*
 * Dagger factory that obtains an OkHttpClient from NetModule, which builds it from an
 * OkHttpClientFactory. Each get asks the provider for the factory and passes it to the module. The
 * static proxy does the same with a factory supplied by the caller, and both refuse a null client.
 */
package com.mivavio.sellers.network;

import com.mivavio.sellers.network.okhttp.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClient$app_prodMinSdk16ReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetModule_ProvideOkHttpClient$app_prodMinSdk16ReleaseFactory(NetModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class caches nothing, so whether repeated get calls return the same client depends on
    // the module and the provider handed in.
    return Preconditions.checkNotNull(module.provideOkHttpClient$app_prodMinSdk16Release(okHttpClientFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideOkHttpClient$app_prodMinSdk16ReleaseFactory create(NetModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetModule_ProvideOkHttpClient$app_prodMinSdk16ReleaseFactory(module, okHttpClientFactoryProvider);
  }

  /**
   * Skips the provider; the caller passes an already resolved OkHttpClientFactory.
   */
  public static OkHttpClient proxyProvideOkHttpClient$app_prodMinSdk16Release(NetModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient$app_prodMinSdk16Release(okHttpClientFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
