/*
 * Dagger factory that turns a Retrofit instance into the app's RetrofitInterface through
 * NetModule. get pulls Retrofit from its provider at call time and hands it to the module, while
 * the static proxy accepts a Retrofit directly. A null interface from the module throws a
 * NullPointerException with the shown message.
 */
package com.mivavio.sellers.network;

import com.mivavio.sellers.api.client.RetrofitInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitInterface$app_prodMinSdk16ReleaseFactory implements Factory<RetrofitInterface> {
  private final NetModule module;

  /**
   * Queried on every get; the factory holds no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideRetrofitInterface$app_prodMinSdk16ReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitInterface get() {
    return Preconditions.checkNotNull(module.provideRetrofitInterface$app_prodMinSdk16Release(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideRetrofitInterface$app_prodMinSdk16ReleaseFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideRetrofitInterface$app_prodMinSdk16ReleaseFactory(module, retrofitProvider);
  }

  /**
   * Use when a Retrofit is already at hand; it applies the same null check as get.
   */
  public static RetrofitInterface proxyProvideRetrofitInterface$app_prodMinSdk16Release(
      NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRetrofitInterface$app_prodMinSdk16Release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
