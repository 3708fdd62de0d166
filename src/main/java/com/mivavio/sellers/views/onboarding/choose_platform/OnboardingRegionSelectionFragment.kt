/*
 * Lists the regions a seller can pick during onboarding and hands the pick to the host activity.
 * onCreate injects the network interface and reads the buyer region restriction type. onCreateView
 * sets up the recycler view with a SectionAdapter, and onActivityCreated starts fetching the
 * onboarding properties. A successful fetch replaces the adapter's content with a region section
 * filtered by the restriction type. A failure replaces it with an error section whose retry
 * fetches again. The pending subscription is disposed in onDestroy.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivavio.sellers.R
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.recyclerview_with_sections.ErrorWithRetrySection
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionAndLocale
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.onboarding.api.response.OnboardingPropertyResponseDTO
import com.mivavio.sellers.views.onboarding.dagger.OnBoardingComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_onboarding_selection.view.*

import javax.inject.Inject

class OnboardingRegionSelectionFragment : BaseFragment() {


    private var disposable: Disposable? = null

    private var onboardingRegionSelectionListener: OnboardingRegionSelectionListener? = null

    @Inject
    lateinit var networkApiInterface: NetworkApiInterface

    private lateinit var buyerRegionTypeRestrictionType: BuyerRegionTypeRestrictionType

    /**
     * The host activity must implement OnboardingRegionSelectionListener; any other activity makes
     * attaching fail with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onboardingRegionSelectionListener = activity as OnboardingRegionSelectionListener
        }catch (ex:ClassCastException){
            throw RuntimeException("interface not implemented")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(OnBoardingComponent::class.java).inject(this)

        // Saved state that holds the type takes priority over the creation arguments. If neither bundle is present,
        // the fragment cannot start and throws.
        val bundle = savedInstanceState?.takeIf { it.containsKey(BUYER_REGION_RESTRICTION_TYPE) } ?: arguments ?: throw RuntimeException("not handled")
        buyerRegionTypeRestrictionType = bundle.getSerializable(BUYER_REGION_RESTRICTION_TYPE) as BuyerRegionTypeRestrictionType
    }

    companion object {
        /**
         * Bundle key shared by getInstance, which writes the type into the arguments, and
         * onCreate, which reads it back.
         */
        private var BUYER_REGION_RESTRICTION_TYPE = "BUYER_REGION_RESTRICTION_TYPE"

        fun getInstance(buyerRegionTypeRestrictionType: BuyerRegionTypeRestrictionType): OnboardingRegionSelectionFragment {
            return OnboardingRegionSelectionFragment()
                    .apply {
                        arguments = Bundle()
                                .apply {
                                    putSerializable(BUYER_REGION_RESTRICTION_TYPE, buyerRegionTypeRestrictionType)
                                }
                    }
        }
    }


    lateinit var sectionAdapter: SectionAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding_selection, container, false)
        // A new adapter is made with each view, before onActivityCreated starts the fetch that
        // fills it.
        sectionAdapter = SectionAdapter()


        view.recycler_view.layoutManager = LinearLayoutManager(context)
        view.recycler_view.adapter = sectionAdapter
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sets the action bar title only when the host is an AppCompatActivity with a support
        // action bar.
        activity?.let {
            (it as? AppCompatActivity)?.supportActionBar?.title = it.resources.getString(R.string.select_region)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showDataInView()
    }

    private fun showDataInView() {
        // Results are delivered on the main thread because both callbacks change the adapter; the
        // subscription is kept so onDestroy can dispose it.
        disposable = networkApiInterface.getOnboardingProperties()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBoardingProperties ->
                    showDataInView(onBoardingProperties)
                },{
                    showErrorInView(it)
                })

    }


    private fun showErrorInView(throwable: Throwable) {
        // A throwable with no message falls back to its string form, so a retry button is always shown.
        sectionAdapter.clear()
        (throwable.message ?: throwable.toString()).let { sectionAdapter.addSection(ErrorWithRetrySection(sectionAdapter, it, View.OnClickListener {
            showDataInView()
        })) }
        sectionAdapter.notifyDataSetChanged()
    }

    private fun showDataInView(onBoardingProperties: OnboardingPropertyResponseDTO) {
        // For UNRESTRICTED, an entry whose b2cOnbordingDisabled is true is dropped, while false or
        // null keeps it; every other type keeps all entries. Entries with no region, or with a
        // region that Region.getRegion cannot map, are then dropped. The shown list is the
        // supported RegionAndLocale constants whose region is in what remains, in enum order, so a
        // region listed twice in the response still yields each matching constant once.
        val regionAndLocale =
                onBoardingProperties.regionSpecificProperties
                        .filter {
                            // Unrestricted buyers only get regions where B2C onboarding is not disabled
                            buyerRegionTypeRestrictionType != BuyerRegionTypeRestrictionType.UNRESTRICTED
                                    || it.b2cOnbordingDisabled != true
                        }
                        .mapNotNull { it.region }
                        .mapNotNull { Region.getRegion(it) }
                        .let { regionList ->
                            RegionAndLocale.values()
                                    .filter {
                                        it.isSupported && regionList.contains(it.region)
                                    }
                        }
                // Clearing before adding replaces any earlier error or region section instead of
                // stacking sections.
                sectionAdapter.clear()
                sectionAdapter.addSection(OnboardingRegionSelectionAdaptor(sectionAdapter, regionAndLocale, this::onRegionSelected))
                sectionAdapter.notifyDataSetChanged()


    }

    /**
     * Forwards the pick to the activity captured in onAttach.
     */
    private fun onRegionSelected(regionAndLocale: RegionAndLocale) {
        onboardingRegionSelectionListener?.onOnBoardingRegionSelected(regionAndLocale)
    }

    override fun onDestroy() {
        // Disposing stops a late response from touching the adapter after the fragment is
        // destroyed.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }
}
