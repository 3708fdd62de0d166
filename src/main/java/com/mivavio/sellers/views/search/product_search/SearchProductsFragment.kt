/*
 * Shows product search results as one grid of titled sections: drafts, products needing action,
 * uploading, pending approval and approved. Each section reads from a source built from the user
 * Realm for the current query, and the draft source also uses the static Realm. The presenter
 * holds the query. When the options menu is built, the fragment asks it to load products, and it
 * calls back showSearchedProducts or updateSearchedProducts, which replace all five sources and
 * rebuild the layout. Commits to the user Realm and onResume re-query the existing sources and
 * refresh the layout without rebuilding it.
 */
package com.mivavio.sellers.views.search.product_search

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.mivavio.libs.section_layout.SectionLayout
import com.mivavio.libs.section_layout.builders.GridSectionLayoutBuilder
import com.mivavio.libs.section_layout.sections.GridSection
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.sources.ApprovedProductsSource
import com.mivavio.sellers.service.sources.DraftProductsSource
import com.mivavio.sellers.service.sources.PendingApprovalProductsSource
import com.mivavio.sellers.service.sources.ProductsNeedingActionSource
import com.mivavio.sellers.service.sources.UploadingProductsSource
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.components.FragmentSwitcher
import com.mivavio.sellers.views.components.RealmProvider
import com.mivavio.sellers.views.components.placeholders.ManagedPlaceholder
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation
import com.mivavio.sellers.views.product.add_product.AddProductActivity
import com.mivavio.sellers.views.product.add_product.AddProductIntent
import com.mivavio.sellers.views.product.draft_products.DraftProductListFragment
import com.mivavio.sellers.views.product.edit_product.EditProductActivity
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct
import com.mivavio.sellers.views.product.products_overview.sections.ApprovedProductsSection
import com.mivavio.sellers.views.product.products_overview.sections.DraftSection
import com.mivavio.sellers.views.product.products_overview.sections.PendingApprovalSection
import com.mivavio.sellers.views.product.products_overview.sections.ProductsNeedingActionSection
import com.mivavio.sellers.views.product.products_overview.sections.TitleSection
import com.mivavio.sellers.views.product.products_overview.sections.UploadingSection
import com.mivavio.sellers.views.search.dagger.SearchComponent
import com.mivavio.sellers.views.search.decorators.SearchOrderRecyclerDecorator
import com.mivavio.sellers.views.search.section.SearchProductTitleSection
import com.mivavio.sellers.views.util.KeyboardUtil

import io.realm.Realm
import io.realm.RealmChangeListener

import javax.inject.Inject

