/*
 * Hosts the seller sign-in screens and decides where a launch goes: on a fresh start it reads the
 * stored user state and shows the landing fragment, opens onboarding, or loads seller data and
 * opens the primary screen. The landing fragment calls back through LoginSourceListener to launch
 * the unified ID activity, and its result returns through onActivityResult to start a proxy login,
 * open the custom login form or show the dashboard. Logins reported through LoginCallback are
 * saved via UserService and then checked against existing seller credentials. Two pieces of state
 * are shared across these flows: currentFragmentTag, set by switchFragment and resynced by
 * onBackStackChanged, and dataDisposable, the latest Rx subscription, which onDestroy disposes.
 */
package com.mivavio.sellers.views.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.squareup.otto.Subscribe;
import com.mivavio.coreui.dagger.HasComponent;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.activities.BaseActivity;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.launcher.OnHandledListener;
import com.mivavio.sellers.views.launcher.SellerDataCallbackListener;
import com.mivavio.sellers.views.login.dagger.DaggerLoginComponent;
import com.mivavio.sellers.views.login.dagger.LoginComponent;
import com.mivavio.sellers.views.login.dagger.LoginModule;
import com.mivavio.sellers.views.login.unified_login.LoginSignUpSource;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.login.unified_login.use_case.ExistingSellerLoginRequest;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialUseCase;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerResponse;
import com.mivavio.sellers.views.login.unified_login.use_case.LoginByProxyResponse;
import com.mivavio.sellers.views.login.unified_login.use_case.LoginByProxyUseCase;
import com.mivavio.sellers.views.login.unified_login.use_case.LoginByProxyUseCaseRequest;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;
import com.mivavio.sellers.views.onboarding.api.requests.LoginProxyDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginActivity
        extends BaseActivity
        implements
            SellerDataCallbackListener,
            FragmentSwitcher,
            FacebookCallbackManagerProvider,
            SupportedActionBarProvider,
            LoginSourceListener,
            LoginCallback<RuntimeException>,
            FragmentManager.OnBackStackChangedListener,
            ProgressDialogProvider,
            LoadDataHandler.LoadDataUIListener,
            HasComponent<LoginComponent> {

    /**
     * Prefix for both logcat lines and crash-report breadcrumbs.
     */
    private static final String TAG = "LoginActivity";

    /**
     * The one view that every switchFragment transaction replaces into.
     */
    private static final int FRAGMENT_CONTAINER_ID = R.id.fragment_container;

    /**
     * Created lazily by getFacebookCallbackManager and then reused, so onActivityResult forwards
     * results to the same instance that was handed out to callers.
     */
    private CallbackManager callbackManager;
    /**
     * Built on the first showProgressDialog call as a non-cancelable spinner, then reused for
     * every later show and dismiss.
     */
    private ProgressDialog progressDialog;

    /**
     * Tag of the fragment taken to be on screen; null until the first switch. The "already
     * showing?" checks compare it against a fragment class's toString().
     */
    private String currentFragmentTag;

    @Inject
    CrashReportingManager crashReportingManager;

    @Inject
    NetworkApiInterface networkApiInterface;

    @Inject
    LoadDataHandler loadDataHandler;

    @Inject
    AppStartHandler appStartHandler;

    @Inject
    LoginByProxyUseCase loginByProxyUseCase;

    @Inject
    GetExistingSellerCredentialUseCase getExistingSellerCredentialUseCase;

    /**
     * Built lazily by component() and cleared in onDestroy, so a recreated activity builds a fresh
     * graph.
     */
    LoginComponent component;

    /**
     * Holds whichever login subscription started last; each new onSubscribe replaces the
     * reference, and onDestroy disposes what is held.
     */
    private Disposable dataDisposable;

    /**
     * True from the end of onCreate until onDestroy; showProgressDialog does nothing outside that
     * window.
     */
    private boolean isRunning;

    /**
     * Returns 0; fragments here are swapped through FRAGMENT_CONTAINER_ID by this class's own
     * switchFragment.
     */
    @Override
    protected int getFragmentSwitcherContainerId() {
        return 0;
    }

    @Override
    public LoginComponent component() {
        // The component receives a LoginModule built with this activity, so it must not outlive
        // the activity; onDestroy drops it.
        if (component == null) {
            component = DaggerLoginComponent.builder()
                    .appComponent(AppInjector.INSTANCE.component(getApplication()))
                    .loginModule(new LoginModule(this))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        // Injection comes before super.onCreate so the @Inject fields are already set for the rest
        // of this method.
        component().inject(LoginActivity.this);
        super.onCreate(savedInstanceState);
        // Registration lets onSellerVerificationRequired receive UnVerifiedUserEvent; it is undone
        // in onDestroy.
        BusProvider.getInstance().getBus().register(this);
        // Keeps currentFragmentTag in step when back presses pop fragments.
        this.getSupportFragmentManager().addOnBackStackChangedListener(this);

        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar is configured with an up arrow but hidden.
        toolbar.setVisibility(View.GONE);
        // Routing runs only on a fresh start. After recreation the fragment manager restores the
        // previous fragments, so routing again would stack a duplicate.
        if (savedInstanceState == null) {
            startStateTransition();
        }
        isRunning = true;
    }

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        isRunning = false;
        BusProvider.getInstance().getBus().unregister(this);
        if (dataDisposable != null) {
            dataDisposable.dispose();
            dataDisposable = null;
        }
        component = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The visible fragment may consume the back press itself, for example to step back inside
        // its own flow.
        Fragment visibleFragment = getSupportFragmentManager().findFragmentByTag(getCurrentFragmentTag());
        if (visibleFragment != null && visibleFragment instanceof BackPressHandler) {
            boolean handled = ((BackPressHandler) visibleFragment).onBackPressed();
            if (handled) {
                return;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With one entry left (the landing fragment, pushed with a cleared stack) popping would
        // leave an empty container, so the activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String log = ":onActivityResult, requestCode:" + requestCode + ", resultCode:" + resultCode;
        Log.d(TAG, log);
        crashReportingManager.leaveBreadCrumb(TAG + log);

        // Unified ID results are routed first; every result, including those, is then also passed
        // to the Facebook callback manager.
        handleUnifiedIdLoginResult(requestCode, resultCode, data);

        getFacebookCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes on resultCode rather than requestCode, and only when the result carries extras.
     * LOGIN_OR_SIGNUP_IN_UNIFIED_ID with an AUTH_TOKEN starts a proxy login. LEGACY_LOGIN_REQUEST
     * opens the custom login form prefilled with EMAIL_ID and SOURCE. USER_VERIFICATION_SUCCESS
     * pushes the seller dashboard.
     */
    private void handleUnifiedIdLoginResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (resultCode == UnifiedIdActivity.LOGIN_OR_SIGNUP_IN_UNIFIED_ID) {
                    String authToken = bundle.getString("AUTH_TOKEN");
                    // Captured so the anonymous Observer can pass the activity, not itself, to
                    // OnboardingActivity.
                    LoginActivity context = LoginActivity.this;
                    if (authToken != null) {
                        loginByProxyUseCase.get(new LoginByProxyUseCaseRequest(this, new LoginProxyDTO(authToken)))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LoginByProxyResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        // The spinner appears when the subscription starts, and
                                        // the disposable is kept so onDestroy can cancel the
                                        // request.
                                        showProgressDialog();
                                        dataDisposable = disposable;
                                    }

                                    @Override
                                    public void onNext(LoginByProxyResponse loginByProxyResponse) {
                                        if (loginByProxyResponse instanceof LoginByProxyResponse.RegionNotSupported) {
                                            removeProgressDialog();
                                            showReasonNotSupportedDialog();
                                        } else if (loginByProxyResponse instanceof LoginByProxyResponse.LoginByProxyResponseForNewUser) {
                                            // A new user goes to onboarding with a register DTO
                                            // carrying the same token as its login proxy, and this
                                            // activity closes.
                                            SellerRegisterDTO sellerRegisterDTO = new SellerRegisterDTO();
                                            sellerRegisterDTO.setLoginProxy(authToken);
                                            removeProgressDialog();
                                            OnboardingActivity.startActivity(sellerRegisterDTO, context);
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        removeProgressDialog();
                                        Toast.makeText(LoginActivity.this, getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                } else if (resultCode == UnifiedIdActivity.LEGACY_LOGIN_REQUEST) {
                    String email = bundle.getString("EMAIL_ID");
                    LoginSignUpSource loginSignUpSource = LoginSignUpSource.Companion.fromString(bundle.getString("SOURCE"));
                    // Skips the push when a CustomLoginFragment is already current; its default
                    // tag is the class's toString(), which is what currentFragmentTag holds.
                    if (TextUtils.isEmpty(currentFragmentTag) || !currentFragmentTag.equals(CustomLoginFragment.class.toString())) {
                        switchFragment(CustomLoginFragment.getInstance(email, loginSignUpSource),
                                null,
                                true);
                    }
                } else if (resultCode == UnifiedIdActivity.USER_VERIFICATION_SUCCESS) {
                    // Pushed onto the back stack, so back returns to the previous login screen.
                    switchFragment(SellerDashboardFragment.Companion.newInstance(), null,
                            true);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onUpPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void onUpPressed() {
        onBackPressed();
    }

    @Override
    public void showProgressDialog(String title, String description) {
        // Showing a dialog on a destroyed activity's window fails, so the call is dropped outside
        // the running window.
        if (isRunning) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(LoginActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }

            // Title and message are reset on every call, so one dialog can show successive steps
            // without being recreated.
            progressDialog.setTitle(title);
            progressDialog.setMessage(description);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog("", getString(R.string.loading_label));
    }

    @Override
    public void removeProgressDialog() {
        // isDestroyed() is only available from API 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {

        } else if (isFinishing()) {

        } else {
            // Dismisses only when the activity is neither destroyed nor finishing; in those states
            // its window is already being torn down.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onLoginSuccessful(SellerLoginDetails sellerLoginDetails) {
        // The login source and its id go to logcat and to the crash-report breadcrumb trail.
        String loginSource = ":onLoginSuccessful for source:" + sellerLoginDetails.getLoginSource() + " with sourceId: " + sellerLoginDetails.getSourceId();
        Log.d(TAG, loginSource);
        crashReportingManager.leaveBreadCrumb(TAG + loginSource);
        // The spec may adjust the login details before UserService persists them.
        SpecProvider.getSpec().transformFacebookId(sellerLoginDetails);

        // The details are stored before the existing-seller check, so the check runs against an
        // already saved login.
        UserService.getInstance().onSignUpSuccess(LoginActivity.this, sellerLoginDetails);

        // The spinner is shown before subscribing and is dismissed in onComplete.
        showProgressDialog();
        getExistingSellerCredentialUseCase.get(new ExistingSellerLoginRequest(sellerLoginDetails, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetExistingSellerResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        dataDisposable = disposable;
                    }

                    @Override
                    public void onNext(GetExistingSellerResponse getExistingSellerResponse) {
                        if (getExistingSellerResponse instanceof GetExistingSellerResponse.Failure) {
                            // A Failure shows the server's message; RegionNotSupported shows the
                            // web-redirect dialog.
                            Toast.makeText(getContext(), ((GetExistingSellerResponse.Failure) getExistingSellerResponse).getErrorMessage(), Toast.LENGTH_SHORT).show();
                        } else if (getExistingSellerResponse instanceof GetExistingSellerResponse.RegionNotSupported) {
                            showReasonNotSupportedDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Dismissal is tied to completion, after any onNext has run.
                        removeProgressDialog();
                    }
                });
    }

    @Override
    public void onLoginCancelled() {
        Log.d(TAG, ":onLoginCancelled");
        crashReportingManager.leaveBreadCrumb(TAG + ":onLoginCancelled");
    }

    @Override
    public void onLoginFailed(RuntimeException runtimeException) {
        Log.d(TAG, ":onLoginFailed");
        crashReportingManager.leaveBreadCrumb(TAG + ":onLoginFailed");
        Toast.makeText(LoginActivity.this, getString(R.string.error_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSellerDataReceived() {
        // The start handler runs with an empty callback; the data is then loaded again by
        // launchPrimaryActivity before the primary screen opens.
        appStartHandler.handle(() -> {

        });
        removeProgressDialog();
        launchPrimaryActivity();
    }

    @Override
    public void onSellerDataResponseFailure(LocalizedStringJson tuv) {
        // When the stored login came from Facebook, the SDK session is logged out, so a failed
        // data load does not leave that session signed in.
        String loginSource = UserService.getInstance().getLoginSource(LoginActivity.this);
        if (loginSource != null && loginSource.equals("FACEBOOK")) {
            LoginManager.getInstance().logOut();
        }
        // isDestroyed() is only available from API 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {

        } else {
            removeProgressDialog();
            String message = getString(R.string.error_message);

            // A server-supplied message is localized by the spec; without one, the generic error
            // string is shown.
            if (tuv != null) {
                message = SpecProvider.getSpec().localizedTuv(tuv);
            }
            Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The positive button opens the seller website in a browser and the negative button closes the
     * dialog. Button colours are set in the show listener because AlertDialog buttons exist only
     * once the dialog is shown.
     */
    private void showReasonNotSupportedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.region_not_supported_dialog_title))
                .setMessage(getString(R.string.region_not_supported_dialog_text))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.go_to_web_button), (dialog1, which) -> {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.mivavio_seller_web_url))
                            )
                    );
                })
                .setNegativeButton(getString(R.string.cancel), (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .create();

        dialog.setOnShowListener(dialog1 -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this.getContext(), R.color.dialog_positive_button));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this.getContext(), R.color.dialog_negative_button));
        });
        dialog.show();
    }

    /**
     * A null tag defaults to fragment.getClass().toString(), such as "class
     * <package>.LoginLandingFragment", which is the form the duplicate checks compare against.
     * With clearBackStack every entry is popped first, so a pushed fragment becomes the only
     * entry. currentFragmentTag is set before commit(), which is asynchronous, so the tag leads
     * the actual view swap.
     */
    @Override
    public void switchFragment(Fragment fragment, String tag, boolean addToBackStack, boolean clearBackStack) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (tag == null) {
            tag = fragment.getClass().toString();
        }
        if (clearBackStack) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.replace(FRAGMENT_CONTAINER_ID, fragment, tag);
        currentFragmentTag = tag;
        ft.commit();
    }

    @Override
    public void switchFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // Keeps the current back stack.
        switchFragment(fragment, tag, addToBackStack, false);
    }


    private void initializeFacebookCallbackManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public CallbackManager getFacebookCallbackManager() {
        if (callbackManager == null) {
            initializeFacebookCallbackManager();
        }
        return callbackManager;
    }

    /**
     * PRE_SIGN_IN shows the landing fragment as the only back stack entry, which is why back from
     * it finishes the activity. POST_SIGN_UP hands off to onboarding, and POST_ONBOARDING loads
     * seller data and then opens the primary screen.
     */
    public void startStateTransition() {
        switch (UserService.getInstance().getUserState(LoginActivity.this)) {
            case PRE_SIGN_IN:
                if (TextUtils.isEmpty(currentFragmentTag) || !currentFragmentTag.equals(LoginLandingFragment.class.toString())) {
                    switchFragment(LoginLandingFragment.getInstance(), null, true, true);
                }
                break;
            case POST_SIGN_UP:
                launchOnboardingActivity();
                break;
            case POST_ONBOARDING:
                launchPrimaryActivity();
                break;
        }
    }

    @Override
    public ActionBar getSupportActionBar() {
        return super.getSupportActionBar();
    }


    private void launchPrimaryActivity() {
        loadUserData(() -> {
            // The login activity finishes after starting the primary screen, so back from there
            // does not return to login.
            LoginActivity.this.startActivity(new Intent(LoginActivity.this, PrimaryActivity.class));
            finish();
        });
    }

    private void loadUserData(OnHandledListener listener) {
        loadDataHandler.handle(listener);
    }

    @Override
    public void showRetryDialog() {
        // Any spinner is cleared first so the retry dialog is not hidden behind it; the dialog is
        // skipped while finishing.
        removeProgressDialog();
        Log.d(TAG, "showRetryDialog");
        if (isFinishing()) {
        } else {
            // Non-cancelable, so the only way out is the retry button.
            new MaterialDialog.Builder(this)
                    .content(getString(R.string.network_error_message))
                    .positiveText(getString(R.string.retry))
                    .onPositive((dialog, which) -> performRetryAction())
                    .cancelable(false)
                    .show();
        }
    }

    public void performRetryAction() {
        if (loadDataHandler != null) {
            // Retry goes back to the same LoadDataHandler that started the load.
            loadDataHandler.retryLoadingAppData();
        }
    }

    private void launchOnboardingActivity() {
        // Onboarding replaces this screen; the activity finishes so back does not return here.
        OnboardingActivity.startActivity(LoginActivity.this);
        finish();
    }


    @Override
    public void startUnifiedFlow() {
        startUnifiedIdActivity();
    }

    @Override
    public void forgotPassword() {
        // The same duplicate guard as the legacy login path, keyed on the fragment's default
        // class-string tag.
        if (TextUtils.isEmpty(currentFragmentTag) || !currentFragmentTag.equals(ForgotPasswordFragment.class.toString())) {
            switchFragment(ForgotPasswordFragment.getInstance(), null, true);
        }
    }

    @Override
    public void forgotPasswordConfirmation() {
        if (TextUtils.isEmpty(currentFragmentTag) || !currentFragmentTag.equals(ForgotPasswordConfirmationFragment.class.toString())) {
            switchFragment(ForgotPasswordConfirmationFragment.getInstance(), null, true);
        }
    }

    private void startUnifiedIdActivity() {
        // Requests with LOGIN_REQUEST; onActivityResult routes the answer by resultCode.
        UnifiedIdActivity.Companion.startActivityForResult(this, UnifiedIdRequestType.LoginOrSignUp.INSTANCE, UnifiedIdActivity.LOGIN_REQUEST);
    }

    @Subscribe
    public void onSellerVerificationRequired(UnVerifiedUserEvent event) {
        // A bus event asks for user verification; the unified ID activity runs with the event's
        // verification specs under VERIFICATION_REQUEST.
        UnifiedIdActivity.Companion.startActivityForResult(this, new UnifiedIdRequestType.UserVerification(event.getUserVerificationSpecs()), UnifiedIdActivity.VERIFICATION_REQUEST);
    }

    @Override
    public Context getContext() {
        // Returns the activity, so callers use it for dialogs and toasts.
        return this;
    }

    @Override
    public void onBackStackChanged() {
        // After a pop, the tag is read from whatever now fills the container; an untagged or
        // missing fragment leaves the previous tag in place.
        Fragment visibleFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (visibleFragment != null && visibleFragment.getTag() != null) {
            currentFragmentTag = visibleFragment.getTag();
        }
    }
}
