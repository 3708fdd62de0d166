/*
 * Loads one approved product from the repository, turns it into SKU detail rows, and publishes
 * those rows, button events and error states through LiveData for the screen to observe.
 * initialise must run first so the LiveData holds starting values before the first load.
 * updateQuantities syncs stock through the repository and calls loadData again when the sync
 * completes. The cached product controls the edit actions, description fetching and the stock and
 * bundle checks: until a load succeeds, these return early, return null or return false. Running
 * syncs are held in one container that is cleared along with the view model.
 */
package com.mivavio.sellers.views.product.approved_product_detail

import androidx.lifecycle.MutableLiveData

import com.mivavio.sellers.domain_objects_module.data_classes.common.Failure
import com.mivavio.sellers.domain_objects_module.data_classes.common.Success
import com.mivavio.sellers.domain_objects_module.data_classes.product.EditableState
import com.mivavio.sellers.domain_objects_module.data_classes.product.EditableState.NOT_EDITABLE_IN_APP
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductKt
import com.mivavio.sellers.domain_objects_module.enums.product.ProductBundleType
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.operators.ProductOperator
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.product.approved_product_detail.ErrorState.*
import com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem
import com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem
import com.mivavio.sellers.views.product.data_classes.SkuDetailItem
import com.mivavio.sellers.views.product.layout_description.LayoutPageletIdRequest
import com.mivavio.sellers.views.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ApprovedProductDetailViewModel(private val productRepository: ProductRepository,
                                     private val productId: String,
                                     private val networkApiInterface: NetworkApiInterface) : BaseViewModel() {

    /**
     * The last product that loaded successfully, null until the first success; a failed reload
     * leaves the previous product in place.
     */
    private var product: ProductKt? = null
    private val TAG = "ApprovedProductDetailVM"
    val productItemList = MutableLiveData<List<SkuDetailItem>>()
    val buttonState = MutableLiveData<ButtonState>()
    val errorState = MutableLiveData<ErrorState>()
    private val quantitySyncDisposables = CompositeDisposable()

    fun initialise() {
        // Starting with an empty list means the equality check in onProductResultSuccess always
        // compares against a real value.
        productItemList.value = ArrayList()
        buttonState.value = NoButtonClicked
        errorState.value = NO_ERROR

        loadData()
    }

    fun loadData() {
        // The repository call returns its result directly; a result that is neither Success nor
        // Failure changes no state.
        val it = productRepository.getApprovedProductById(productId)
        if (it is Success) {
            onProductResultSuccess(it.value)
        } else if (it is Failure) {
            errorState.value = GET_PRODUCT_FAILED
        }
    }

    private fun onProductResultSuccess(product: ProductKt) {
        this.product = product
        val skuItemList = ProductOperator.getProductItemList(product)
        // The rows are posted only when they differ, so reloading an unchanged product after a
        // sync does not notify observers again.
        if (productItemList.value == null || productItemList.value != skuItemList) productItemList.value = skuItemList
    }

    fun onEditProductClicked() {
        // Before a successful load, edit clicks are ignored.
        val product = this.product ?: return
        when (product.isEditable) {
            NOT_EDITABLE_IN_APP -> {
                errorState.value = EDIT_PRODUCT_NOT_ALLOWED_ON_APP
            }
            EditableState.EDITABLE -> {
                buttonState.value = EditProductClicked(
                        clientId = product.clientId
                )
            }
            EditableState.PENDING_FOR_APPROVAL -> {
                errorState.value = PENDING_PRODUCT
            }
        }
    }

    /**
     * Returns null when no product is loaded or its description is unsupported. A rich description
     * fetches HTML over the network by client id and content id. A normal description is localized
     * at once and wrapped in a single-item Observable.
     */
    fun getProductDescription(): Observable<ProductDescriptionViewModel>? {
        val product = this.product ?: return null
        val productClientId = product.clientId
        return when (val description = product.description) {
            is ProductDescription.RichDescription -> {
                val request = LayoutPageletIdRequest.create(productClientId, description.contentId)
                networkApiInterface.getLayoutPageletIDHtml(request).map {
                    ProductDescriptionViewModel.RichDescriptionViewModel(it.htmlResponse)
                }
            }
            is ProductDescription.NormalDescription -> {
                val parsedContent =
                        SpecProvider.getSpec().localizedTuv(description.content)
                Observable.just(ProductDescriptionViewModel.NormalDescriptionViewModel(parsedContent))
            }
            is ProductDescription.UnsupportedDescription -> null
        }
    }

    fun updateQuantities() {
        // Regular rows contribute their skuId and bundle rows their setId; if there is no list,
        // the result is an empty list.
        val skuClientIds = productItemList.value?.map {
            when (it) {
                is RegularSkuDetailItem -> it.skuId
                is BundleSkuDetailItem -> it.setId
            }
        } ?: mutableListOf()

        // Null ids are dropped, so ["a", null] becomes ["a"]; if no id remains, no sync is
        // started.
        val nonNullSkuClientIds =
                skuClientIds.filterNotNull().ifEmpty { null } ?: return

        val completable = productRepository.syncQuantities(nonNullSkuClientIds)

        // Emitted items are ignored. A failure sets SYNC_QUANTITY_FAILED, and completion reloads
        // the product so the rows show the synced quantities.
        quantitySyncDisposables.add(completable.subscribe({  } , {
            errorState.value = SYNC_QUANTITY_FAILED
        }, {
            loadData()
        }))
    }

    override fun onCleared() {
        // Disposing pending syncs keeps their callbacks from writing to LiveData after the view
        // model is gone.
        quantitySyncDisposables.clear()
        super.onCleared()
    }

    fun isEditStockAllowed(): Boolean {
        // Stock can be edited only when the status allows quantity edits and the product is
        // REGULAR, so a bundle or a missing product gives false, and that also sets an error
        // state.
        val editable = product?.status?.isQuantityEditable() ?: false
        val typeRegular = product?.productBundleType == ProductBundleType.REGULAR

        val finalResult = editable and typeRegular
        if (!finalResult) errorState.value = EDIT_PRODUCT_NOT_ALLOWED_ON_APP

        return finalResult
    }

    fun isProductBundle(): Boolean {
        // Returns false while no product is loaded.
        return product?.productBundleType == ProductBundleType.BUNDLE
    }
}
