/*
 * Dagger component that injects ListOrdersFragment, taking shared bindings from AppComponent and
 * the presenter binding from AbstractOrderListingModule.
 */
package com.mivavio.sellers.orders.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(AppComponent::class),modules = arrayOf(AbstractOrderListingModule::class))
interface OrderListingComponent{
    fun inject(listOrdersFragment: ListOrdersFragment)
}
