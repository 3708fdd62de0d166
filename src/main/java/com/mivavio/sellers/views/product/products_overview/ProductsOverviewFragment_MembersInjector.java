/*
 * Dagger members injector that fills the fragment's productSyncService field. injectMembers takes
 * one service from the provider on each call and hands it to the static helper, which assigns the
 * field directly.
 */
package com.mivavio.sellers.views.product.products_overview;

import com.mivavio.sellers.notifications.ProductSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsOverviewFragment_MembersInjector implements MembersInjector<ProductsOverviewFragment> {
  private final Provider<ProductSyncService> productSyncServiceProvider;

  public ProductsOverviewFragment_MembersInjector(Provider<ProductSyncService> productSyncServiceProvider) {
    this.productSyncServiceProvider = productSyncServiceProvider;
  }

  public static MembersInjector<ProductsOverviewFragment> create(Provider<ProductSyncService> productSyncServiceProvider) {
    return new ProductsOverviewFragment_MembersInjector(productSyncServiceProvider);
  }

  @Override
  public void injectMembers(ProductsOverviewFragment instance) {
    // Whether injected fragments share one service depends on how the provider is scoped.
    injectProductSyncService(instance, productSyncServiceProvider.get());
  }

  public static void injectProductSyncService(ProductsOverviewFragment instance,
      ProductSyncService productSyncService) {
    instance.productSyncService = productSyncService;
  }
}
