/*
 * Drives the invoice screen: it fetches one shippable unit's invoice from the order repository and
 * shows the loading, invoice or error state on an attached view. setView must come before
 * loadInvoiceData, or the loading view is never shown. The Disposable captured in onSubscribe is
 * shared with stop, which cancels the request.
 */
package com.mivavio.sellers.orders.invoice

import android.util.Log

import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.repository.order.OrderRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class InvoicePresenter @Inject constructor(private val orderRepository: OrderRepository) :
    InvoiceContract.Presenter {

    private var view: InvoiceContract.View? = null

    /**
     * Holds the subscription of the most recent load so that stop can cancel it.
     */
    private var disposable: Disposable? = null

    override fun setView(view: InvoiceContract.View) {
        this.view = view
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun stop() {
        disposable?.dispose()
    }

    override fun destroy() {
        // With view set to null, any later onNext or onError becomes a no-op through the safe
        // calls.
        this.view = null
    }

    override fun loadInvoiceData(shippableUnitId: String) {

        view?.showLoadingView()

        orderRepository.getOrderInvoice(shippableUnitId)
            .subscribe(object : Observer<ShippableUnitOrderInvoiceResponse> {
                override fun onNext(shippableUnitOrderInvoiceResponse: ShippableUnitOrderInvoiceResponse) {
                    view?.showInvoiceInView(shippableUnitOrderInvoiceResponse)
                }

                override fun onError(e: Throwable) {
                    Log.e("", "onError", e)
                    view?.showErrorView()
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Save the handle before any result arrives so that stop can dispose of it.
                    disposable = d
                }

            })


    }


}
