/*
 * Shows order search results as a sectioned list and sends user actions and lifecycle events to
 * the injected presenter. The presenter calls back into the show and render methods, and each of
 * them clears the one shared section adapter, adds new sections and notifies it. The first load
 * happens when the options menu is built, after the search field exists. Retries, bus order
 * updates and refreshSearchResult then reload with a query. Rendering adds one section for each
 * order status that has orders, and a see-more tap opens the full order list for that status.
 */
package com.mivavio.sellers.views.search.order_search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.services.OrderService
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.orders_overview.OrderSummarySwatchSection
import com.mivavio.sellers.orders.orders_overview.SeeMoreSection
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment
import com.mivavio.sellers.orders.source.OrdersOverviewSource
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
import com.mivavio.sellers.views.search.dagger.SearchComponent
import com.mivavio.sellers.views.search.decorators.SearchOrderRecyclerDecorator
import com.mivavio.sellers.views.search.section.SearchTitleSection
import com.mivavio.sellers.views.util.KeyboardUtil
import javax.inject.Inject

class SearchOrdersFragment() : BaseFragment(), SearchOrdersContract.View {

    companion object {
        private const val TAG = "SearchOrder"

        fun newInstance(): SearchOrdersFragment {
            return SearchOrdersFragment()
        }
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so a query read before then is null.
     */
    private var searchView: SearchView? = null

    @Inject
    lateinit var presenter: SearchOrdersContract.Presenter

    @Inject
    lateinit var productRepository: ProductRepository
    /**
     * Null until onCreateView; every render method returns early without it.
     */
    private var sectionAdapter: SectionAdapter? = null
    private lateinit var fragmentView: android.view.View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of presenter or productRepository, which stay uninitialised
        // until injection.
        getComponent(SearchComponent::class.java).inject(this)
        // Registration lets onOrderUpdatedEvent receive events; onDestroy unregisters it.
        BusProvider.getInstance().bus.register(this)
        // The host activity must implement FragmentSwitcher or this cast throws.
        this.fragmentSwitcher = activity as FragmentSwitcher
        // Without this, onCreateOptionsMenu is never called, and that is where the search field is
        // set up and the first load starts.
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View? {
        fragmentView = inflater.inflate(R.layout.fragment_orders_search, container, false)

        val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.orders_view)
        // Draws the given drawable as a divider between rows.
        recyclerView.addItemDecoration(SearchOrderRecyclerDecorator(activity, R.drawable.line_light_grey))

        sectionAdapter = SectionAdapter()
        recyclerView.adapter = sectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        return fragmentView
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the view once the adapter exists, so presenter callbacks can render at once.
        presenter.setView(this)
        KeyboardUtil.showKeyboard(activity)
    }

    override fun renderOrders(ordersOverviewSource: OrdersOverviewSource) {
        val adapter = sectionAdapter ?: return
        adapter.clear()
        // A header showing the overall total always comes first, even when no status section
        // follows.
        val totalOrdersSection = SearchTitleSection(adapter, ordersOverviewSource.totalOrders())
        adapter.addSection(totalOrdersSection)

        // Sections follow the enum's declaration order. PROCESSED adds one call for each
        // ProcessedOrderStatus value; every other status adds one call with a null sub-status.
        for (orderStatus in OrderStatus.values()) {
            when (orderStatus) {
                // processed orders get one section per processed sub-status
                OrderStatus.PROCESSED -> {
                    ProcessedOrderStatus.values().forEach { processedOrderStatus ->
                        addOrderStatusSection(ordersOverviewSource, orderStatus, processedOrderStatus)
                    }

                }
                else -> {
                    addOrderStatusSection(ordersOverviewSource, orderStatus, null)
                }
            }
        }
        // Notified once, after all sections are added, instead of once per section.
        adapter.notifyDataSetChanged()
    }

