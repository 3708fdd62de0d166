/*
 * Supplies ProductRepositoryImpl instances built from a local product source, a remote product
 * source and a catalog use case. Providers are stored at construction and only read in get, which
 * builds a fresh repository on every call using one value from each provider.
 */
package com.mivavio.sellers.network_and_db_models.product;

import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSource;
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSource;
import com.mivavio.sellers.views.product.product_catalog.domain.GetCatalogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductLocalSource> productLocalSourceProvider;

  private final Provider<ProductRemoteSource> productRemoteSourceProvider;

  /**
   * Comes from the views package rather than the data layer; the repository cannot be built unless
   * a GetCatalogUseCase binding exists.
   */
  private final Provider<GetCatalogUseCase> catalogUseCaseProvider;

  public ProductRepositoryImpl_Factory(
      Provider<ProductLocalSource> productLocalSourceProvider,
      Provider<ProductRemoteSource> productRemoteSourceProvider,
      Provider<GetCatalogUseCase> catalogUseCaseProvider) {
    this.productLocalSourceProvider = productLocalSourceProvider;
    this.productRemoteSourceProvider = productRemoteSourceProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Arguments follow the ProductRepositoryImpl constructor order: local, remote, then use case.
    return new ProductRepositoryImpl(
        productLocalSourceProvider.get(),
        productRemoteSourceProvider.get(),
        catalogUseCaseProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(
      Provider<ProductLocalSource> productLocalSourceProvider,
      Provider<ProductRemoteSource> productRemoteSourceProvider,
      Provider<GetCatalogUseCase> catalogUseCaseProvider) {
    return new ProductRepositoryImpl_Factory(
        productLocalSourceProvider, productRemoteSourceProvider, catalogUseCaseProvider);
  }
}
