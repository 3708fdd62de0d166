/*
 * Sets the presenter and product repository fields of a SearchOrdersFragment. An instance holds a
 * provider for each, and injectMembers pulls one value from each provider. The static
 * injectPresenter and injectProductRepository helpers let a component pass values it already
 * holds, as DaggerSearchComponent does. The fields are assigned directly, so they must be visible
 * to this package.
 */
package com.mivavio.sellers.views.search.order_search;

import com.mivavio.sellers.repository.product.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrdersFragment_MembersInjector implements MembersInjector<SearchOrdersFragment> {
  private final Provider<SearchOrdersContract.Presenter> presenterProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public SearchOrdersFragment_MembersInjector(Provider<SearchOrdersContract.Presenter> presenterProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<SearchOrdersFragment> create(
      Provider<SearchOrdersContract.Presenter> presenterProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchOrdersFragment_MembersInjector(presenterProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchOrdersFragment instance) {
    // The presenter is set before the repository, and each provider is asked once per call, so a
    // provider that does not cache gives each fragment fresh objects.
    injectPresenter(instance, presenterProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectPresenter(SearchOrdersFragment instance,
      SearchOrdersContract.Presenter presenter) {
    // A plain assignment with no check: whatever the caller passes is stored as is.
    instance.presenter = presenter;
  }

  public static void injectProductRepository(SearchOrdersFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
