/*
 * Shows a confirmation screen after a password reset request, with one button that goes back by
 * popping the fragment back stack. The host activity must act as both an action bar provider and a
 * login listener; onAttach casts it to both and stops at once if either cast fails. The action bar
 * is shown while the fragment is started and hidden when it stops. The view bindings made in
 * onCreateView are released in onDestroyView.
 */
package com.mivavio.sellers.views.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;

public class ForgotPasswordConfirmationFragment extends Fragment {
    private SupportedActionBarProvider supportedActionBarProvider;
    private LoginSourceListener loginSourceListener;
    private Unbinder unBinder;

    @BindView(R.id.login_btn)
    View loginBtn;

    public static ForgotPasswordConfirmationFragment getInstance() {
        return new ForgotPasswordConfirmationFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Any failed cast is rethrown as a RuntimeException, so a host missing either
            // interface crashes when the fragment attaches rather than later on first use.
            supportedActionBarProvider = (SupportedActionBarProvider) activity;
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
        View view = inflater.inflate(R.layout.forgot_password_confirmation, container, false);
        unBinder = ButterKnife.bind(this, view);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.forgot_password_title));
        }

        loginBtn.setOnClickListener(v -> {
            // Clicks that arrive after the fragment has lost its context are ignored instead of
            // popping the back stack.
            if (getContext() != null) {
                getFragmentManager().popBackStack();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }
}
