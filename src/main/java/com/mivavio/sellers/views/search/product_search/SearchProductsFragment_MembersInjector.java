/*
 * Lets Dagger set the presenter on a SearchProductsFragment. create wraps a Provider in a new
 * injector, and each injectMembers call takes one presenter from that provider and passes it to
 * the static injectPresenter, which writes the fragment's field directly.
 */
package com.mivavio.sellers.views.search.product_search;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a SearchProductsFragment.
 */
public final class SearchProductsFragment_MembersInjector implements MembersInjector<SearchProductsFragment> {
  private final Provider<SearchProductsContract.Presenter> presenterProvider;

  public SearchProductsFragment_MembersInjector(
      Provider<SearchProductsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchProductsFragment> create(
      Provider<SearchProductsContract.Presenter> presenterProvider) {
    return new SearchProductsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchProductsFragment instance) {
    // Each injected fragment triggers one get, so whether fragments share a presenter depends only
    // on the provider behind this injector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchProductsFragment instance,
      SearchProductsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
