/*
 * Shows the seller's orders grouped by status in a sectioned RecyclerView, with swipe-to-refresh
 * and a search bar, and hands loading to an injected presenter that calls back through the view
 * contract. onCreate injects dependencies and registers on the Otto bus, onCreateView builds the
 * list and its shared sectionAdapter, and onViewCreated binds the presenter and starts the first
 * load. Every render callback (orders, loading, placeholder, error) clears that one adapter and
 * rebuilds its sections, so the last callback decides what is shown. Lifecycle events are
 * forwarded to the presenter, and bus registration lasts from onCreate until onDestroy.
 */
package com.mivavio.sellers.orders.orders_overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Subscribe
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.services.OrderService
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment
import com.mivavio.sellers.orders.source.OrdersOverviewSource
import com.mivavio.sellers.orders.view.ListOrderRecyclerDecorator
import com.mivavio.sellers.orders.view.section.PlaceholderSection
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.ProgressBarSection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.recyclerview_with_sections.SectionDecorator
import com.mivavio.sellers.recyclerview_with_sections.SectionWithDependency
import com.mivavio.sellers.recyclerview_with_sections.TitleSectionSM
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.OrderUpdatedEvent
import com.mivavio.sellers.views.components.FragmentSwitcher
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation
import com.mivavio.sellers.views.onboarding.widgets.snackbar
import com.mivavio.sellers.views.search.SearchableActivity
import com.mivavio.sellers.views.search.models.SearchType
import com.mivavio.sellers.views.util.ViewUtil
import javax.inject.Inject

class OrdersOverviewFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    OrdersOverviewContract.View, HandleToolBarNavigation {

    /**
     * Assigned in onCreateView and read directly by renderOrders and showErrorWithRetry, so those
     * callbacks must only arrive after onCreateView or the lateinit access throws.
     */
    private lateinit var fragmentView: View

    @Inject
    lateinit var presenter: OrdersOverviewContract.Presenter

    @Inject
    lateinit var productRepository: ProductRepository

    /**
     * Created in onCreateView; every use goes through a null check, so render calls made before
     * the view exists do nothing.
     */
    private var sectionAdapter: SectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = getComponent(PrimaryActivityComponent::class.java)
        // Injection must run before anything reads presenter or productRepository.
        component.inject(this)

