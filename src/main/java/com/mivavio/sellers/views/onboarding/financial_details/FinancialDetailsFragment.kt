/*
 * Runs the financial-details onboarding step as a RecyclerView of sections that is rebuilt in full
 * on each presenter callback, showing a progress row, an error row with retry, or the editable
 * details section. The injected presenter is set up in onCreate from saved state or from the
 * arguments Bundle, then bound to this view and asked to load in onViewCreated. The continue
 * button checks the details section and hands its updated container to the host activity.
 * Lifecycle hooks pass the section's current data to the presenter on pause and on state save, and
 * pass the presenter's container to the host when the view is destroyed.
 */
package com.mivavio.sellers.views.onboarding.financial_details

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
import com.mivavio.sellers.views.onboarding.dagger.OnBoardingComponent
import com.mivavio.sellers.views.onboarding.financial_details.models.FinancialDetailData
import com.mivavio.sellers.views.util.ViewUtil

import javax.inject.Inject

class FinancialDetailsFragment : BaseFragment(), FinancialDetailContract.View {

    override fun context(): Context? {
        return context
    }

    companion object {
        /**
         * Stores the container as a Serializable in the arguments; onCreate later passes that
         * whole Bundle to presenter.onCreate when no saved state exists.
         */
        fun getInstance(
                financialDetailContainer: FinancialDetailContainer): Fragment {
            val fragment = FinancialDetailsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("FINANCIAL_DETAIL_CONTAINER", financialDetailContainer)
            }
            return fragment
        }
    }

    @Inject
    lateinit var presenter: FinancialDetailContract.Presenter
    private var sectionAdapter: SectionAdapter? = null
    private lateinit var fragmentView: View

    private var financialDetailSection: FinancialDetailSection? = null
    private var financialDetailSubmitListener: FinancialDetailSubmitListener? = null
    private var localRegionsSource: LocalRegionsSource? = null
    private var provinceSource: ProvinceSource? = null

    /**
     * The safe cast gives null when the activity does not implement the listener, so submit and
     * save calls to the host are then skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (activity != null) {
                financialDetailSubmitListener =
                        activity as? FinancialDetailSubmitListener
            }
        } catch (e: Exception) {
            throw RuntimeException("parent Activity should implement the required interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the presenter is used on the next lines.
        getComponent(OnBoardingComponent::class.java).inject(this)
        // Saved state wins over arguments, so a recreated fragment keeps the edited data rather
        // than the initial container; with neither, creation fails.
        if (savedInstanceState != null) {
            presenter.restoreInstanceState(savedInstanceState)
        } else if (arguments != null) {
            arguments?.also {
                presenter.onCreate(it)
            }
        } else
            throw RuntimeException("not handled")

        localRegionsSource = SpecProvider.getSpec().localRegionsSource()
        provinceSource = SpecProvider.getSpec().provincesSource()

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // fragmentView is lateinit and the show methods call findViewById on it, so they must not
        // run before this assignment.
        fragmentView = inflater.inflate(R.layout.fragment_financial, container, false)
        val recyclerView = fragmentView.findViewById<RecyclerView>(R.id.financial_view)
        sectionAdapter = SectionAdapter()
        recyclerView.adapter = sectionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentView.findViewById<LinearLayout>(R.id.continue_button).setOnClickListener {
            // The click does nothing until the fragment has a context and a details section has
            // been built by showFinancialView.
            val sectionInputPair = bothNonNull(context, financialDetailSection)
            if (sectionInputPair != null) {
                val section = sectionInputPair.second
                val context = sectionInputPair.first
                // Only input that passes the section's own validation reaches the host; invalid
                // input is left on screen.
                if (section.isInputValid(context))
                    financialDetailSubmitListener?.onFinancialDetailSubmit(
                            sectionInputPair.second.getUpdatedFinancialDetailContainer())
            }
        }

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound before loadData so the presenter's callbacks have a target.
        presenter.setView(this)
        presenter.loadData()
    }

    override fun showFinancialView(financialDetailData: FinancialDetailData) {

        // Nothing changes if the adapter is missing or the presenter has no container; otherwise
        // every section is replaced by one new details section.
        sectionAdapter?.also { adapter ->
            (presenter.getFinancialDetailContainer())?.also {
                adapter.clear()
                ViewUtil.visible(fragmentView.findViewById<LinearLayout>(R.id.continue_button))
                val financialDetailSection =
                        FinancialDetailSection(adapter, financialDetailData, it)
                this.financialDetailSection = financialDetailSection
                adapter.addSection(financialDetailSection)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces all rows with a single progress row; the continue button's visibility is not
     * changed here.
     */
    override fun showProgress() {
        sectionAdapter?.also {
            sectionAdapter?.clear()
            sectionAdapter?.addSection(ProgressBarSection(it))
            sectionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The factory maps the error to a string resource id, resolved here only while a context
     * exists. The continue button is hidden, and showFinancialView shows it again, and retry calls
     * loadData again.
     */
    override fun showErrorWithRetry(error: Throwable) {
        context?.also { context ->
            val errorMessage =
                    context.getString(ErrorMessageFactory.create(error).message)
            sectionAdapter?.also { adapter ->
                adapter.clear()
                ViewUtil.gone(fragmentView.findViewById<LinearLayout>(R.id.continue_button))
                val section = ErrorWithRetrySection(
                        adapter,
                        errorMessage,
                        View.OnClickListener {
                            presenter.loadData()
                        })
                adapter.addSection(section)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The title is set only when the host is an AppCompatActivity with a support action bar.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        activity?.let { activity ->
            (activity as? AppCompatActivity)?.supportActionBar
        }?.also {
            it.setTitle((activity as AppCompatActivity).resources.getString(R.string.onboarding_financial_details))
        }
    }

    /**
     * Sends the section's current edits, or null if no details section was built yet, before the
     * superclass pause.
     */
    override fun onPause() {
        presenter.onPause(updatedFinancialDetails())
        super.onPause()
    }

    private fun updatedFinancialDetails() = financialDetailSection?.getUpdatedFinancialDetailContainer()

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    /**
     * This runs before presenter.destroy, so the presenter's container is still read here.
     */
    override fun onDestroyView() {
        // hand the current details back to the host activity before the view goes away
        presenter.getFinancialDetailContainer()?.also {
            financialDetailSubmitListener?.onFinancialDetailSave(it)
        }
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Edits are saved only when a details section exists and returns a container; otherwise the
     * presenter does not add one to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        financialDetailSection?.also { financialDetailSection ->
            financialDetailSection.getUpdatedFinancialDetailContainer()?.also { financialDetailContainer ->
                presenter.onSaveInstanceState(outState, financialDetailContainer)
            }
        }

    }

}
