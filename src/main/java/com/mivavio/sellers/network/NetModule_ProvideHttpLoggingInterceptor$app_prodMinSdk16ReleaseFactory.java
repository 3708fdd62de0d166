/*
 * Dagger factory that supplies the HttpLoggingInterceptor by calling NetModule's provider method
 * on every get. get goes through the held module, while the static proxy takes a module instance
 * from the caller. Both paths reject a null result.
 */
package com.mivavio.sellers.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptor$app_prodMinSdk16ReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptor$app_prodMinSdk16ReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideHttpLoggingInterceptor$app_prodMinSdk16ReleaseFactory create(
      NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptor$app_prodMinSdk16ReleaseFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor$app_prodMinSdk16Release(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
