/*
 * Runs the app's start-up as a chain of steps and then sends the user to the login, onboarding or
 * main screen. Each step is handed to a handler or service together with a callback. The callback
 * records the finished step with onCompleteTransition and asks getNextState for the following one,
 * so currentState holds the last completed step and decides what runs next. Step handlers call
 * back into this activity through the listener interfaces it implements, to show progress, retry,
 * error and update dialogs. The last completed step is saved across recreation, and onCreate
 * resumes from the step after it.
 */
package com.mivavio.sellers.views.launcher;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;
import com.mivavio.coreui.dagger.HasComponent;
import com.mivavio.sellers.R;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.domain.model.response.ErrorModel;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.analytics.EventName;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.service.location_service.MyLocationService;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.service.session_store.SessionDataStore;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.app_update.AppUpdateDialogFragment;
import com.mivavio.sellers.views.components.DialogFragmentStrategy;
import com.mivavio.sellers.views.components.pause_handler.PauseHandlerImpl;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.launcher.dagger.DaggerLauncherActivityComponent;
import com.mivavio.sellers.views.launcher.dagger.LauncherActivityComponent;
import com.mivavio.sellers.views.launcher.dagger.LauncherModule;
import com.mivavio.sellers.views.login.LoginActivity;
import com.mivavio.sellers.views.login.ProgressDialogProvider;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;
import com.mivavio.sellers.views.util.LogoutManager;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import javax.inject.Inject;

/**
 * Simple activity class to launch user to either main screen/ login screen
 *
 * <pre>A state machine based launcher
 *
 *  INIT -> REGION_LOCALE_SELECTION -> CREATE_ANONYMOUS_ID -> FORCE_UPDATE -> LOAD_USER_DATA -> LOAD_DATA -> HOME_SCREEN
 *
 * </pre>
 */
