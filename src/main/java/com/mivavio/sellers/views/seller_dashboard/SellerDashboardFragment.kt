/*
 * Drives the dashboard from the presenter's view states. The lifecycle callbacks forward to the
 * presenter in a fixed order: inject and attach in onCreate, attach and load in onViewCreated,
 * resume and pause, stop when the view goes, and destroy at the end. render picks content, error
 * placeholder or progress bar, and renderData then fills the store header, the status banners and
 * the top-selling list. renderStatus chooses at most one banner from the two statuses and uses two
 * device preferences to show the approval banner only once. onAddQuantityClicked reports back
 * through the stored section's progress bar.
 */
package com.mivavio.sellers.views.seller_dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivavio.libs.section_layout.builders.LinearSectionLayoutBuilder
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import com.mivavio.sellers.R
import com.mivavio.sellers.b2c_to_b2b_transition.TransitionTermsDialogFragment
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.views.dashboard.MostPopularProductSection
import com.mivavio.sellers.views.dashboard.api.model.OnBoardingStatus
import com.mivavio.sellers.views.dashboard.api.model.SellerApprovalStatus
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails
import com.mivavio.sellers.views.dashboard.data.DashboardData
import com.mivavio.sellers.views.dashboard.view_state.DashboardViewState
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation
import com.mivavio.sellers.views.onboarding.OnboardingActivity
import com.mivavio.sellers.views.product.add_product.AddProductActivity
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment
import com.mivavio.sellers.views.product.services.AddEditProductQuantityService
import com.mivavio.sellers.views.product.util.QuantityUpdateListener
import com.mivavio.sellers.views.value_added_service.LoanServicesFragment
import com.mivavio.sellers.views.value_added_service.MivavioPlusFragment

import javax.inject.Inject

/**
 * The Dashboard tab: store name and rating, the seller's status with the onboarding banners
 * (complete pending onboarding, under review, approved), the value-added service cards and the
 * top-selling products with their stock button. SellerDashboardPresenter loads the data and hands
 * it to render(); it also asks for the B2C-to-B2B terms when they are pending. Uses the dashboard
 * layout frag_dashboard and the MostPopularProductSection rows.
 */
class SellerDashboardFragment : BaseFragment(), SellerDashboardContract.View, HandleToolBarNavigation {

    /**
     * Used only by render, to report a DATA_FETCHED state that arrives without data.
     */
    @Inject
    lateinit var crashReportingManager: CrashReportingManager

    /**
     * Attached to this view in both onCreate and onViewCreated; it is a lateinit field, so it
     * can't be touched before the inject call in onCreate.
     */
    @Inject
    lateinit var presenter: SellerDashboardContract.Presenter

    /**
     * Used by onAddQuantityClicked to prepare the quantity editor for a tapped product.
     */
    @Inject
    lateinit var addEditProductQuantityService: AddEditProductQuantityService

    /**
     * Replaced on each render that has products, so progress-bar calls reach the newest section; a
     * later render with no products leaves the old reference in place, and it is null before the
     * first list is built.
     */
    private var mostPopularProductSection: MostPopularProductSection? = null

    companion object {
        fun newInstance(): Fragment = SellerDashboardFragment()
    }

