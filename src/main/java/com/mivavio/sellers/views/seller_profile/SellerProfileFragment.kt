/*
 * Shows the seller's profile screen: store name, rating, seller id, approval status, email and
 * phone with their verification state, plus actions for verification, password reset, contact us
 * and sharing a storefront link. Injection runs in onCreate and the layout is inflated in
 * onCreateView. onActivityCreated then subscribes to the profile service and hands the result to
 * showDataInView, which fills the views and wires the click listeners. The subscription is cleared
 * in onDestroyView and the Realm opened in onCreate is closed in onDestroy. The support action bar
 * is hidden when view state is restored and shown again on destroy.
 */
package com.mivavio.sellers.views.seller_profile

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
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
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.reflect.TypeToken
import com.mivavio.coreui.widgets.toastWithAction
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.bus.user_authentication.UserVerificationSpecs
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.service.region_and_locale.Locale
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.WebUrlBuilder
import com.mivavio.sellers.views.contact_us.ContactUsFragment
import com.mivavio.sellers.views.dashboard.api.model.SellerApprovalStatus
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails
import com.mivavio.sellers.views.dashboard.api.model.StoreAddressDTO
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType
import com.mivavio.sellers.views.seller_profile.service.SellerProfileService
import com.mivavio.sellers.views.util.ViewUtil

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import javax.inject.Inject

class SellerProfileFragment : BaseFragment() {

    companion object {

        /**
         * These three values are passed to UserVerificationSpecs.create as the verification kind
         * and the screen it started from.
         */
        private const val USER_PROFILE: String = "USER_PROFILE"
        private const val NUMBER_VERIFICATION: String = "NUMBER_VERIFICATION"
        private const val EMAIL_VERIFICATION: String = "EMAIL_VERIFICATION"
        /**
         * Relative path prefix for the shared link; a seller id of 123 yields "/storefront/123".
         */
        private const val STOREFRONT = "/storefront"
        fun getInstance(): Fragment = SellerProfileFragment()
    }

    @Inject
    lateinit var sellerProfileService: SellerProfileService

    @Inject
    lateinit var envProperties: EnvProperties

    private lateinit var fragmentView: View
    /**
     * Opened in onCreate, then closed and set to null in onDestroy, so it is non-null only between
     * those two callbacks.
     */
    private var staticRealmDB: Realm? = null