public class LauncherActivity extends AppCompatActivity implements
        ForceUpdateHandler.IForceUpdateUIListener,
        RegionAndLocaleSelectionDialog.RegionAndLocaleSelectionDelegate,
        LoadDataHandler.LoadDataUIListener,
        ProgressDialogProvider,
        DialogFragmentStrategy,
        LoadUserDataHandler.LoadUserDataUIListener,
        HasComponent<LauncherActivityComponent>,
        AnonymousSellerHandler.AnonymousSellerUiListener {

    /**
     * Fixed tag used to find and replace an update dialog that is already showing.
     */
    private static final String FORCE_UPDATE_DIALOG_TAG = "FORCE_UPDATE_DIALOG_TAG";
    private static final String TAG = "LauncherActivity";
    /**
     * Bundle key under which currentState is saved and restored.
     */
    private static final String CURRENT_STATE = "CURRENT_STATE";

    LauncherActivityComponent component;

    @Inject
    InitHandler initHandler;
    @Inject
    AnonymousSellerHandler anonymousSellerHandler;
    @Inject
    ForceUpdateHandler forceUpdateHandler;
    @Inject
    LoadUserDataHandler loadUserDataHandler;
    @Inject
    LoadDataHandler loadDataHandler;
    @Inject
    CrashReportingManager crashReportingManager;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Holds the last step passed to onCompleteTransition, or null before INIT completes.
     * getNextState reads it to choose the next step.
     */
    private State currentState;
    /**
     * Dialog work is posted here. It is paused in onPause and onSaveInstanceState and resumed in
     * onResume.
     */
    private PauseHandlerImpl handler = new PauseHandlerImpl();
    /**
     * Created on the first showProgressDialog call while running, and reused after that.
     */
    private ProgressDialog progressDialog;
    /**
     * True after onCreate or onResume and false after onPause or onSaveInstanceState; the show
     * methods do nothing while it is false.
     */
    private boolean isRunning = false;

    /**
     * Kept as a field because both the force-update handler and the cancel listener of a
     * cancelable update dialog call it. Either path moves past FORCE_UPDATE in the same way.
     */
    private OnHandledListener onForceUpdateHandleListener = () -> {
        onCompleteTransition(State.FORCE_UPDATE);
        startStateTransition(getNextState());
    };

    public State getCurrentState() {
        return currentState;
    }

    public void setCurrentState(State currentState) {
        Log.d(TAG, "CurrentState: " + currentState.toString());
        this.currentState = currentState;
    }

    /**
     * Only records the step. Callers start the next step themselves.
     */
    public void onCompleteTransition(State state) {
        Log.d(TAG, "onCompleteTransition: " + state.toString());
        setCurrentState(state);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Restarts the whole chain from INIT whatever step was reached before. The INIT callback
        // then moves forward as usual.
        startStateTransition(State.INIT);
    }

    @Override
    public LauncherActivityComponent component() {
        // The first call comes from onCreate. It passes this activity to LauncherModule and the
        // application-wide component to the builder.
        if (component == null) {
            component = DaggerLauncherActivityComponent
                    .builder()
                    .appComponent(AppInjector.INSTANCE.component(getApplication()))
                    .launcherModule(new LauncherModule(LauncherActivity.this))
                    .build();
        }
        return component;
    }

    @Override
    public void showDialogFragment(DialogFragment fragment, Fragment targetFragment, boolean cancelable) {
        // The transaction runs inside the pause handler rather than immediately.
        handler.post(() -> {
            Log.d(TAG, "showDialogFragment: " + fragment.getClass().toString());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment's class name doubles as its tag, so an earlier dialog of the same class
            // is removed before the new one is shown.
            Fragment prev = getSupportFragmentManager().findFragmentByTag(fragment.getClass().toString());
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);
            fragment.setCancelable(cancelable);
            if (targetFragment != null) {
                // A request code of -1 is passed with the target fragment.
                fragment.setTargetFragment(targetFragment, -1);
            }
            boolean shouldAllowCommit = true;
            // The commit is skipped when the activity is finishing, or already destroyed. The
            // destroyed check runs only from API 17, where isDestroyed exists.
            if (isFinishing()
                    || (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && isDestroyed())) {
                shouldAllowCommit = false;
            }
            if (shouldAllowCommit) {
                fragment.show(transaction, fragment.getClass().toString());
            }
        });
    }

    /**
     * Maps the last completed step to the next one, and maps null to INIT. FORCE_UPDATE is the
     * only branching step. A logged-in user with RETRIEVE_USER_DATA true goes to LOAD_USER_DATA
     * and then LOAD_DATA. A logged-in user with that flag false or unset goes straight to
     * LOAD_DATA. Anyone not logged in goes to LOGIN.
     */
    private State getNextState() {
        State nextState = null;
        if (getCurrentState() == null) {
            nextState = State.INIT;
        } else {
            // determine next state
            switch (getCurrentState()) {
                case INIT:
                    nextState = State.REGION_LOCALE_SELECTION;
                    break;
                case REGION_LOCALE_SELECTION:
                    nextState = State.CREATE_ANONYMOUS_ID;
                    break;
                case CREATE_ANONYMOUS_ID:
                    nextState = State.FORCE_UPDATE;
                    break;
                case FORCE_UPDATE:
                    if (UserService.getInstance().isLoggedIn()) {
                        if (SessionDataStore.getInstance()
                                .getBoolean(SessionDataStore.DSKey.RETRIEVE_USER_DATA, false)) {
                            nextState = State.LOAD_USER_DATA;
                        } else {
                            nextState = State.LOAD_DATA;
                        }
                    } else {
                        nextState = State.LOGIN;
                    }
                    break;
                case LOAD_USER_DATA:
                    nextState = State.LOAD_DATA;
                    break;
                case LOAD_DATA:
                    nextState = State.HOME_SCREEN;
                    break;
                case LOGIN:
                    // The LOGIN branch of startStateTransition records LOGIN without asking for a
                    // next step, so a request made after LOGIN throws here.
                    throw new RuntimeException("unreachable");
                case HOME_SCREEN:
                    // HOME_SCREEN maps to itself, so another request relaunches the main screen
                    // rather than failing.
                    nextState = State.HOME_SCREEN;
                    break;
            }
        }

        Log.d(TAG, "Next State: " + nextState);
        return nextState;
    }

    /**
     * Each step's callback calls back into this method. If a handler completes at once, several
     * steps run in one call stack.
     */
    private void startStateTransition(State nextState) {
        Log.d(TAG, "startStateTransition to " + nextState);
        switch (nextState) {
            case INIT:
                initHandler.handle(() -> {
                    onCompleteTransition(State.INIT);
                    startStateTransition(getNextState());
                });
                break;

            case REGION_LOCALE_SELECTION:
                // The service finishes this step by calling regionAndLocaleSelection(true), the
                // same method the selection dialog's delegate calls.
                RegionAndLocaleSelectionService.getInstance().setup(
                        LauncherActivity.this,
                        LauncherActivity.this,
                        () -> LauncherActivity.this.regionAndLocaleSelection(true)
                );
                break;

            case CREATE_ANONYMOUS_ID:
                anonymousSellerHandler.handle(() -> {
                    onCompleteTransition(State.CREATE_ANONYMOUS_ID);
                    startStateTransition(getNextState());
                });
                break;

            case FORCE_UPDATE:
                // Uses the shared listener so that a cancelled update dialog can continue the
                // chain as well.
                forceUpdateHandler.handle(onForceUpdateHandleListener);
                break;

            case LOAD_USER_DATA:
                loadUserDataHandler.handle(() -> {
                    onCompleteTransition(State.LOAD_USER_DATA);
                    startStateTransition(getNextState());
                });
                break;
            case LOAD_DATA:
                loadDataHandler.handle(() -> {
                    onCompleteTransition(State.LOAD_DATA);
                    startStateTransition(getNextState());
                });
                break;

            case LOGIN:
                // A user state with no case here launches nothing, but LOGIN is still recorded
                // below.
                switch (UserService.getInstance().getUserState(this)) {
                    case PRE_SIGN_IN:
                        launchLoginActivity();
                        break;
                    case POST_SIGN_UP:
                        launchOnboardingActivity();
                        break;
                    case POST_ONBOARDING:
                        launchPrimaryActivity();
                        break;
                }
                onCompleteTransition(State.LOGIN);
                break;
            case HOME_SCREEN:
                // HOME_SCREEN is never recorded, so currentState stays at LOAD_DATA.
                launchPrimaryActivity();
                break;
        }
    }

    private void launchOnboardingActivity() {
        OnboardingActivity.startActivity(this);
        finish();
    }

    private void launchPrimaryActivity() {
        Intent intent = new Intent(this, PrimaryActivity.class);
        startActivity(intent);
        finish();
        // Timing is measured after finish() is requested, and the event is sent only when a start
        // timestamp was stored.
        Long time = calculateLaunchTime();
        Log.d(TAG, "LaunchTime:" + time);
        if (time != null) {
            firebaseAnalyticsService.pushEventCompleteTime(EventName.AppLaunchComplete, time);
        }
    }

    /**
     * Returns the milliseconds elapsed since the stored start timestamp, or null when none is
     * stored. For example, a stored "1000" and a current time of 4500 give 3500. A stored value
     * that is not a number makes Long.parseLong throw.
     */
    private Long calculateLaunchTime() {
        long launchTime = System.currentTimeMillis();
        String timestamp = SessionDataStore.getInstance().get(SessionDataStore.DSKey.APP_LAUNCH_TIMESTAMP, null);
        return timestamp != null ? launchTime - Long.parseLong(timestamp) : null;
    }

    private void launchLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        // Injection happens before super.onCreate and before crashReportingManager is used on the
        // next line.
        component().inject(this);

        crashReportingManager.leaveBreadCrumb("LauncherActivity: onCreate");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.launcher_activity);

        // Lets the @Subscribe methods below receive bus events. onDestroy unregisters.
        BusProvider.getInstance().getBus().register(this);

        isRunning = true;
        UserPreferences.initializePreferences(this);
        UserService.getInstance();

        // On recreation the saved step is restored and no AppLaunch event is sent. A fresh start
        // sends the event and leaves currentState null.
        if (savedInstanceState != null) {
            currentState = (State) savedInstanceState.getSerializable(CURRENT_STATE);
        } else {
            firebaseAnalyticsService.pushEvent(EventName.AppLaunch, null);
        }

        // With a restored step, the chain resumes after it. For example, a saved FORCE_UPDATE with
        // a logged-in user continues at LOAD_USER_DATA or LOAD_DATA.
        startStateTransition(getNextState());

        // calculateLaunchTime reads this timestamp when the main screen is launched.
        SessionDataStore.getInstance().put(
                SessionDataStore.DSKey.APP_LAUNCH_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dialog methods that check isRunning do nothing until onResume.
        isRunning = false;
        handler.pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // currentState is saved even when null, and is restored as null.
        outState.putSerializable(CURRENT_STATE, currentState);
        handler.pause();
        isRunning = false;
    }

    @Override
    protected void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop");
        super.onStop();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onSaveInstanceState");
        super.onResume();
        // The pause handler gets this activity before it resumes. onDestroy clears the reference.
        handler.setActivity(this);
        handler.resume();
        isRunning = true;
    }

    @Override
    public void regionAndLocaleSelection(boolean isFromLauncher) {
        onCompleteTransition(State.REGION_LOCALE_SELECTION);
        startStateTransition(getNextState());
    }

    /**
     * show appropriate dialog base on request from service
     *
     * @param cancelable dialog cancel
     */
    @Override
    public void showForceUpdateDialog(Boolean cancelable, ForceUpdateResponse forceUpdateResponse) {
        handler.post(() -> {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // A previous update dialog found under the fixed tag is removed first, so at most one
            // is present.
            Fragment prev = getSupportFragmentManager().findFragmentByTag(FORCE_UPDATE_DIALOG_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            AppUpdateDialogFragment dialog = new AppUpdateDialogFragment();
            dialog.setCancelable(cancelable);

            // Only a cancelable dialog gets a cancel listener. Cancelling it continues past
            // FORCE_UPDATE through the shared listener. For a non-cancelable dialog, nothing in
            // this method advances the chain.
            if (cancelable) {
                dialog.setOnCancelListener(dialogInterface -> {
                    onForceUpdateHandleListener.onHandled();
                });
            }

            // With a null response, the dialog keeps its own default title and message.
            if (forceUpdateResponse != null) {
                dialog.setTitle(SpecProvider.getSpec().localizedTuv(forceUpdateResponse.getTitle()));
                dialog.setMessage(SpecProvider.getSpec().localizedTuv(forceUpdateResponse.getMessage()));
            }

            dialog.show(ft, FORCE_UPDATE_DIALOG_TAG);
        });
    }

    @Override
    public void showForcedUpdateErrorWithRetryDialog(ErrorModel error) {
        // Retry restarts the step after currentState, which is the last step passed to
        // onCompleteTransition.
        if (isRunning && !isFinishing()) {
            // When the activity is paused or finishing, no dialog is shown and the chain waits.
            new MaterialDialog.Builder(this)
                    .content(getString(error.getMessage()))
                    .positiveText(getString(R.string.retry))
                    .positiveColor(ContextCompat.getColor(getBaseContext(), R.color.dialog_positive_button))
                    .onPositive((dialog, which) -> startStateTransition(getNextState()))
                    .cancelable(false)
                    .show();
        }
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // While paused, nothing is shown and no dialog is created.
        if (isRunning) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            // The same dialog is reused, and show() is skipped when it is already visible.
            if (!progressDialog.isShowing()) progressDialog.show();
        }
    }

    @Override
    public void showProgressDialog() {
        // Uses an empty title and the loading label.
        showProgressDialog("", getString(R.string.loading_label));
    }

    @Override
    public void removeProgressDialog() {
        // Does nothing if no dialog was ever created or if it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showRetryDialog() {
        // The progress dialog is hidden before the retry prompt appears.
        removeProgressDialog();
        Log.d(TAG, "showRetryDialog");
        if (isRunning && !isFinishing()) {
            // Retry calls the data handler directly instead of going through the step chain.
            new MaterialDialog.Builder(this)
                    .content(getString(R.string.network_error_message))
                    .positiveText(getString(R.string.retry))
                    .positiveColor(ContextCompat.getColor(getBaseContext(), R.color.dialog_positive_button))
                    .onPositive((dialog, which) -> performRetryAction())
                    .cancelable(false)
                    .show();
        }
    }

    public void performRetryAction() {
        loadDataHandler.retryLoadingAppData();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        crashReportingManager.leaveBreadCrumb("LauncherActivity: onDestroy");

        // Releases the Realm service and the data handler before super.onDestroy. Afterwards the
        // pause handler drops its activity and the bus registration from onCreate is undone.
        RealmDBService.Companion.getInstance().serviceRealmOnDestroy(this);
        loadDataHandler.dispose();
        removeProgressDialog();
        super.onDestroy();
        handler.setActivity(null);
        BusProvider.getInstance().getBus().unregister(this);
        isRunning = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyLocationService.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe
    public void onUnAuthorizedEvent(ExpiredSellerKeyEvent event) {
        Log.e(TAG, "onUnAuthorizedEvent");
        // Expired-key events are ignored when nobody is logged in.
        if (UserService.getInstance().isLoggedIn()) {
            LogoutManager.logoutAndRestart(this, true);
        }
    }

    @Subscribe
    public void onSellerVerificationRequired(UnVerifiedUserEvent event) {
        // Opens the verification screen for a result, passing the specs carried by the event and
        // the VERIFICATION_REQUEST code.
        UnifiedIdActivity.Companion.startActivityForResult(
                this,
                new UnifiedIdRequestType.UserVerification(
                        event.getUserVerificationSpecs()
                ),
                UnifiedIdActivity.VERIFICATION_REQUEST
        );
    }

    @Override
    public void showErrorWithBlockingRetryDialog(ErrorModel errorModel) {
        // Uses the same blocking retry dialog as forced-update errors, so retry restarts the step
        // after currentState.
        showForcedUpdateErrorWithRetryDialog(errorModel);
    }

    /**
     * Declaration order does not define the flow; getNextState does, so LOAD_USER_DATA runs before
     * LOAD_DATA although it is declared after it. Values are saved in the Bundle by name, so
     * renaming a constant breaks restoring an earlier saved state.
     */
    private enum State {
        INIT,
        REGION_LOCALE_SELECTION,
        CREATE_ANONYMOUS_ID,
        FORCE_UPDATE,
        LOAD_DATA,
        LOAD_USER_DATA,
        LOGIN,
        HOME_SCREEN
    }
}
