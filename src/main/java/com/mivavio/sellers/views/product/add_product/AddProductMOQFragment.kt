/*
 * Collects a minimum order quantity and unit price for one B2B region and writes them into every
 * seller SKU of the product being added. onCreate restores the product, opens user and static
 * Realm instances and reads two stored seller preferences. From these it derives a visibility
 * state that decides whether the MOQ inputs are mandatory, optional or skipped, and for the first
 * two it picks the B2B region and currency. onCreateView lays out and pre-fills the inputs. The
 * continue, cancel-dialog and draft actions all end by handing the product to the host activity
 * through ProductNavigationHandler. The activity must implement that interface, which onAttach
 * checks, and both Realms are closed in onDestroy.
 */
package com.mivavio.sellers.views.product.add_product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.MOQPricesDTO
import com.mivavio.sellers.api.models.PriceDTO
import com.mivavio.sellers.api.models.PriceTiersDTO
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource
import com.mivavio.sellers.service.sources.ApplicableColorSource
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.PriceFormatter
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.components.BackPressHandler
import com.mivavio.sellers.views.components.HasTitle
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.nav_drawer.ShowHomeUpAsEnabled
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState
import com.mivavio.sellers.views.onboarding.choose_platform.SellerPricingStrategy
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct
import com.mivavio.sellers.views.product.util.MOQUtils
import com.mivavio.sellers.views.product.util.ProductStatus
import io.realm.Realm

