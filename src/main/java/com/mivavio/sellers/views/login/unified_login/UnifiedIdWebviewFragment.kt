/*
 * Runs a sign-in web page inside a WebView and turns certain URLs, JavaScript bridge calls and
 * Facebook login results into app actions. onCreate reads UnifiedIdParams from the arguments or
 * saved state, and onActivityCreated calls loadWebView, which sets up the WebView and loads
 * redirectUrl. Resource requests of the main WebView pass through shouldInterceptRequest: a URL
 * containing a terminal key gets an empty body and is reported to the activity's
 * UnifiedIdTerminationHandler. Navigations go through isUrlRedirectionHandled, which opens other
 * apps for some URLs and restarts the app after a logout. A page that opens a popup gets a second
 * WebView stacked over the main one, and back presses close that popup before walking back through
 * the main history. The page calls into the fragment through the static JSBridge listener, and
 * results go back to the page by running named JavaScript functions.
 */
package com.mivavio.sellers.views.login.unified_login

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mivavio.coreui.widgets.ToastType
import com.mivavio.coreui.widgets.toast
import com.mivavio.sellers.R
import com.mivavio.sellers.views.components.BackPressHandler
import com.mivavio.sellers.views.fragments.BaseFragment
import com.mivavio.sellers.views.login.FacebookCallbackManagerProvider
import com.mivavio.sellers.views.login.otp.MySMSBroadcastReceiver
import com.mivavio.sellers.views.login.otp.SMSListener
import com.mivavio.sellers.views.util.LogoutManager
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import org.json.JSONObject

import java.io.ByteArrayInputStream
import java.io.InputStream

import javax.inject.Inject

/**
 *  This is the fragment for Unified Login WebView
 */
class UnifiedIdWebviewFragment : BaseFragment(), BackPressHandler {

    /**
     * Used to record handled exceptions when no app can open an intent or the SMS retriever fails
     * to start; it must be injected before either path runs.
     */
    @Inject
    lateinit var crashReportingManager: CrashReportingManager
    /**
     * Popup WebView made by onCreateWindow; it is non-null while a popup sits over the main
     * WebView and is cleared by handleCloseWebWindowRequest.
     */
    private var newWindowWebView: WebView? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so Facebook results that arrive while
     * there is no view are dropped.
     */
    private var webView: WebView? = null

    /**
     * Read by checkForTerminalKey and loadWebView, so it must be set in onCreate before any
     * request is intercepted.
     */
    private lateinit var unifiedIdParam: UnifiedIdParams

    /**
     * True from showLoader until hideLoader; the delayed task in showLoader checks it before
     * showing the progress bar.
     */
    private var loaderRequestMade = false

    // Set once a logout request is seen, so that the following
    // redirection to the login page restarts the app
    private var logoutCallFired: Boolean = false

    private var facebookCallbackManagerProvider: FacebookCallbackManagerProvider? = null

    val facebookPermissions = listOf("public_profile", "email")

    /**
     * Looked up on every access; it is null before onCreateView and after the view is destroyed,
     * and popups are added to and removed from this layout.
     */
    private val container
            get() = view?.findViewById<RelativeLayout>(R.id.parent_layout)

    private val webChromeClient = object : WebChromeClient() {


        override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
        ): Boolean {
            // requireContext throws if the fragment is not attached when the page asks for a
            // window.
            newWindowWebView = WebView(requireContext())

            newWindowWebView?.apply {

                layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT)

                settings.javaScriptEnabled = true

                // With MATCH_PARENT on both sides, the popup covers the whole container on top of
                // the main WebView.
                container?.addView(this)

                val transport = resultMsg?.obj

                // Here view is the WebView that asked for the window, and findViewById also
                // matches the view itself, so the main WebView hides itself when it is the one
                // opening the popup.
                view?.findViewById<WebView>(R.id.web_view)?.visibility = GONE

                // The transport hands the new WebView back to the engine, and sendToTarget below
                // finishes the handshake so the popup page loads into it.
                if (transport is WebView.WebViewTransport) {

                    transport.webView = this

                }

                resultMsg?.sendToTarget()

                // When a popup navigation is taken over by isUrlRedirectionHandled, onBackPressed
                // steps back in the popup's history or closes the popup.
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(webViewInternal: WebView, url: String): Boolean = handle(url)

                    @TargetApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = handle(request.url.toString())

                    private fun handle(request: String) = if (isUrlRedirectionHandled(request)) {
                        onBackPressed()
                        true
                    } else {
                        false
                    }
                }

