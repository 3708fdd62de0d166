/*
 * Shows the detail screen of an approved product. The product is read from the local user Realm
 * and its subcategory from the static Realm, while a view model supplies the SKU detail items and
 * the description, which are laid out as ordered sections in one RecyclerView. Both Realm
 * instances are opened in onCreate and closed in onDestroy, so reads of product or subCategory
 * only work between those two calls. Once the view exists, fresh quantities are requested from the
 * network and the product is reloaded when they arrive; failures show a retry section or an
 * indefinite snackbar. Edit actions show a blocking spinner, fetch the warehouse list, and open
 * the edit screen only when that fetch completes.
 */
package com.mivavio.sellers.views.product.approved_product_detail

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.mivavio.coreui.dagger.HasComponent
import com.mivavio.sellers.R
import com.mivavio.sellers.dagger.AppInjector
import com.mivavio.sellers.database.base.IProduct
import com.mivavio.sellers.database.base.IProductImage
import com.mivavio.sellers.database.base.ISellerSKU
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.ui.BaseViewModelFactory
import com.mivavio.sellers.views.components.HasTitle
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.nav_drawer.ShowHomeUpAsEnabled
import com.mivavio.sellers.views.onboarding.widgets.snackbar
import com.mivavio.sellers.views.product.approved_product_detail.dagger.ApprovedProductDetailComponent
import com.mivavio.sellers.views.product.approved_product_detail.dagger.DaggerApprovedProductDetailComponent
import com.mivavio.sellers.views.product.approved_product_detail.sections.BundleProductDetailItemSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.MoqDataSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.ProductDescriptionLayoutDrivenSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.ProductDescriptionNormalTextSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.RegularProductDetailItemSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductCategoryAndFacetsSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductHeaderSection
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductTitleSection
import com.mivavio.sellers.views.product.data_classes.BundleSkuDetailItem
import com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem
import com.mivavio.sellers.views.product.data_classes.SkuDetailItem
import com.mivavio.sellers.views.product.edit_product.EditProductActivity
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment
import com.mivavio.sellers.views.product.services.AddEditProductQuantityService
import com.mivavio.sellers.views.product.util.QuantityUpdateListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject

class ApprovedProductDetailFragment : BaseFragment(), HasTitle, HasComponent<ApprovedProductDetailComponent>, ShowHomeUpAsEnabled {
    private var productId: String? = null
    /**
     * Replaced in onNext of updateQuantities, but sections are rebuilt only when productItemList
     * emits, so a reload here alone does not redraw the list.
     */
    private var product: IProduct<out IProductImage, out ISellerSKU<out IProductImage>>? = null
    private var staticRealmDB: Realm? = null
    private var userRealmDB: Realm? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Comes from the READ_ONLY argument; together with the bundle check it feeds the last argument
     * of both title sections.
     */
    private var readOnly = false
    private var viewModel: ApprovedProductDetailViewModel? = null

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var addEditQuantityService: AddEditProductQuantityService

    @Inject
    lateinit var networkApiInterface: NetworkApiInterface

    private var component: ApprovedProductDetailComponent? = null
    private var subCategory: SubCategory? = null
    /**
     * Created once per fragment, not once per view, so a view made again on return from the back
     * stack attaches its new RecyclerView to this same adapter.
     */
    private val sectionAdapter by lazy { SectionAdapter() }
    private var quantityUpdateDisposable: Disposable? = null
    private var descriptionDisposable: Disposable? = null
    private var updatingQuantity: Boolean = false
    private var errorRetryQuantityUpdateSnack: Snackbar? = null
    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts new subscriptions when
     * the view is made again.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Built on first use from the app-wide component and dropped in onDestroy, so a call after
     * that builds a fresh one.
     */
    override fun component(): ApprovedProductDetailComponent {
        if (component == null) {
            component = DaggerApprovedProductDetailComponent.builder().appComponent(AppInjector.component()).build()
        }
        return component!!
    }

