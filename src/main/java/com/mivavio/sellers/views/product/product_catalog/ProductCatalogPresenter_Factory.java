/*
 * Dagger factory that builds ProductCatalogPresenter from a ProductRepository provider and a
 * FirebaseAnalyticsService provider.
 */
package com.mivavio.sellers.views.product.product_catalog;

import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCatalogPresenter_Factory implements Factory<ProductCatalogPresenter> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public ProductCatalogPresenter_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public ProductCatalogPresenter get() {
    // Each call makes a new presenter, passing the provider values in constructor order:
    // repository first, analytics service second.
    return new ProductCatalogPresenter(productRepositoryProvider.get(), firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static ProductCatalogPresenter_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new ProductCatalogPresenter_Factory(productRepositoryProvider, firebaseAnalyticsServiceProvider);
  }
}
