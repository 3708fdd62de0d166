/*
 * Creates SearchOrdersPresenter objects for injection, giving each one an OrderRepository taken
 * from the stored provider at the moment get is called.
 */
package com.mivavio.sellers.views.search.order_search;

import com.mivavio.sellers.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrdersPresenter_Factory implements Factory<SearchOrdersPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public SearchOrdersPresenter_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SearchOrdersPresenter get() {
    // Builds a new presenter on every call; DaggerSearchComponent wraps this factory in
    // DoubleCheck, so there it runs only once.
    return new SearchOrdersPresenter(orderRepositoryProvider.get());
  }

  public static SearchOrdersPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new SearchOrdersPresenter_Factory(orderRepositoryProvider);
  }
}
