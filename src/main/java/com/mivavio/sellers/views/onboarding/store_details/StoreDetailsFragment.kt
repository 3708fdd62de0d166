/*
 * Runs the store-details step of onboarding as a sectioned RecyclerView whose contents the
 * injected presenter drives: a progress row, an error row with retry, or the editable store form.
 * The presenter holds the StoreDetailsContainer; the fragment only renders it and reports edits
 * back. onCreate must inject before anything touches the presenter, and onViewCreated attaches the
 * view before loading, so presenter callbacks have a target. Edited data leaves through three
 * paths: onPause and onSaveInstanceState hand it to the presenter, and onDestroyView hands the
 * presenter's container to the activity listener.
 */
package com.mivavio.sellers.views.onboarding.store_details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.ProgressBarSection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.repository.utils.bothNonNull
import com.mivavio.sellers.service.sources.LocalRegionsSource
import com.mivavio.sellers.service.sources.ProvinceSource
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.login.ProgressDialogProvider
import com.mivavio.sellers.views.onboarding.dagger.OnBoardingComponent
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsContainer
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsViewModelData
import com.mivavio.coreui.widgets.toast
import com.mivavio.sellers.views.util.ViewUtil
import javax.inject.Inject

class StoreDetailsFragment : BaseFragment(), StoreDetailContract.View {

    @Inject
    lateinit var presenter: StoreDetailContract.Presenter

    private var storeDetailListener: StoreDetailContract.StoreDetailListener? = null
    private var sectionAdapter: SectionAdapter? = null
    private lateinit var fragmentView: View
    private var storeDetailSection: StoreDetailSection? = null
    private var progressDialogProvider: ProgressDialogProvider? = null
    private var localRegionsSource: LocalRegionsSource? = null
    private var provinceSource: ProvinceSource? = null

