/*
 * Tells Dagger to supply ListOrdersPresenter wherever a ListOrdersContract.Presenter is needed,
 * scoped @PerActivity so each component holds a single instance.
 */
package com.mivavio.sellers.orders.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersContract
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class AbstractOrderListingModule {
    @PerActivity
    @Binds
    abstract fun provideListOrdersPresenter(listOrdersPresenter: ListOrdersPresenter):ListOrdersContract.Presenter
}
