/*
 * Shows the Mivavio Plus screen and reports the seller's button taps to the server. onCreate
 * injects networkApiInterface through the activity's PrimaryActivityComponent, and onCreateView
 * then wires the two buttons. Each tap sends a SellerVASParams made of VAS_TYPE.MIVAVIO_PLUS and
 * that tap's REQUEST_ACTION. The reply or the error becomes a long Toast on the main thread. Every
 * pending call is held in compositeDisposable and disposed in onDestroy.
 */
package com.mivavio.sellers.views.value_added_service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivavio.sellers.R;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.views.components.HasTitle;
import com.mivavio.sellers.views.dashboard.api.REQUEST_ACTION;
import com.mivavio.sellers.views.dashboard.api.SellerVASParams;
import com.mivavio.sellers.views.dashboard.api.VAS_TYPE;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The Mivavio Plus value-added service, opened from the dashboard card: what it offers, with
 * "know more" and "apply" buttons. Each tap records the seller's request with the server, which
 * follows it up.
 */
public class MivavioPlusFragment extends BaseFragment implements HasTitle {
    @Inject
    NetworkApiInterface networkApiInterface;

    /**
     * Gathers every request subscription so that onDestroy can dispose all of them at once;
     * clear() leaves the container usable afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static MivavioPlusFragment newInstance() {
        return new MivavioPlusFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onCreateView: the click handlers use networkApiInterface, which stays
        // null until this injection.
        getComponent(PrimaryActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mivavio_plus, container, false);
        view.findViewById(R.id.vas_know_more_button).setOnClickListener(
                v -> recordRequest(REQUEST_ACTION.SELLER_SELECTED_KNOW_MORE));
        view.findViewById(R.id.vas_apply_button).setOnClickListener(
                v -> recordRequest(REQUEST_ACTION.SELLER_SELECTED_APPLY));
        return view;
    }

    /**
     * Each tap starts its own request, so two quick taps record two requests. Results come back on
     * the main thread because showMessage touches the UI.
     */
    private void recordRequest(REQUEST_ACTION requestAction) {
        compositeDisposable.add(networkApiInterface
                .recordSellerVASRequest(new SellerVASParams(VAS_TYPE.MIVAVIO_PLUS, requestAction))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showMessage(R.string.vas_request_recorded),
                        error -> showMessage(R.string.vas_request_failed)));
    }

    private void showMessage(int messageRes) {
        // A reply can arrive after the fragment has detached, when getContext() returns null; the
        // message is then dropped.
        if (getContext() != null) {
            Toast.makeText(getContext(), messageRes, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.vas_mivavio_plus_title);
    }
}