    companion object {
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val READ_ONLY = "READ_ONLY"
        /**
         * onCreate throws when the arguments bundle is missing, so the fragment has to be made
         * through this method.
         */
        fun getInstance(productId: String, readOnly: Boolean): ApprovedProductDetailFragment {
            val fragment = ApprovedProductDetailFragment()
            val args = Bundle()
            args.putString(PRODUCT_ID, productId)
            args.putBoolean(READ_ONLY, readOnly)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so that productRepository and networkApiInterface are set before
        // onCreateView and onActivityCreated use them.
        component().inject(this)
        val args = this.arguments ?: throw RuntimeException("not handled")
        productId = args.getString(PRODUCT_ID)
        readOnly = args.getBoolean(READ_ONLY)
        // Opened here and closed in onDestroy; updateSources below needs both instances to be open
        // already.
        userRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        staticRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        setHasOptionsMenu(true)
        updateSources()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time before the menu is shown and removes every item, including the edit menu
        // inflated in onCreateOptionsMenu, so no menu item ends up visible.
        menu.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_product_edit, menu)
        menu.findItem(R.id.edit_product)?.isVisible = false
    }

    private fun updateSources() {
        // When the fragment is not attached, product and subCategory keep their values, which are
        // null on the first call.
        context ?: return
        @Suppress("UNCHECKED_CAST")
        val prod = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId) as IProduct<ApprovedImage, ApprovedSellerSKU>?
        product = prod
        // The subcategory is only looked up when the product was found in the user Realm.
        subCategory = if (prod == null) null else SubCategoriesService.findById(staticRealmDB, prod.subCategoryId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_fashion_product, container, false).apply {
            val recyclerView = findViewById<View>(R.id.view_product) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = sectionAdapter
            // Starts the direct network refresh of quantities as soon as the view is inflated,
            // before the view model exists; the view model gets its own updateQuantities call in
            // onActivityCreated.
            updateQuantities()
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.view_product)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val pId = productId
        // With no product id, no view model is made, so no sections are ever built and the list
        // stays empty.
        if (pId != null) {
            // ViewModelProviders returns the instance already stored for this fragment when there
            // is one, so the factory lambda runs only on first creation.
            viewModel = ViewModelProviders.of(this, BaseViewModelFactory { ApprovedProductDetailViewModel(productRepository, pId, networkApiInterface) })
                    .get(ApprovedProductDetailViewModel::class.java)
            viewModel?.initialise()
            viewModel?.updateQuantities()
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // Tied to the view, which is made again on return from the back stack: observers of
        // earlier views would stay and run too.
        viewModel?.productItemList?.observe(viewLifecycleOwner, Observer {
            // The adapter is cleared and rebuilt first, then the description is subscribed, so the
            // description section always ends up after the category and facets section. A
            // description still loading for an earlier emission is dropped.
            createOrUpdateSections(it)
            updateProductDescription()
        })
        viewModel?.buttonState?.observe(viewLifecycleOwner, Observer {
            // Null values are ignored, and UpdateStockClicked and NoButtonClicked trigger nothing
            // here.
            it ?: return@Observer
            when (it) {
                is UpdateStockClicked -> {

                }
                is EditProductClicked -> editProductClicked(it.clientId)
                NoButtonClicked -> {
                }
            }
        })

        viewModel?.errorState?.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            when (it) {
                ErrorState.EDIT_PRODUCT_NOT_ALLOWED_ON_APP ->
                    Toast.makeText(context, getString(it.errorMessageResourceCode), Toast.LENGTH_SHORT).show()
                ErrorState.PENDING_PRODUCT ->
                    Toast.makeText(context, getString(it.errorMessageResourceCode), Toast.LENGTH_SHORT).show()
                // A failed product load replaces every section with a retry section whose button
                // calls loadData on the view model.
                ErrorState.GET_PRODUCT_FAILED ->
                    showRetryError(getString(it.errorMessageResourceCode))
                ErrorState.SYNC_QUANTITY_FAILED ->
                    showNonBlockingErrorWithRetry()
                ErrorState.NO_ERROR -> {
                }
            }
        })
    }

    private fun updateProductDescription() {
        descriptionDisposable?.dispose()
        // Each result appends its section at the end of the adapter, and errors are swallowed,
        // which leaves the list without a description. The subscription is also put in
        // compositeDisposable, so onDestroyView ends it.
        descriptionDisposable = viewModel?.getProductDescription()?.subscribe({
            when (it) {
                is ProductDescriptionViewModel.RichDescriptionViewModel -> {
                    sectionAdapter.addSection(ProductDescriptionLayoutDrivenSection(sectionAdapter, it.displayString))
                }
                is ProductDescriptionViewModel.NormalDescriptionViewModel -> {
                    sectionAdapter.addSection(ProductDescriptionNormalTextSection(sectionAdapter, it.displayString))
                }
            }
            sectionAdapter.notifyDataSetChanged()
        }, {
        })?.also { compositeDisposable.add(it) }
    }

    private fun showRetryError(errorMessage: String) {
        // Clearing first means the error section is the only item shown.
        sectionAdapter.clear()
        sectionAdapter.addSection(ErrorWithRetrySection(sectionAdapter, errorMessage, View.OnClickListener {
            viewModel?.loadData()
        }))
        sectionAdapter.notifyDataSetChanged()
    }

    private fun editProductClicked(productClientId: String) {
        showProgressDialog()
        // Values from onNext are ignored. An error only hides the spinner, and the edit screen
        // opens only when the warehouse stream completes.
        compositeDisposable.add(networkApiInterface.getAllWareHouse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    removeProgressDialog()
                }, {
                    removeProgressDialog()
                    EditProductActivity.startActivity(requireContext(), userRealmDB, productClientId)
                }))

    }

    private fun createOrUpdateSections(skuDetailItemList: List<SkuDetailItem>) {
        // Each emission rebuilds the list from scratch in a fixed order: header, variant title,
        // SKU items, product-details title, MOQ tiers, then category and facets.
        sectionAdapter.clear()

        (ViewProductHeaderSection(sectionAdapter, product)).also { sectionAdapter.addSection(it) }
        with(ViewProductTitleSection(sectionAdapter, product, getString(R.string.variant),
                getString(R.string.button_title_edit),
                View.OnClickListener {
                    // An empty string is passed when product is null.
                    checkAndShowEditQuantityScreen(product?.productId ?: "")
                },
                readOnly || viewModel?.isProductBundle() == true)) {
            sectionAdapter.addSection(this)
        }

        if (skuDetailItemList.isNotEmpty()) {
            // The first item decides which section is built, and every item is then cast to that
            // type, so the list must hold only one kind.
            val sections = when (val item = skuDetailItemList[0]) {
                is RegularSkuDetailItem ->
                    RegularProductDetailItemSection(sectionAdapter, skuDetailItemList.map { it as RegularSkuDetailItem })
                is BundleSkuDetailItem ->
                    BundleProductDetailItemSection(sectionAdapter, skuDetailItemList.map { it as BundleSkuDetailItem })
            }

            sectionAdapter.addSection(sections)
        }

        // Bundles never show MOQ data. For example, a bundle whose B2B price has moq 5 makes
        // isMoqEnabled return true, but withMoq is still false.
        val withMoq = isMoqEnabled() && viewModel?.isProductBundle() != true

        (ViewProductTitleSection(sectionAdapter, product,
                getString(if (withMoq) R.string.moq_product_details else R.string.product_details),
                getString(R.string.button_title_edit),
                View.OnClickListener {
                    viewModel?.onEditProductClicked()
                },
                readOnly || viewModel?.isProductBundle() == true)).also {
            sectionAdapter.addSection(it)
        }

        if (withMoq) {
            // Only the first seller SKU's price for the B2B region supplies the tiers, whereas
            // isMoqEnabled accepts a match on any SKU. With no region or no matching price, no MOQ
            // section is added.
            RegionSelectionService.getInstance().b2bRegion(context)?.let { region ->
                product?.sellerSKUs?.first()?.prices?.find {
                    it.region == region.name
                }?.let { qualifiedPrice ->
                    MoqDataSection(sectionAdapter, qualifiedPrice.moqPrices?.priceTiers).also { sectionAdapter.addSection(it) }
                }
            }
        }

        ViewProductCategoryAndFacetsSection(sectionAdapter, staticRealmDB, product, context).also { sectionAdapter.addSection(it) }

        sectionAdapter.notifyDataSetChanged()
    }

    private fun checkAndShowEditQuantityScreen(productId: String) {
        // Does nothing when the view model disallows stock edits or does not exist yet.
        if (viewModel?.isEditStockAllowed() == true) {
            showProgressDialog()
            val bundle = Bundle()
            bundle.putString(PRODUCT_ID, productId)
            // On success, the warehouse list is fetched, and the returned fragment is switched in
            // only when that stream completes, tagged with its class name.
            addEditQuantityService.updateQuantities(productId, object : QuantityUpdateListener<EditQuantityFragment> {
                override fun onQuantityUpdateSuccess(fragment: EditQuantityFragment) {
                    compositeDisposable.add(networkApiInterface.getAllWareHouse()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                removeProgressDialog()
                            }, {
                                removeProgressDialog()
                            }, {
                                removeProgressDialog()
                                fragmentSwitcher?.switchFragment(fragment, EditQuantityFragment::class.java.simpleName, true)
                            }))
                }

                // The spinner is hidden either way; a toast appears only when a message resource
                // is given.
                override fun onQuantityUpdateFailure(messageRes: Int?) {
                    removeProgressDialog()
                    if (messageRes != null) {
                        Toast.makeText(context, resources.getString(messageRes), Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }

    private fun showProgressDialog() {
        // Made once and reused. It cannot be cancelled by the user, so every path that shows it
        // must reach removeProgressDialog, and onDestroyView calls it as well.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setCancelable(false)
            progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    private fun removeProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Returns true as soon as any seller SKU has a price for the B2B region with MOQ data.
     * Example: SKU A has no price for that region and SKU B's price has moq 5, giving true. With
     * no B2B region or no product, the result is false.
     */
    private fun isMoqEnabled(): Boolean {
        RegionSelectionService.getInstance().b2bRegion(context)?.let { region ->
            product?.sellerSKUs?.forEach {
                val qualifiedPrice = it.prices.find {
                    it.region == region.name
                }

                qualifiedPrice?.let {
                    // A price without moqPrices is skipped, as is an explicit MOQ of 0.
                    if (it.moqPrices != null && it.moqPrices?.moq != 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Called from onCreateView and from the snackbar retry. takeIf is checked once, when the chain
     * is built, so a second call during a running update builds nothing.
     */
    internal fun updateQuantities() {
        productId?.let {
            // The flag is set on subscribe and cleared on completion, error or disposal; a call
            // made while it is true gets null from takeIf and subscribes nothing.
            networkApiInterface.getUpdatedQuantities(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // skip while an update is already running
                .takeIf { updatingQuantity == false }
                ?.doOnSubscribe { updatingQuantity = true }
                ?.doOnTerminate { updatingQuantity = false }
                ?.doOnDispose { updatingQuantity = false }
                ?.subscribe(object : io.reactivex.Observer<SellerSkuQuantityUpdateResponse> {
                    override fun onSubscribe(d: Disposable) {
                        // Kept so that onDestroyView can dispose it, which also clears the flag
                        // through doOnDispose.
                        quantityUpdateDisposable = d
                    }

                    // Only re-reads the product from the user Realm; nothing is redrawn here.
                    override fun onNext(sellerSkuQuantityUpdateResponse: SellerSkuQuantityUpdateResponse) {
                        @Suppress("UNCHECKED_CAST")
                        product =
                            ApprovedProductService.getInstance().findByProductId(userRealmDB, productId) as IProduct<ApprovedImage, ApprovedSellerSKU>?
                    }

                    override fun onComplete() {
                    }

                    // doOnTerminate has already cleared the flag by this point, so the snackbar's
                    // retry can start a new request.
                    override fun onError(e: Throwable) {
                        Log.d("ApprovedProductDetail", "error on updating quants")
                        showNonBlockingErrorWithRetry()
                    }
                })
        }
    }

    private fun showNonBlockingErrorWithRetry() {
        // Returns when detached, because getString needs a context.
        context ?: return

        val message = getString(R.string.quantity_update_error_message)
        val action: Snackbar.() -> Unit = {
            setAction(getString(R.string.retry)) {
                // Reset before retrying, so a new failure stores a fresh snackbar.
                errorRetryQuantityUpdateSnack = null
                updateQuantities()
            }
        }
        // Kept so that onDestroyView can dismiss it, since a LENGTH_INDEFINITE snackbar never
        // hides by itself.
        errorRetryQuantityUpdateSnack = snackbar(this, message, Snackbar.LENGTH_INDEFINITE, action)
    }

    override fun onDestroyView() {
        // Disposing also resets updatingQuantity through doOnDispose, so the next view can start
        // an update.
        quantityUpdateDisposable?.dispose()
        compositeDisposable.clear()
        errorRetryQuantityUpdateSnack?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
        errorRetryQuantityUpdateSnack = null
        // Hides a spinner left by a request whose callbacks were just cut off by the clear above.
        removeProgressDialog()
        super.onDestroyView()
    }

    override fun onDestroy() {
        component = null
        // Closes the Realm instances opened in onCreate; product and subCategory must not be read
        // after this.
        staticRealmDB?.let { staticRealm -> RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(staticRealm) }
        userRealmDB?.let { userRealm -> RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(userRealm) }
        super.onDestroy()
    }

}
