/*
 * Dagger factory for ServerInputFieldValidationService. It holds a NetworkApiInterface provider
 * and, on each get call, builds a service around the value that provider returns.
 */
package com.mivavio.sellers.views.onboarding.validations;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerInputFieldValidationService_Factory implements Factory<ServerInputFieldValidationService> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public ServerInputFieldValidationService_Factory(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  @Override
  public ServerInputFieldValidationService get() {
    // Nothing is cached here, so repeated calls to get construct separate service instances.
    return new ServerInputFieldValidationService(networkApiInterfaceProvider.get());
  }

  public static ServerInputFieldValidationService_Factory create(Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new ServerInputFieldValidationService_Factory(networkApiInterfaceProvider);
  }
}