class AddProductMOQFragment : BaseFragment(), BackPressHandler,
    ProductMOQDialogFragment.ProductMOQDialogAction, HasTitle, ShowHomeUpAsEnabled {
    /**
     * Matched in onDialogResult so only the cancel-confirmation dialog started from this screen
     * triggers removal of MOQ pricing.
     */
    private val DIALOG_REQUEST_CODE: Int = 101
    /**
     * Set only for MANDATORY and OPTIONAL states; in NOT_SHOW it stays null and the price hint is
     * formatted with it unset.
     */
    private var currencyOnBasisOfPricingStrategy: String? = null
    /**
     * Copy of the product as stored in the user Realm, rebuilt independently of the edited one; it
     * answers whether a B2B price already existed before this screen. It is null when no approved
     * product matches the id.
     */
    private var originalSerializableProduct: SerializableProduct? = null
    private var staticRealmDB: Realm? = null
    private var userRealmDB: Realm? = null
    private lateinit var applicableColorSource: ApplicableColorSource
    private var buyerRegionTypeRestriction: BuyerRegionTypeRestrictionType? = null
    private lateinit var moqVisibilityState: MOQVisibilityState
    private lateinit var newSellerSKUSource: AddNewSellerSKUSource
    private lateinit var productNavigationHandler: ProductNavigationHandler
    /**
     * Key under which the MOQ tier is written, read and removed; null in NOT_SHOW, so every put
     * and remove guarded by it is skipped.
     */
    private var regionOnBasisOfPricingStrategy: Region? = null
    /**
     * Working copy that continue and removeMoqPricing mutate in place; it is what gets saved,
     * forwarded and persisted across recreation.
     */
    private lateinit var serializableProduct: SerializableProduct
    private var sellerPricingStrategy: SellerPricingStrategy? = null

    companion object {
        /**
         * The product travels in the arguments bundle under the same key onSaveInstanceState uses,
         * so onCreate reads it the same way in both cases.
         */
        fun getInstance(serializableProduct: SerializableProduct): AddProductMOQFragment {
            val addProductMOQFragment = AddProductMOQFragment()
            val bundle = Bundle()
            bundle.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct)
            addProductMOQFragment.arguments = bundle
            return addProductMOQFragment
        }

        private const val SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        staticRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        // Saved state wins over arguments, so a recreated fragment resumes with the edited product
        // rather than the one it was first given.
        val arguments = savedInstanceState ?: arguments ?: throw RuntimeException("not handled")
        serializableProduct = arguments.getSerializable(SERIALIZABLE_APPROVED_PRODUCT) as SerializableProduct
        // A null product id is replaced by an empty string before the lookup.
        originalSerializableProduct = ApprovedProductService.getInstance()
            .findByProductId(userRealmDB, serializableProduct.productId ?: StringUtils.emptyString())
            ?.let {
                SerializableProductBuilder().setStaticRealmDB(staticRealmDB).from(it)
                    .buildFromApprovedProduct()
            }
        // Both preferences are read as strings with an empty default and converted through
        // fromString.
        val buyerRegionTypeRestrictionStr: String = UserPreferences.getInstance()
            .getPreference(activity, "BUYER_REGION_TYPE_RESTRICTION", "")
        val sellerPricingStrategyStr: String = UserPreferences.getInstance()
            .getPreference(activity, "SELLER_PRICING_STRATEGY", "")
        buyerRegionTypeRestriction = BuyerRegionTypeRestrictionType.fromString(
            buyerRegionTypeRestrictionStr
        )
        sellerPricingStrategy = SellerPricingStrategy.fromString(sellerPricingStrategyStr)
        // Runs before the two sources below are built, since both are handed this same product
        // instance.
        serializableProduct.checkAndAddDefaultColorVariant()
        newSellerSKUSource = SpecProvider.getSpec().addNewSellerSKUSource(
            staticRealmDB,
            userRealmDB,
            serializableProduct
        )
        applicableColorSource = SpecProvider.getSpec().applicableColorSource(
            staticRealmDB, serializableProduct
        )
        // Decides the whole screen; only MANDATORY and OPTIONAL resolve a region and currency
        // below.
        moqVisibilityState = MOQUtils.getVisibilityState(
            buyerRegionTypeRestriction,
            sellerPricingStrategy
        )
        when (moqVisibilityState) {
            MOQVisibilityState.MANDATORY, MOQVisibilityState.OPTIONAL -> {
                regionOnBasisOfPricingStrategy = RegionSelectionService.getInstance().b2bRegion(context)
                currencyOnBasisOfPricingStrategy = SpecProvider.getSpec().b2bRegionCurrency(context)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.add_product_moq_fragment, container, false)
        val priceInputEditText = view.findViewById<FloatingHintEditText>(R.id.price)
        priceInputEditText.hint = getString(R.string.price_with_currency, currencyOnBasisOfPricingStrategy)
        // MANDATORY shows the inputs with no way to dismiss them. OPTIONAL starts with only the
        // activate text and the cancel icon.
        when (moqVisibilityState) {
            MOQVisibilityState.MANDATORY -> {
                view.findViewById<RelativeLayout>(R.id.moq_layout).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.activate_product_text).visibility = View.GONE
                view.findViewById<ImageView>(R.id.cancel_icon).visibility = View.GONE
                view.findViewById<TextView>(R.id.optional_text).visibility = View.GONE
            }
            MOQVisibilityState.OPTIONAL -> {
                view.findViewById<TextView>(R.id.activate_product_text).visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.moq_layout).visibility = View.GONE
                view.findViewById<ImageView>(R.id.cancel_icon).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.optional_text).visibility = View.VISIBLE
            }
            // NOT_SHOW forwards the product during view creation, so the screen is passed over
            // without input.
            MOQVisibilityState.NOT_SHOW -> {
                onProductMoqAdded()
            }
        }
        // Pre-fills from the first tier for the B2B region on the first SKU. For example, a tier
        // of quantity 50 and amount 12.5 opens the inputs with "50" and the formatted price.
        getExistingMoqData()?.let {
            showMoqInputLayout(view, true)
            view.findViewById<FloatingHintEditText>(R.id.moq).setText(it.quantity.toString())
            view.findViewById<FloatingHintEditText>(R.id.price)
                .setText(PriceFormatter.formatPriceWithoutComma(it.price.amount.toDouble()))
        }
        view.findViewById<Button>(R.id.save_draft_button).visibility = View.VISIBLE
        if (serializableProduct.isHideDraftButton) {
            view.findViewById<Button>(R.id.save_draft_button).visibility = View.GONE
        }
        // Saves the product as it stands; values typed in the MOQ fields are not written into the
        // SKUs first.
        view.findViewById<Button>(R.id.save_draft_button).setOnClickListener {
            productNavigationHandler.onSaveProduct(
                serializableProduct,
                ProductStatus.DRAFT
            )
        }
        view.findViewById<Button>(R.id.continue_button).setOnClickListener {
            var shouldWeProceed = false
            when (moqVisibilityState) {
                // If the inputs are hidden, the first press only reveals them and proceeds no
                // further.
                MOQVisibilityState.MANDATORY -> {
                    val moqInputLayout = view.findViewById<RelativeLayout>(R.id.moq_layout)
                    if (moqInputLayout.visibility == View.GONE) {
                        showMoqInputLayout(view, true)
                        shouldWeProceed = false
                    } else {
                        shouldWeProceed = true
                    }
                }
                MOQVisibilityState.OPTIONAL -> {
                    // When the stored product already had a B2B price, blank fields cannot drop it
                    // here; the press goes straight to validation instead.
                    if (originalSerializableProduct?.isB2bPricePresent(RegionSelectionService.getInstance().b2bRegion(context)) == true) {
                        shouldWeProceed = true
                    } else {
                        val moqInputLayout = view.findViewById<RelativeLayout>(R.id.moq_layout)
                        val moqValue = view.findViewById<FloatingHintEditText>(R.id.moq).text
                        val priceValue = view.findViewById<FloatingHintEditText>(R.id.price).text
                        // Hidden inputs, or both fields blank, mean the seller skips MOQ: the
                        // region's prices are stripped from every SKU and the product is
                        // forwarded. If only one field is filled, the press proceeds and
                        // validation reports the other.
                        shouldWeProceed =
                            if (moqInputLayout.visibility != View.VISIBLE || (moqValue.isBlank() && priceValue.isBlank())) {
                                removeMoqPricing()
                                onProductMoqAdded()
                                false
                            } else {
                                true
                            }
                    }
                }
                // Forwards directly; shouldWeProceed stays false, so no prices are written.
                MOQVisibilityState.NOT_SHOW -> {
                    onProductMoqAdded()
                }
            }

            // Validation runs only when proceeding, because the && short-circuits.
            if (shouldWeProceed && applyValidationAndShowMessage()) {
                val colorWiseSKUS = serializableProduct.colorToSellerSKUListMap
                // Validation has already required both fields to parse as positive numbers.
                val moqNumber = view.findViewById<FloatingHintEditText>(R.id.moq).text.toString().toInt()
                val price = view.findViewById<FloatingHintEditText>(R.id.price).text.toString().toDouble()
                val moqCommercialData = MOQUtils.getMOQPrices(
                    PriceDTO(
                        price,
                        currencyOnBasisOfPricingStrategy
                    ), moqNumber
                )
                val homeRegion = RegionSelectionService.getInstance().homeRegion()
                var existingCommercialData: MOQPricesDTO? = null
                // The same MOQ prices object is put into every SKU under the B2B region. Along the
                // way, the first non-null home-region entry met is kept; a SKU with none leaves
                // the search open for the next one.
                for (entry in colorWiseSKUS) {
                    for (sellerSKU in entry.value) {
                        val commercialsData = sellerSKU.prices
                        regionOnBasisOfPricingStrategy?.let {
                            commercialsData.put(
                                it,
                                moqCommercialData
                            )
                        }
                        // If the B2B region is also the home region, the entry captured here is
                        // the MOQ data just written.
                        if (existingCommercialData == null) {
                            existingCommercialData = commercialsData[homeRegion]
                        }
                    }
                }
                // Copies that captured home-region price onto every SKU so they all share it. The
                // context check skips this when the fragment is detached.
                existingCommercialData?.let {
                    for (entry in colorWiseSKUS) {
                        for (sellerSKU in entry.value) {
                            context?.let { _ -> sellerSKU.prices.put(homeRegion, it) }
                        }
                    }
                }
                onProductMoqAdded()
            }
        }
        // Reveals the inputs without validating anything.
        view.findViewById<TextView>(R.id.activate_product_text).setOnClickListener {
            view.findViewById<TextView>(R.id.activate_product_text).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.moq_layout).visibility = View.VISIBLE
        }
        // The cancel icon is hidden when the stored product already has a B2B price or when MOQ is
        // MANDATORY; otherwise it is shown.
        context?.let { context1 ->
            val cancelIcon = view.findViewById<ImageView>(R.id.cancel_icon)
            if (originalSerializableProduct?.isB2bPricePresent(RegionSelectionService.getInstance().b2bRegion(context1)) == true) {
                cancelIcon.visibility = View.GONE
            } else {
                if (moqVisibilityState == MOQVisibilityState.MANDATORY) {
                    cancelIcon.visibility = View.GONE
                } else {
                    cancelIcon.visibility = View.VISIBLE
                }
            }
        }
        // Asks for confirmation before discarding MOQ pricing. If dialogFragmentStrategy is null,
        // no dialog appears.
        view.findViewById<ImageView>(R.id.cancel_icon).setOnClickListener {
            ProductMOQDialogFragment.getInstance(
                headerText = getString(R.string.want_to_proceed),
                subHeaderText = getString(R.string.want_to_proceed_desc),
                positiveBtnText = getString(R.string.proceed),
                negativeBtnText = getString(R.string.dialog_negative),
                requestCode = DIALOG_REQUEST_CODE
            ).also {
                dialogFragmentStrategy?.showDialogFragment(it, this, false)
            }
        }
        return view
    }

    /**
     * Removes only the B2B region entry from each SKU; other regions' prices stay. It does nothing
     * when the region is null.
     */
    private fun removeMoqPricing() {
        for (entry in serializableProduct.colorToSellerSKUListMap) {
            for (sellerSKU in entry.value) {
                val commercialsData = sellerSKU.prices
                regionOnBasisOfPricingStrategy?.let { commercialsData.remove(it) }
            }
        }
    }

    private fun onProductMoqAdded() {
        productNavigationHandler.onProductMOQAdded(serializableProduct)
    }


    /**
     * Looks only at the first SKU of the first colour, and returns the first tier stored for the
     * B2B region, or null if there is none.
     */
    private fun getExistingMoqData(): PriceTiersDTO? {
        val firstEntry = serializableProduct.colorToSellerSKUListMap?.entries?.first()?.value?.first()
        return firstEntry?.prices?.get(regionOnBasisOfPricingStrategy)?.priceTiers?.first()
    }

    /**
     * Shows either the activate text or the input layout, never both.
     */
    private fun showMoqInputLayout(view: View, shouldShow: Boolean) {
        if (shouldShow) {
            view.findViewById<TextView>(R.id.activate_product_text).visibility =
                View.GONE
            view.findViewById<RelativeLayout>(R.id.moq_layout).visibility =
                View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.activate_product_text).visibility =
                View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.moq_layout).visibility =
                View.GONE
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message. Both fields
     * blank gives the combined error. An MOQ that is blank or not a positive integer, such as "0",
     * "abc" or "2.5" (toIntOrNull gives null, so 0), gives the MOQ error. A blank or non-positive
     * price, such as "0" or "-3", gives the price error. Success hides the message.
     */
    private fun applyValidationAndShowMessage(): Boolean {
        if (requireView().findViewById<FloatingHintEditText>(R.id.moq).text.isNullOrBlank() &&
            requireView().findViewById<FloatingHintEditText>(R.id.price).text.isNullOrBlank()
        ) {
            requireView().findViewById<TextView>(R.id.error_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_text).text =
                getString(R.string.error_in_moq_and_price)
            return false
        }

        // The elvis operator binds tighter than <=, so this reads as (parsed ?: 0) <= 0.
        if (requireView().findViewById<FloatingHintEditText>(R.id.moq).text.isNullOrBlank() || requireView().findViewById<FloatingHintEditText>(
                R.id.moq
            ).text.toString().toIntOrNull() ?: 0 <= 0
        ) {
            requireView().findViewById<TextView>(R.id.error_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_text).text = getString(R.string.error_in_moq)
            return false
        }
        if (requireView().findViewById<FloatingHintEditText>(R.id.price).text.isNullOrBlank() || requireView().findViewById<FloatingHintEditText>(
                R.id.price
            ).text.toString().toDoubleOrNull() ?: 0.0 <= 0
        ) {
            requireView().findViewById<TextView>(R.id.error_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_text).text =
                getString(R.string.error_in_price)
            return false
        }
        requireView().findViewById<TextView>(R.id.error_text).visibility = View.GONE
        return true
    }

    /**
     * The host activity must implement ProductNavigationHandler; a failed cast is rethrown as a
     * RuntimeException as soon as the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            productNavigationHandler = activity as ProductNavigationHandler
        } catch (e: ClassCastException) {
            throw RuntimeException("interface not implemented")
        }
    }

    /**
     * Stores the mutated product so that onCreate prefers it over the original arguments after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            SERIALIZABLE_APPROVED_PRODUCT,
            serializableProduct
        )
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Closes both Realm instances opened in onCreate, each only if it was obtained.
     */
    override fun onDestroy() {
        super.onDestroy()
        userRealmDB?.run { RealmDBService.closeRealmInstance(this) }
        staticRealmDB?.run { RealmDBService.closeRealmInstance(this) }
    }

    override fun getScreenTitle(): String? {
        return getString(R.string.add_product)
    }

    /**
     * Only the affirmative answer acts: MOQ pricing for the region is stripped and the product
     * forwarded. A negative answer leaves the screen unchanged.
     */
    override fun onDialogResult(requestCode: Int, result: ProductMOQDialogFragment.ProductMOQDialogAction.ResultType) {
        when (requestCode) {
            DIALOG_REQUEST_CODE -> {
                when (result) {
                    ProductMOQDialogFragment.ProductMOQDialogAction.ResultType.AFFIRMATIVE -> {
                        removeMoqPricing()
                        onProductMoqAdded()
                    }
                    ProductMOQDialogFragment.ProductMOQDialogAction.ResultType.NEGATIVE -> {
                    }
                }
            }
        }
    }
}