class SearchProductsFragment : BaseFragment(), DraftSection.IDraftSectionListener, ProductsNeedingActionSection
.ProductsNeedingActionSectionListener, HandleToolBarNavigation, SearchProductsContract.View {

    @Inject
    lateinit var presenter: SearchProductsContract.Presenter
    private var searchView: SearchView? = null
    private var productsSectionLayout: SectionLayout<*, *>? = null
    private var draftProductsSource: DraftProductsSource? = null
    private var approvedProductsSource: ApprovedProductsSource? = null
    private var uploadingProductsSource: UploadingProductsSource? = null
    private var pendingApprovalProductsSource: PendingApprovalProductsSource? = null
    private var productsNeedingActionSource: ProductsNeedingActionSource? = null
    private var userRealmDB: Realm? = null
    private var staticRealmDB : Realm? = null
    private var realmProvider: RealmProvider? = null
    private val managedPlaceholder = ManagedPlaceholder(null, R.id.parent_layout, R.drawable.no_orders, R.id
            .no_msg_placeholder, R.string.search_no_results_found)
    // Kept in a field so the same instance can be removed in onDestroy; it runs updateView after
    // every commit to the user Realm.
    private val realmListener = RealmChangeListener<Realm> { updateView() }
    // Holds the sections that can report emptiness, which the placeholder uses to decide
    // visibility. It is cleared before each rebuild and in onDestroyView so it never holds
    // sections from an older layout.
    private val specifiesIsEmptySections = mutableListOf<SpecifiesIsEmpty>()

    // A host that is not a RealmProvider fails here with a RuntimeException, at attach time rather
    // than at the first Realm lookup.
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        realmProvider = try {
            activity as RealmProvider
        } catch (e: Exception) {
            throw RuntimeException("parent should implement realmProvider")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        // Injects the presenter, which onViewCreated, onViewStateRestored and onCreateOptionsMenu
        // all use.
        getComponent<SearchComponent>(SearchComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // Runs after onAttach has set realmProvider; if either Realm comes back null,
        // showSearchedProducts later returns without building anything.
        userRealmDB = getRealm(RealmDBType.USER)
        staticRealmDB = getRealm(RealmDBType.STATIC)
        userRealmDB?.addChangeListener(realmListener)
        // Paired with the unregister call in onDestroy.
        BusProvider.getInstance().bus.register(this)
        // Without this, onCreateOptionsMenu is never called, so the search view is never set up
        // and loadProducts never runs.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches this view before onViewStateRestored and the menu callback, so the presenter's
        // callbacks reach this fragment.
        presenter.setView(this)
    }

    private fun getRealm(realmDBType: RealmDBType): Realm? {
        return realmProvider?.getRealm(realmDBType)
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    // Skipped while there is no view, because refreshing needs the RecyclerView. Before the first
    // search, the sources and layout are null, so this does nothing.
    private fun updateView() {
        val view = view
        if (view != null) {
            updateSources()
            productsSectionLayout?.refresh()
        }
    }

    // Only four sources are re-queried here; uploadingProductsSource changes only when
    // showSearchedProducts creates a new one.
    private fun updateSources() {
        productsNeedingActionSource?.updateSource()
        approvedProductsSource?.updateSource()
        pendingApprovalProductsSource?.updateSource()
        draftProductsSource?.updateSource()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_products_search, container, false)
        val productsView = v.findViewById<RecyclerView>(R.id.products_view)
        // Adds a divider drawn with the light grey line drawable between items of the results
        // list.
        productsView.addItemDecoration(SearchOrderRecyclerDecorator(activity, R.drawable.line_light_grey))
        return v
    }

    // Runs after the view exists. Calling loadProducts here replays a query restored from saved
    // state, so results reappear after recreation.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val activity = activity

        if (activity != null) {
            inflater.inflate(R.menu.menu_search_orders, menu)

            val searchItem = menu.findItem(R.id.action_search)

            // The safe cast leaves searchView null if the inflated action view is not a
            // SearchView; initSearchView is then skipped, but loadProducts still runs.
            searchItem?.setActionView(R.layout.action_bar_search_view)
            searchView = searchItem?.actionView as? SearchView

            if (searchView != null) initSearchView(activity, searchView!!)
            presenter.loadProducts()
        }
    }

    // The maximum width lets the search field fill the toolbar. setSearchableInfo ties submitted
    // queries to the host activity's searchable configuration instead of this fragment. Not
    // iconified by default means the field is shown expanded.
    private fun initSearchView(activity: FragmentActivity, searchView: SearchView) {
        val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))
        searchView.queryHint = getString(R.string.hint_search_products)
        searchView.setIconifiedByDefault(false)
        // search_src_text is the text field inside the appcompat SearchView; focusing it places
        // the cursor there as soon as the menu is shown.
        val searchAutoComplete = searchView.findViewById<EditText>(R.id.search_src_text)
        searchAutoComplete.requestFocus()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Puts the saved query back into the presenter before the menu is built, where
        // loadProducts reads it.
        presenter.onViewRestored(savedInstanceState)
    }

    // Does nothing when the host activity is not a FragmentSwitcher.
    override fun displayDraftList() {
        val parentActivity = activity
        if (parentActivity is FragmentSwitcher) {
            (activity as FragmentSwitcher).switchFragment(DraftProductListFragment.newInstance(), null, true)
        }
    }

    // Opens the add-product screen in EDIT_DRAFT mode, passing the product and the mode as
    // serializable extras.
    override fun editDraft(serializableProduct: SerializableProduct) {
        val intent = Intent(activity, AddProductActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SERIALIZABLE_APPROVED_PRODUCT", serializableProduct)
        bundle.putSerializable("INTENT", AddProductIntent.EDIT_DRAFT)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // The two bounds make one call add a section to both the grid and the emptiness list. Title
    // sections are added directly to the builder, so they never count toward emptiness.
    private fun <S> addToBuilder(builder: GridSectionLayoutBuilder, section: S) where S : GridSection<*>, S
    : SpecifiesIsEmpty {
        builder.addSection(section)
        specifiesIsEmptySections.add(section)
    }

    // Approved products open the edit screen by client id; all others open the add-product screen
    // in NEEDS_ACTION mode with the client id as an extra.
    override fun productNeedsAction(productClientId: String, isApproved: Boolean) {
        if (isApproved) {
            EditProductActivity.startActivity(requireContext(), getRealm(RealmDBType.USER), productClientId)
        } else {
            val intent = Intent(activity, AddProductActivity::class.java)
            val bundle = Bundle()
            bundle.putString("PRODUCT_CLIENT_ID", productClientId)
            bundle.putSerializable("INTENT", AddProductIntent.NEEDS_ACTION)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    // Entry point for a new query: the presenter stores it so it can be saved, then calls back
    // showSearchedProducts.
    fun refreshSearchResult(query: String) {
        presenter.getSearchResult(query)
    }

    // Rebuilds the whole layout on every call. The grid is built with 4 passed to its builder and
    // starts with a header showing the total result count. Then come title and content pairs in a
    // fixed order, and each content section also receives its own title section.
    private fun setDataSourcesInSections() {
        specifiesIsEmptySections.clear()
        val builder = GridSectionLayoutBuilder(4)
        val searchTitleSection = SearchProductTitleSection(getTotalSearchedResults())
        builder.addSection(searchTitleSection)

        val draftSectionTitle = TitleSection(resources.getString(R.string.draft_product_label))
        builder.addSection(draftSectionTitle)
        addToBuilder(builder, DraftSection(draftSectionTitle, draftProductsSource, activity, this))

        val productsNeedingActionTitle = TitleSection(resources.getString(R.string.products_needs_action))
        builder.addSection(productsNeedingActionTitle)
        addToBuilder(builder, ProductsNeedingActionSection(productsNeedingActionTitle,
                productsNeedingActionSource,
                activity, this))

        val uploadingProductsTitle = TitleSection(resources.getString(R.string.products_uploading))
        builder.addSection(uploadingProductsTitle)
        addToBuilder(builder, UploadingSection(uploadingProductsTitle, uploadingProductsSource, activity))

        val pendingApprovalTitle = TitleSection(resources.getString(R.string.products_pending_approval))
        builder.addSection(pendingApprovalTitle)
        addToBuilder(builder, PendingApprovalSection(pendingApprovalTitle,
                pendingApprovalProductsSource,
                activity))

        val approvedProductsTitle = TitleSection(resources.getString(R.string.products_approved))
        builder.addSection(approvedProductsTitle)
        addToBuilder(builder, ApprovedProductsSection(approvedProductsTitle, approvedProductsSource, activity,
                activity as FragmentSwitcher?))

        val view = view
        if (view != null) {
            // Replaces the previous layout. Without a view, the sources are still replaced, but
            // the old layout and placeholder stay as they were.
            productsSectionLayout = builder.build(view.findViewById<RecyclerView>(R.id.products_view))
            // With no results at all, the placeholder is shown instead of the empty sections
            if (getTotalSearchedResults() < 1){
                specifiesIsEmptySections.clear()
            }
            // Runs on every rebuild, so the placeholder follows the latest counts.
            managedPlaceholder.setIfNeeded(view, specifiesIsEmptySections)
        }
    }

    // A null source counts as 0. For example, 2 drafts, 3 approved and the other three sources
    // null give 5.
    private fun getTotalSearchedResults(): Int {
        val draftCount = draftProductsSource?.count ?:0
        val needsActionCount = productsNeedingActionSource?.count ?:0
        val uploadingCount = uploadingProductsSource?.count ?:0
        val approvedCount = approvedProductsSource?.count ?:0
        val pendingCount = pendingApprovalProductsSource?.count ?:0
        return draftCount + needsActionCount + uploadingCount + approvedCount + pendingCount
    }

    // If either Realm is null, the previous sources and layout stay unchanged. Otherwise each
    // source is rebuilt for this query before the layout is rebuilt from them.
    override fun showSearchedProducts(query: String) {
        val userRealm = userRealmDB
        val staticRealm = staticRealmDB
        if (userRealm == null || staticRealm == null) return

        productsNeedingActionSource = SpecProvider.getSpec().productsNeedingActionSource(userRealm, query)
        uploadingProductsSource = SpecProvider.getSpec().uploadingProductsSource(userRealm, query)
        approvedProductsSource = SpecProvider.getSpec().approvedProductsSource(userRealm, query)
        pendingApprovalProductsSource = SpecProvider.getSpec().pendingApprovalProductsSource(userRealm, query)
        draftProductsSource = SpecProvider.getSpec().draftProductsSource(staticRealm, userRealm, query)
        setDataSourcesInSections()
    }

    // Writes the query into the search field with submit set to false, so it is not sent again as
    // a new search, and then shows its results directly.
    override fun updateSearchedProducts(searchQuery: String) {
        searchView?.setQuery(searchQuery,false)
        showSearchedProducts(searchQuery)
    }

    override fun context(): Context? {
        return context
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes the current query into the bundle before the superclass saves its
        // own state.
        presenter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Hides the soft keyboard, which the focused search field may have opened, when the
        // fragment stops.
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        super.onStop()
    }

    // The layout is bound to the RecyclerView being destroyed. Dropping it makes updateView's
    // refresh a no-op until a new search builds a fresh layout.
    override fun onDestroyView() {
        productsSectionLayout = null
        specifiesIsEmptySections.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        // Looks up the user Realm from the provider again instead of using userRealmDB, and only
        // removes the listener if that Realm is still open.
        realmProvider?.getRealm(RealmDBType.USER)?.apply {
            if (!isClosed) {
                removeChangeListener(realmListener)
            }
        }
        BusProvider.getInstance().bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "SearchProduct"

        fun newInstance(): SearchProductsFragment {
            return SearchProductsFragment()
        }
    }
}
