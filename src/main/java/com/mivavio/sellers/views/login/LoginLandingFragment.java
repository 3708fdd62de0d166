/*
 * Shows the landing screen's single login/sign-up button; pressing it asks the host activity to
 * start the unified login flow. On attach the host is cast to LoginSourceListener, and views are
 * bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.mivavio.sellers.views.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;

public class LoginLandingFragment extends Fragment {

    private Unbinder unBinder;

    @BindView(R.id.login_btn)
    AppCompatButton loginSignUpButton;

    private LoginSourceListener loginSourceListener;

    public static LoginLandingFragment getInstance() {
        return new LoginLandingFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement LoginSourceListener fails here with a
            // RuntimeException, not later on the first click.
            this.loginSourceListener = (LoginSourceListener) activity;
        } catch (Exception e) {
            throw new RuntimeException("Parent should implement the required interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing_new, container, false);
        unBinder = ButterKnife.bind(this, view);
        loginSignUpButton.setOnClickListener(v -> {
            // Ignores clicks that arrive while the fragment is detached from its context.
            if (getContext() != null) {
                loginSourceListener.startUnifiedFlow();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is gone, while the fragment itself may stay on
        // the back stack.
        unBinder.unbind();
    }
}
