/*
 * Lets a user request a password reset for an email address. The reset button validates the text
 * locally, then sends it through the injected network interface while the host shows a progress
 * dialog. The asynchronous callback removes the dialog and either switches to the login landing
 * screen and notifies the host listener, or shows an error toast. The host must implement the
 * action bar, progress dialog and listener interfaces. The network interface is injected in
 * onCreate, before the view and its buttons exist.
 */
package com.mivavio.sellers.views.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.ForgotPasswordResponse;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.login.dagger.LoginComponent;
import com.mivavio.sellers.views.util.KeyboardUtil;
import com.mivavio.sellers.views.util.ResultCode;

import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends BaseFragment {
    private SupportedActionBarProvider supportedActionBarProvider;
    private ProgressDialogProvider progressDialogProvider;
    private Unbinder unBinder;
    private LoginSourceListener loginSourceListener;

    @BindView(R.id.email_txt)
    FloatingHintEditText emailTxt;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.login_btn)
    View loginBtn;

    @Inject
    NetworkApiInterface networkApiInterface;

    public static ForgotPasswordFragment getInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(LoginComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            supportedActionBarProvider = (SupportedActionBarProvider) activity;
            progressDialogProvider = (ProgressDialogProvider) activity;
            loginSourceListener = (LoginSourceListener) activity;
        } catch (Exception e) {
            throw new RuntimeException("Parent should implement the required interface");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        supportedActionBarProvider.getSupportActionBar().show();
    }

    @Override
    public void onStop() {
        super.onStop();
        supportedActionBarProvider.getSupportActionBar().hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forgot_password, container, false);
        unBinder = ButterKnife.bind(this, view);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.forgot_password_title));
        }

        resetBtn.setOnClickListener(v -> {
            if (getContext() != null) {
                requestReset();
            }
        });

        loginBtn.setOnClickListener(v -> {
            if (getContext() != null) {
                // Returns to the login landing screen without sending any reset request.
                getFragmentSwitcher().switchFragment(LoginLandingFragment.getInstance(), null, false, true);
            }
        });

        return view;
    }

    private void requestReset() {
        // Validation runs first, so a malformed address never starts a network call or shows the
        // progress dialog.
        ResultCode<String> resultCode = isInputValid();
        if (resultCode.isSuccess()) {
            KeyboardUtil.hideKeyboard(getActivity());
            progressDialogProvider.showProgressDialog();
            networkApiInterface.resetPassword(emailTxt.getText().toString(), new Callback<ForgotPasswordResponse>() {
                @Override
                public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                    if (response.isSuccessful()) {
                        ForgotPasswordResponse forgotPasswordResponse = response.body();
                        // Callbacks can arrive after the fragment is detached. Each branch checks
                        // for a context before touching the dialog, toasts or fragment switcher.
                        if (getContext() != null) {
                            progressDialogProvider.removeProgressDialog();
                            // A successful HTTP response can still carry a non-success status in
                            // its body; that case is handled in the else branch.
                            if (forgotPasswordResponse.getStatus() == ForgotPasswordResponse.Status.SUCCESS) {
                                getFragmentSwitcher().switchFragment(LoginLandingFragment.getInstance(), null, false, true);
                                loginSourceListener.forgotPasswordConfirmation();
                            } else {
                                // Uses the generic error text when the server sends no message.
                                // Otherwise the server message is passed through the spec
                                // provider's localizedTuv.
                                String errorMessage = getString(R.string.error_message);
                                if (forgotPasswordResponse.getMessage() != null) {
                                    errorMessage = SpecProvider.getSpec().localizedTuv(forgotPasswordResponse.getMessage());
                                }
                                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (getContext() != null) {
                        progressDialogProvider.removeProgressDialog();
                        Toast.makeText(getContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                    if (getContext() != null) {
                        progressDialogProvider.removeProgressDialog();
                        Toast.makeText(getContext(), R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // For invalid input, the result object holds the localized invalid-email text shown
            // here.
            Toast.makeText(getContext(), resultCode.getResultObject(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts as ERROR and becomes SUCCESS only if the email passes isValidEmailId. On failure it
     * carries the message to display.
     */
    private ResultCode<String> isInputValid() {
        ResultCode<String> resultCode = new ResultCode<>(ResultCode.code.ERROR);
        if (!isValidEmailId(emailTxt.getText().toString())) {
            resultCode.setResultObject(getContext().getString(R.string.invalid_email_id));
        } else {
            resultCode.setStatus(ResultCode.code.SUCCESS);
        }
        return resultCode;
    }

    private boolean isValidEmailId(String email) {
        return !TextUtils.isEmpty(email) && (Pattern.compile("^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$").matcher(email).matches());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }
}
