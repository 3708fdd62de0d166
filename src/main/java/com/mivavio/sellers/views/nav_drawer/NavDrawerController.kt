/*
 * Builds and runs the host activity's primary navigation drawer: on the activity's ON_CREATE event
 * it makes the toolbar the action bar, wires an ActionBarDrawerToggle to the drawer layout and
 * fills a SectionAdapter with a header section and one section per menu entry. Taps on entries
 * come back through onNavItemSelection, which closes the drawer and then opens a browser intent,
 * shows a dialog or switches fragments, depending on the item's target type. The drawer layout and
 * toggle stay null until onCreate runs, and until then the methods that use them do nothing. The
 * host must forward onPostResume, onConfigurationChanged and onBackPressed, and back-stack changes
 * resync the toggle on their own.
 */
package com.mivavio.sellers.views.nav_drawer

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.animation.AnimationUtils

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivavio.coreui.widgets.toast
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.OpenWareHouseException
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.sellers.mock.views.LogoutConfirmationDialogFragment
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.views.components.BackPressHandler
import com.mivavio.sellers.views.components.FragmentSwitcher
import com.mivavio.sellers.views.contact_us.ContactUsFragment
import com.mivavio.sellers.views.home.PrimaryActivity
import com.mivavio.sellers.views.legal_docs.LegalDocsFragment
import com.mivavio.sellers.views.nav_drawer.section.NavHeaderSection
import com.mivavio.sellers.views.nav_drawer.section.NavItemSection
import com.mivavio.sellers.views.nav_drawer.source.AddWareHouseSource
import com.mivavio.sellers.views.nav_drawer.source.ChangeLanguageSource
import com.mivavio.sellers.views.nav_drawer.source.ContactUsSource
import com.mivavio.sellers.views.nav_drawer.source.NavHeaderSource
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource
import com.mivavio.sellers.views.nav_drawer.source.NavItemType
import com.mivavio.sellers.views.nav_drawer.source.NavTargetType
import com.mivavio.sellers.views.nav_drawer.source.PrivacyPolicySource
import com.mivavio.sellers.views.nav_drawer.source.ProductCatalogSource
import com.mivavio.sellers.views.nav_drawer.source.SellerProfileSource
import com.mivavio.sellers.views.nav_drawer.source.TermsAndConditionSource
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogFragment
import com.mivavio.sellers.views.product.product_catalog.service.ProductCatalogService
import com.mivavio.sellers.views.seller_profile.SellerProfileFragment

/**
 * The activity must be an AppCompatActivity, because onCreate casts it without a check and would
 * throw ClassCastException otherwise. The controller must also be registered as a lifecycle
 * observer for onCreate to run at all.
 */
