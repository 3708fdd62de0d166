/*
 * Dagger factory that creates an OrderRepositoryImpl from providers of a Context, the network API
 * interface and the product notification service. The providers are stored at construction, and
 * only get invokes them.
 */
package com.mivavio.sellers.repository.order;

import android.content.Context;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<ProductNotificationService> productNotificationServiceProvider;

  public OrderRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.productNotificationServiceProvider = productNotificationServiceProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Each call resolves all three providers in order and builds a new repository. Nothing is
    // cached between calls.
    return new OrderRepositoryImpl(contextProvider.get(), networkApiInterfaceProvider.get(), productNotificationServiceProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider) {
    return new OrderRepositoryImpl_Factory(contextProvider, networkApiInterfaceProvider, productNotificationServiceProvider);
  }
}
