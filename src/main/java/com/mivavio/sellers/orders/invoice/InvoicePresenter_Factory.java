/*
 * Dagger factory that builds a new InvoicePresenter on every get, pulling the OrderRepository from
 * its provider at that moment; create is the static entry components use to obtain one.
 */
package com.mivavio.sellers.orders.invoice;

import com.mivavio.sellers.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public InvoicePresenter_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public InvoicePresenter get() {
    return new InvoicePresenter(orderRepositoryProvider.get());
  }

  public static InvoicePresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new InvoicePresenter_Factory(orderRepositoryProvider);
  }
}
