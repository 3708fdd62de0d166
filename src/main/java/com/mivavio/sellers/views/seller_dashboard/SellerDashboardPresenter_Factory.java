/*
 * Dagger factory for SellerDashboardPresenter. The constructor and create only keep the provider,
 * and nothing is built until get is called.
 */
package com.mivavio.sellers.views.seller_dashboard;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new SellerDashboardPresenter on the NetworkApiInterface from its provider.
 */
public final class SellerDashboardPresenter_Factory implements Factory<SellerDashboardPresenter> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public SellerDashboardPresenter_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  @Override
  public SellerDashboardPresenter get() {
    // get caches nothing: two calls give two presenters, though both may get the same API object
    // if the provider returns one.
    return new SellerDashboardPresenter(networkApiInterfaceProvider.get());
  }

  public static SellerDashboardPresenter_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new SellerDashboardPresenter_Factory(networkApiInterfaceProvider);
  }
}
