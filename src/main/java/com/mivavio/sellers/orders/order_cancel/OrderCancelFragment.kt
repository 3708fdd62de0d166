/*
 * Shows an order's products so the seller can choose quantity changes while cancelling it, and
 * renders what the presenter reports back. The presenter is injected in onCreate and given the
 * saved state or arguments, the view is attached in onViewCreated, and data is requested in
 * onActivityCreated, so the view is set before any load. showDataInView fills the list with an
 * OrderCancelSection, which also supplies the deltas sent on the update click.
 * showCancelConfirmedView then hides the button and feeds the result into that same section.
 * Pause, resume, stop and destroy are forwarded to the presenter.
 */
package com.mivavio.sellers.orders.order_cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.view.ListOrderRecyclerDecorator
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.views.components.BackPressHandler
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.login.ProgressDialogProvider
import com.mivavio.sellers.views.orders.dagger.OrderComponent

import javax.inject.Inject

class OrderCancelFragment : BaseFragment(), BackPressHandler, OrderCancelContract.View {


    @JvmField
    @BindView(R.id.order_list)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.order_stock_update)
    var updateButton: Button? = null

    /**
     * Set in onCreate from the host activity; stays null when onCreate had no bundle, which turns
     * the dialog calls below into no-ops.
     */
    var progressDialogProvider: ProgressDialogProvider? = null

    private var unBinder: Unbinder? = null

    /**
     * Created in onCreate before onCreateView attaches it to the list; showDataInView and
     * showErrorWithRetry clear and refill it.
     */
    var sectionAdapter: SectionAdapter? = null

    @Inject
    lateinit var presenter: OrderCancelContract.Presenter

    /**
     * Points at the current OrderCancelSection as the source of SKU deltas; null until
     * showDataInView runs.
     */
    private var updateSKUQuantities: UpdateSKUQuantities? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because presenter is lateinit and is used just below.
        getComponent(OrderComponent::class.java).inject(this)
        // Fall back to the fragment arguments on first creation
        val bundle = savedInstanceState ?: arguments

        // With neither saved state nor arguments, presenter.onCreate is skipped and the adapter
        // and dialog provider stay null.
        if (bundle != null) {
            presenter.onCreate(bundle)

            sectionAdapter = SectionAdapter()
            // The cast throws ClassCastException if the host activity does not implement
            // ProgressDialogProvider.
            progressDialogProvider = activity as ProgressDialogProvider


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_order_cancel, container, false)

        // Binding must precede the recyclerView setup below, otherwise the field is still null and
        // the safe calls skip it.
        unBinder = ButterKnife.bind(this, view)

        this.recyclerView?.addItemDecoration(
                ListOrderRecyclerDecorator(activity, R.drawable.line_light_grey))
        this.recyclerView?.adapter = sectionAdapter
        this.recyclerView?.layoutManager = LinearLayoutManager(context)

        return view
    }


    @OnClick(R.id.order_stock_update)
    fun onUpdateClick() {

        val sellerSKUIdWithDeltaQuantity = updateSKUQuantities?.sellerSKUIdWithDeltaQuantity
        // Counts map entries: a null source or an empty map gives 0 and shows a toast instead of
        // cancelling.
        val totalDeltaQuantity = sellerSKUIdWithDeltaQuantity?.size ?: 0
        if (totalDeltaQuantity > 0) {
            // The !! is reached only after the size check passed, so the map is non-null here.
            presenter.cancelOrder(sellerSKUIdWithDeltaQuantity!!)
        } else {
            Toast.makeText(activity, "No changes", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching here comes before loadData in onActivityCreated, so presenter callbacks have a
        // view to reach.
        presenter.setView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restoring happens only when the fragment is recreated; loadData runs in both cases.
        if (savedInstanceState != null) {
            presenter.restoreInstance(savedInstanceState)
        }

        presenter.loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state before super so it ends up in the bundle later given to
        // onCreate and onActivityCreated.
        presenter.saveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Releases the ButterKnife view bindings before the presenter is torn down.
        unBinder?.unbind()

        presenter.destroy()
        super.onDestroy()
    }

    override fun showDataInView(order: Order) {

        (activity as? AppCompatActivity)?.supportActionBar?.title =
                resources.getString(R.string.select_unavailable_products)

        val sectionAdapter = this.sectionAdapter
        if (sectionAdapter != null) {
            // Clearing first replaces an error section or earlier order section, so repeated loads
            // do not stack sections.
            sectionAdapter.clear()


            val orderCancelSection = OrderCancelSection(sectionAdapter, order)
            this.orderCancelSection = orderCancelSection
            // The section is also the source of deltas that onUpdateClick reads.
            updateSKUQuantities = orderCancelSection
            sectionAdapter.addSection(orderCancelSection)

            sectionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Kept so showCancelConfirmedView can update the section already in the list; null until
     * showDataInView runs.
     */
    var orderCancelSection: OrderCancelSection? = null

    @JvmField
    @BindView(R.id.cancel_order_title)
    var cancelTitle: TextView? = null


    override fun showCancelConfirmedView(order: Order, appliedDeltas: List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta>?) {
        (activity as? AppCompatActivity)?.
                supportActionBar?.title =
                resources.getString(R.string.order_cancelled)


        cancelTitle?.text = getString(R.string.order_cancelled_msg)

        progressDialogProvider?.removeProgressDialog()


        // Hiding the button prevents another cancel request for an order already shown as
        // cancelled.
        updateButton?.visibility = View.GONE

        // Both calls are skipped when showDataInView never ran, since the section is then null.
        orderCancelSection?.updateOrder(order)
        orderCancelSection?.appliedDeltas = appliedDeltas
    }


    override fun showCancelSuccessMessage() {
        // activity is null once the fragment is detached, and no toast is shown then.
        activity?.run {
            Toast.makeText(this, getString(R.string.quantity_update_success_message),
                    Toast.LENGTH_SHORT).show()
        }
    }


    override fun showOrderCancelFailureMessage(message: Int) {
        // Removes the loading dialog so it does not stay up after a failure.
        progressDialogProvider?.removeProgressDialog()

        activity?.run {
            Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoadingView() {
        progressDialogProvider?.showProgressDialog()

    }


    override fun context(): Context? {
        return context
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onStop() {
        presenter.stop()

        super.onStop()
    }

    override fun showErrorWithRetry(error: String) {
        val sectionAdapter = this.sectionAdapter
        if (sectionAdapter != null) {
            sectionAdapter.clear()

            // The retry click calls loadData again while this error section is still in the list.
            val errorWithRetry = ErrorWithRetrySection(sectionAdapter, error, object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    presenter.loadData()
                }
            })

            sectionAdapter.addSection(errorWithRetry)

            sectionAdapter.notifyDataSetChanged()
        }
    }

    // Always consumes the back press
    override fun onBackPressed(): Boolean = true


    companion object {

        /**
         * Stores the order in the arguments under KEY_ORDER; onCreate forwards these arguments to
         * presenter.onCreate when there is no saved state.
         */
        fun getInstance(order: Order): OrderCancelFragment {
            return with(OrderCancelFragment()) {
                arguments = Bundle().apply {
                    putSerializable("KEY_ORDER", order)
                }
                return@with this
            }
        }
    }
}