        // Registered here rather than with the view, so onOrderUpdatedEvent receives events for
        // the whole fragment lifetime until the unregister in onDestroy.
        BusProvider.getInstance().bus.register(this)
        // The hosting activity must implement FragmentSwitcher, otherwise this cast throws during
        // onCreate.
        fragmentSwitcher = activity as FragmentSwitcher
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.fragment_orders_overview, container, false)

        val orderListView = fragmentView.findViewById<RecyclerView>(R.id.orders_view)
        orderListView.addItemDecoration(
            ListOrderRecyclerDecorator(
                activity,
                R.drawable.line_light_grey
            )
        )

        val swipeRefreshLayout = fragmentView.findViewById<SwipeRefreshLayout>(
            R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)

        sectionAdapter = SectionAdapter()
        orderListView.adapter = sectionAdapter
        orderListView.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL, false)

        val searchView = fragmentView.findViewById<TextView>(R.id.tv_search_view)
        searchView.text = getString(R.string.hint_search_orders)

        val searchLayout = fragmentView.findViewById<RelativeLayout>(R.id.search_view)
        searchLayout.setOnClickListener {
            navigateToSearchScreen()
        }

        return fragmentView
    }

    private fun navigateToSearchScreen() {
        // When the fragment is detached there is no context, and the tap is ignored.
        context?.let {
            SearchableActivity.startActivity(it, SearchType.ORDERS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is set before loading so the presenter's callbacks reach this fragment.
        presenter.setView(this)
        presenter.loadOrders()
    }

    override fun renderOrders(ordersOverviewSource: OrdersOverviewSource) {
        // The search bar is made visible only when there is at least one order; this method never
        // hides it, only showErrorWithRetry does.
        if (ordersOverviewSource.totalOrders() > 0) {
            val searchLayout = fragmentView
                .findViewById<RelativeLayout>(R.id.search_view)
            ViewUtil.visible(searchLayout)
        }
        sectionAdapter?.apply {
            clear()

            // Sections follow the enum declaration order of OrderStatus; PROCESSED expands into
            // one candidate section per ProcessedOrderStatus value. For example, three OrderStatus
            // values and two processed sub-statuses give up to four sections, each added only if
            // its slice has orders.
            for (orderStatus in OrderStatus.values()) {
                when (orderStatus) {
                    OrderStatus.PROCESSED -> {
                        val processedOrderStatuses = ProcessedOrderStatus.values()
                        for (processedOrderStatus in processedOrderStatuses) {
                            addOrderStatusSection(
                                ordersOverviewSource = ordersOverviewSource,
                                orderStatus = OrderStatus.PROCESSED,
                                processedOrderStatus = processedOrderStatus
                            )
                        }
                    }
                    else -> addOrderStatusSection(
                        ordersOverviewSource = ordersOverviewSource,
                        orderStatus = orderStatus,
                        processedOrderStatus = null
                    )
                }
            }
            // A single full refresh after all sections are rebuilt.
            notifyDataSetChanged()
        }
    }

    private fun addOrderStatusSection(
        ordersOverviewSource: OrdersOverviewSource,
        orderStatus: OrderStatus,
        processedOrderStatus: ProcessedOrderStatus?
    ) {
        // Returns silently if the fragment is detached or the adapter has not been created.
        val context = context ?: return
        val sectionAdapter = sectionAdapter ?: return

        val ordersSummarySliceSource = ordersOverviewSource
            .byOrderStatus(orderStatus, processedOrderStatus)

        // Statuses with no orders get no title, swatch or see-more row.
        if (ordersSummarySliceSource.totalSummaryCount > 0) {
            val titleSM = TitleSectionSM(sectionAdapter, OrderService.getDisplayString(
                context, orderStatus, processedOrderStatus))

            // Only the first summary's detail status is passed on; it is null if the loaded list
            // is empty.
            val orderDetailStatus = ordersSummarySliceSource.orderSummaries
                .firstOrNull()?.orderDetailStatus
            val totalOrdersCount = ordersSummarySliceSource.totalSummaryCount
            // At most three swatches are shown. With 7 total orders and 5 loaded summaries, count
            // is 3 and the see-more section receives 3 and 7.
            val count = Math.min(ordersSummarySliceSource.orderSummaries.size, 3)
            // seeMoreSection goes after the orderSummarySwatch section, hence Footer
            val seeMoreSection = SeeMoreSection(sectionAdapter,
                SectionWithDependency.SectionType.FOOTER,
                count,
                totalOrdersCount, context, View.OnClickListener {
                // The listener captures this slice's filters and total when the section is built,
                // so a later tap uses those values even if data changed.
                presenter.showMoreOrders(orderStatus, processedOrderStatus, orderDetailStatus,
                    totalOrdersCount)
            })

            val swatchSection = OrderSummarySwatchSection(sectionAdapter,
                ordersSummarySliceSource.orderSummaries, context, count, productRepository)

            // The decorator wraps the swatch section and carries the title and see-more sections
            // with it, so the whole group is added to the adapter as one section.
            val swatchSectionDecorator = SectionDecorator(sectionAdapter, swatchSection)
            swatchSectionDecorator.addSection(titleSM)
            swatchSectionDecorator.addSection(seeMoreSection)

            sectionAdapter.addSection(swatchSectionDecorator)
        }
    }

    override fun showMoreOrders(
        orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?,
        orderDetailStatus: OrderDetailStatus?, totalOrdersCount: Int
    ) {

        // Opens ListOrdersFragment with the same status filters and total; does nothing if
        // fragmentSwitcher is null.
        fragmentSwitcher?.switchFragment(
            ListOrdersFragment
                .getInstance(orderStatus, processedOrderStatus, orderDetailStatus, totalOrdersCount)
            , null, true,
            false
        )
    }

    /**
     * Replaces all content with the empty-state section; search bar visibility is left as it was.
     */
    override fun showPlaceholder() {
        sectionAdapter?.apply {
            clear()
            addSection(PlaceholderSection(
                this, null,
                    R.drawable.no_orders, R.string.no_orders))
            notifyDataSetChanged()
        }
    }

    /**
     * The presenter is told before super for pause, stop and destroy, and after super for resume.
     */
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

    override fun onDestroy() {
        presenter.destroy()
        BusProvider.getInstance().bus.unregister(this)
        super.onDestroy()
    }

    override fun onRefresh() {
        // The spinner is set on here and cleared by stopRefreshUI or
        // showNonBlockingErrorWithRetry; the safe calls skip this when the view is gone.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = true
        presenter.refreshOrders()
    }

    override fun stopRefreshUI() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
    }

    override fun showLoading() {
        sectionAdapter?.apply {
            clear()
            // While loading, a progress section is the only content.
            addSection(ProgressBarSection(sectionAdapter!!))
            notifyDataSetChanged()
        }
    }

    override fun showErrorWithRetry(message: String) {
        val searchLayout = fragmentView
            .findViewById<RelativeLayout>(R.id.search_view)
        // The search bar is hidden while the blocking error is shown, and renderOrders shows it
        // again once orders exist.
        ViewUtil.gone(searchLayout)

        sectionAdapter?.apply {
            clear()
            addSection(ErrorWithRetrySection(this,
                    message, View.OnClickListener { presenter.loadOrders() }))
            notifyDataSetChanged()
        }
    }

    override fun context(): Context? {
        return context
    }

    override fun showNonBlockingErrorWithRetry(errorMessage: String) {
        /* Stop the refreshing UI */
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false

        // Keeps the current list on screen and offers a retry in a long snackbar.
        snackbar(errorMessage, Snackbar.LENGTH_LONG) {
            setAction(getString(R.string.retry)) {
                presenter.refreshOrders()
            }
        }
    }

    /**
     * Any OrderUpdatedEvent posted while registered triggers a full reload of the overview.
     */
    @Subscribe fun onOrderUpdatedEvent(event: OrderUpdatedEvent) {
        presenter.loadOrders()
    }

    companion object {

        private const val TAG = "OrdersOverviewFragment"

        /**
         * Takes no arguments; all state comes from injection and the presenter.
         */
        fun newInstance(): OrdersOverviewFragment {
            return OrdersOverviewFragment()
        }
    }
}
