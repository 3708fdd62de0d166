/*
 * Shows the B2C-to-B2B transition terms page in a WebView and records the seller's acceptance.
 * getInstance puts the content id and region into the arguments, and onCreate injects dependencies
 * and reads them back. onViewCreated shows the progress dialog and wires the buttons, then
 * onActivityCreated hides it and loads the page. On agree, a script reads a commit id from the
 * loaded page and sends it with contentId to networkApiInterface; a shared observer reports the
 * result and dismisses the dialog. The hosting activity must implement ProgressDialogProvider, and
 * subscriptions are cleared in onStop.
 */
package com.mivavio.sellers.b2c_to_b2b_transition

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.AcceptB2bTermsDTO
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.views.fragments.BaseDialogFragment
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent
import com.mivavio.sellers.views.login.ProgressDialogProvider
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TransitionTermsDialogFragment : BaseDialogFragment() {

     companion object {
        const val TAG = "TransitionTermsDialogFragment"
        const val B2C_TO_B2B_TRANSITION_TERMS_CONTENT_ID = "B2C_TO_B2B_TRANSITION_TERMS_CONTENT_ID"
        const val SELLER_REGION = "SELLER_REGION"

        /**
         * The values go into the arguments Bundle so that onCreate can read them again after the
         * fragment is recreated.
         */
        fun getInstance(contentId: String, region: String?): TransitionTermsDialogFragment {
            val dialog = TransitionTermsDialogFragment()
            val args = Bundle()
            args.putSerializable(B2C_TO_B2B_TRANSITION_TERMS_CONTENT_ID, contentId)
            args.putSerializable(SELLER_REGION, region)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * This is set only in onCreate. If the fragment has neither arguments nor saved state, it
     * stays uninitialized, and building the URL in onActivityCreated throws.
     */
    private lateinit var contentId: String
    private var region: String? = null

    @Inject
    lateinit var networkApiInterface: NetworkApiInterface

    @Inject
    lateinit var envProperties: EnvProperties

    private var progressDialogProvider: ProgressDialogProvider? = null
    /**
     * Collects the subscription made by acceptTermsObserver.onSubscribe, so that onStop can
     * dispose any request still in flight.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so networkApiInterface and envProperties are set
        // before any later lifecycle step uses them.
        getComponent(PrimaryActivityComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // The cast throws if the hosting activity does not implement ProgressDialogProvider.
        progressDialogProvider = activity as ProgressDialogProvider
        // Read the arguments, falling back to the saved state when there are none
        (arguments ?: savedInstanceState)?.let { bundle ->
            contentId = bundle.getSerializable(B2C_TO_B2B_TRANSITION_TERMS_CONTENT_ID) as String
            region = bundle.getSerializable(SELLER_REGION) as String?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_b2c_to_b2b_transition_terms_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        removeProgressDialog()

        // The WEB_URL property is joined directly to the path with no separator, so it must end
        // with one. The region value is sent as a query parameter.
        val url = "${envProperties.getProperty(EnvProperties.WEB_URL)}contentPagePartial/byRegion/bySellerSideTarget/${contentId}?region=$region"

        Log.i("B2CToB2BTransition", "loading url $url")
        // JavaScript, zoom and overview mode are enabled before loadUrl, so they apply to the page
        // from its first load.
        requireView().findViewById<WebView>(R.id.web_view).settings.setLoadWithOverviewMode(true)
        requireView().findViewById<WebView>(R.id.web_view).settings.setSupportZoom(true)
        requireView().findViewById<WebView>(R.id.web_view).settings.setJavaScriptEnabled(true)
        requireView().findViewById<WebView>(R.id.web_view).loadUrl(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgressDialog()

        val agreeButton = view.findViewById<Button>(R.id.b2cTob2bMigrationAgreeButton)
        val decideLaterButton = view.findViewById<Button>(R.id.b2cTob2bMigrationDecideLaterButton)
        val checkBox = view.findViewById<CheckBox>(R.id.b2cTob2bMigrationCheckbox)

        // This one observer serves every agree tap. Both onNext and onError hide the progress
        // dialog, show a toast and dismiss the dialog, so either outcome closes it.
        val acceptTermsObserver =  object : Observer<Unit> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: Unit) {
                removeProgressDialog()
                Log.i("[B2CToB2BTransition]", "Terms accepted successfully")
                makeToast(getString(R.string.migration_successfull))
                dismiss()
            }

            override fun onError(e: Throwable) {
                removeProgressDialog()
                makeToast(getString(R.string.migration_error_message))
                Log.e("[B2CToB2BTransition]", "Error: ${e.localizedMessage}", e)
                dismiss()
            }

            override fun onComplete() {
            }
        }

        agreeButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // With the box unchecked, the progress dialog is hidden and a toast is shown, and
                // no request is made.
                if (checkBox.isChecked) {
                    Log.i("[B2CToB2BTransition]", "Terms accepted")
                    showProgressDialog()
                    // The commit id is read from the loaded page's wrapper element and sent
                    // together with contentId. The page answers with a JSON string, so its quotes
                    // are dropped.
                    requireView().findViewById<WebView>(R.id.web_view).evaluateJavascript(
                        "document.getElementById('l-layout-wrapper').getAttribute('data-commit-id')",
                        object : ValueCallback<String> {
                            // The value arrives JSON-encoded. For example, an attribute abc comes
                            // in as "abc" with its quotes, and removeSurrounding turns it back
                            // into abc.
                            override fun onReceiveValue(commitId: String) {
                                Log.i("[B2CToB2BTransition]", "received commitId ${commitId}")
                                // Only a non-empty result sends a request. For an empty one, no
                                // observer callback runs, so no toast or dismissal follows.
                                if (commitId != "") {
                                    val acceptTermsDTO = AcceptB2bTermsDTO(commitId.removeSurrounding("\""), contentId)
                                    // observeOn moves the observer callbacks to the main thread,
                                    // where they touch the toast and the dialog.
                                    networkApiInterface.acceptB2CToB2BTransition(acceptTermsDTO)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(acceptTermsObserver)
                                }
                            }
                        })
                } else {
                    Log.i("[B2CToB2BTransition]", "Terms accepted but checkbox not checked")
                    removeProgressDialog()
                    makeToast(getString(R.string.migration_checkbox_error))
                }
            }
        })

        // Closes the dialog without sending anything, so the terms remain unaccepted.
        decideLaterButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the pending subscriptions but keeps the container usable, so a later
        // agree tap can add new ones.
        compositeDisposable.clear()
    }

    fun showProgressDialog() {
        // The safe call makes this a no-op while progressDialogProvider is null, which is before
        // onCreate assigns it.
        progressDialogProvider?.showProgressDialog()
    }

    fun removeProgressDialog() {
        progressDialogProvider?.removeProgressDialog()
    }

    fun makeToast(text: String) {
        // Uses the fragment's current context.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