    /**
     * Holds the profile fetch subscription so onDestroyView can drop it before the view goes away.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        staticRealmDB = RealmDBService.getInstance()
                .getRealmInstance(RealmDBType.STATIC)
        // Must run before onActivityCreated, which reads sellerProfileService, and before a share
        // tap, which reads envProperties.
        getComponent(PrimaryActivityComponent::class.java).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept so showDataInView and setSpannableText can look up views; both depend on
        // onCreateView having run first.
        fragmentView = inflater.inflate(R.layout.fragment_seller_profile, container, false)
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On failure, ErrorMessageFactory maps the throwable to a string resource, which is shown
        // as a toast.
        compositeDisposable.add(
                sellerProfileService.fetchSellerProfileData()
                        .subscribe({signUpDetails ->
                            showDataInView(signUpDetails)
                        }, { t -> toastWithAction(getString(ErrorMessageFactory.create(t).message)) }))
    }

    fun showDataInView(signUpDetails: SignUpDetails){
        // If the fragment has no context, nothing is filled in and no listeners are attached.
        context()?.let { context ->

            val storefrontDetails = signUpDetails.storefrontDetails
            fragmentView.findViewById<TextView>(R.id.store_name).text = with(SpecProvider.getSpec()) {localizedTuv(storefrontDetails.displayName)}

            val ratingView = fragmentView.findViewById<TextView>(R.id.tv_user_rating)
            // Any rating above zero is shown as a number on a green badge, so 4.5 shows "4.5". A
            // rating of zero or below shows "- -" on a grey badge with grey text.
            if (storefrontDetails.rating > 0f){
                ratingView.text = storefrontDetails.rating.toString()
                ratingView.background = ContextCompat.getDrawable(context, R.drawable.background_green_rounded_corner_2dp)
                ratingView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_small_star), null)
            }else{
                ratingView.text = "- -"
                ratingView.setTextColor(ContextCompat.getColor(context, R.color.zl_color_7c7e8a))
                ratingView.background = ContextCompat.getDrawable(context, R.drawable.background_grey_rounded_corner_2dp)
                ratingView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_small_gray_star), null)
            }

            setSpannableText()
            // The seller id is inserted into a formatted string resource.
            fragmentView.findViewById<TextView>(R.id.seller_id).text = context()?.getString(R.string.seller_id_formatter, signUpDetails.sellerId)

            // An approval string that fromString does not recognise gives null. The raw string is
            // then shown in light green.
            val sellerApprovalStatus = SellerApprovalStatus.fromString(signUpDetails.approvalStatus)
            val approvalStatusText = sellerApprovalStatus?.let { context.getString(it.displayString) }
            with(fragmentView.findViewById<TextView>(R.id.seller_approval_status)){
                text = approvalStatusText ?: signUpDetails.approvalStatus
                setTextColor(ContextCompat.getColor(context, sellerApprovalStatus?.color ?: R.color.light_green))
            }

            fragmentView.findViewById<TextView>(R.id.email_value).text = signUpDetails.emailId
            // storeAddress arrives as a JSON string; it is parsed here only to read the phone
            // number.
            val storeAddressDTO = GsonProvider.gson.fromJson<StoreAddressDTO>(signUpDetails.storeAddress, object : TypeToken<StoreAddressDTO>() {}.type)
            fragmentView.findViewById<TextView>(R.id.mobile_number_value).text = storeAddressDTO.addressFields.phoneNumber
            // Any status other than VERIFICATION_COMPLETED, including one fromString cannot parse,
            // counts as unverified.
            val isMobileVerificationCompleted = SellerVerificationStatus.fromString(signUpDetails.contactNumberVerificationStatus) == SellerVerificationStatus.VERIFICATION_COMPLETED
            ViewUtil.setConditionalVisibility(fragmentView.findViewById<TextView>(R.id.mobile_unverified), !isMobileVerificationCompleted)
            // The listener is attached in either case, but the label can only be tapped while it
            // is visible, that is, while the number is unverified.
            view!!.findViewById<TextView>(R.id.mobile_unverified).setOnClickListener {
                activity?.let { activity ->
                    UnifiedIdActivity.startActivityForResult(activity,
                            UnifiedIdRequestType.UserVerification(
                                    UserVerificationSpecs.create(NUMBER_VERIFICATION, USER_PROFILE)), UnifiedIdActivity.VERIFICATION_REQUEST)

                }
            }
            ViewUtil.setConditionalVisibility(fragmentView.findViewById<TextView>(R.id.mobile_verified), isMobileVerificationCompleted)
            // Email uses the same rule as the phone: only VERIFICATION_COMPLETED counts as
            // verified.
            val isEmailVerified = SellerVerificationStatus.fromString(signUpDetails.emailVerificationStatus) == SellerVerificationStatus.VERIFICATION_COMPLETED
            ViewUtil.setConditionalVisibility(fragmentView.findViewById<TextView>(R.id.email_verified), isEmailVerified)
            ViewUtil.setConditionalVisibility(fragmentView.findViewById<TextView>(R.id.email_unverified), !isEmailVerified)
            view!!.findViewById<TextView>(R.id.email_unverified).setOnClickListener {
                activity?.let { activity ->
                    UnifiedIdActivity.startActivityForResult(activity,
                            UnifiedIdRequestType.UserVerification(
                                    UserVerificationSpecs.create(EMAIL_VERIFICATION, USER_PROFILE)), UnifiedIdActivity.VERIFICATION_REQUEST)
                }
            }

            // Password reset goes through the same UnifiedIdActivity flow, using the
            // ForgotPassword request type.
            fragmentView.findViewById<Button>(R.id.forgot_password_btn).setOnClickListener {
                activity?.let { activity ->
                    UnifiedIdActivity.startActivityForResult(activity,
                            UnifiedIdRequestType.ForgotPassword, 200)
                }
            }
            fragmentView.findViewById<ImageView>(R.id.back_button).setOnClickListener {
                activity?.onBackPressed()
            }

            fragmentView.findViewById<TextView>(R.id.share_store).setOnClickListener {
                // The link is built when the user taps, so the locale and region are read then
                // rather than when the profile loaded.
                val webUrl = STOREFRONT + "/" + signUpDetails.sellerId
                // With no cached locale, the link falls back to English.
                val locale: Locale = (LocaleSelectionService.getInstance().cachedLocale) ?: Locale.EN

                // The base URL comes from the B2B_WEB_URL environment property. Locale, home
                // region and the storefront path are added before build.
                val url = WebUrlBuilder()
                        .setWebUrl(envProperties.getProperty(EnvProperties.B2B_WEB_URL))
                        .setLocale(locale)
                        .setRegion(RegionSelectionService.getInstance().homeRegion())
                        .setRelativePath(webUrl)
                        .build()

                // A plain-text ACTION_SEND wrapped in a chooser lets the user pick which app
                // shares the URL.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                shareIntent.type = "text/plain"

                val shareTitle = getString(R.string.share_with_title)
                val share = Intent.createChooser(shareIntent, shareTitle)
                activity?.startActivity(share)
            }
        }
    }

    /**
     * Builds the message as "<description> <contact us>." The description is grey. The contact-us
     * part is purple, bold and clickable, and has no underline.
     */
    private fun setSpannableText() {
        context()?.let { context ->
            val spannableText = SpannableStringBuilder()
            val firstSpan = SpannableString(context.getString(R.string.profile_change_desc))
            // A flags value of 0 is used here, while the contact-us spans use
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            firstSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.zl_color_7c7e8a)), 0, firstSpan.length, 0)

            spannableText.append(firstSpan).append(" ")

            val secondSpan = SpannableString(context.getString(R.string.action_contact_us))
            secondSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_purple)), 0, secondSpan.length, 0)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showContactUsDialogFragment()
                }
                override fun updateDrawState(ds: TextPaint) {
                    // Turns off the underline that ClickableSpan otherwise draws, so the link
                    // shows only by its colour and bold style.
                    ds.isUnderlineText = false
                }
            }
            secondSpan.setSpan(clickableSpan, 0, secondSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondSpan.setSpan(StyleSpan(Typeface.BOLD), 0, secondSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Appending after the spans are set keeps the trailing "." outside the clickable
            // range.
            spannableText.append(secondSpan).append(".")

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the contact-us link would do nothing.
            fragmentView.findViewById<TextView>(R.id.contact_us_message).movementMethod = LinkMovementMethod.getInstance()
            fragmentView.findViewById<TextView>(R.id.contact_us_message).setText(spannableText, TextView.BufferType.SPANNABLE)
        }
    }

    fun showContactUsDialogFragment() {
        // If dialogFragmentStrategy is null, the tap is silently ignored.
        dialogFragmentStrategy?.showDialogFragment(ContactUsFragment.newInstance(), this@SellerProfileFragment, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing and clearing it means a later access in this fragment cannot reach a closed
        // Realm.
        staticRealmDB?.close()
        staticRealmDB = null
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        // Clearing before super means a result arriving after this point is never delivered to
        // views that are going away.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The action bar is hidden while this screen is shown. onDestroy shows it again.
        super.onViewStateRestored(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Returns the Fragment's context, which is null when the fragment is not attached; callers use
     * it to skip work in that state.
     */
    fun context(): Context? {
        return context
    }
}
