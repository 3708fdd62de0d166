/*
 * Binds each search presenter implementation to its contract interface, so anything injected from
 * this module's component receives the concrete presenter. Both bindings are activity-scoped, so
 * one component instance hands out one presenter of each kind.
 */
package com.mivavio.sellers.views.search.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.search.order_search.SearchOrdersContract
import com.mivavio.sellers.views.search.order_search.SearchOrdersPresenter
import com.mivavio.sellers.views.search.product_search.SearchProductsContract
import com.mivavio.sellers.views.search.product_search.SearchProductsPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class AbstractSearchModule {

    @Binds
    @PerActivity
    abstract fun provideSearchOrderPresenter(presenter: SearchOrdersPresenter): SearchOrdersContract.Presenter

    @Binds
    @PerActivity
    abstract fun provideSearchProductPresenter(presenter: SearchProductsPresenter): SearchProductsContract.Presenter
}
