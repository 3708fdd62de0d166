/*
 * Supplies AddEditQuantityServiceImpl objects for dependency injection: the factory keeps a
 * provider of NetworkApiInterface, and each get call takes one network interface from it and hands
 * it to a new service.
 */
package com.mivavio.sellers.views.product.services;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditQuantityServiceImpl_Factory implements Factory<AddEditQuantityServiceImpl> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public AddEditQuantityServiceImpl_Factory(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  @Override
  public AddEditQuantityServiceImpl get() {
    // Each call builds a new service and nothing is cached here, so any reuse across calls has to
    // come from whatever wraps this factory.
    return new AddEditQuantityServiceImpl(networkApiInterfaceProvider.get());
  }

  public static AddEditQuantityServiceImpl_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new AddEditQuantityServiceImpl_Factory(networkApiInterfaceProvider);
  }
}
