/*
 * Creates an OrdersOverviewPresenter from an order repository each time get() is called, as
 * Dagger's Factory contract expects. The repository provider is stored at construction, and
 * create() wraps the constructor.
 */
package com.mivavio.sellers.orders.orders_overview;

import com.mivavio.sellers.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersOverviewPresenter_Factory implements Factory<OrdersOverviewPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrdersOverviewPresenter_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrdersOverviewPresenter get() {
    // A new presenter is made on every call, and nothing is cached.
    return new OrdersOverviewPresenter(orderRepositoryProvider.get());
  }

  public static OrdersOverviewPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrdersOverviewPresenter_Factory(orderRepositoryProvider);
  }
}
