/*
 * Sets the presenter and product repository fields of a ListOrdersFragment under Dagger's
 * MembersInjector contract. Both providers are kept from construction. injectMembers pulls one
 * value from each, presenter first, and hands it to a static setter that assigns the field
 * directly. The setters can also be called alone to set one field.
 */
package com.mivavio.sellers.orders.orders_overview.list_orders_overview;

import com.mivavio.sellers.repository.product.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOrdersFragment_MembersInjector implements MembersInjector<ListOrdersFragment> {
  private final Provider<ListOrdersContract.Presenter> presenterProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ListOrdersFragment_MembersInjector(
      Provider<ListOrdersContract.Presenter> presenterProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<ListOrdersFragment> create(
      Provider<ListOrdersContract.Presenter> presenterProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ListOrdersFragment_MembersInjector(presenterProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(ListOrdersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // After this call both fields hold whatever the providers returned, a null included, because
    // no check is made.
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectPresenter(ListOrdersFragment instance, ListOrdersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProductRepository(ListOrdersFragment instance, ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
