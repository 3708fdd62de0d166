/*
 * Shows a list of orders with pull-to-refresh and endless scrolling, and hands all loading to an
 * injected presenter. The lifecycle order matters. onCreate injects, registers on the event bus
 * and passes either the saved state or the arguments to the presenter. onViewCreated attaches the
 * view, and onActivityCreated restores state before calling loadData. The presenter answers
 * through the view methods, and showDataInView rebuilds the adapter sections and the scroll
 * listener each time. The endless-scroll loading state is kept in one field, which the bottom
 * progress/retry section reads back through getProgressBarStatus.
 */
package com.mivavio.sellers.orders.orders_overview.list_orders_overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Subscribe
import com.mivavio.coreui.dagger.HasComponent
import com.mivavio.sellers.R
import com.mivavio.sellers.dagger.AppInjector
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.dagger.DaggerOrderListingComponent
import com.mivavio.sellers.orders.dagger.OrderListingComponent
import com.mivavio.sellers.orders.models.BaseOrderSummarySwatch
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.orders_overview.OrderListSwatchSection
import com.mivavio.sellers.orders.orders_overview.SmallProgressBarWithRetrySection
import com.mivavio.sellers.orders.view.ListOrderRecyclerDecorator
import com.mivavio.sellers.recyclerview_with_sections.ISection
import com.mivavio.sellers.recyclerview_with_sections.ProgressBarSection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.OrderUpdatedEvent
import com.mivavio.sellers.views.components.HasTitle
import com.mivavio.sellers.views.endless_scroll.EndlessOnScrollListener
import com.mivavio.sellers.views.endless_scroll.EndlessScrollLayoutManager
import com.mivavio.sellers.views.endless_scroll.ProgressBarStatus
import com.mivavio.sellers.views.endless_scroll.ProgressBarStatusProvider
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.onboarding.widgets.snackbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_list_orders.view.*

class ListOrdersFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, HasTitle,
        ListOrdersContract.View, ProgressBarStatusProvider, HasComponent<OrderListingComponent> {

    /*View references*/
    private val sectionAdapter by lazy {
        SectionAdapter()
    }

    // Built on first access, which is the inject call in onCreate, and the same instance is later
    // returned from component().
    private val component: OrderListingComponent by lazy {
        DaggerOrderListingComponent.builder()
                .appComponent(AppInjector.component())
                .build()
    }


    // Stays null until the first showDataInView, so setProgressBarStatus and
    // onEndlessScrollSuccess do nothing before that.
    private var orderListSwatchSection: OrderListSwatchSection? = null
    private var smallProgressBarWithRetrySection: SmallProgressBarWithRetrySection? = null

    // Keeps the last error snackbar so hideNonBlockingError can dismiss it.
    private var snackBar: Snackbar? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /*Data members*/
    @Inject
    lateinit var presenter: ListOrdersContract.Presenter

    @Inject
    lateinit var productRepository: ProductRepository

    // Replaced on every showDataInView, and the previous one is removed first so only one listener
    // is attached.
    private var endlessOnScrollListener: EndlessOnScrollListener<RecyclerView.LayoutManager>? = null

    // This is the single source for the bottom section's state, returned by getProgressBarStatus.
    private var endlessScrollProgressBarStatus = ProgressBarStatus.NO_LOADING

    companion object {
        /*Constants*/

        const val ORDER_STATUS = "ORDER_STATUS"
        const val ORDER_DETAIL_STATUS = "ORDER_DETAIL_STATUS"
        const val PROCESSED_ORDER_STATUS = "PROCESSED_ORDER_STATUS"
        const val TOTAL_ORDERS_COUNT = "TOTAL_ORDERS_COUNT"
        /**
         * Passed to EndlessOnScrollListener through loadMoreHandler.getVisibleThreshold.
         */
        const val VISIBLE_THRESHOLD = 5

        /*Public*/
        fun getInstance(
                orderStatus: OrderStatus,
                processedOrderStatus: ProcessedOrderStatus?,
                orderDetailStatus: OrderDetailStatus?,
                totalOrdersCount: Int
        ) = ListOrdersFragment().apply {
            /*Pass arguments for the instance*/

            val args = Bundle()
            // The two detail statuses may be null and are stored as null. When there is no saved
            // state, onCreate hands this bundle to presenter.onCreate.
            args.putSerializable(ORDER_STATUS, orderStatus)
            args.putSerializable(ORDER_DETAIL_STATUS, orderDetailStatus)
            args.putSerializable(PROCESSED_ORDER_STATUS, processedOrderStatus)
            args.putInt(TOTAL_ORDERS_COUNT, totalOrdersCount)
            arguments = args

        }

    }

    // Shared by the scroll listener and the retry button. onLoadMore asks the presenter whether
    // paging is finished, and only if it is not does it mark LOADING and request the next page.
    private val loadMoreHandler = object : EndlessOnScrollListener.LoadMoreHandler {
        override fun getVisibleThreshold(): Int = VISIBLE_THRESHOLD

        override fun reachedBottom(): Boolean = presenter.endlessScrollReachedEnd()

        override fun onLoadMore() {
            if (!reachedBottom()) {
                setProgressBarStatus(ProgressBarStatus.LOADING)
                presenter.loadMoreData()
            }
        }
    }

    // Stores the status, then redraws only the progress/retry section so it picks up the new value
    // through getProgressBarStatus.
    fun setProgressBarStatus(progressBarStatus: ProgressBarStatus) {
        this.endlessScrollProgressBarStatus = progressBarStatus
        smallProgressBarWithRetrySection?.let {
            sectionAdapter.notifySectionChanged(it)
        }

    }

    // A retry goes through the same reached-end check as a scroll-triggered load.
    private val endlessScrollRetryListener = View.OnClickListener {
        loadMoreHandler.onLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before the presenter is used a few lines below.
        component.inject(this)
        BusProvider.getInstance().bus.register(this)
        (savedInstanceState ?: this.arguments)?.let {
            presenter.onCreate(it)
        }
    }

    /*Implementing HasTitle*/
    override fun getScreenTitle(): String? {
        return presenter.getScreenTitle()
    }

    // The adapter and layout manager are set here, but the endless scroll listener is only
    // attached once data arrives in showDataInView.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_list_orders, container, false)

        /*Set reference to views*/
        recyclerView = view.findViewById(R.id.orders_recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)

        recyclerView.addItemDecoration(ListOrderRecyclerDecorator(context, R.drawable.line_light_grey))
        recyclerView.adapter = sectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        return view
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives its view here, before loadData runs in onActivityCreated.
        presenter.setView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Restoring first lets the following loadData work from the restored presenter state.
        savedInstanceState?.let {
            presenter.restoreInstance(it)
        }
        presenter.loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into outState, and onCreate later prefers this bundle
        // over the arguments.
        presenter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /*ListOrdersContract.View*/
    override fun context(): Context? = context

    override fun showDataInView(orderSummarySwatches: List<BaseOrderSummarySwatch>) {
        // If the fragment is not attached, the whole rebuild is skipped, including stopping the
        // refresh spinner.
        context?.let {
            swipeRefreshLayout.isRefreshing = false
            // Clears the adapter, then adds the order list followed by the progress/retry row, so
            // that row always sits at the bottom.
            sectionAdapter.clear()
            /*Add the swatch section and row containing list of order summaries*/
            orderListSwatchSection = OrderListSwatchSection(
                    sectionAdapter, orderSummarySwatches, it, -1, productRepository
            )
            sectionAdapter.addSection(orderListSwatchSection as ISection<*>)

            /*Add section for endless-scrolling*/
            smallProgressBarWithRetrySection = SmallProgressBarWithRetrySection(
                    sectionAdapter, this, endlessScrollRetryListener
            )
            sectionAdapter.addSection(smallProgressBarWithRetrySection as ISection<*>)
            sectionAdapter.notifyDataSetChanged()

            // The new listener wraps the current layout manager. Removing the old one first
            // prevents two listeners from each calling onLoadMore.
            recyclerView.layoutManager?.let {
                endlessOnScrollListener?.let { old ->
                    recyclerView.removeOnScrollListener(old)
                }
                endlessOnScrollListener = EndlessOnScrollListener(
                        EndlessScrollLayoutManager(it),
                        loadMoreHandler
                )

                endlessOnScrollListener?.let {
                    recyclerView.addOnScrollListener(it)
                }
            }

        }

    }

    override fun showNonBlockingErrorWithRetry() {
        swipeRefreshLayout.isRefreshing = false
        // An error also resets the endless loader so the bottom row stops showing LOADING.
        stopEndlessScrollLoader()

        snackbar(
                this,
                getString(R.string.server_error),
                Snackbar.LENGTH_SHORT
        ) {
            // The block's receiver is the created snackbar, which is kept for later dismissal. Its
            // retry action performs a full refresh rather than a page load.
            snackBar = this
            setAction(getString(R.string.retry)) { presenter.refreshOrders() }
        }

    }

    override fun hideNonBlockingError() {
        snackBar?.dismiss()
    }

    // Replaces everything with a single progress section until showDataInView rebuilds the list.
    override fun showLoader() {
        sectionAdapter.clear()
        val progressBarSection = ProgressBarSection(sectionAdapter)

        sectionAdapter.addSection(progressBarSection)
        sectionAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        BusProvider.getInstance().bus.unregister(this)
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /*OnRefreshListener*/
    override fun onRefresh() {
        // Pull-to-refresh resets the endless listener so paging starts over, then asks the
        // presenter for a full refresh.
        view?.swipe_refresh_layout?.let {
            it.isRefreshing = true
        }

        endlessOnScrollListener?.resetEndlessScrollListener()
        presenter.refreshOrders()
    }

    override fun stopRefreshUI() {
        view?.swipe_refresh_layout?.let {
            it.isRefreshing = false
        }
    }

    // A page arrived, so the bottom row returns to NO_LOADING and the list section receives the
    // new source.
    override fun onEndlessScrollSuccess(orderListingSource: List<BaseOrderSummarySwatch>) {
        setProgressBarStatus(ProgressBarStatus.NO_LOADING)
        orderListSwatchSection?.updateSource(orderListingSource)
    }

    override fun hideEndlessLoader() {
        stopEndlessScrollLoader()
    }

    private fun stopEndlessScrollLoader() {
        setProgressBarStatus(ProgressBarStatus.NO_LOADING)
        // Besides the section-level notify inside setProgressBarStatus, this refreshes the whole
        // adapter.
        sectionAdapter.notifyDataSetChanged()
    }

    // Otto handler, active between the register call in onCreate and the unregister call in
    // onDestroy. Any order update reloads the list.
    @Subscribe
    fun onOrderUpdatedEvent(orderUpdatedEvent: OrderUpdatedEvent) {
        presenter.loadData()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    // The fragment passes itself as the provider when creating the progress/retry section, which
    // reads this value.
    override fun getProgressBarStatus(): ProgressBarStatus = endlessScrollProgressBarStatus

    override fun component(): OrderListingComponent {
        return component
    }
}