    private fun addOrderStatusSection(ordersOverviewSource: OrdersOverviewSource,
                                      orderStatus: OrderStatus,
                                      processedOrderStatus: ProcessedOrderStatus?) {
        // Adds nothing while the fragment is detached from a context.
        val context = context ?: return
        val adapter = sectionAdapter ?: return
        val summarySwatches = ordersOverviewSource.byOrderStatus(orderStatus, processedOrderStatus)
        // Statuses with a zero count get no section at all.
        if (summarySwatches.totalSummaryCount > 0) {
            val sectionTitle = OrderService.getDisplayString(context, orderStatus, processedOrderStatus)
            val section = TitleSectionSM(adapter, sectionTitle)

            // Takes the detail status from the first summary and falls back to null when the list
            // is empty.
            val orderDetailStatus = summarySwatches.orderSummaries.firstOrNull()?.orderDetailStatus
            val totalOrdersCount = summarySwatches.totalSummaryCount
            // For example, 5 summaries and a total of 12 give maxOrders 3, while the footer keeps
            // 12; 2 summaries give maxOrders 2.
            val maxOrders = Math.min(summarySwatches.orderSummaries.size, SearchOrdersContract.MAX_NUM_ORDER_STATUS_ROWS)

            // The click listener keeps this section's status values, so each footer opens its own
            // status.
            val footerSection = SeeMoreSection(adapter, SectionWithDependency.SectionType.FOOTER,
                    maxOrders, totalOrdersCount, context, View.OnClickListener {
                presenter.showMoreOrders(orderStatus, processedOrderStatus, orderDetailStatus, totalOrdersCount)
            })

            val statusSection = OrderSummarySwatchSection(adapter, summarySwatches.orderSummaries,
                    context, maxOrders, productRepository)
            // The decorator wraps the rows section, and the title and footer are attached to it
            // before the whole group goes into the adapter.
            val iconSection = SectionDecorator(adapter, statusSection)
            iconSection.addSection(section)
            iconSection.addSection(footerSection)
            adapter.addSection(iconSection)
        }
    }

    override fun showMoreOrders(orderStatus: OrderStatus, processedOrderStatus: ProcessedOrderStatus?, orderDetailStatus: OrderDetailStatus?, totalOrdersCount: Int) {
        fragmentSwitcher?.switchFragment(ListOrdersFragment.getInstance(orderStatus, processedOrderStatus, orderDetailStatus, totalOrdersCount), null, true, false)
    }

    override fun updateView(searchQuery: String, ordersOverviewSource: OrdersOverviewSource) {
        // Passing false fills the field without submitting it, so no new search starts here.
        searchView?.setQuery(searchQuery, false)
        renderOrders(ordersOverviewSource)
    }

    override fun showPlaceholder() {
        val adapter = sectionAdapter ?: return
        adapter.clear()
        val placeholderSection = PlaceholderSection(adapter, null,
                R.drawable.no_orders, R.string.search_no_results_found)
        adapter.addSection(placeholderSection)
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        // The presenter pauses before the fragment does and resumes after it, in onResume.
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onStop() {
        // The keyboard is hidden only while an activity is still attached.
        presenter.stop()
        val activity = activity

        if (activity != null) {
            KeyboardUtil.hideKeyboard(activity)
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Unregistering pairs with the registration in onCreate, so no events reach the fragment
        // after it is destroyed.
        presenter.destroy()
        BusProvider.getInstance().bus.unregister(this)
        super.onDestroy()
    }

    override fun showLoading() {
        val adapter = sectionAdapter ?: return
        adapter.clear()
        val progressBarSection = ProgressBarSection(adapter)
        adapter.addSection(progressBarSection)
        adapter.notifyDataSetChanged()
    }

    override fun showErrorWithRetry(message: String) {
        val adapter = sectionAdapter ?: return
        adapter.clear()
        val loadingErrorSection = ErrorWithRetrySection(adapter, message, View.OnClickListener {
            // Retries the search the field holds; without a query only the last results came back.
            presenter.loadOrders(searchView?.query?.toString())
        })
        adapter.addSection(loadingErrorSection)
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs after super, so restored view state already exists; the bundle is null on first
     * creation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.onViewRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into the bundle before super saves the rest.
        presenter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns null while the fragment is detached.
     */
    override fun context(): Context? {
        return context
    }

    @Subscribe
    fun onOrderUpdatedEvent(orderUpdatedEvent: OrderUpdatedEvent) {
        // Any order change searches the field's query again, so moved orders show where they are now.
        presenter.loadOrders(searchView?.query?.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val activity = activity ?: return
        inflater.inflate(R.menu.menu_search_orders, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The cast gives null if the action view is not a SearchView, and then the field setup is
        // skipped.
        searchItem?.setActionView(R.layout.action_bar_search_view)
        searchView = searchItem?.actionView as? SearchView
        searchView?.run { initSearchView(activity, this) }
        presenter.loadOrders()
    }

    private fun initSearchView(activity: FragmentActivity, searchView: SearchView) {
        val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // MAX_VALUE lets the field take the whole action bar width instead of a default limit.
        searchView.maxWidth = Integer.MAX_VALUE
        // Searchable info comes from the host activity's component, so submitted queries go to
        // that activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))
        searchView.queryHint = getString(R.string.hint_search_orders)
        // Not iconified keeps the field expanded, and focusing its text box lets typing start at
        // once.
        searchView.setIconifiedByDefault(false)
        val plate = searchView.findViewById(R.id.search_src_text) as EditText
        plate.requestFocus()
    }

    /**
     * Public entry point that reloads with a query given by the caller instead of the field's
     * text.
     */
    fun refreshSearchResult(query: String) {
        presenter.loadOrders(query)
    }
}