class NavDrawerController(val activity: Activity,
                          val envProperties: EnvProperties) :
        FragmentManager.OnBackStackChangedListener, NavItemSelectionHandler,
        LifecycleObserver, BackPressHandler {
    /**
     * Back-stack changes resync the toggle, so the toolbar icon keeps matching the drawer state
     * after fragments are pushed or popped.
     */
    override fun onBackStackChanged() {
        onPostResume()
    }

    /**
     * Set in onCreate, so it is null before then.
     */
    private var primaryDrawerLayout: DrawerLayout? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * One adapter is shared by the RecyclerView and by every section it holds, and
     * displayPrimaryNavDrawerSection clears and refills it.
     */
    private val drawerSectionAdapter: SectionAdapter by lazy { SectionAdapter() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The activity layout must contain primary_drawer_layout, left_drawer, action_bar and
        // nav_item_logout, or the non-null lookups below fail.
        primaryDrawerLayout = activity.findViewById<DrawerLayout>(R.id.primary_drawer_layout)

        (activity as AppCompatActivity).setSupportActionBar(activity.findViewById<Toolbar>(R.id.action_bar))
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity).supportFragmentManager.addOnBackStackChangedListener(this)

        mDrawerToggle = ActionBarDrawerToggle(activity, primaryDrawerLayout,
                activity.findViewById<Toolbar>(R.id.action_bar),
                R.string.drawer_open, R.string.drawer_close)

        // With the drawer indicator off, the toggle shows the icon set by setHomeAsUpIndicator and
        // sends toolbar navigation taps to the listener registered below, not to its own drawer
        // toggling.
        mDrawerToggle?.setDrawerIndicatorEnabled(false)
        primaryDrawerLayout?.addDrawerListener(mDrawerToggle!!)
        // This back-press listener is only temporary, because setDrawerIndicatorEnabled(true) at
        // the end of onCreate replaces it.
        mDrawerToggle?.setToolbarNavigationClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity.onBackPressed()
            }
        })
        mDrawerToggle?.syncState()
        primaryDrawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // Every row is rebound each time the drawer finishes closing.
            override fun onDrawerClosed(drawerView: View) {
                drawerSectionAdapter.notifyDataSetChanged()
            }

            override fun onDrawerOpened(drawerView: View) {
            }

        })
        setDrawerIndicatorEnabled(true)
        displayPrimaryNavDrawerSection()
    }

    private fun displayPrimaryNavDrawerSection() {
        // The container and the adapter are emptied first, so that running this again does not
        // stack a second panel or repeat the sections.
        activity.findViewById<LinearLayout>(R.id.left_drawer).removeAllViews()
        drawerSectionAdapter.clear()

        val inflate = LayoutInflater.from(activity)
                .inflate(R.layout.section_primary_nav_drawer, activity.findViewById<LinearLayout>(R.id.left_drawer), false)
        val inflatedView = inflate as RelativeLayout
        activity.findViewById<LinearLayout>(R.id.left_drawer).addView(inflatedView)

        val primaryDrawerRecyclerView = inflatedView.findViewById<RecyclerView>(R.id.recycler_view)
        // The logout view is looked up from the whole activity hierarchy, which already holds the
        // panel added above. Its confirmation dialog shows only when the activity is a
        // FragmentActivity.
        activity.findViewById<TextView>(R.id.nav_item_logout)
                .setOnClickListener {
                    (activity as? FragmentActivity)?.let { fragmentActivity ->
                        LogoutConfirmationDialogFragment.newInstance().show(fragmentActivity.supportFragmentManager, null)
                    }
                }

        // The panel slides in from the left over 200 ms.
        val animation = AnimationUtils.makeInAnimation(activity, true)
        animation.duration = 200
        inflatedView.animation = animation
        primaryDrawerRecyclerView.adapter = drawerSectionAdapter
        primaryDrawerRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        onBindPrimaryNavDrawerSection()
    }

    /**
     * The order of addSection calls sets the drawer's order: header, profile, catalog, warehouse,
     * contact, privacy, terms, and change language last. For example, a home region with a single
     * locale yields seven sections, and one with two locales yields eight.
     */
    private fun onBindPrimaryNavDrawerSection() {
        val navItemClickListener: NavItemSelectionHandler = this
        drawerSectionAdapter.addSection(NavHeaderSection(drawerSectionAdapter, NavHeaderSource.Factory.create(activity), navItemClickListener))
        drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, SellerProfileSource.Factory.create(activity), navItemClickListener))
        drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, ProductCatalogSource.Factory.create(activity), navItemClickListener))
        drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, AddWareHouseSource.Factory.create(activity), navItemClickListener))
        drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, ContactUsSource.Factory.create(activity), navItemClickListener))
        drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, PrivacyPolicySource.Factory.create(activity), navItemClickListener))
        drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, TermsAndConditionSource.Factory.create(activity), navItemClickListener))
        val region = RegionSelectionService.getInstance().homeRegion()
        if (RegionAndLocaleSelectionService.getInstance().hasMultipleLocales(region)) {
            drawerSectionAdapter.addSection(NavItemSection(drawerSectionAdapter, ChangeLanguageSource.Factory.create(activity), navItemClickListener))
        }
    }

    /**
     * True gives a hamburger icon whose tap opens or closes the start drawer, and false gives a
     * back arrow whose tap runs the activity's back press. When bothNonNull yields null, as it
     * does before onCreate, the call does nothing.
     */
    fun setDrawerIndicatorEnabled(isEnabled: Boolean) {
        bothNonNull(primaryDrawerLayout, mDrawerToggle)?.let { pair ->

            if (isEnabled) {
                updateHomeIndicator()
                pair.second.setToolbarNavigationClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (pair.first.isDrawerOpen(Gravity.START)) {
                            pair.first.closeDrawer(Gravity.START)
                        } else {
                            pair.first.openDrawer(Gravity.START)
                        }
                    }
                })
            } else {
                pair.second.setHomeAsUpIndicator(R.drawable.ic_action_arrow_back)
                pair.second.setToolbarNavigationClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        activity.onBackPressed()
                    }
                })
            }
        }
    }

    /**
     * The red-dot hamburger shows while ProductCatalogService reports that a new label should be
     * shown, and the plain hamburger shows otherwise.
     */
    private fun updateHomeIndicator() {
        mDrawerToggle?.setHomeAsUpIndicator(
                if (ProductCatalogService.shouldShowNewLabelTag(activity)) {
                    R.drawable.hamburger_with_red_dot
                } else {
                    R.drawable.hamburger
                }
        )
    }

    /**
     * Every branch closes the drawer first. Item types not matched inside a branch only close it,
     * so an ACTIVITY item other than ADD_WAREHOUSE does nothing more. The DIALOG branch stops once
     * the drawer is closed if the activity is not a FragmentActivity. The FRAGMENT branch switches
     * nothing if the activity is not a FragmentSwitcher.
     */
    override fun onNavItemSelection(navItem: NavItemSource.NavItem) {
        when (navItem.navTargetType) {
            NavTargetType.ACTIVITY -> {
                closeNavDrawer(true)
                if (navItem.navItemType == NavItemType.ADD_WAREHOUSE) {
                    addWarehouseClicked()
                }
            }
            NavTargetType.DIALOG -> {
                closeNavDrawer(true)
                val fragmentActivity = (activity as? FragmentActivity) ?: return
                when (navItem.navItemType) {
                    NavItemType.CONTACT_US -> {
                        ContactUsFragment.newInstance().show(fragmentActivity.supportFragmentManager, null)
                    }
                    NavItemType.CHANGE_LANGUAGE -> {
                        LocaleSelectionService.getInstance().showDialog(fragmentActivity)
                    }
                }
            }
            NavTargetType.FRAGMENT -> {
                closeNavDrawer(true)
                val fragmentSwitcher = activity as? FragmentSwitcher
                when (navItem.navItemType) {
                    NavItemType.PROFILE_PAGE -> {
                        fragmentSwitcher?.switchFragment(SellerProfileFragment.getInstance(), null, true)
                    }
                    NavItemType.PRIVACY_POLICY -> {
                        fragmentSwitcher?.switchFragment(LegalDocsFragment.getInstance(LegalDocsFragment.WebViewType.PRIVACY_POLICY), null, true)
                    }
                    NavItemType.TERMS_N_CONDITIONS -> {
                        fragmentSwitcher?.switchFragment(LegalDocsFragment.getInstance(LegalDocsFragment.WebViewType.TERMS_AND_CONDITIONS), null, true)
                    }
                    NavItemType.PRODUCT_CATALOG -> {
                        fragmentSwitcher?.switchFragment(ProductCatalogFragment.getInstance(), null, true)
                        // The count is updated before the icon is refreshed, so
                        // updateHomeIndicator reads the new state when it picks between the two
                        // hamburger drawables.
                        ProductCatalogService.updateNewLabelCount(activity)
                        updateHomeIndicator()
                    }
                }
            }
        }
    }

    /**
     * The host calls this from its own onPostResume, and onBackStackChanged calls it too.
     */
    fun onPostResume() {
        mDrawerToggle?.syncState()
    }

    /**
     * The host must forward configuration changes so the toggle can adjust to them.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        mDrawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Returns true when an open drawer consumed the back press by closing. Returns false so the
     * host goes on with its normal back handling.
     */
    override fun onBackPressed(): Boolean {
        if (primaryDrawerLayout?.isDrawerOpen(Gravity.START) == true) {
            closeNavDrawer(true)
            return true
        }
        return false
    }

    private fun closeNavDrawer(animate: Boolean) {
        primaryDrawerLayout?.closeDrawer(Gravity.START, animate)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    /**
     * The warehouse URL from the env properties opens as an ACTION_VIEW intent. Any exception
     * while building or starting it, for example when no app can handle the view action, is
     * reported as a handled OpenWareHouseException. An error toast then appears only if the
     * activity is a PrimaryActivity.
     */
    private fun addWarehouseClicked() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(envProperties.getProperty(EnvProperties.warehouseWebUrlKey)))
            activity.startActivity(intent)
        } catch (e: Exception) {
            CrashReportingManagerWrapper.handledException(OpenWareHouseException(e))
            (activity as? PrimaryActivity)?.toast(activity.getString(R.string.error_message))
            e.printStackTrace()
        }
    }

}
