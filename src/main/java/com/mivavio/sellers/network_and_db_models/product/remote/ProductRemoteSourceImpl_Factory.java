/*
 * Supplies ProductRemoteSourceImpl objects that wrap the network API interface. The provider is
 * held unresolved until get, which asks it for an API object and builds a new remote source on
 * each call.
 */
package com.mivavio.sellers.network_and_db_models.product.remote;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRemoteSourceImpl_Factory implements Factory<ProductRemoteSourceImpl> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public ProductRemoteSourceImpl_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  @Override
  public ProductRemoteSourceImpl get() {
    // No caching happens here; any reuse comes from the provider.
    return new ProductRemoteSourceImpl(networkApiInterfaceProvider.get());
  }

  public static ProductRemoteSourceImpl_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new ProductRemoteSourceImpl_Factory(networkApiInterfaceProvider);
  }
}
