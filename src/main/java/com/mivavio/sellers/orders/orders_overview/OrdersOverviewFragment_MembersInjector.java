/*
 * Sets the presenter and product repository fields of an OrdersOverviewFragment under Dagger's
 * MembersInjector contract. Both providers are kept from construction. injectMembers draws one
 * value from each, presenter first, and passes it to a static setter that writes the field
 * directly. The setters are public and static, so one field can be set without an injector
 * instance.
 */
package com.mivavio.sellers.orders.orders_overview;

import com.mivavio.sellers.repository.product.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersOverviewFragment_MembersInjector implements MembersInjector<OrdersOverviewFragment> {
  private final Provider<OrdersOverviewContract.Presenter> presenterProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public OrdersOverviewFragment_MembersInjector(
      Provider<OrdersOverviewContract.Presenter> presenterProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<OrdersOverviewFragment> create(
      Provider<OrdersOverviewContract.Presenter> presenterProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OrdersOverviewFragment_MembersInjector(presenterProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersOverviewFragment instance) {
    // Each provider is asked once per injection, and the values are obtained in the order of these
    // two calls.
    injectPresenter(instance, presenterProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectPresenter(OrdersOverviewFragment instance, OrdersOverviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProductRepository(OrdersOverviewFragment instance, ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