    /**
     * Kept by the host activity (it saves it with its state), so it outlives this fragment.
     */
    override var dashboardDataLoaded: Boolean
        get() = (activity as? DashboardDataListener)?.dashboardDataLoaded ?: false
        set(value) {
            (activity as? DashboardDataListener)?.dashboardDataLoaded = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before presenter.setView, because presenter is filled here and reading a
        // lateinit field earlier throws UninitializedPropertyAccessException.
        getComponent(PrimaryActivityComponent::class.java).inject(this)
        presenter.setView(this)
        // The bundle is non-null only when the fragment is re-created, so a first start skips the
        // restore.
        savedInstanceState?.let { presenter.restoreState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_dashboard, container, false)
        // The try-again button passes true to loadData, as the onboarding result does, while
        // onViewCreated calls it with no argument.
        view.findViewById<View>(R.id.orders_overview_try_again_btn).setOnClickListener { presenter.loadData(true) }
        view.findViewById<View>(R.id.button_mivavio_plus).setOnClickListener {
            // Both service cards do nothing when fragmentSwitcher is null.
            fragmentSwitcher?.switchFragment(MivavioPlusFragment.newInstance(), null, true, false)
        }
        view.findViewById<View>(R.id.button_loan_service).setOnClickListener {
            fragmentSwitcher?.switchFragment(LoanServicesFragment.newInstance(), null, true, false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is shared by the activity's screens, so this view is attached again.
        presenter.setView(this)
        // Runs for every new view, including one rebuilt when the fragment returns from the back
        // stack.
        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // The presenter is paused before the fragment's own pause, the reverse of onResume, where
        // resume follows super.onResume.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pending loads are dropped with the view they would render into.
        presenter.stop()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Android calls onDestroyView first, so destroy always follows stop.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Null while the fragment is not attached to a context.
     */
    override fun context(): Context? = context

    override fun render(dashboardViewState: DashboardViewState) {
        // The view is null between onDestroyView and a new onCreateView; a state arriving then is
        // dropped.
        val view = view ?: return
        val content = view.findViewById<View>(R.id.content)
        val placeholder = view.findViewById<View>(R.id.orders_overview_placeholder_layout)
        val progressBar = view.findViewById<View>(R.id.progress_bar)
        // The three states each show one of content, placeholder or progress bar; any other state
        // would hide all three.
        content.visibility = if (dashboardViewState.state == DashboardViewState.State.DATA_FETCHED) View.VISIBLE else View.GONE
        placeholder.visibility = if (dashboardViewState.state == DashboardViewState.State.ERROR) View.VISIBLE else View.GONE
        progressBar.visibility = if (dashboardViewState.state == DashboardViewState.State.LOADING) View.VISIBLE else View.GONE
        if (dashboardViewState.state == DashboardViewState.State.DATA_FETCHED) {
            val data = dashboardViewState.data
            // Here the content stays visible but unfilled, and the only effect is a
            // handled-exception report.
            if (data == null) {
                crashReportingManager.handledException("dashboardData not obtained")
            } else {
                renderData(view, data)
            }
        }
    }

    private fun renderData(view: View, dashboardData: DashboardData) {
        val context = view.context
        val onBoardingRoot = view.findViewById<View>(R.id.on_boarding_root_vg)
        // The banner group starts hidden on each render, and only showOnBoardingBanner brings it
        // back, so a banner from an earlier render can't linger.
        onBoardingRoot.visibility = View.GONE
        val signUpDetails = dashboardData.signUpDetails
        // Without sign-up details, the store header and status line keep whatever the layout or an
        // earlier render left.
        if (signUpDetails != null) {
            renderStore(view, signUpDetails)
            renderStatus(view, signUpDetails)
            // B2B details are saved whenever sign-up details exist.
            UserService.getInstance().updateSellerB2BDetailsInPreferences(context, signUpDetails.b2bDetails)
        }
        // Loan services are offered only in the SGP home region.
        view.findViewById<View>(R.id.button_loan_service).visibility =
                if (RegionSelectionService.getInstance().homeRegion() == Region.SGP) View.VISIBLE else View.GONE

        val popularProducts = dashboardData.topSellingProducts
        val popularProductLayout = view.findViewById<View>(R.id.most_popular_products_layout)
        // A null list and an empty list both hide the whole section.
        if (popularProducts.isNullOrEmpty()) {
            popularProductLayout.visibility = View.GONE
        } else {
            popularProductLayout.visibility = View.VISIBLE
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_most_popular_products)
            // The rows sit inside the dashboard's scroll view, so the list never scrolls by itself.
            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            // A fresh section is built on every render with products and is given this fragment as
            // well as the switcher.
            val section = MostPopularProductSection(popularProducts, fragmentSwitcher, this)
            mostPopularProductSection = section
            val sectionBuilder = LinearSectionLayoutBuilder()
            sectionBuilder.addSection(section)
            sectionBuilder.build(recyclerView)
        }
    }

    private fun renderStore(view: View, signUpDetails: SignUpDetails) {
        val storeFrontLayout = view.findViewById<View>(R.id.store_front_layout)
        val storeFrontDetails = signUpDetails.storefrontDetails
        // Returns before setStatusAndRatingVisibility, so the status and rating views keep their
        // earlier visibility.
        if (storeFrontDetails == null) {
            storeFrontLayout.visibility = View.GONE
            return
        }
        storeFrontLayout.visibility = View.VISIBLE
        // The name from localizedTuv fills the header and, through String.format, the pre-approval
        // welcome title, which Html.fromHtml then parses as markup.
        val storeName = SpecProvider.getSpec().localizedTuv(storeFrontDetails.displayName)
        view.findViewById<TextView>(R.id.txt_store_name).text = storeName
        view.findViewById<TextView>(R.id.pending_viewgroup_title_tv).text =
                Html.fromHtml(String.format(getString(R.string.dashboard_welcome_message_pre_approval), storeName))
        // A rating of 0 or less counts as none.
        val rating = storeFrontDetails.rating
        // With no rating, the bar and text keep their old values; the call below hides them.
        if (rating > 0) {
            view.findViewById<RatingBar>(R.id.rating_bar).rating = rating
            view.findViewById<TextView>(R.id.txt_rating).text = rating.toString()
        }
        // Hides the status line here; renderStatus runs next and shows it again through showStatus
        // when a status applies. For example, a rating of 4.5 shows the bar and "4.5" until a
        // status appears, and showStatus then hides the rating.
        setStatusAndRatingVisibility(view, false, rating > 0)
    }

    /**
     * Terminal approval states (rejected, delisted, blocked) show just the status. Onboarding
     * still pending shows the banner that leads to its completion; completed onboarding shows
     * "under review" until approval, then a one-time success banner.
     */
    private fun renderStatus(view: View, signUpDetails: SignUpDetails) {
        // A missing status, or one that fromString turns into null, ends here with no banner and
        // no status text.
        val onBoardingStatus = signUpDetails.onboardingStatus?.let { OnBoardingStatus.fromString(it) } ?: return
        val approvalStatus = signUpDetails.approvalStatus?.let { SellerApprovalStatus.fromString(it) } ?: return
        val context = view.context
        // The rejected, delisted and blocked statuses match no branch of the second when, whose
        // branches need UNAPPROVED or APPROVED, so they get only the status line.
        when (approvalStatus) {
            SellerApprovalStatus.REJECTED -> showStatus(view, R.string.seller_rejected, R.color.red)
            SellerApprovalStatus.DELISTED -> showStatus(view, R.string.seller_delisted, R.color.zl_color_fa9600)
            SellerApprovalStatus.BLOCKED -> showStatus(view, R.string.seller_blocked, R.color.red)
            else -> Unit
        }
        when {
            // Other pairs, such as LEAD with APPROVED, fall through with no banner and the status
            // line left as renderStore set it.
            onBoardingStatus == OnBoardingStatus.LEAD && approvalStatus == SellerApprovalStatus.UNAPPROVED -> {
                showOnBoardingBanner(view, R.id.on_boarding_pending_vg)
                showStatus(view, R.string.seller_approval_pending, R.color.zl_color_fa9600)
                view.findViewById<View>(R.id.complete_pending).setOnClickListener {
                    navigateToOnBoardingActivity(signUpDetails)
                }
            }
            onBoardingStatus == OnBoardingStatus.COMPLETE && approvalStatus == SellerApprovalStatus.APPROVED -> {
                val preferences = UserPreferences.getInstance()
                // Shown once, and only on a device that saw the seller under review.
                if (preferences.getPreference(context, "IS_ON_BOARDING_COMPLETED", false)
                        && !preferences.getPreference(context, "IS_ON_BOARDING_INFO_DISPLAYED", false)) {
                    showOnBoardingBanner(view, R.id.on_boarding_completed_vg)
                    showStatus(view, R.string.seller_approved, R.color.zl_color_green)
                    view.findViewById<TextView>(R.id.pending_viewgroup_title_tv).text =
                            Html.fromHtml(getString(R.string.dashboard_welcome_message_post_approval))
                    view.findViewById<View>(R.id.tv_dismiss).setOnClickListener {
                        // Once this flag is set, later approved renders skip the branch and show
                        // no banner.
                        preferences.setPreference(context, "IS_ON_BOARDING_INFO_DISPLAYED", true)
                        view.findViewById<View>(R.id.on_boarding_root_vg).visibility = View.GONE
                    }
                }
            }
            onBoardingStatus == OnBoardingStatus.COMPLETE && approvalStatus == SellerApprovalStatus.UNAPPROVED -> {
                showOnBoardingBanner(view, R.id.on_boarding_under_review_vg)
                showStatus(view, R.string.seller_approval_pending, R.color.zl_color_fa9600)
                // Recorded so that a later approved render shows the one-time success banner.
                UserPreferences.getInstance().setPreference(context, "IS_ON_BOARDING_COMPLETED", true)
                // The seller's email fills the placeholder in the instruction string.
                view.findViewById<TextView>(R.id.tv_under_review_instruction_1).text =
                        String.format(getString(R.string.onboard_under_review_instruction_1), signUpDetails.emailId)
                renderAddProductsLink(view.findViewById(R.id.tv_under_review_instruction_2))
            }
        }
    }

    // "part 1 <part 2> part 3", where part 2 is a bold link that opens adding a product.
    private fun renderAddProductsLink(textView: TextView) {
        // All three spans cover the whole middle part, so only that text is bold, colored and
        // tappable.
        val link = SpannableString(getString(R.string.onboard_under_review_instruction_2_part_2))
        link.setSpan(StyleSpan(Typeface.BOLD), 0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        link.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.colorPrimary)),
                0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        link.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Removes the underline that ClickableSpan draws by default.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Opens AddProductActivity with no extras.
                startActivity(Intent(activity, AddProductActivity::class.java))
            }
        }, 0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SPANNABLE keeps the spans in the TextView, and single spaces join the three parts.
        textView.setText(SpannableStringBuilder()
                .append(getString(R.string.onboard_under_review_instruction_2_part_1)).append(" ")
                .append(link).append(" ")
                .append(getString(R.string.onboard_under_review_instruction_2_part_3)), TextView.BufferType.SPANNABLE)
        // The ClickableSpan gets taps only through LinkMovementMethod; the transparent highlight
        // hides the tap color.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun showOnBoardingBanner(view: View, bannerId: Int) {
        view.findViewById<View>(R.id.on_boarding_root_vg).visibility = View.VISIBLE
        // Afterwards only the banner matching bannerId is visible; an id outside this list hides
        // all three but still shows the root.
        for (id in intArrayOf(R.id.on_boarding_pending_vg, R.id.on_boarding_under_review_vg, R.id.on_boarding_completed_vg)) {
            view.findViewById<View>(id).visibility = if (id == bannerId) View.VISIBLE else View.GONE
        }
    }

    private fun showStatus(view: View, textRes: Int, colorRes: Int) {
        val status = view.findViewById<TextView>(R.id.all_onboarding_viewgroups_seller_status_tv)
        status.text = getString(textRes)
        status.setTextColor(ContextCompat.getColor(view.context, colorRes))
        // Showing a status always hides the rating, and renderStore shows the rating with the
        // status off, so this code never shows both together.
        setStatusAndRatingVisibility(view, true, false)
    }

    private fun setStatusAndRatingVisibility(view: View, statusVisible: Boolean, ratingVisible: Boolean) {
        view.findViewById<View>(R.id.all_onboarding_viewgroups_seller_status_tv).visibility =
                if (statusVisible) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.rating_bar).visibility = if (ratingVisible) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.txt_rating).visibility = if (ratingVisible) View.VISIBLE else View.GONE
    }

    private fun navigateToOnBoardingActivity(signUpDetails: SignUpDetails) {
        val intent = Intent(activity, OnboardingActivity::class.java)
        // The extra is null when the seller has no store address.
        intent.putExtra(OnboardingActivity.BILLING_ADDRESS, signUpDetails.storeAddress?.toString())
        intent.putExtra(OnboardingActivity.CURRENT_ONBOARDING_STATE, OnboardingActivity.OnboardingState.STORE_PROFILE_PAGE)
        // The result arrives in onActivityResult under the same request code.
        startActivityForResult(intent, SellerDashboardContract.REQUEST_ON_BOARDING)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Completed onboarding changes the seller's status, so the dashboard is fetched again.
        if (requestCode == SellerDashboardContract.REQUEST_ON_BOARDING
                && data?.getBooleanExtra(SellerDashboardContract.KEY_ON_BOARDING_DATA, false) == true) {
            presenter.loadData(true)
        }
    }

    override fun showB2CToB2BTransitionDialog(contentPageId: String, region: String?) {
        // Shown once at a time, and not while the state is saved.
        if (isStateSaved || childFragmentManager.findFragmentByTag(TransitionTermsDialogFragment.TAG) != null) return
        // The dialog is added to childFragmentManager, so the tag check above finds it only among
        // this fragment's children.
        TransitionTermsDialogFragment.getInstance(contentPageId, region)
                .show(childFragmentManager, TransitionTermsDialogFragment.TAG)
    }

    override fun onAddQuantityClicked(productId: String, isProductEditable: Boolean) {
        // After onDestroyView there is no view, and the tap is ignored without touching the
        // progress bar.
        val context = view?.context ?: return
        if (!isProductEditable) {
            // Past the view check, every path hides the section's progress bar, including this
            // one.
            mostPopularProductSection?.setProgressBarVisibility(View.GONE)
            Toast.makeText(context, R.string.product_non_editable_message, Toast.LENGTH_LONG).show()
            return
        }
        // On success, the fragment from the service is pushed under its simple class name as tag;
        // on failure, a toast appears only if a message is given.
        addEditProductQuantityService.updateQuantities(productId, object : QuantityUpdateListener<EditQuantityFragment> {
            override fun onQuantityUpdateSuccess(fragment: EditQuantityFragment) {
                mostPopularProductSection?.setProgressBarVisibility(View.GONE)
                fragmentSwitcher?.switchFragment(fragment, EditQuantityFragment::class.java.simpleName, true, false)
            }

            override fun onQuantityUpdateFailure(messageRes: Int?) {
                mostPopularProductSection?.setProgressBarVisibility(View.GONE)
                // A null messageRes ends the flow silently.
                messageRes?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            }
        })
    }
}
