package com.mivavio.sellers.views.search.product_search;

import dagger.internal.Factory;

public final class SearchProductsPresenter_Factory implements Factory<SearchProductsPresenter> {
  /**
   * The presenter has no dependencies, so one shared factory is enough. get still returns a new
   * SearchProductsPresenter each time.
   */
  private static final SearchProductsPresenter_Factory INSTANCE =
      new SearchProductsPresenter_Factory();

  @Override
  public SearchProductsPresenter get() {
    return new SearchProductsPresenter();
  }

  public static SearchProductsPresenter_Factory create() {
    return INSTANCE;
  }
}
