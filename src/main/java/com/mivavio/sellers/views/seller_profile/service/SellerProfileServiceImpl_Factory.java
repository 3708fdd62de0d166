/*
 * Dagger factory for SellerProfileServiceImpl. create and the constructor only store the provider,
 * and no service or API object is built until get.
 */
package com.mivavio.sellers.views.seller_profile.service;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new SellerProfileServiceImpl on the NetworkApiInterface from its provider.
 */
public final class SellerProfileServiceImpl_Factory implements Factory<SellerProfileServiceImpl> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public SellerProfileServiceImpl_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  @Override
  public SellerProfileServiceImpl get() {
    // Nothing is cached: each call gives a new service, though several may share one API object if
    // the provider returns one.
    return new SellerProfileServiceImpl(networkApiInterfaceProvider.get());
  }

  public static SellerProfileServiceImpl_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new SellerProfileServiceImpl_Factory(networkApiInterfaceProvider);
  }
}
