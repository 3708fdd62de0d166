/*
 * Runs a seller's sign-up as a sequence of fragment pages in two phases, and submits each phase's
 * data through the onboarding repository. The registration phase goes from region selection to
 * store details to terms and conditions, and then registers the seller. The profile phase goes
 * from store profile to financial details, and then completes onboarding and returns a result to
 * the caller. Each fragment reports back through a listener method here, which merges its
 * container into sellerRegisterDTO or sellerOnBoardDTO via SellerService. It then asks
 * getNextState for the following page and builds that page with getFragment. currentState, the two
 * DTOs and the billing address survive recreation through the saved-instance Bundle.
 */
package com.mivavio.sellers.views.onboarding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;
import com.mivavio.coreui.dagger.HasComponent;
import com.mivavio.sellers.R;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.repository.onboarding.OnBoardingRepository;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocale;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.activities.BaseActivity;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.LogoutListener;
import com.mivavio.sellers.views.contact_us.ContactUsFragment;
import com.mivavio.sellers.views.dashboard.view.DashboardFragment;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.launcher.OnHandledListener;
import com.mivavio.sellers.views.login.ProgressDialogProvider;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.onboarding.api.response.CompleteSellerOnBoardingResponse;
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO;
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO;
import com.mivavio.sellers.views.onboarding.choose_platform.BuyerRegionTypeRestrictionType;
import com.mivavio.sellers.views.onboarding.choose_platform.ChoosePlatformFragment;
import com.mivavio.sellers.views.onboarding.choose_platform.OnboardingRegionSelectionFragment;
import com.mivavio.sellers.views.onboarding.choose_platform.OnboardingRegionSelectionListener;
import com.mivavio.sellers.views.onboarding.dagger.DaggerOnBoardingComponent;
import com.mivavio.sellers.views.onboarding.dagger.OnBoardingComponent;
import com.mivavio.sellers.views.onboarding.dagger.OnboardingModule;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailContainer;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailSubmitListener;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailsFragment;
import com.mivavio.sellers.views.onboarding.models.PhoneNumber;
import com.mivavio.sellers.views.onboarding.models.ZipCode;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailContract;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailsFragment;
import com.mivavio.sellers.views.onboarding.store_details.models.StoreDetailsContainer;
import com.mivavio.sellers.views.onboarding.store_profile.StoreProfileFragment;
import com.mivavio.sellers.views.onboarding.terms_and_conditions.TermsAndConditionsFragment;
import com.mivavio.sellers.views.onboarding.validations.ServerInputFieldValidationService;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;
import com.mivavio.sellers.views.util.LogoutManager;
import com.mivavio.sellers.views.util.ResultCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Implements every page's listener, so all navigation decisions are made here rather than in the
 * fragments; the Dagger component it exposes is built against this activity.
 */
