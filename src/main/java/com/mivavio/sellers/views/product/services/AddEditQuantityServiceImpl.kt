/*
 * Requests updated quantities for a product from the network API and passes the outcome to the
 * caller's listener. Results arrive on the Android main thread. A response hands the listener a
 * new EditQuantityFragment for that product. An error is logged and passed on as a string resource
 * id.
 */
package com.mivavio.sellers.views.product.services

import android.util.Log

import com.mivavio.sellers.R
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment
import com.mivavio.sellers.views.product.util.QuantityUpdateListener

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@PerActivity
class AddEditQuantityServiceImpl
@Inject
constructor(
    val networkApiInterface: NetworkApiInterface
) : AddEditProductQuantityService {

    private val TAG = "AddEditQuantityService"

    override fun updateQuantities(productId: String, quantityUpdateHandler: QuantityUpdateListener<in EditQuantityFragment>) {
        networkApiInterface.getUpdatedQuantities(productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<SellerSkuQuantityUpdateResponse>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(sellerSkuQuantityUpdateResponse: SellerSkuQuantityUpdateResponse) {
                    // The response body is never read; each emitted response only creates a
                    // fragment for productId and passes it on.
                    quantityUpdateHandler.onQuantityUpdateSuccess(EditQuantityFragment.getInstance(productId))
                }

                override fun onError(e: Throwable) {
                    // Only errors that carry a message are logged, but the listener is told about
                    // every error.
                    e.message?.let { Log.e(TAG, it) }
                    quantityUpdateHandler.onQuantityUpdateFailure(R.string.error_fetching_quantities)
                }
            })
    }
}
