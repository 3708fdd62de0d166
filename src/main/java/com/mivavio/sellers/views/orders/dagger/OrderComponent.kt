/*
 * Activity-scoped Dagger component for the order screens. It builds presenters from
 * AbstractOrderModule, takes its other dependencies from what AppComponent exposes, and fills
 * @Inject members of the order activity and its three fragments. The fragments share the
 * activity's presenters only when they are injected through the same component instance.
 */
package com.mivavio.sellers.views.orders.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.orders.OrderDetailsActivity
import com.mivavio.sellers.orders.invoice.InvoiceFragment
import com.mivavio.sellers.orders.order_cancel.OrderCancelFragment
import com.mivavio.sellers.orders.order_details.OrderDetailFragment

import dagger.Component

@PerActivity
@Component(
    modules = [AbstractOrderModule::class],
    dependencies = [AppComponent::class]
)
interface OrderComponent {
    fun inject(orderDetailsActivity: OrderDetailsActivity)
    fun inject(orderDetailFragment: OrderDetailFragment)
    fun inject(invoiceFragment: InvoiceFragment)
    fun inject(orderCancelFragment: OrderCancelFragment)
}
