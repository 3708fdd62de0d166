/*
 * Hosts the unified login web flow. It reads a UnifiedIdRequestType from saved state or launch
 * extras, asks UnifiedIdService for the matching parameters and shows them in
 * UnifiedIdWebviewFragment. When the web view exits, onExitFromUnifiedIdWebView turns the response
 * into a result code and extras for the caller. Activity results are forwarded to the injected
 * Facebook CallbackManager, which fragments can also fetch.
 */
package com.mivavio.sellers.views.login.unified_login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.mivavio.coreui.dagger.HasComponent
import com.mivavio.sellers.R
import com.mivavio.sellers.dagger.AppInjector
import com.mivavio.sellers.views.activities.BaseActivity
import com.mivavio.sellers.views.components.BackPressHandler
import com.mivavio.sellers.views.login.FacebookCallbackManagerProvider
import com.mivavio.sellers.views.login.dagger.dagger.DaggerUnifiedIdActivityComponent
import com.mivavio.sellers.views.login.dagger.dagger.UnifiedIdActivityComponent
import com.mivavio.sellers.views.login.unified_login.service.UnifiedIdService
import javax.inject.Inject

class UnifiedIdActivity : BaseActivity(), UnifiedIdTerminationHandler, FacebookCallbackManagerProvider, HasComponent<UnifiedIdActivityComponent> {

    @Inject
    lateinit var unifiedIdService: UnifiedIdService

    @Inject
    lateinit var callbackManager: CallbackManager

    /**
     * Built lazily by component() and then kept, so the activity and any fragment calling
     * component() inject from one graph and share its per-activity bindings.
     */
    private var unifiedIdActivityComponent: UnifiedIdActivityComponent? = null

    private lateinit var unifiedIdRequestType: UnifiedIdRequestType

    override fun setActivityContentView() {
        setContentView(R.layout.activity_unified_id)
    }

    override fun getFragmentSwitcherContainerId(): Int {
        return FRAGMENT_SWITCHER_CONTAINER
    }

    override fun component(): UnifiedIdActivityComponent {
        if (unifiedIdActivityComponent == null) {
            // UnifiedIdModule has a no-argument constructor and AbstractUnifiedIdModule is
            // abstract, so only AppComponent has to be supplied here.
            unifiedIdActivityComponent = DaggerUnifiedIdActivityComponent
                .builder()
                .appComponent(AppInjector.component(application))
                .build()
        }
        return unifiedIdActivityComponent!!
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before navigateToUnifiedIdWebView below uses the service.
        component().inject(this)

        // After recreation the saved state wins; a first launch uses the extras set by
        // startActivityForResult, and having neither throws.
        val bundle = savedInstanceState ?: intent.extras
        ?: throw Exception()
        unifiedIdRequestType = bundle.getSerializable(ONE_LOGIN_REQUEST_TYPE) as UnifiedIdRequestType

        navigateToUnifiedIdWebView()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the request type so that onCreate can read it back after the activity is
        // recreated.
        outState.putSerializable(ONE_LOGIN_REQUEST_TYPE, unifiedIdRequestType)
    }

    private fun navigateToUnifiedIdWebView() {
        UnifiedIdWebviewFragment
            .getInstance(unifiedIdService.getUnifiedIdParams(unifiedIdRequestType))
            .let {
                switchFragment(it, null, true)
            }
    }

    /**
     * The current fragment gets the first chance to consume the back press. Otherwise, with one
     * back-stack entry or none, the activity finishes instead of popping.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentByTag(getCurrentFragmentTag())
        if (currentFragment is BackPressHandler) {
            if (currentFragment.onBackPressed()) {
                return
            }
        }
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /*------------------------------------
      Codes of all serialisable  variables
      ------------------------------------- */

    companion object {
        /**
         * Result codes returned to the caller; onExitFromUnifiedIdWebView picks among 101 to 104.
         */
        const val LOGIN_OR_SIGNUP_IN_UNIFIED_ID = 101
        const val LEGACY_LOGIN_REQUEST = 102
        const val USER_VERIFICATION_SUCCESS = 103
        const val FORGOT_PASSWORD_SUCCESS = 104
        const val FORGOT_PASSWORD_FAILURE = 105

        const val LOGIN_REQUEST = 201
        const val VERIFICATION_REQUEST = 200

        /**
         * Bundle keys: the first three carry result data, and the last carries the request type in
         * both the launch extras and the saved state.
         */
        const val AUTH_TOKEN = "AUTH_TOKEN"
        const val EMAIL_ID = "EMAIL_ID"
        const val SOURCE = "SOURCE"
        const val ONE_LOGIN_REQUEST_TYPE = "ONE_LOGIN_REQUEST_TYPE"

        private var FRAGMENT_SWITCHER_CONTAINER: Int = R.id.unified_id_container

        /**
         * The caller later gets the result in onActivityResult under the given request code.
         * REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking a
         * second one, and the transition runs on the calling activity.
         */
        fun startActivityForResult(activity: FragmentActivity,
                                   unifiedIdRequestType: UnifiedIdRequestType,
                                   requestCode: Int = LOGIN_REQUEST) {
            val intent = Intent(activity, UnifiedIdActivity::class.java)
            intent.putExtra(ONE_LOGIN_REQUEST_TYPE, unifiedIdRequestType)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.slide_out_right_activity, R.anim.nothing)
        }
    }

    /*------------------------------------
      Codes of all callBacks
      ------------------------------------- */

    override fun onExitFromUnifiedIdWebView(unifiedIdResponse: UnifiedIdResponse) {
        // Every branch must assign result, so this when has to cover each response kind. For
        // example, LegacyLogin with an email yields 102 plus EMAIL_ID.
        val result: Int
        val resultData = Bundle()

        when (unifiedIdResponse) {
            is UnifiedIdResponse.LegacyLogin -> {
                result = LEGACY_LOGIN_REQUEST
                // Null fields are skipped, so the caller sees a missing key rather than a null
                // value.
                unifiedIdResponse.source?.let { resultData.putSerializable(SOURCE, it) }
                unifiedIdResponse.email?.let { resultData.putSerializable(EMAIL_ID, it) }
            }

            UnifiedIdResponse.UserVerificationResponse -> {
                result = USER_VERIFICATION_SUCCESS
            }

            UnifiedIdResponse.ForgotPasswordResponse -> {
                result = FORGOT_PASSWORD_SUCCESS
            }

            is UnifiedIdResponse.UnifiedIdLoginSignUpResponse -> {
                result = LOGIN_OR_SIGNUP_IN_UNIFIED_ID
                unifiedIdResponse.authToken?.let { resultData.putSerializable(AUTH_TOKEN, it) }

            }
        }
        finishActivityWithResult(resultData, result)
    }

    private fun finishActivityWithResult(bundle: Bundle, resultCode: Int) {
        val resultIntent = Intent()
        // Launch extras, including ONE_LOGIN_REQUEST_TYPE, go back with the result, and putAll
        // lets result keys replace launch keys of the same name.
        val initialDataBundle = intent.extras
            ?: Bundle()
        initialDataBundle.putAll(bundle)

        resultIntent.putExtras(initialDataBundle)
        setResult(resultCode, resultIntent)
        finish()

        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }

    /**
     * Every finish, including the one from a back press, plays the same slide-out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }

    /*------------------------------------
      Codes related to facebook login
      ------------------------------------- */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding here lets the Facebook SDK finish a login whose result comes back to this
        // activity.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns the same instance that activity results are forwarded to, so callbacks that
     * fragments register on it are reached.
     */
    override fun getFacebookCallbackManager(): CallbackManager {
        return callbackManager
    }
}
