/*
 * Hosts the product catalog list screen as the view half of a presenter pairing. onCreate injects
 * dependencies, onCreateView builds a RecyclerView backed by one SectionAdapter, and onViewCreated
 * attaches the fragment to the presenter and starts the first load. The presenter then calls
 * showProgress, showDataInView or showErrorWithRetry. Each of these clears the adapter and
 * installs a single section, except for an empty catalog, which only swaps in a placeholder view.
 * Link, share and dialog callbacks launch intents or a bottom sheet. The lifecycle hooks forward
 * resume, stop and destroy to the presenter.
 */
package com.mivavio.sellers.views.product.product_catalog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.coreui.widgets.toast
import com.mivavio.sellers.R
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.ProgressBarSection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent
import com.mivavio.sellers.views.product.product_catalog.dialog.TitleInfoBottomSheetDialog
import com.mivavio.sellers.views.product.product_catalog.dialog.TitleInfoDialogData
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData
import com.mivavio.sellers.views.product.product_catalog.sections.ProductCatalogSection
import com.mivavio.sellers.views.util.ViewUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import javax.inject.Inject

class ProductCatalogFragment : BaseFragment(), ProductCatalogContract.View {

    @Inject
    lateinit var crashReportingManager: CrashReportingManager

    @Inject
    lateinit var presenter: ProductCatalogContract.Presenter

    private lateinit var fragmentView: View
    /**
     * Null until onCreateView runs, and every render method guards on it, so render calls made
     * before the view exists do nothing.
     */
    private var sectionAdapter: SectionAdapter? = null
    private var productCatalogSection: ProductCatalogSection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit presenter; reading it
        // uninitialised would throw.
        getComponent(PrimaryActivityComponent::class.java).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_product_catalog, container, false)
        val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_product_catalogs)
        sectionAdapter = SectionAdapter()
        recyclerView.adapter = sectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before loading so the presenter has a target for its progress, data
        // or error calls.
        presenter.setView(this)
        presenter.loadData()
    }

    override fun showDataInView(catalogData: List<CatalogData>) {
        // An empty list only hides the RecyclerView and shows the placeholder; the adapter keeps
        // whatever section it held, such as the progress bar.
        if (catalogData.isEmpty()) {
            view?.findViewById<RecyclerView>(R.id.rv_product_catalogs)?.let { ViewUtil.gone(it) }
            view?.findViewById<View>(R.id.empty_catalog_view)?.let { ViewUtil.visible(it) }
        } else {
            sectionAdapter?.let { adapter ->
                view?.findViewById<RecyclerView>(R.id.rv_product_catalogs)?.let { ViewUtil.visible(it) }
                view?.findViewById<View>(R.id.empty_catalog_view)?.let { ViewUtil.gone(it) }

                // Clearing first keeps exactly one section, otherwise a reload would stack the
                // catalog under the previous progress or error section.
                adapter.clear()
                productCatalogSection = ProductCatalogSection(adapter, catalogData, presenter)
                adapter.addSection(productCatalogSection!!)
                // A full refresh is used because the whole section list was replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun showToast(message: String) {
        toast(message)
    }

    override fun openLinkInWebView(catalogLink: String) {
        // If no app can handle the URI, startActivity throws and the catch below handles it; a
        // null activity skips the launch silently.
        try {
            val openLinkIntent = Intent(Intent.ACTION_VIEW)
            openLinkIntent.data = Uri.parse(catalogLink)
            activity?.startActivity(openLinkIntent)
        } catch (error: Exception) {
            // The failure is logged as a handled exception, and the user sees the generic error
            // message as a toast.
            crashReportingManager.handledException(OpenProductCatalogException(error))
            val message = getString(R.string.error_message)
            toast(message)
            error.printStackTrace()
        }
    }

    override fun openSharableIntent(catalogLink: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, catalogLink)
        // The plain-text link goes through a chooser titled with the share string, so the user
        // picks the target app.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)))
    }

    override fun showTitleInfoDialog(titleInfoDialogData: TitleInfoDialogData) {
        // Without a dialog strategy, the request is dropped with nothing shown.
        val dialogFragmentStrategy = dialogFragmentStrategy ?: return
        val dialog: DialogFragment = TitleInfoBottomSheetDialog.getInstance(titleInfoDialogData)
        dialogFragmentStrategy.showDialogFragment(dialog, this, true)
    }

    override fun showProgress() {
        // Replaces whatever section is showing with a single progress section; this does nothing
        // before onCreateView.
        sectionAdapter?.let { adapter ->
            adapter.clear()
            adapter.addSection(ProgressBarSection(adapter))
            adapter.notifyDataSetChanged()
        }
    }

    override fun showErrorWithRetry(error: Throwable) {
        // The error is mapped to a string resource through ErrorMessageFactory, and if the
        // fragment has no context, nothing is rendered.
        val errorMessage = context?.getString(ErrorMessageFactory.create(error).message) ?: return
        sectionAdapter?.let { adapter ->
            adapter.clear()
            // Retry simply calls presenter.loadData again, with no extra state.
            val retryClickListener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter.loadData()
                }
            }
            adapter.addSection(ErrorWithRetrySection(adapter, errorMessage, retryClickListener))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * This runs each time a view is created, so the title is reapplied when the screen comes back.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val activity = activity ?: return
        // If the activity is not an AppCompatActivity, actionBar is null and the safe-call
        // assignment skips its right side, so the hard cast below runs only when the activity is
        // an AppCompatActivity.
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.title = (activity as AppCompatActivity).resources.getString(R.string.nav_title_product_catalog)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * Supplies the BaseView context, which is null while the fragment is detached.
     */
    override fun context(): Context? = context

    override fun onStop() {
        // The presenter is notified before the base teardown, whereas resume is forwarded after
        // super.onResume.
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Destroy is tied to the view rather than the fragment, and a newly built view calls
        // setView and loadData again in onViewCreated.
        presenter.destroy()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "ProductCatalogFragment"

        /**
         * Returns a new instance with no arguments.
         */
        fun getInstance(): Fragment {
            return ProductCatalogFragment()
        }
    }
}
