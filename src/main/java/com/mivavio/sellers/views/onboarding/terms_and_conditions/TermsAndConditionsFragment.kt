/*
 * Shows the onboarding terms and conditions in a WebView and passes the user's agreement on to the
 * hosting activity. The activity is taken as the listener when the fragment attaches. Dagger
 * injection during onCreate supplies the environment properties. The view built afterwards uses
 * them, together with the cached locale and home region, to compose the document URL. WebView page
 * callbacks drive one blocking progress dialog, which is removed along with the view.
 */
package com.mivavio.sellers.views.onboarding.terms_and_conditions

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.mivavio.sellers.R
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.onboarding.dagger.OnBoardingComponent

import javax.inject.Inject

class TermsAndConditionsFragment : BaseFragment() {
    @Inject
    lateinit var envProperties: EnvProperties

    private var listener: TermsAndConditionsListener? = null
    private var progressDialog: ProgressDialog? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A failed cast is rethrown as a RuntimeException, so attaching to any other activity
            // crashes at once.
            listener = this.activity as TermsAndConditionsListener
        } catch (e: ClassCastException) {
            throw RuntimeException("Activity should implement TermsAndConditionsListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, because the URL built there reads the lateinit
        // envProperties.
        getComponent<OnBoardingComponent>(OnBoardingComponent::class.java).inject(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The title is set only when the activity is an AppCompatActivity that has a support
        // action bar.
        activity.let{it as? AppCompatActivity}?.supportActionBar?.
                title = (activity as AppCompatActivity).resources.getString(R.string.onboarding_terms_and_conditions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.terms_and_conditions_layout, container, false)
        val myWebView = view.findViewById<WebView>(R.id.web_view)
        val webSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        view.findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            // Runs for every load the WebView starts, including redirects, and each call reuses
            // the single dialog.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                showProgressBar()
            }

            override fun onPageFinished(view: WebView, url: String) {
                dismissProgressDialog()
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
            }
        }
        // The terms document is shown through the embedded Google Docs viewer, per locale and region
        val stringBuilder = StringBuilder()
        // The URL is the viewer address, then WEB_URL, the lowercased locale, a hyphen, the first
        // two lowercased characters of the home region and the docs path. A region printing as
        // "USA" adds "us", and one shorter than two characters makes substring throw.
        stringBuilder.append("https://docs.google.com/gview?embedded=true&url=")
                .append(envProperties.getProperty(EnvProperties.WEB_URL))
                .append(LocaleSelectionService.getInstance().cachedLocale.toString().toLowerCase())
                .append("-")
                .append(RegionSelectionService.getInstance().homeRegion().toString().toLowerCase().substring(0, 2))
                .append("/")
                .append("docs/termsAndConditions")

        view.findViewById<WebView>(R.id.web_view).loadUrl(stringBuilder.toString())
        val agreeButton = view.findViewById<Button>(R.id.tAndCAgreeButton)
        // Agreement is only forwarded, and the listener is null only if onAttach never ran.
        agreeButton.setOnClickListener { listener?.onTermsAndConditionsAgreed() }
        return view
    }

    override fun onDestroyView() {
        // Dismissing and dropping the dialog here keeps it from outliving the view, and a later
        // view creates a fresh one.
        dismissProgressDialog()
        progressDialog = null
        super.onDestroyView()
    }

    interface TermsAndConditionsListener {
        fun onTermsAndConditionsAgreed()
    }

    /**
     * Only one dialog exists; it is reused and shown again if hidden. It cannot be cancelled, so
     * only onPageFinished or onDestroyView removes it.
     */
    private fun showProgressBar() {
        // After onDestroyView the view is null, so a late page callback cannot create a new
        // dialog.
        if (view != null) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(activity, getString(R.string.loading_label),
                    getString(R.string.progress_dialog_wait_title), false, false)
            }
            if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        }
    }

    /**
     * Does nothing when there is no dialog or it is already hidden, so both onPageFinished and
     * onDestroyView can call it.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