                // A page call to window.close() removes the popup and shows the main WebView
                // again.
                webChromeClient = object : WebChromeClient() {
                    override fun onCloseWindow(window: WebView?) {
                        super.onCloseWindow(window)

                        handleCloseWebWindowRequest()
                    }
                }

            }

            // Returning true tells the WebView that a window was created and the transport was
            // filled.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            updateProgress(newProgress)
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return isUrlRedirectionHandled(url)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return isUrlRedirectionHandled(request.url.toString())
        }

        // WebView calls this off the UI thread, so the logout flag and the termination handler
        // call below also run on that thread.
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

            url?.let {
                if (Uri.parse(url).path?.contains(LOGOUT_PATH) == true) {
                    // this is where the logout call has been fired
                    logoutCallFired = true
                }


                // The empty text/plain response stands in for the real one, so the terminal URL is
                // never fetched and the activity takes over through the handler.
                if (checkForTerminalKey(url)) { // checking if it falls under the terminal key category

                    val asInputStream: InputStream = ByteArrayInputStream("".toByteArray())

                    return WebResourceResponse(
                            "text/plain",
                            "utf-8",
                            asInputStream
                    )
                }
            }


            return super.shouldInterceptRequest(view, url)
        }

    }

    private lateinit var email: String
    private var loginSource: String? = null
    private var authToken: String? = null

    /**
     * Filled in onAttach; when the activity does not implement the interface it stays null and
     * terminal responses are not delivered.
     */
    private var unifiedIdTerminationHandler: UnifiedIdTerminationHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments; with neither present, the fragment was not made through
        // getInstance and creation fails.
        val bundle = savedInstanceState ?: arguments ?: throw Exception()

        unifiedIdParam = bundle.getSerializable(UNIFIED_ID_WEB_VIEW_PARAM) as UnifiedIdParams
        // The activity must implement FacebookCallbackManagerProvider, or this cast throws.
        facebookCallbackManagerProvider = activity as FacebookCallbackManagerProvider

        // Registered on the shared LoginManager at each onCreate; results reach it only because
        // onActivityResult forwards to the same callback manager.
        LoginManager.getInstance().registerCallback(facebookCallbackManagerProvider!!.facebookCallbackManager,
                object : FacebookCallback<LoginResult> {

                    override fun onSuccess(loginResult: LoginResult) {
                        webView?.apply {
                            val accessToken = loginResult.getAccessToken()

                            if(accessToken!=null){
                                // The token goes into a single-quoted JavaScript string passed to
                                // the page's FacebookSuccessCallback.
                                evaluateJavascriptCompat(
                                        this,
                                        "FacebookSuccessCallback('${accessToken.token}');",
                                        null)
                            }else {
                                evaluateJavascriptCompat(
                                        this,
                                        "FacebookFailureCallback();",
                                        null)
                            }


                        }

                    }

                    // Cancel and error both report to the page through the same
                    // FacebookFailureCallback as a missing token.
                    override fun onCancel() {
                        webView?.apply {
                            evaluateJavascriptCompat(
                                    this,
                                    "FacebookFailureCallback();",
                                    null)
                        }
                    }

                    override fun onError(exception: FacebookException?) {
                        webView?.apply {

                            evaluateJavascriptCompat(
                                    this,
                                    "FacebookFailureCallback();",
                                    null)
                        }
                    }

                });
    }

    /**
     * On KitKat and above the script runs through evaluateJavascript and resultCallback can
     * receive its value; below that it is loaded as a javascript: URL and resultCallback is not
     * used.
     */
    private fun evaluateJavascriptCompat(webView: WebView, script: String, resultCallback: ValueCallback<String>?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, resultCallback)
        } else {
            webView.loadUrl("javascript:$script")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            unifiedIdTerminationHandler = activity as? UnifiedIdTerminationHandler

        } catch (e: Exception) {
            throw RuntimeException("activity should implement the required interface")
        }


    }

    /**
     * Saves the params so onCreate and onActivityCreated can restore them after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(UNIFIED_ID_WEB_VIEW_PARAM, unifiedIdParam)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_unified_id_web_view, container, false)

        webView = view.findViewById(R.id.web_view)

        return view
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            unifiedIdParam = savedInstanceState.getSerializable(UNIFIED_ID_WEB_VIEW_PARAM) as UnifiedIdParams
        }

        // Loading waits until here because loadWebView needs the fragment's inflated view.
        loadWebView(unifiedIdParam)

    }

    /**
     * Forwarding to the Facebook callback manager is what triggers the callback registered in
     * onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManagerProvider?.facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * For example, progress 50 calls showLoader and progress 80 or more calls hideLoader.
     */
    fun updateProgress(progress: Int) {
        if (progress < LOADER_VISIBILITY_PERCENTAGE) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    /**
     * Order matters: popup history first, then closing a visible popup, then main history;
     * returning false leaves the back press to the host.
     */
    override fun onBackPressed(): Boolean {
        val view = view ?: return false
        val webView = view.findViewById<WebView?>(R.id.web_view) ?: return false

        when {
            newWindowWebView?.canGoBack() == true -> newWindowWebView?.goBack()

            isWebWindowOpened() -> {
                handleCloseWebWindowRequest()
            }

            webView.canGoBack() -> webView.goBack()

            else -> return false
        }

        return true
    }


    private fun hideLoader() {


        loaderRequestMade = false
        view?.findViewById<ProgressBar?>(R.id.progress_bar)?.visibility = GONE
    }

    /**
     * For example, progress 30 and then 95 within 600 ms: hideLoader clears the flag first, so the
     * delayed task does nothing and the bar never flickers.
     */
    private fun showLoader() {

        loaderRequestMade = true
        Handler().postDelayed({
            if (loaderRequestMade) {
                view?.findViewById<ProgressBar?>(R.id.progress_bar)?.visibility = VISIBLE
            }
        }, 600)
    }

    /**
     * Called from the popup's onCloseWindow and from onBackPressed; afterwards isWebWindowOpened
     * returns false.
     */
    internal fun handleCloseWebWindowRequest() {
        container?.apply {
            removeView(newWindowWebView)
        }

        view?.findViewById<WebView?>(R.id.web_view)?.visibility = VISIBLE
        newWindowWebView = null
    }

    /**
     * False when there is no popup, since a null visibility never equals VISIBLE.
     */
    private fun isWebWindowOpened(): Boolean {
        return (newWindowWebView?.visibility == VISIBLE)
    }

    /**
     * Actions the page triggers through JSBridge, carried out by jsBridgeListener.
     */
    interface IJsBridge {
        fun retrieveSMS()
        fun onFacebookLoginButtonClicked()
        fun onLogout()
    }

    /**
     * JavascriptInterface methods run on a background thread, so each action moves to the UI
     * thread; it is skipped when the fragment has no activity.
     */
    private val jsBridgeListener = object : IJsBridge {
        override fun retrieveSMS() {
            activity?.runOnUiThread {
                startSMSRetrieval()
            }
        }

        override fun onFacebookLoginButtonClicked() {

            activity?.runOnUiThread {

                // Ends any active Facebook session before starting a new login with
                // facebookPermissions; the result comes back through the callback registered in
                // onCreate.
                if (AccessToken.isCurrentAccessTokenActive()) {
                    LoginManager.getInstance().logOut();
                }

                LoginManager.getInstance().logIn(this@UnifiedIdWebviewFragment, facebookPermissions);

            }
        }

        override fun onLogout() {
            activity?.runOnUiThread {
                LogoutManager.logoutAndRestart(activity, true)
            }
        }

    }

    internal fun isUrlRedirectionHandled(url: String): Boolean {
        val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url))

        if (!URLUtil.isNetworkUrl(url)) {
            // operation on non-network url
            checkAndStartActivity(intent)
            return true
        }

        Uri.parse(url).path?.let {
            if (it.equals(PRIVACY_POLICY_URL_PATH, true)) {
                checkAndStartActivity(intent)
                return true
            } else if (logoutCallFired && it.contains(LOGIN_PATH)) {
                // redirection to login page after logout is completed
                LogoutManager.logoutAndRestart(activity, true)
                return true

            }
        }

        // Any other navigation clears the flag, so only a login page reached before the next
        // unhandled navigation triggers a restart.
        logoutCallFired = false

        return false
    }

    /**
     * Only ActivityNotFoundException is caught; it is reported and shown as a failure toast.
     */
    private fun checkAndStartActivity(intent: Intent) {
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            crashReportingManager.handledException(NoActivityFoundException("No activity found for $intent"))

            val msg = getString(R.string.no_activity_found)
            toast(msg, duration = Toast.LENGTH_LONG, toastType = ToastType.FAILURE)

        }
    }

    @SuppressLint("NewApi")
    internal fun startSMSRetrieval() {
        activity?.let {
            try {
                SmsRetriever.getClient(it).startSmsRetriever()?.addOnSuccessListener {
                    MySMSBroadcastReceiver.smsListener = object : SMSListener {
                        override fun onSuccess(message: String?) {
                            // With no fragment view, the received message is dropped.
                            view?.let { rootView ->
                                rootView.findViewById<WebView>(R.id.web_view)?.apply {
                                    // the message is passed as a quoted JS string literal
                                    evaluateJavascript("javascript: autoFillOTP(${JSONObject.quote(message)})", null)
                                }
                            }
                        }

                        override fun onError(message: String) {
                        }


                    }
                }
            } catch (e: Exception) {
                crashReportingManager.handledException(SmsRetrieverStartFailure(e.message ?: ""))
            }

        }

    }

    fun checkForTerminalKey(url: String): Boolean {
        unifiedIdParam.terminalKeys.forEach {
            if (url.contains(it.key, true)) {
                val response = when (it) {
                    TerminalKey.UNIFIED_ID_LOGIN_OR_SIGN_UP -> {
                        authToken = url.substringAfterLast(AUTH_TOKEN).substringBefore("&")
                        UnifiedIdResponse.UnifiedIdLoginSignUpResponse(authToken!!)
                    }
                    TerminalKey.USER_VERIFICATION -> UnifiedIdResponse.UserVerificationResponse
                    TerminalKey.LEGACY_LOGIN -> {
                        loginSource = url.substringAfterLast(SOURCE).substringBefore("&")
                        email = Uri.decode(url.substringAfterLast(EMAIL).substringBefore("&"))
                        UnifiedIdResponse.LegacyLogin(loginSource!!, email)
                    }
                    TerminalKey.FORGOT_PASSWORD -> UnifiedIdResponse.ForgotPasswordResponse
                }
                unifiedIdTerminationHandler?.onExitFromUnifiedIdWebView(response)
                return true
            }
        }
        return false
    }

    /**
     * Exposed to page scripts under the name JSBridge; it forwards to the static listener, so the
     * last fragment that ran loadWebView receives every call.
     */
    class JSBridge {
        companion object {
            /**
             * Static, so it keeps a reference to the fragment's jsBridgeListener after the
             * fragment is gone.
             */
            var jsBridge: IJsBridge? = null
        }

        @JavascriptInterface
        fun startSmsRetrieverAPI() {
            jsBridge?.retrieveSMS()
        }

        @JavascriptInterface
        fun onFacebookLoginButtonClicked() {
            jsBridge?.onFacebookLoginButtonClicked()
        }

        @JavascriptInterface
        fun onLogout() {
            jsBridge?.onLogout()
        }
    }

    /**
     * Sets up and loads the WebView found in the fragment's view; it does nothing when there is no
     * view yet.
     */
    fun loadWebView(unifiedIdParam: UnifiedIdParams) {

        view?.let {

            it.findViewById<WebView?>(R.id.web_view)?.apply {
                visibility = VISIBLE

                settings.apply {
                    javaScriptEnabled = true
                    // The marker is appended only when missing, so calling loadWebView again does
                    // not add it twice.
                    userAgentString = if (userAgentString.contains(USER_AGENT)) userAgentString else userAgentString + USER_AGENT
                }

                webViewClient = this@UnifiedIdWebviewFragment.webViewClient
                webChromeClient = this@UnifiedIdWebviewFragment.webChromeClient

                settings.setAppCacheEnabled(true)

                // Allow pages to open new windows, which the WebChromeClient handles
                settings.setSupportMultipleWindows(true)
                settings.javaScriptCanOpenWindowsAutomatically = true

                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true

                // Page scripts call these methods by that name, for example JSBridge.onLogout().
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // to handle JSBridge for api > 17
                    this.addJavascriptInterface(JSBridge(), "JSBridge")

                    JSBridge.jsBridge = jsBridgeListener
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Lollipop and above set third-party cookies for this WebView; older versions
                    // only enable cookies globally.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(this@apply, true)
                } else {
                    CookieManager.getInstance().setAcceptCookie(true)
                }

                view?.findViewById<WebView?>(R.id.web_view)?.loadUrl(unifiedIdParam.redirectUrl)
            }
        }

    }

    companion object {

        /**
         * Query-string markers that checkForTerminalKey cuts values after.
         */
        private const val AUTH_TOKEN = "authToken="
        private const val SOURCE = "source="
        private const val EMAIL = "email="

        /**
         * Progress percentage below which the loader is requested.
         */
        private const val LOADER_VISIBILITY_PERCENTAGE = 80
        private const val UNIFIED_ID_WEB_VIEW_PARAM = "UNIFIED_ID_WEB_VIEW_PARAM"
        private const val PRIVACY_POLICY_URL_PATH = "/privacy"
        private const val USER_AGENT = "[B2C_ANDROID][ZCordova]"
        private const val LOGOUT_PATH = "logout"
        private const val LOGIN_PATH = "login"

        /**
         * Puts the params into the arguments that onCreate reads when there is no saved state.
         */
        fun getInstance(unifiedIdParam: UnifiedIdParams) = UnifiedIdWebviewFragment().apply {
            arguments = Bundle().apply {
                putSerializable(UNIFIED_ID_WEB_VIEW_PARAM, unifiedIdParam)
            }
        }

    }
}