public class OnboardingActivity extends BaseActivity
        implements FragmentSwitcher, ChoosePlatformFragment.ChoosePlatformListener,
        TermsAndConditionsFragment.TermsAndConditionsListener, StoreDetailContract.StoreDetailListener, FinancialDetailSubmitListener,
        StoreProfileFragment.StoreProfileListener, ImageCaptureFragment.ImageCaptureListener,
        RegionAndLocaleSelectionDialog.RegionAndLocaleSelectionDelegate, LogoutListener, ProgressDialogProvider,
        LoadDataHandler.LoadDataUIListener, HasComponent<OnBoardingComponent>, OnboardingRegionSelectionListener {

    /**
     * Key used both for the incoming intent extra and for the saved-instance Bundle.
     */
    public static final String BILLING_ADDRESS = "BILLING_ADDRESS";
    /**
     * Key for the page to show, read from the starting intent or from saved state in onCreate.
     */
    public static final String CURRENT_ONBOARDING_STATE = "CURRENT_ONBOARDING_STATE";
    private static final String TAG = OnboardingActivity.class.getSimpleName();
    /**
     * Key shared by the intent extra set in startActivity(dto, context) and the saved-instance
     * entry.
     */
    private static final String SELLER_REGISTER_DTO = "SELLER_REGISTER_DTO";
    private static final String SELLER_ONBOARD_DTO = "SELLER_ONBOARD_DTO";

    /**
     * Registration-phase data, filled by the platform, region and store-details pages and sent by
     * addSeller.
     */
    private SellerRegisterDTO sellerRegisterDTO;
    /**
     * Profile-phase data, filled by the store-profile and financial pages; created in onCreate
     * only when starting at STORE_PROFILE_PAGE, and getFragment reads it for those pages.
     */
    private SellerOnBoardDTO sellerOnBoardDTO;
    /**
     * Passed to addFinancialDetails along with the financial container; read from the intent only
     * when starting at STORE_PROFILE_PAGE.
     */
    private String billingAddress;

    /**
     * The page currently shown; advanced by the submit handlers through getNextState and stepped
     * back in onBackPressed.
     */
    public OnboardingState currentState;

    /**
     * Field injection happens in onCreate via component().inject, so none of these is usable
     * before that call.
     */
    @Inject OnBoardingRepository onBoardingRepository;
    @Inject ServerInputFieldValidationService serverInputFieldValidationService;
    @Inject LoadDataHandler loadDataHandler;
    @Inject AppStartHandler appStartHandler;
    @Inject NetworkApiInterface networkApiInterface;

    /**
     * A single dialog instance is reused by every show/remove call so that repeated shows update
     * it instead of stacking dialogs.
     */
    private ProgressDialog progressDialog;
    OnBoardingComponent component;

    /**
     * Builds the component lazily on first call and caches it until onDestroy clears it, so
     * fragments asking via HasComponent share one instance with this activity.
     */
    @Override public OnBoardingComponent component() {
        if (component == null) {
            component =
                    DaggerOnBoardingComponent.builder().appComponent(AppInjector.INSTANCE.component(getApplication())).onboardingModule(new OnboardingModule(this))
                            .build();
        }
        return component;
    }

    /**
     * Records the chosen platform and moves from CHOOSE_PLATFORM_PAGE to region selection, adding
     * the new page to the back stack.
     */
    @Override public void onPlatformSelected(ChoosePlatformFragment.ChoosePlatformContainer platformContainer) {
        sellerRegisterDTO = SellerService.getInstance().addMivavioPlatform(sellerRegisterDTO, platformContainer);
        currentState = getNextState(OnboardingState.CHOOSE_PLATFORM_PAGE);
        Fragment fragment = getFragment(currentState);
        switchFragment(fragment, null, true);
    }

    /**
     * If the chosen region changes the app's locale, the whole task is restarted through
     * LauncherActivity and onboarding progress in this activity is dropped; otherwise the region
     * is stored and the flow continues.
     */
    @Override public void onOnBoardingRegionSelected(RegionAndLocale regionAndLocale) {
        // changeSelection reports whether the locale actually changed; selecting a region that
        // keeps the current locale returns false.
        boolean isLocaleChanged = RegionAndLocaleSelectionService.getInstance().changeSelection(getContext(), regionAndLocale);
        if (isLocaleChanged) {
            Intent intent = new Intent(this, LauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Region is stored on the registration DTO, then PLATFORM_REGION_SELECTION_PAGE
            // advances to STORE_DETAILS_PAGE.
            sellerRegisterDTO = SellerService.getInstance().addRegion(sellerRegisterDTO, regionAndLocale.getRegion());
            currentState = getNextState(OnboardingState.PLATFORM_REGION_SELECTION_PAGE);
            Fragment fragment = getFragment(currentState);
            switchFragment(fragment, null, true);
        }
    }

    /**
     * Checks the pin first and the store phone only if the pin passed, so at most one failure
     * message is shown. Example: an invalid pin toasts the pin's message and returns false without
     * validating the phone.
     */
    private boolean performServerValidation(StoreDetailsContainer container) {
        ResultCode<String> result = serverInputFieldValidationService.performInputValidation(this, container.getPin());
        if (result.isSuccess()) {
            // result is overwritten so the final check below reflects whichever validation ran
            // last.
            result = serverInputFieldValidationService.performInputValidation(this, container.getStorePhone());
        }
        // On failure the result object carries the message to display.
        if (!result.isSuccess()) {
            showToast(result.getResultObject());
        }
        return result.isSuccess();
    }

    /**
     * When the checkbox is checked (billing address same as store address) no billing pin is
     * entered, so validation is skipped and a plain SUCCESS result is used.
     */
    private boolean performServerValidation(FinancialDetailContainer container) {
        ResultCode<String> result;
        if (container.isCheckboxChecked()) {
            result = new ResultCode<>(ResultCode.code.SUCCESS);
        } else {
            result = serverInputFieldValidationService.performInputValidation(this, container.getBillingAddressPin());
        }
        if (!result.isSuccess()) {
            showToast(result.getResultObject());
        }
        return result.isSuccess();
    }

    /**
     * Skips empty or null messages so a failed validation without text shows nothing rather than a
     * blank toast.
     */
    private void showToast(String message) {
        if (!StringUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Agreeing to the terms ends the registration phase by sending the collected data to the
     * server.
     */
    @Override public void onTermsAndConditionsAgreed() {
        addSeller();
    }

    /**
     * Delivers a captured image to the store profile page: forwarded to the existing fragment if
     * one is found, otherwise a new profile page is opened pre-filled from sellerOnBoardDTO.
     */
    @Override public void onImageCaptured(int requestCode, Bundle extras, String imageUrl) {
        String tag = StoreProfileFragment.class.toString();
        // The lookup tag is the class's toString() value, while switchFragment below is given the
        // simple name.
        StoreProfileFragment storeProfileFragment = (StoreProfileFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (storeProfileFragment != null) {
            storeProfileFragment.onImageCaptured(imageUrl);
            // Flag 0 pops only the entries above the one named StoreProfileFragment, leaving the
            // profile page itself on top.
            getSupportFragmentManager().popBackStack(StoreProfileFragment.class.getSimpleName(), 0);
        } else {
            // The new image replaces any image info from the DTO, and the image key is null
            // because only a URL is available here.
            StoreProfileFragment.StoreProfileContainer storeProfileContainer = getStoreProfileContainer();
            storeProfileContainer.setImageInfo(new StoreProfileFragment.StoreProfileContainer.ImageInfo(imageUrl, null));
            StoreProfileFragment fragment = StoreProfileFragment.getInstance(storeProfileContainer);
            switchFragment(fragment, StoreProfileFragment.class.getSimpleName(), true);
        }
    }

    /**
     * Ends the profile phase: validates, merges the financial details, then completes onboarding
     * on the server. On success it stores a completed flag and finishes with
     * DashboardFragment.REQUEST_ON_BOARDING as the result code.
     */
    @Override public void onFinancialDetailSubmit(FinancialDetailContainer container) {
        if (!performServerValidation(container)) {
            return;
        }
        // billingAddress comes from the starting intent; it is passed along even when the checkbox
        // says the address is the same.
        sellerOnBoardDTO = SellerService.getInstance().addFinancialDetails(sellerOnBoardDTO, container, billingAddress);
        // The progress dialog appears on subscribe and is cleared in onError or onComplete.
        onBoardingRepository.completeSellerOnBoarding(sellerOnBoardDTO).subscribe(new Observer<CompleteSellerOnBoardingResponse>() {
            @Override public void onSubscribe(Disposable disposable) {
                showProgressDialog();
            }

            // The result intent carries KEY_ON_BOARDING_DATA=true for the caller, and the activity
            // finishes before onComplete runs.
            @Override public void onNext(CompleteSellerOnBoardingResponse completeSellerOnBoardingResponse) {
                // Persisted under the application context so the flag outlives this activity.
                UserPreferences.getInstance().setPreference(getContext(), "IS_ON_BOARDING_COMPLETED", true);
                Intent intent = new Intent();
                intent.putExtra(DashboardFragment.KEY_ON_BOARDING_DATA, true);
                setResult(DashboardFragment.REQUEST_ON_BOARDING, intent);
                finish();
            }

            // Falls back to a localized message from ErrorMessageFactory when the throwable's own
            // message is empty; the user stays on the financial page to retry.
            @Override public void onError(Throwable t) {
                removeProgressDialog();
                String message = t.getMessage();
                // Double negation: the fallback is used only when the message is null or empty.
                if (!StringUtils.isNotEmpty(message)) {
                    int nonEmptyMessage = ErrorMessageFactory.create(t).getMessage();
                    message = getContext().getString(nonEmptyMessage);
                }
                Toast.makeText(OnboardingActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override public void onComplete() {
                removeProgressDialog();
            }
        });
    }

    /**
     * Stores the entered details without validation or a page change, for example when the page is
     * left before submitting.
     */
    @Override public void onFinancialDetailSave(FinancialDetailContainer container) {
        SellerService.getInstance().addFinancialDetails(sellerOnBoardDTO, container, billingAddress);
    }

    /**
     * Server-side validation of pin and phone must pass before the DTO is updated or the page
     * advances; on failure the user stays on store details with a toast.
     */
    @Override public void onStoreDetailSubmit(StoreDetailsContainer container) {
        if (!performServerValidation(container)) {
            return;
        }
        sellerRegisterDTO = SellerService.getInstance().addStoreDetails(sellerRegisterDTO, container);
        currentState = getNextState(OnboardingState.STORE_DETAILS_PAGE);
        Fragment fragment = getFragment(currentState);
        switchFragment(fragment, null, true);
    }

    /**
     * Like onStoreDetailSubmit but without validation or navigation.
     */
    @Override public void onStoreDetailSave(StoreDetailsContainer container) {
        SellerService.getInstance().addStoreDetails(sellerRegisterDTO, container);
    }

    /**
     * No validation step here; the store profile page advances directly to FINANCIAL_DETAILS_PAGE.
     */
    @Override public void onStoreProfileSubmit(StoreProfileFragment.StoreProfileContainer container) {
        SellerService.getInstance().addStoreProfile(sellerOnBoardDTO, container);
        currentState = getNextState(OnboardingState.STORE_PROFILE_PAGE);
        Fragment fragment = getFragment(currentState);
        switchFragment(fragment, null, true);
    }

    /**
     * Registers the seller from sellerRegisterDTO. On success it saves the seller details locally
     * and triggers the app-start handler, and on completion it loads user data and opens
     * PrimaryActivity.
     */
    private void addSeller() {
        onBoardingRepository.registerSeller(sellerRegisterDTO).subscribe(new Observer<RegisterSellerResponseDTO>() {

            @Override public void onSubscribe(Disposable disposable) {
                showProgressDialog(OnboardingActivity.this.getString(R.string.loading_label),
                        OnboardingActivity.this.getString(R.string.progress_dialog_wait_title));
            }

            // Saves both the submitted request and the server's response before any follow-up
            // loading starts.
            @Override public void onNext(RegisterSellerResponseDTO registerSellerResponseDTO) {
                UserService.getInstance().saveSellerDetails(OnboardingActivity.this.getContext(), sellerRegisterDTO, registerSellerResponseDTO);
                // The empty callback means completion of the app-start handling is not awaited
                // here; navigation is driven by onComplete instead.
                appStartHandler.handle(() -> { });
            }

            // Same fallback as the onboarding error path: the throwable's message if present,
            // otherwise the factory's string resource.
            @Override public void onError(Throwable t) {
                removeProgressDialog();
                String message = t.getMessage();
                if (!StringUtils.isNotEmpty(message)) {
                    int nonEmptyMessage = ErrorMessageFactory.create(t).getMessage();
                    message = getContext().getString(nonEmptyMessage);
                }
                Toast.makeText(OnboardingActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            // Dialog is removed before launching, because launchPrimaryActivity finishes this
            // activity.
            @Override public void onComplete() {
                removeProgressDialog();
                launchPrimaryActivity();
            }
        });
    }

    @Override public void onStoreProfileSave(StoreProfileFragment.StoreProfileContainer container) {
        SellerService.getInstance().addStoreProfile(sellerOnBoardDTO, container);
    }

    /**
     * Application context is used for preferences and string lookups so they don't hold this
     * activity; toasts pass the activity directly.
     */
    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * PrimaryActivity is opened only after loadDataHandler reports the user data is loaded, and
     * NEW_TASK with CLEAR_TASK removes this activity and anything beneath it from the task.
     */
    private void launchPrimaryActivity() {
        loadUserData(() -> {
            Intent intent = new Intent(OnboardingActivity.this, PrimaryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Delegates to the injected LoadDataHandler; if loading fails, that handler can call back into
     * showRetryDialog.
     */
    private void loadUserData(OnHandledListener listener) {
        loadDataHandler.handle(listener);
    }

    /**
     * Default title and message from resources; used by the financial submit flow.
     */
    @Override public void showProgressDialog() {
        showProgressDialog(getResources().getString(R.string.progress_dialog_title), getResources().getString(R.string.progress_dialog_message));
    }

    /**
     * Creates the dialog once as non-cancelable so the user cannot dismiss it mid-request; later
     * calls just replace title and message.
     */
    @Override public void showProgressDialog(String title, String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);

        // Guards against calling show() on a dialog that is already visible when a second request
        // starts.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismissing after the activity is finishing or destroyed is skipped to avoid touching a
     * window that is going away.
     */
    @Override public void removeProgressDialog() {
        // isDestroyed exists only from JELLY_BEAN_MR1, so on older versions only isFinishing is
        // checked.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed()) && !isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Called by LoadDataHandler when loading app data fails; the dialog cannot be cancelled, so
     * the only way out is the retry button.
     */
    @Override public void showRetryDialog() {
        removeProgressDialog();
        Log.d(TAG, "showRetryDialog");
        if (!isFinishing() && !((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && isDestroyed())) {
            new MaterialDialog.Builder(this).content(getString(R.string.network_error_message)).positiveText(getString(R.string.retry))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                            performRetryAction();
                        }
                    }).cancelable(false).show();
        }
    }

    /**
     * Null check covers a retry before injection has set loadDataHandler.
     */
    public void performRetryAction() {
        if (loadDataHandler != null) {
            loadDataHandler.retryLoadingAppData();
        }
    }

    /**
     * The true flag is passed straight to LogoutManager, which logs out and restarts the app.
     */
    @Override public void triggerLogout() {
        LogoutManager.logoutAndRestart(this, true);
    }

    /**
     * Container into which switchFragment places every onboarding page.
     */
    @Override protected int getFragmentSwitcherContainerId() {
        return R.id.onboarding_fragment_container;
    }

    /**
     * Restores or initializes state, then shows the first page only for
     * PLATFORM_REGION_SELECTION_PAGE or STORE_PROFILE_PAGE; on recreation the fragment manager
     * restores pages itself, but these branches still run.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede any use of the injected fields below, including
        // serverInputFieldValidationService at the end.
        component().inject(this);
        // Registration lets onSellerVerificationRequired receive UnVerifiedUserEvent; onDestroy
        // unregisters it.
        BusProvider.getInstance().getBus().register(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Saved state wins over the intent so a recreated activity keeps its progress and DTOs.
        if (savedInstanceState != null) {
            currentState = (OnboardingState) savedInstanceState.getSerializable(CURRENT_ONBOARDING_STATE);
            sellerRegisterDTO = (SellerRegisterDTO) savedInstanceState.getSerializable(SELLER_REGISTER_DTO);
            sellerOnBoardDTO = (SellerOnBoardDTO) savedInstanceState.getSerializable(SELLER_ONBOARD_DTO);
        } else {
            Intent intent = getIntent();
            currentState = (OnboardingState) intent.getSerializableExtra(CURRENT_ONBOARDING_STATE);
            // Starting at region selection uses the caller's DTO if one was passed, otherwise a
            // fresh DTO already carrying the B2B platform, so the platform page is skipped.
            if (currentState == OnboardingState.PLATFORM_REGION_SELECTION_PAGE) {
                sellerRegisterDTO = (SellerRegisterDTO) intent.getSerializableExtra(SELLER_REGISTER_DTO);
                // Happens when started through startActivity(Context), which puts no DTO in the
                // intent.
                if (sellerRegisterDTO == null) {
                    sellerRegisterDTO = new SellerRegisterDTO();
                    sellerRegisterDTO = SellerService.getInstance().addMivavioPlatform(sellerRegisterDTO, getMivavioPlatformContainer());
                }
            }

            // Starting at store profile begins the profile phase with an empty DTO and the billing
            // address handed in by the caller.
            if (currentState == OnboardingState.STORE_PROFILE_PAGE) {
                billingAddress = intent.getStringExtra(BILLING_ADDRESS);
                sellerOnBoardDTO = new SellerOnBoardDTO();
            }
        }

        // The first page is added without the back stack, so back navigation from it falls through
        // to super.onBackPressed.
        if (currentState.equals(OnboardingState.PLATFORM_REGION_SELECTION_PAGE)) {
            switchFragment(getFragment(currentState), null, false);
        }
        if (currentState.equals(OnboardingState.STORE_PROFILE_PAGE)) {
            switchFragment(getFragment(currentState), StoreProfileFragment.class.getSimpleName(), false);
        }
        // Prepared last, after injection and page setup; the validators above rely on it when the
        // user submits.
        serverInputFieldValidationService.initialize();
    }

    @Override protected void setActivityContentView() {
        setContentView(R.layout.onboarding_container);
    }

    /**
     * Only delegates; the state this activity keeps is written in the single-Bundle overload
     * below.
     */
    @Override public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistableState) {
        super.onSaveInstanceState(outState, outPersistableState);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_onboarding, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles three menu items: language selection opens the region/locale dialog, Up navigates or
     * logs out, and contact us opens its dialog.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            if (item.getItemId() == R.id.language_selection_setting) {
                showDialogFragment(RegionAndLocaleSelectionDialog.newInstance(), null, true);
                return true;
            } else if (item.getItemId() == android.R.id.home) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                String loginSource = UserService.getInstance().getLoginSource(this);
                boolean isCustomLogin = loginSource.equals("CUSTOM");
                // On the first page, Up logs the user out and closes onboarding unless they signed
                // in with the "CUSTOM" login source. Example: one back-stack entry with any other
                // source gives logout; with "CUSTOM" it behaves like Back.
                if (fragmentManager.getBackStackEntryCount() <= 1 && !isCustomLogin) {
                    triggerLogout();
                    finish();
                } else {
                    onBackPressed();
                }
                return true;
            } else if (item.getItemId() == R.id.contact_us_option_item) {
                ContactUsFragment.newInstance().show(getSupportFragmentManager(), null);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh fragment for a state, pre-filled from the matching DTO; every enum value has
     * a case, so a non-null state never yields null.
     */
    private Fragment getFragment(OnboardingState state) {
        Fragment fragment = null;
        switch (state) {
            case CHOOSE_PLATFORM_PAGE:
                fragment = ChoosePlatformFragment.Companion.getInstance(getMivavioPlatformContainer());
                break;
            case PLATFORM_REGION_SELECTION_PAGE:
                fragment = OnboardingRegionSelectionFragment.Companion.getInstance(getMivavioPlatformContainer().getBuyerRegionTypeRestriction());
                break;
            case TERMS_AND_CONDITIONS_PAGE:
                fragment = new TermsAndConditionsFragment();
                break;
            case STORE_DETAILS_PAGE:
                fragment = StoreDetailsFragment.Companion.getInstance(getStoreDetailsContainer());
                break;
            case FINANCIAL_DETAILS_PAGE:
                fragment = FinancialDetailsFragment.Companion.getInstance(getFinancialDetailContainer());
                break;
            case STORE_PROFILE_PAGE:
                fragment = StoreProfileFragment.getInstance(getStoreProfileContainer());
                break;
        }
        return fragment;
    }

    /**
     * Starts empty and copies description and image only when the DTO has a storefront; image info
     * is set only when an image path exists.
     */
    private StoreProfileFragment.StoreProfileContainer getStoreProfileContainer() {
        StoreProfileFragment.StoreProfileContainer container = new StoreProfileFragment.StoreProfileContainer();
        SellerOnBoardDTO.SellerStorefront sellerStorefront = sellerOnBoardDTO.getSellerStorefront();
        if (sellerStorefront != null) {
            container.setStoreFrontDesc(sellerStorefront.getDescription());
            // The stored image key travels with the path so an image already uploaded keeps its
            // server key.
            if (sellerStorefront.getImagePath() != null) {
                container.setImageInfo(new StoreProfileFragment.StoreProfileContainer.ImageInfo(sellerStorefront.getImagePath(), sellerStorefront.getImageKey()));
            }
        }
        return container;
    }

    /**
     * Mirrors sellerOnBoardDTO back into a container so a revisited financial page shows earlier
     * input.
     */
    private FinancialDetailContainer getFinancialDetailContainer() {
        FinancialDetailContainer container = new FinancialDetailContainer();
        container.setLicenseNumber(sellerOnBoardDTO.getLicenseNumber());
        container.setLicenseType(sellerOnBoardDTO.getLicenseType());
        container.setCheckboxChecked(sellerOnBoardDTO.isAddressSame());

        // Billing address fields are copied only when a billing address exists and the
        // address-same flag is off; otherwise they stay empty.
        if (sellerOnBoardDTO.getBillingAddress() != null && !container.isCheckboxChecked()) {
            container.setCheckboxChecked(false);
            container.setRegionId(sellerOnBoardDTO.getBillingAddress().getRegion());
            container.setProvinceId(sellerOnBoardDTO.getBillingAddress().getProvince());
            container.setDistrictId(sellerOnBoardDTO.getBillingAddress().getZone());
            container.setBillingAddressLineOne(sellerOnBoardDTO.getBillingAddress().getAddressLineOne());
            container.setBillingAddressLineTwo(sellerOnBoardDTO.getBillingAddress().getAddressLineTwo());
            container.setBillingAddressPhoneNumber(sellerOnBoardDTO.getBillingAddress().getStorePhoneNumber());
            container.setLandmark(sellerOnBoardDTO.getBillingAddress().getLandmark());
            String billingAddressPin = sellerOnBoardDTO.getBillingAddress().getPin();
            if (billingAddressPin != null) {
                container.setBillingAddressPin(new ZipCode(billingAddressPin));
            }
            container.setCity(sellerOnBoardDTO.getBillingAddress().getCity());
        }
        // Bank and VAT fields are copied regardless of the address branch.
        container.setBankAcc(sellerOnBoardDTO.getBankAccountNumber());
        container.setBankName(sellerOnBoardDTO.getBankName());
        container.setVatNumber(sellerOnBoardDTO.getVatRegistrationNumber());

        container.setBranchName(sellerOnBoardDTO.getBankBranch());
        container.setBeneficiaryName(sellerOnBoardDTO.getBankBeneficiary());

        return container;
    }

    /**
     * Every call returns a new container restricted to B2B; both the platform and region pages use
     * it.
     */
    private ChoosePlatformFragment.ChoosePlatformContainer getMivavioPlatformContainer() {
        ChoosePlatformFragment.ChoosePlatformContainer container = new ChoosePlatformFragment.ChoosePlatformContainer();
        container.setBuyerRegionTypeRestriction(BuyerRegionTypeRestrictionType.B2B);
        return container;
    }

    /**
     * Fills the container only when the DTO has a warehouse address, so a first visit shows an
     * empty form.
     */
    private StoreDetailsContainer getStoreDetailsContainer() {
        StoreDetailsContainer container = new StoreDetailsContainer();
        // Store name and primary category are also gated on the warehouse address, although they
        // live directly on the DTO.
        if(sellerRegisterDTO.getStorefrontWareHouseAddress() != null) {
            container.setStoreFrontName(sellerRegisterDTO.getStoreName());
            container.setPrimaryStoreCategory(sellerRegisterDTO.getPrimaryStoreCategory());
            container.setProvinceId(sellerRegisterDTO.getStorefrontWareHouseAddress().getProvince());
            container.setRegionId(sellerRegisterDTO.getStorefrontWareHouseAddress().getRegion());
            container.setDistrictId(sellerRegisterDTO.getStorefrontWareHouseAddress().getZone());
            container.setCity(sellerRegisterDTO.getStorefrontWareHouseAddress().getCity());
            String pin =  sellerRegisterDTO.getStorefrontWareHouseAddress().getPin();
            // A null pin or phone is wrapped as an empty string so the ZipCode and PhoneNumber
            // fields are never built from null.
            container.setPin(new ZipCode(pin != null ? pin : ""));
            container.setStoreAddressLineOne(sellerRegisterDTO.getStorefrontWareHouseAddress().getAddressLineOne());
            container.setStoreAddressLineTwo(sellerRegisterDTO.getStorefrontWareHouseAddress().getAddressLineTwo());
            container.setLandmark(sellerRegisterDTO.getStorefrontWareHouseAddress().getLandmark());
            String storePhone =  sellerRegisterDTO.getStorefrontWareHouseAddress().getStorePhoneNumber();
            container.setStorePhone(new PhoneNumber(storePhone != null ? storePhone : ""));
        }
        return container;
    }

    /**
     * Writes every key that onCreate reads back from saved state; currentState and the DTOs are
     * stored as Serializable.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(CURRENT_ONBOARDING_STATE, currentState);
        outState.putSerializable(SELLER_REGISTER_DTO, sellerRegisterDTO);
        outState.putSerializable(SELLER_ONBOARD_DTO, sellerOnBoardDTO);
        // The billing address string is stored under the same key used for the intent extra.
        outState.putSerializable(BILLING_ADDRESS, billingAddress);
    }

    /**
     * With more than one back-stack entry it pops a page and resets currentState to the page being
     * returned to; otherwise the default back behaviour closes the activity.
     */
    @Override public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
            // Maps the page being left to the one beneath it. Example: leaving
            // FINANCIAL_DETAILS_PAGE sets STORE_PROFILE_PAGE; leaving STORE_DETAILS_PAGE hits
            // default and sets PLATFORM_REGION_SELECTION_PAGE.
            switch (currentState) {
                case TERMS_AND_CONDITIONS_PAGE:
                    currentState = OnboardingState.STORE_DETAILS_PAGE;
                    break;
                case FINANCIAL_DETAILS_PAGE:
                    currentState = OnboardingState.STORE_PROFILE_PAGE;
                    break;
                default:
                    currentState = OnboardingState.PLATFORM_REGION_SELECTION_PAGE;
                    break;
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Unregisters from the bus before teardown to match the register call in onCreate.
     */
    @Override protected void onDestroy() {
        BusProvider.getInstance().getBus().unregister(this);
        // Clearing the cache makes component() rebuild against a new instance if this activity is
        // recreated.
        component = null;
        super.onDestroy();
    }

    /**
     * Defines the forward order of pages, independent of the enum's declaration order.
     * TERMS_AND_CONDITIONS_PAGE and FINANCIAL_DETAILS_PAGE map to null because those pages end
     * with a server call instead of a page change.
     */
    public OnboardingState getNextState(OnboardingState currentState) {
        OnboardingState nextState = null;
        switch (currentState) {

            case CHOOSE_PLATFORM_PAGE:
                nextState = OnboardingState.PLATFORM_REGION_SELECTION_PAGE;
                break;
            case PLATFORM_REGION_SELECTION_PAGE:
                nextState = OnboardingState.STORE_DETAILS_PAGE;
                break;
            case STORE_DETAILS_PAGE:
                nextState = OnboardingState.TERMS_AND_CONDITIONS_PAGE;
                break;

            // The profile phase has its own chain, unconnected to the registration pages above.
            case STORE_PROFILE_PAGE:
                nextState = OnboardingState.FINANCIAL_DETAILS_PAGE;
                break;

        }
        return nextState;
    }

    /**
     * Results, including the verification request started below, are left to the superclass.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bus subscriber: when the user must be verified, opens the unified-ID verification screen
     * with the event's specs and request code 200.
     */
    @Subscribe public void onSellerVerificationRequired(UnVerifiedUserEvent event) {
        UnifiedIdActivity.Companion.startActivityForResult(this, new UnifiedIdRequestType.UserVerification(event.getUserVerificationSpecs()), 200);
    }

    /**
     * Callback from the region/locale dialog opened from the menu; a locale change restarts the
     * app from LauncherActivity with a cleared task, and an unchanged locale leaves the current
     * page as it is.
     */
    @Override public void regionAndLocaleSelection(boolean isLocaleChanged) {
        if (isLocaleChanged) {
            Intent intent = new Intent(this, LauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Declaration order does not follow the flow; getNextState and onBackPressed define the actual
     * order.
     */
    public enum OnboardingState {
        CHOOSE_PLATFORM_PAGE, PLATFORM_REGION_SELECTION_PAGE, TERMS_AND_CONDITIONS_PAGE, STORE_DETAILS_PAGE, FINANCIAL_DETAILS_PAGE, STORE_PROFILE_PAGE
    }

    /**
     * Starts a new registration at region selection; onCreate creates the DTO because none is
     * passed.
     */
    public static void startActivity(final Context context) {
        Intent starter = new Intent(context, com.mivavio.sellers.views.onboarding.OnboardingActivity.class);
        starter.putExtra(CURRENT_ONBOARDING_STATE, OnboardingState.PLATFORM_REGION_SELECTION_PAGE);
        context.startActivity(starter);
    }

    /**
     * Resumes registration at region selection with an existing DTO, which onCreate uses instead
     * of creating a new one.
     */
    public static void startActivity(SellerRegisterDTO dto, Context context) {
        Intent starter = new Intent(context, com.mivavio.sellers.views.onboarding.OnboardingActivity.class);
        starter.putExtra(CURRENT_ONBOARDING_STATE, OnboardingState.PLATFORM_REGION_SELECTION_PAGE);
        starter.putExtra(SELLER_REGISTER_DTO, dto);
        context.startActivity(starter);

    }

}
