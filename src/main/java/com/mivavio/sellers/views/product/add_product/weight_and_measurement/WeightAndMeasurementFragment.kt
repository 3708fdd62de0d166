/*
 * Shows the step of the add-product flow that edits a product's weight and dimensions, and hands
 * the result back to the hosting activity. Arguments written by newInstance are read in onCreate,
 * which also builds a SKU source from two lazily opened Realm instances; both Realms are closed
 * again in onDestroy. Once the activity exists, a view model is built around the product and bound
 * to the layout. Its button LiveData then drives navigation or draft saving, and its error
 * LiveData drives toasts. If no product argument was supplied, no view model or binding is set up
 * at all.
 */
package com.mivavio.sellers.views.product.add_product.weight_and_measurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.databinding.WeightAndMeasurementFragmentBinding
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.ui.BaseViewModelFactory
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.product.add_product.AddProductIntent
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct
import com.mivavio.sellers.views.product.util.ProductStatus

import io.realm.Realm

class WeightAndMeasurementFragment : Fragment() {
    private lateinit var binding: WeightAndMeasurementFragmentBinding
    /**
     * Stays null when the bundle lacks the product or holds another type, which skips all view
     * model setup in onActivityCreated.
     */
    private var serializableProduct: SerializableProduct? = null
    /**
     * Only assigned inside the product branch of onActivityCreated; the spinner listeners reach it
     * only after setupViewBinding has run, which follows that assignment.
     */
    internal lateinit var viewModel: WeightAndMeasurementViewModel
    internal var mandatoryType: MandatoryType = MandatoryType.NONE
    private var addProductIntent: AddProductIntent = AddProductIntent.ADD
    private var newSellerSkuSource: AddNewSellerSKUSource? = null
    private var isLastScreen = false
    /**
     * First touched by createSource during onCreate, so this Realm is opened there and lives until
     * onDestroy closes it.
     */
    private val staticRealmDb: Realm by lazy {
        RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
    }
    private val userRealmDb: Realm by lazy {
        RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
    }
    /**
     * Resolves to null when the host activity does not implement ProductNavigationHandler; every
     * navigation and save call below is then silently skipped.
     */
    private val productNavigationHandler by lazy {
        activity as? ProductNavigationHandler
    }

