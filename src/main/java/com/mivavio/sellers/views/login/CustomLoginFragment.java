/*
 * Runs the second step of seller login once an email is known. It shows that email read-only and,
 * depending on the LoginSignUpSource argument, either a password form or a Facebook button. A
 * password login builds SellerLoginDetails and runs GetExistingSellerCredentialUseCase, observed
 * on the main thread, and shows a toast on failure or a dialog when the region is unsupported.
 * Facebook results arrive through the FBLoginCallback methods and are forwarded to the host
 * activity. The host must implement six callback interfaces, checked in onAttach, and supplies the
 * action bar, progress dialog and Facebook CallbackManager.
 */
package com.mivavio.sellers.views.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.launcher.FBLoginCallback;
import com.mivavio.sellers.views.launcher.FacebookSignInCallback;
import com.mivavio.sellers.views.launcher.SellerDataCallbackListener;
import com.mivavio.sellers.views.login.dagger.LoginComponent;
import com.mivavio.sellers.views.login.unified_login.LoginSignUpSource;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.login.unified_login.use_case.ExistingSellerLoginRequest;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialUseCase;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerResponse;
import com.mivavio.sellers.views.util.KeyboardUtil;
import com.mivavio.sellers.views.util.ResultCode;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * User can login with facebook, or custom type
 */

public class CustomLoginFragment extends BaseFragment implements FBLoginCallback<FacebookException> {

    private static final String TAG = "CustomLoginFragment";

    @Inject
    CrashReportingManager crashReportingManager;

    @BindView(R.id.email_field)
    FloatingHintEditText emailET;

    @BindView(R.id.edit_email_id_button)
    ImageView editEmailButton;

    @BindView(R.id.password_field)
    FloatingHintEditText passwordET;

    @BindView(R.id.login_layout)
    Button loginLayout;

    @BindView(R.id.fb_button_layout)
    RelativeLayout fbButtonLayout;

    @BindView(R.id.continue_with_fb_button)
    LoginButton fbButton;

    @BindView(R.id.forgot_password_button)
    TextView forgotPasswordBtn;

    @BindView(R.id.continue_with_fb_tv)
    TextView continueWithFBTitle;

    @BindView(R.id.continue_with_fb_desc)
    TextView continueWithFBDesc;

    private LoginSignUpSource loginSignUpSource;

    private Unbinder unBinder;

    private String emailId;

    private LoginCallback<RuntimeException> loginCallback;

    private FacebookCallbackManagerProvider facebookCallbackManagerProvider;
    private LoginSourceListener loginSourceListener;
    private SupportedActionBarProvider supportedActionBarProvider;
    private SellerDataCallbackListener sellerDataCallbackListener;
    /**
     * Bundle keys shared by getInstance and onCreate, including the saved-state lookup.
     */
    private static String EMAIL_ID = "EMAIL_ID";
    private static String LOGIN_SOURCE = "LOGIN_SOURCE";
    ProgressDialogProvider progressDialogProvider;

    @Inject
    NetworkApiInterface networkApiInterface;

    @Inject
    GetExistingSellerCredentialUseCase getExistingSellerCredentialUseCase;

    /**
     * Subscription of the latest password login, kept so that onDestroyView can dispose it; each
     * new login click replaces it.
     */
    Disposable dataDisposable;

    /**
     * Stores the email and source as arguments; onCreate reads them back and prefers saved state
     * only when it contains the login source.
     */
    public static Fragment getInstance(String emailId, LoginSignUpSource loginSignUpSource) {
       Bundle bundle = new Bundle();
       bundle.putString(EMAIL_ID, emailId);
       bundle.putSerializable(LOGIN_SOURCE, loginSignUpSource);
       Fragment customLoginFragment = new CustomLoginFragment();
       customLoginFragment.setArguments(bundle);
       return customLoginFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // base-class creation logic.
        getComponent(LoginComponent.class).inject(this);
        // Reads from saved state when it holds the login source, otherwise from the arguments. With
        // neither, the source and email stay null and neither layout branch below runs.
        Bundle bundle = savedInstanceState;
        if(bundle != null && bundle.containsKey(LOGIN_SOURCE)) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }

