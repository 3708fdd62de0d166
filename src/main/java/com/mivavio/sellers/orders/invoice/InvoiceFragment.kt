/*
 * Shows the invoice of one shippable unit as a sectioned list, driven by an injected
 * InvoiceContract.Presenter. onCreate injects the presenter and reads the unit id, then
 * onViewCreated attaches the fragment to the presenter and either requests a load or redraws a
 * saved response. The presenter calls back into showLoadingView, showErrorView or
 * showInvoiceInView, each of which empties the one SectionAdapter and refills it. The last invoice
 * shown is kept so onSaveInstanceState can store it, and lifecycle callbacks are forwarded to the
 * presenter.
 */
package com.mivavio.sellers.orders.invoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.ShippableUnitOrderInvoiceResponse
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.ProgressBarSection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.recyclerview_with_sections.SectionDecorator
import com.mivavio.sellers.utils.Preconditions
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.components.HasTitle
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.orders.dagger.OrderComponent
import javax.inject.Inject

class InvoiceFragment : BaseFragment(), InvoiceContract.View, HasTitle {
    @Inject
    lateinit var presenter: InvoiceContract.Presenter
    /**
     * Read in onCreate from the saved state or the arguments; becomes an empty string when the
     * bundle lacks the key.
     */
    private lateinit var shippableUnitId: String
    /**
     * Last invoice shown; stays null until the presenter delivers one, and a restored screen with
     * null here loads again instead of redrawing.
     */
    private var shippableUnitOrderResponse: ShippableUnitOrderInvoiceResponse? = null
    private val sectionAdapter = SectionAdapter()
    private val SUBORDER_RESPONSE = "shippableUnitOrderResponse"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(OrderComponent::class.java).inject(this)
        // A saved bundle is preferred over the arguments; onSaveInstanceState writes the id back
        // under the same SHIPPABLE_UNIT_ID key, so both paths read it the same way.
        val argumentsFromBundle = savedInstanceState ?: arguments
        Preconditions.checkArgument(argumentsFromBundle != null, "Missing Arguments")
        shippableUnitId = argumentsFromBundle?.getString("SHIPPABLE_UNIT_ID") ?: StringUtils.emptyString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.invoice_fragment, container, false)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.invoice_fragment_view)
        recyclerView.adapter = sectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        return rootView
    }

    override fun getScreenTitle(): String {
        return getString(R.string.invoice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        // The as? cast gives null when the key is absent or holds another type, which leads to a
        // fresh load below.
        shippableUnitOrderResponse = savedInstanceState?.getSerializable(SUBORDER_RESPONSE) as? ShippableUnitOrderInvoiceResponse
        // Loads on a first start, or when the state was saved before any invoice arrived;
        // otherwise redraws the stored invoice without asking the presenter.
        if (savedInstanceState == null || shippableUnitOrderResponse == null) {
            presenter.loadInvoiceData(shippableUnitId)
        } else {
            shippableUnitOrderResponse?.let { showInvoiceInView(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("SHIPPABLE_UNIT_ID", shippableUnitId)
        // Storing the invoice lets a recreated fragment skip the reload; the value is null if
        // nothing had loaded yet.
        outState.putSerializable(SUBORDER_RESPONSE, shippableUnitOrderResponse)
        super.onSaveInstanceState(outState)
    }

    override fun showInvoiceInView(invoiceResponse: ShippableUnitOrderInvoiceResponse) {
        // Clearing first keeps repeated calls from stacking duplicate sections.
        sectionAdapter.clear()
        // Kept so onSaveInstanceState can persist it across recreation.
        shippableUnitOrderResponse = invoiceResponse
        val buyerAddressSection = BuyerAddressSection(sectionAdapter, invoiceResponse.userAddress)
        val buyerDetailsTitleSection = InvoiceTitleSection(sectionAdapter, getString(R.string.buyer_details))
        // Each of the four blocks wraps a content section in a SectionDecorator and adds its title
        // section to it; the order of the addSection calls sets the on-screen order: buyer, order,
        // items, payment.
        var sectionDecorator: SectionDecorator<*> = SectionDecorator(sectionAdapter, buyerAddressSection)
        sectionDecorator.addSection(buyerDetailsTitleSection)
        sectionAdapter.addSection(sectionDecorator)
        val invoiceOrderDetailsSection = InvoiceOrderDetailsSection(sectionAdapter, invoiceResponse)
        val orderDetailsTitleSection = InvoiceTitleSection(sectionAdapter, getString(R.string.order_details))
        sectionDecorator = SectionDecorator(sectionAdapter, invoiceOrderDetailsSection)
        sectionDecorator.addSection(orderDetailsTitleSection)
        sectionAdapter.addSection(sectionDecorator)
        val invoiceItemDetailsSection = InvoiceItemDetailsSection(sectionAdapter, invoiceResponse.invoiceOrderItems)
        val itemsDetailsTitleSection = InvoiceTitleSection(sectionAdapter, getString(R.string.items_details))
        sectionDecorator = SectionDecorator(sectionAdapter, invoiceItemDetailsSection)
        sectionDecorator.addSection(itemsDetailsTitleSection)
        sectionAdapter.addSection(sectionDecorator)
        val invoicePaymentDetailsSection = InvoicePaymentDetailsSection(sectionAdapter, invoiceResponse)
        val paymentTitleSection = InvoiceTitleSection(sectionAdapter, getString(R.string.pament_details))
        sectionDecorator = SectionDecorator(sectionAdapter, invoicePaymentDetailsSection)
        sectionDecorator.addSection(paymentTitleSection)
        sectionAdapter.addSection(sectionDecorator)
        // One full refresh after all four sections are in place.
        sectionAdapter.notifyDataSetChanged()
    }

    override fun showLoadingView() {
        // The adapter content is replaced, but shippableUnitOrderResponse keeps any earlier
        // invoice.
        sectionAdapter.clear()
        sectionAdapter.addSection(ProgressBarSection(sectionAdapter))
        sectionAdapter.notifyDataSetChanged()
    }

    override fun showErrorView() {
        sectionAdapter.clear()
        val errorText = getString(R.string.server_error)
        // Retry repeats the load for the same unit id through the presenter.
        val retryClickListener = View.OnClickListener { presenter.loadInvoiceData(shippableUnitId) }
        sectionAdapter.addSection(ErrorWithRetrySection(sectionAdapter, errorText, retryClickListener))
        sectionAdapter.notifyDataSetChanged()
    }

    override fun context(): Context? {
        return context
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told after super here, and before super in onPause, onStop and
        // onDestroy.
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Puts the unit id in the arguments under the key onCreate reads when there is no saved
         * state.
         */
        fun getInstance(shippableUnitId: String): InvoiceFragment {
            val invoiceFragment = InvoiceFragment()
            val argument = Bundle()
            argument.putString("SHIPPABLE_UNIT_ID", shippableUnitId)
            invoiceFragment.arguments = argument
            return invoiceFragment
        }
    }
}
