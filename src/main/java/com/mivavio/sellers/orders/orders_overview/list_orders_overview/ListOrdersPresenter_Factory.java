/*
 * Creates a ListOrdersPresenter from an order repository each time get() is called, as Dagger's
 * Factory contract expects. The repository provider is stored at construction, and create() wraps
 * the constructor.
 */
package com.mivavio.sellers.orders.orders_overview.list_orders_overview;

import com.mivavio.sellers.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOrdersPresenter_Factory implements Factory<ListOrdersPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ListOrdersPresenter_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ListOrdersPresenter get() {
    // A new presenter is made on every call, and nothing is cached.
    return new ListOrdersPresenter(orderRepositoryProvider.get());
  }

  public static ListOrdersPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ListOrdersPresenter_Factory(orderRepositoryProvider);
  }
}
