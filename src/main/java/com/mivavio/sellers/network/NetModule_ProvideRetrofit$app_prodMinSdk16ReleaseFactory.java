/*
 * Dagger factory that supplies the Retrofit instance, which NetModule builds from EnvProperties
 * and an OkHttpClient. get resolves both providers, EnvProperties first, and passes them to the
 * module. The static proxy takes resolved instances instead. Either path throws a
 * NullPointerException if the module returns null.
 */
package com.mivavio.sellers.network;

import com.mivavio.sellers.service.EnvProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofit$app_prodMinSdk16ReleaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<EnvProperties> envPropertiesProvider;

  /**
   * Resolved only when get runs, so building this factory does not yet create any client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofit$app_prodMinSdk16ReleaseFactory(NetModule module,
      Provider<EnvProperties> envPropertiesProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.envPropertiesProvider = envPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideRetrofit$app_prodMinSdk16Release(envPropertiesProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideRetrofit$app_prodMinSdk16ReleaseFactory create(NetModule module,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofit$app_prodMinSdk16ReleaseFactory(module, envPropertiesProvider, okHttpClientProvider);
  }

  /**
   * Skips both providers; the caller passes the EnvProperties and OkHttpClient in the same order
   * that get uses.
   */
  public static Retrofit proxyProvideRetrofit$app_prodMinSdk16Release(NetModule instance,
      EnvProperties envProperties, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit$app_prodMinSdk16Release(envProperties, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