    /**
     * Forwards the raw spinner index to the view model; the layout receives this listener through
     * setupViewBinding.
     */
    private val onWeightUnitChangeListener: AdapterView.OnItemSelectedListener by lazy {
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setWeightUnitPosition(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    /**
     * Does the same for the dimension spinner, passing its selected index to the view model.
     */
    private val onDimensionUnitChangeListener: AdapterView.OnItemSelectedListener by lazy {
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setDimensionUnitPosition(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes; a missing or wrongly typed value
        // falls back through the safe casts and elvis defaults.
        serializableProduct = arguments?.getSerializable("BUNDLE_SERIALIZABLE_PRODUCT_KEY") as? SerializableProduct
        mandatoryType = arguments?.getSerializable("BUNDLE_WEIGHT_AND_MEASUREMENT_MANDATORY_KEY") as? MandatoryType
                ?: MandatoryType.NONE
        addProductIntent = arguments?.getSerializable("BUNDLE_ADD_PRODUCT_INTENT_KEY") as? AddProductIntent
                ?: AddProductIntent.ADD
        isLastScreen = arguments?.getBoolean("BUNDLE_IS_LAST_SCREEN") ?: false
        // Must run after serializableProduct is assigned, because the source is built with the
        // product.
        createSource()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar title is reapplied each time a view is created, for example when returning
        // from a later step.
        setupActionBar()
        binding = DataBindingUtil.inflate(inflater, R.layout.weight_and_measurement_fragment, container, false)
        return binding.root
    }

    private fun setupActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.weight_and_measurement_toolbar_title)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        serializableProduct?.let {
            // The factory only runs when no WeightAndMeasurementViewModel exists yet for this
            // fragment. A retained instance keeps the product and mandatoryType it was first built
            // with. A new view model loads the product in init; a retained one keeps the user's
            // values, and only its one-shot click and error are cleared so they do not fire again.
            viewModel = ViewModelProviders.of(
                    this,
                    BaseViewModelFactory {
                        WeightAndMeasurementViewModel(it, mandatoryType)
                    }).get(WeightAndMeasurementViewModel::class.java)
            viewModel.buttonState.value = ButtonState.NO_BUTTON_CLICKED
            viewModel.errorState.value = Error.NO_ERROR
            setupViewBinding()
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // Only the save-draft and continue states trigger work; any other value, including the
        // NO_BUTTON_CLICKED reset above, is ignored.
        viewModel.buttonState.observe(viewLifecycleOwner, Observer {
            when (it) {
                ButtonState.SAVE_DRAFT_BUTTON_CLICKED -> onSaveDraftClicked()
                ButtonState.CONTINUE_BUTTON_CLICKED -> onContinueClicked()
            }
        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            // errorCode is used as a string resource id, so each Error value other than NO_ERROR
            // must carry a valid one.
            if (it != null && it != Error.NO_ERROR)
                Toast.makeText(
                        context,
                        getString(it.errorCode),
                        Toast.LENGTH_SHORT
                ).show()
        })
    }

    private fun onContinueClicked() {
        context?.let {
            // Validation through the source happens only when this is the final step; earlier
            // steps navigate without checking.
            if (isLastScreen) {
                val result = newSellerSkuSource?.applyValidationAndGetResult(it, true)
                // Without a source there is nothing to validate, so navigation proceeds
                if (result == null || result.isSuccess) {
                    productNavigationHandler?.onWeightAndMeasurementAdded(serializableProduct)
                } else {
                    // A failed result's resultObject is shown as the message; if it is null, an
                    // empty string is shown instead.
                    val message = result.resultObject ?: StringUtils.emptyString()
                    Toast.makeText(
                            it,
                            message,
                            Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                productNavigationHandler?.onWeightAndMeasurementAdded(serializableProduct)
            }
        }
    }

    private fun onSaveDraftClicked() {
        productNavigationHandler?.onSaveProduct(serializableProduct, ProductStatus.DRAFT)
    }

    private fun setupViewBinding() {

        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while this
        // view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.onWeightUnitChangeListener = onWeightUnitChangeListener
        binding.onDimensionUnitChangeListener = onDimensionUnitChangeListener
        // These two values come only from the arguments, so the layout can use them to choose
        // which buttons to show.
        binding.addProductIntent = addProductIntent
        binding.isLastScreen = isLastScreen
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The Up arrow is re-enabled on every state restore, so it survives going back to this
        // fragment.
        super.onViewStateRestored(savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Called from onCreate; it reuses the same lazy Realm properties that onDestroy later closes.
     */
    fun createSource() {
        newSellerSkuSource = SpecProvider.getSpec().addNewSellerSKUSource(
                staticRealmDb,
                userRealmDb,
                serializableProduct
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both Realm instances were opened by createSource, so they are released together when the
        // fragment is destroyed.
        RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(userRealmDb)
        RealmDBService.RealmInstanceManagerImpl.closeRealmInstance(staticRealmDb)
    }

    companion object {
        /**
         * Use this instead of the constructor so that onCreate finds every argument under its
         * expected key.
         */
        fun newInstance(serializableProduct: SerializableProduct,
                        mandatoryType: MandatoryType,
                        addProductIntent: AddProductIntent,
                        isLastScreen:Boolean
        ): WeightAndMeasurementFragment {
            val fragment = WeightAndMeasurementFragment()
            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_SERIALIZABLE_PRODUCT_KEY", serializableProduct)
            bundle.putSerializable("BUNDLE_WEIGHT_AND_MEASUREMENT_MANDATORY_KEY", mandatoryType)
            bundle.putSerializable("BUNDLE_ADD_PRODUCT_INTENT_KEY", addProductIntent)
            bundle.putBoolean("BUNDLE_IS_LAST_SCREEN",isLastScreen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
