/*
 * Dagger factory that supplies the StethoInterceptor from NetModule, whose provider method takes
 * no arguments, so the factory holds only the module. get and the static proxy both call that
 * method and throw a NullPointerException if it returns null.
 */
package com.mivavio.sellers.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideStethoInterceptor$app_prodMinSdk16ReleaseFactory implements Factory<StethoInterceptor> {
  private final NetModule module;

  public NetModule_ProvideStethoInterceptor$app_prodMinSdk16ReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return Preconditions.checkNotNull(module.provideStethoInterceptor$app_prodMinSdk16Release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideStethoInterceptor$app_prodMinSdk16ReleaseFactory create(
      NetModule module) {
    // Only wraps the constructor; each call makes a new factory around the given module.
    return new NetModule_ProvideStethoInterceptor$app_prodMinSdk16ReleaseFactory(module);
  }

  public static StethoInterceptor proxyProvideStethoInterceptor$app_prodMinSdk16Release(
      NetModule instance) {
    return Preconditions.checkNotNull(instance.provideStethoInterceptor$app_prodMinSdk16Release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