    companion object {
        const val STORE_DETAIL_CONTAINER = "STORE_DETAIL_CONTAINER"
        private const val TAG = "StoreDetailsFragment"
        /**
         * Stores the container under STORE_DETAIL_CONTAINER, which the presenter reads in onCreate
         * when there is no saved state.
         */
        fun getInstance(storeDetailsContainer: StoreDetailsContainer): Fragment {
            val fragment = StoreDetailsFragment()
            val bundle = Bundle().apply {
                putSerializable(STORE_DETAIL_CONTAINER, storeDetailsContainer)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            activity?.let {
                // The as? casts yield null rather than throwing when the activity lacks an
                // interface, so later calls made through these fields are simply skipped.
                storeDetailListener = it as? StoreDetailContract.StoreDetailListener
                progressDialogProvider = it as? ProgressDialogProvider
            }
        } catch (e: Exception) {
            throw RuntimeException("Activity should implement StoreDetailListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen first, because both branches below call the presenter.
        this.getComponent(OnBoardingComponent::class.java).inject(this)
        // Saved state takes precedence over the arguments, so a recreated fragment restores the
        // edited data rather than the initial container.
        savedInstanceState?.let {
            presenter.restoreInstanceState(it)
        } ?: run {
            if (arguments != null) {
                arguments?.let {
                        presenter.onCreate(it)
                }
            } else {
                throw RuntimeException("not handled")
            }
        }
        localRegionsSource = SpecProvider.getSpec().localRegionsSource()
        provinceSource = SpecProvider.getSpec().provincesSource()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_store_detail, container, false)
        val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.store_detail_view)
        sectionAdapter = SectionAdapter()
        recyclerView.adapter = sectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        fragmentView.findViewById<LinearLayout>(R.id.continue_button).setOnClickListener {
            // The click does nothing until showDataInView has built the form section. The pair's
            // first value is the context used for validation, and its second is that section.
            bothNonNull(context, storeDetailSection)?.let {
                (it.second).run {
                    if (this.isInputValid(it.first)) {
                        this@StoreDetailsFragment.presenter.apply {
                            // The uniqueness check is sent only after local validation passes,
                            // using the edited store front name and the raw phone value.
                            checkIfStoreFrontNameUnique(it.second.getUpdatedStoreDetailContainer().storeFrontName, it.second.getUpdatedStoreDetailContainer().storePhone.value)
                        }
                    }
                }
            }
        }
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView must come before loadData, or the presenter's first show call would have no view
        // to reach.
        presenter.setView(this)
        presenter.loadData()
    }

    /**
     * Each call discards the adapter's rows and rebuilds the form. If the presenter returns no
     * container, the adapter is left untouched, so any progress or error row stays on screen.
     */
    override fun showDataInView(storeDetailsViewModelData: StoreDetailsViewModelData) {

        sectionAdapter?.let { sectionAdapter ->
            val storeDetailContainer = presenter.getStoreDetailContainer()
            storeDetailContainer?.let { storeDetailsContainer ->
                sectionAdapter.clear()
                ViewUtil.visible(fragmentView.findViewById<LinearLayout>(R.id.continue_button))
                // Replacing the field here is what the continue button, onPause and
                // onSaveInstanceState read afterwards.
                storeDetailSection = StoreDetailSection(sectionAdapter, storeDetailsViewModelData, storeDetailsContainer)
                sectionAdapter.addSection(storeDetailSection!!)
                sectionAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun showLoader() {
        progressDialogProvider?.showProgressDialog("", getString(R.string.progress_dialog_wait_title))
    }

    override fun hideLoader() {
        progressDialogProvider?.removeProgressDialog()
    }

    override fun showTermsAndConditionScreen() {
        storeDetailListener?.onStoreDetailSubmit(storeDetailsContainer = presenter.getStoreDetailContainer())
    }

    override fun showToast(message: String) {
        toast(message)
    }

    /**
     * Only the adapter is cleared. storeDetailSection keeps its last value, so onPause still
     * reports the previous form's data while progress is shown.
     */
    override fun showProgress() {
        sectionAdapter?.let { sectionAdapter ->
            sectionAdapter.clear()
            sectionAdapter.addSection(ProgressBarSection(sectionAdapter))
            sectionAdapter.notifyDataSetChanged()
        }
    }

    override fun showErrorWithRetry(error: Throwable) {
        context?.let {
            // ErrorMessageFactory maps the throwable to a string resource id. When the fragment is
            // detached, context is null and no error is shown.
            val errorMessage = it.getString(ErrorMessageFactory.create(error).message)
            sectionAdapter?.let { sectionAdapter ->
                sectionAdapter.clear()
                // Continue is hidden while the error row is displayed, and showDataInView makes it
                // visible again.
                ViewUtil.gone(fragmentView.findViewById<LinearLayout>(R.id.continue_button))
                sectionAdapter.addSection(ErrorWithRetrySection(sectionAdapter, errorMessage, View.OnClickListener {
                    // Retry simply reruns the same load, so the presenter goes through its
                    // progress, data or error callbacks again.
                    presenter.loadData()
                }))
                sectionAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The title is set here so it is reapplied whenever the view is rebuilt, including a return
     * from the back stack.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        activity?.run {
            (this as? AppCompatActivity)?.supportActionBar?.title = resources.getString(R.string.onboarding_store_details)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun context(): Context? {
        return context
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onPause() {
        // Passes the section's current edits, or null before any form exists, so the presenter
        // keeps input made since the last save.
        presenter.onPause(storeDetailSection?.getUpdatedStoreDetailContainer())
        super.onPause()
    }

    override fun onDestroyView() {
        // The container is handed to the activity before destroy, because the presenter may not
        // keep it afterwards.
        presenter.getStoreDetailContainer()?.let {
            storeDetailListener?.onStoreDetailSave(it)
        }
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved before the form section exists, so a restore at that point relies on
        // whatever the presenter wrote earlier.
        storeDetailSection?.apply {
            getUpdatedStoreDetailContainer()?.let {
                presenter.onSaveInstanceState(outState, it)
            }
        }
    }
}