        if (bundle != null) {
            loginSignUpSource = (LoginSignUpSource) bundle.getSerializable(LOGIN_SOURCE);
            emailId = bundle.getString(EMAIL_ID);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each cast throws ClassCastException if the activity lacks that interface; any such
        // failure becomes a single RuntimeException, so a host missing any of the six interfaces
        // cannot attach.
        try {
            sellerDataCallbackListener = (SellerDataCallbackListener)activity;
            supportedActionBarProvider = (SupportedActionBarProvider)activity;
            progressDialogProvider = (ProgressDialogProvider)activity;
            facebookCallbackManagerProvider = (FacebookCallbackManagerProvider)activity;
            loginSourceListener = (LoginSourceListener)activity;
            loginCallback = (LoginCallback) activity;
        } catch (Exception e) {
            throw new RuntimeException("Parent should implement the required interface");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the action bar only while this fragment is started; onStop hides it again.
        supportedActionBarProvider.getSupportActionBar().show();
    }

    @Override
    public void onStop() {
        super.onStop();
        supportedActionBarProvider.getSupportActionBar().hide();
    }

    private void startUnifiedIdActivity() {
        // Launched from the activity, so the request result is delivered to the activity rather
        // than to this fragment.
        UnifiedIdActivity.Companion.startActivityForResult(getActivity(), UnifiedIdRequestType.LoginOrSignUp.INSTANCE, UnifiedIdActivity.LOGIN_REQUEST);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_login, container, false);
        unBinder = ButterKnife.bind(this, view);
        // Shows the email read-only; changing it means going back through the unified login flow
        // with the edit button.
        emailET.setText(emailId);
        emailET.setEnabled(false);
        editEmailButton.setOnClickListener(v -> {
            startUnifiedIdActivity();
        });
        // For any other source, both layouts keep the visibility defined in the XML.
        if (loginSignUpSource == LoginSignUpSource.CUSTOM) {
            loginLayout.setVisibility(View.VISIBLE);
            fbButtonLayout.setVisibility(View.INVISIBLE);
            continueWithFBTitle.setVisibility(View.GONE);
            continueWithFBDesc.setVisibility(View.GONE);
            loginLayout.setOnClickListener(v -> {
                // Ignores the click when the fragment is detached, because validation reads
                // strings through getContext.
                if (getContext() != null) {
                    ResultCode<String> isEmailPasswordValid = isInputValid();
                    if (isEmailPasswordValid.isSuccess()) {
                        KeyboardUtil.hideKeyboard(getActivity());
                        progressDialogProvider.showProgressDialog();
                        // Custom logins send the source name, email and password with a null
                        // token; Facebook logins below send only the token.
                        SellerLoginDetails sellerLoginDetails = new SellerLoginDetails(LoginSignUpSource.CUSTOM.name(),  emailET.getText().toString(), passwordET.getText().toString(), null);
                        // Passes the host's SellerDataCallbackListener inside the request; this
                        // observer itself reacts only to Failure and RegionNotSupported, so other
                        // responses produce no UI here.
                        getExistingSellerCredentialUseCase.get(new ExistingSellerLoginRequest(sellerLoginDetails, sellerDataCallbackListener)).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<GetExistingSellerResponse>() {
                                    @Override
                                    public void onComplete() {
                                        // Removes the progress dialog that was shown before the
                                        // request started.
                                        progressDialogProvider.removeProgressDialog();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Saved so that onDestroyView can cancel the request when
                                        // the view goes away.
                                        dataDisposable = d;
                                    }

                                    @Override
                                    public void onNext(GetExistingSellerResponse response) {
                                        if (response instanceof GetExistingSellerResponse.Failure) {
                                            Toast.makeText(getContext(), ((GetExistingSellerResponse.Failure)response).getErrorMessage(), Toast.LENGTH_SHORT).show();
                                        } else if (response instanceof GetExistingSellerResponse.RegionNotSupported) {
                                            showReasonNotSupportedDialog();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    } else {
                        Toast.makeText(getContext(), isEmailPasswordValid.getResultObject(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (loginSignUpSource == LoginSignUpSource.FACEBOOK) {
            loginLayout.setVisibility(View.INVISIBLE);
            fbButtonLayout.setVisibility(View.VISIBLE);
            forgotPasswordBtn.setVisibility(View.GONE);
            passwordET.setVisibility(View.GONE);
            continueWithFBTitle.setVisibility(View.VISIBLE);
            continueWithFBDesc.setVisibility(View.VISIBLE);
            // Requests the public profile and email permissions; the button reports through the
            // host's CallbackManager to a FacebookSignInCallback that wraps this fragment as its
            // FBLoginCallback.
            fbButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            fbButton.registerCallback(facebookCallbackManagerProvider.getFacebookCallbackManager(), new FacebookSignInCallback(this));
        }

        // Runs for every source; the transformation masks typed characters, and the typeface is
        // set explicitly to the default.
        passwordET.setTypeface(Typeface.DEFAULT);
        passwordET.setTransformationMethod(new PasswordTransformationMethod());

        // The cast assumes an AppCompatActivity host; the title is skipped when there is no
        // support action bar.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null)
         actionBar.setTitle(getString(R.string.email_login_title));

        forgotPasswordBtn.setOnClickListener(v -> {
            if (getContext() != null) {
                // Forgot-password handling is delegated entirely to the host activity.
                loginSourceListener.forgotPassword();
            }
        });

        return view;
    }

    /**
     * Shown when the use case reports RegionNotSupported; the positive button opens the seller web
     * URL with ACTION_VIEW, and the negative button only dismisses.
     */
    final void showReasonNotSupportedDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).
                setTitle(getString(R.string.region_not_supported_dialog_title))
                .setMessage(getString(R.string.region_not_supported_dialog_text))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.go_to_web_button), (dialog1, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.mivavio_seller_web_url)))))
                .setNegativeButton(getString(R.string.cancel), (dialog12, which) -> dialog12.dismiss())
                .create();
        // Button colours are set in the show listener because getButton can return null until the
        // dialog has been shown.
        dialog.setOnShowListener(dialog1 -> {
            Button positiveButton =  dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dialog_positive_button));
            Button negativeButton =  dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.dialog_negative_button));
        });
        dialog.show();
    }

    /**
     * Checks only the password, since the email field is disabled and prefilled. The result starts
     * as ERROR; an empty password "" keeps ERROR and attaches the invalid-password message, while
     * "a" switches it to SUCCESS with no message.
     */
    private ResultCode<String> isInputValid() {
        ResultCode<String> isInputValidResultCode = new ResultCode<>(ResultCode.code.ERROR);
        if(TextUtils.isEmpty(passwordET.getText().toString())) {
            isInputValidResultCode.setResultObject(getContext().getString(R.string.invalid_password_length));
        } else {
            isInputValidResultCode.setStatus(ResultCode.code.SUCCESS);
        }

        return isInputValidResultCode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the observer from touching views that are about to be unbound.
        if (dataDisposable != null) {
            dataDisposable.dispose();
            dataDisposable = null;
        }
        // Unbinding nulls the ButterKnife fields, so no view field may be used after this point.
        unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.fb_button_layout)
    public void facebookButtonContainerClicked(View view) {
        // Forwards clicks on the surrounding layout to the LoginButton, so the whole area starts
        // the Facebook login.
        fbButton.performClick();
    }

    @Override
    public void onLoginSuccessful(String userID, String accessToken) {
        // A Facebook login sends only the access token, with the email and password left null.
        SellerLoginDetails sellerLoginDetails = new SellerLoginDetails(LoginSignUpSource.FACEBOOK.name(), null, null, accessToken);
        // The Facebook result can arrive after the fragment is detached; in that case the host is
        // not notified and a handled exception is logged instead.
        if (getActivity() != null && isAdded()) {
            loginCallback.onLoginSuccessful(sellerLoginDetails);
        } else {
            crashReportingManager.handledException("Facebook Login Success after fragment is detached.");
        }
    }

    @Override
    public void onLoginCancelled() {
        // Cancellation and failure are passed straight to the host's LoginCallback.
        loginCallback.onLoginCancelled();
    }

    @Override
    public void onLoginFailed(FacebookException error) {
        loginCallback.onLoginFailed(error);
    }
}
