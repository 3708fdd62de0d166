/*
 * Dagger factory for the OkHttp Cache, which NetModule builds from a Context and EnvProperties.
 * get pulls both dependencies from their providers on every call and passes them to the module,
 * while the static proxy takes already resolved instances. Both paths throw if the module returns
 * null.
 */
package com.mivavio.sellers.network;

import android.content.Context;

import com.mivavio.sellers.service.EnvProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCache$app_prodMinSdk16ReleaseFactory implements Factory<Cache> {
  private final NetModule module;

  /**
   * Queried each time get runs; this class keeps neither value between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EnvProperties> envPropertiesProvider;

  public NetModule_ProvideOkHttpCache$app_prodMinSdk16ReleaseFactory(NetModule module,
      Provider<Context> contextProvider, Provider<EnvProperties> envPropertiesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.envPropertiesProvider = envPropertiesProvider;
  }

  @Override
  public Cache get() {
    // The Context is fetched before EnvProperties because Java evaluates arguments left to right.
    // A null Cache from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOkHttpCache$app_prodMinSdk16Release(contextProvider.get(), envPropertiesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideOkHttpCache$app_prodMinSdk16ReleaseFactory create(
      NetModule module, Provider<Context> contextProvider,
      Provider<EnvProperties> envPropertiesProvider) {
    return new NetModule_ProvideOkHttpCache$app_prodMinSdk16ReleaseFactory(module, contextProvider, envPropertiesProvider);
  }

  public static Cache proxyProvideOkHttpCache$app_prodMinSdk16Release(NetModule instance,
      Context context, EnvProperties envProperties) {
    return Preconditions.checkNotNull(instance.provideOkHttpCache$app_prodMinSdk16Release(context, envProperties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
