/*
 * Hosts either the product search screen or the order search screen, chosen by a SearchType extra,
 * and routes search queries to that screen. startActivity launches it with ACTION_SEARCH.
 * handleIntent treats an empty query as a request to open the matching search fragment and a
 * non-empty query as a refresh of the fragment already shown, and onNewIntent reuses the same
 * path. onCreate builds the Dagger component, opens the user and static Realm instances that
 * getRealm hands out, and registers with the Otto bus. onDestroy unregisters from the bus,
 * dismisses the progress dialog and drops the component.
 */
package com.mivavio.sellers.views.search

import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.R
import com.squareup.otto.Subscribe
import com.mivavio.coreui.dagger.HasComponent
import com.mivavio.sellers.dagger.AppInjector
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.activities.BaseActivity
import com.mivavio.sellers.views.components.BackPressHandler
import com.mivavio.sellers.views.components.RealmProvider
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.login.ProgressDialogProvider
import com.mivavio.sellers.views.search.dagger.DaggerSearchComponent
import com.mivavio.sellers.views.search.dagger.SearchComponent
import com.mivavio.sellers.views.search.models.SearchType
import com.mivavio.sellers.views.search.order_search.SearchOrdersFragment
import com.mivavio.sellers.views.search.product_search.SearchProductsFragment

import io.realm.Realm

class SearchableActivity : BaseActivity(), ProgressDialogProvider, HasComponent<SearchComponent>, RealmProvider {

    private val TAG = "SearchableActivity"

    private var userRealmDB: Realm? = null
    private var staticRealmDB: Realm? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * Set only by the navigate methods; until one runs it is null, and any query that arrives is
     * ignored.
     */
    private var searchResultFragment: BaseFragment? = null

    private var component: SearchComponent? = null

    /**
     * Read from the first intent that carries the extra and kept afterwards, so later search
     * intents without the extra still reach the same screen type.
     */
    private var searchType: SearchType? = null

    companion object {
        private const val KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE"

        fun startActivity(context: Context, searchType: SearchType) {
            val intent = Intent(context, SearchableActivity::class.java)
            intent.action = Intent.ACTION_SEARCH
            intent.putExtra(KEY_SEARCH_TYPE, searchType)
            context.startActivity(intent)
        }
    }

    override fun component(): SearchComponent {
        // Built lazily on first use and reused until onDestroy clears it.
        if (component == null) {
            component = DaggerSearchComponent.builder().appComponent(AppInjector.component(application)).build()
        }
        return component!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
        userRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        staticRealmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        BusProvider.getInstance().bus.register(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.action_bar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on a fresh start, so restoring from saved state does not push a second search
        // fragment.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent) {
        // Both the platform search action and the string action shown here are accepted; any other
        // action is ignored.
        if (Intent.ACTION_SEARCH == intent.action || "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.action)) {

            // A missing query becomes an empty string, and trimming makes a query like "  " count
            // as empty, so it opens the screen instead of refreshing it.
            val query = intent.getStringExtra(SearchManager.QUERY)?.trim() ?: StringUtils.emptyString()
            if (searchType == null) {
                // A missing extra, or one of another type, leaves searchType null, and then
                // neither when block does anything.
                searchType = intent.getSerializableExtra(KEY_SEARCH_TYPE) as? SearchType
            }
            if (StringUtils.isEmpty(query)) {
                when (searchType) {
                    SearchType.PRODUCTS -> navigateToSearchProductScreen()
                    SearchType.ORDERS -> navigateToSearchOrderScreen()
                    null -> {}
                }
            } else {
                when (searchType) {
                    // The safe cast skips the refresh when no fragment of the matching type has
                    // been created.
                    SearchType.PRODUCTS -> (searchResultFragment as? SearchProductsFragment)?.refreshSearchResult(query)
                    SearchType.ORDERS -> (searchResultFragment as? SearchOrdersFragment)?.refreshSearchResult(query)
                    null -> {}
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent")
        handleIntent(intent)
    }

    override fun setActivityContentView() {
        setContentView(com.mivavio.sellers.R.layout.search_activity)
    }

    private fun navigateToSearchOrderScreen() {
        searchResultFragment = SearchOrdersFragment.newInstance()
        switchFragment(searchResultFragment!!, null, true)
    }

    private fun navigateToSearchProductScreen() {
        searchResultFragment = SearchProductsFragment.newInstance()
        switchFragment(searchResultFragment!!, null, true)
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate so that bus events no longer reach this
        // activity.
        BusProvider.getInstance().bus.unregister(this)
        removeProgressDialog()
        component = null
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        // A fragment registered under currentFragmentTag that is a BackPressHandler can consume
        // the press by returning true.
        val fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        if (fragment is BackPressHandler) {
            if ((fragment as BackPressHandler).onBackPressed())
                return
        }

        // With one back stack entry or none the activity finishes; with two or more, the default
        // handler pops the top entry.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun showProgressDialog(title: String, message: String) {
        // Created once as a non-cancelable spinner and then reused.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setCancelable(false)
            progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        progressDialog?.run {
            setTitle(title)
            setMessage(message)
            // Repeated calls update the title and message of a dialog that is already visible
            // instead of showing it again.
            if (!isShowing) {
                show()
            }
        }
    }

    override fun showProgressDialog() {
        showProgressDialog("", getString(com.mivavio.sellers.R.string.loading_label))
    }

    override fun removeProgressDialog() {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    @Subscribe
    fun onUnAuthorizedEvent(expiredSellerKeyEvent: ExpiredSellerKeyEvent) {
        // The session-expired dialog appears only while a user is still logged in.
        if (UserService.getInstance().isLoggedIn) {
            showSessionExpiredDialog(this)
        }
    }

    override fun getRealm(realmDBType: RealmDBType): Realm? {
        // Returns the instances opened in onCreate; the when covers both RealmDBType values.
        return when (realmDBType) {
            RealmDBType.STATIC -> staticRealmDB
            RealmDBType.USER -> userRealmDB
        }
    }

    /**
     * The container in which switchFragment places the search fragments.
     */
    override fun getFragmentSwitcherContainerId(): Int {
        return com.mivavio.sellers.R.id.search_container
    }

}
