/*
 * Supplies dashboard view states built from a Realm model and refreshes that model from the
 * network. loadData registers a Realm change listener, starts a server fetch when no data is known
 * to be stored, and returns the state read at call time. The fetch combines sign-up details with
 * top-selling products and writes them to Realm, and the listener renders fetched states.
 * attachView should come before loadData so the listener and the error path have a view;
 * detachView removes the listener and drops the view.
 */
package com.mivavio.sellers.views.dashboard.Interactor;

import android.util.Log;

import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.rxjava.Nothing;
import com.mivavio.sellers.views.dashboard.data.DashboardData;
import com.mivavio.sellers.views.dashboard.data.DashboardDataImpl;
import com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel;
import com.mivavio.sellers.views.dashboard.realm.service.DashboardDataModelService;
import com.mivavio.sellers.views.dashboard.view.View_mvi;
import com.mivavio.sellers.views.dashboard.view_state.DashboardViewState;
import com.mivavio.sellers.views.fragments.BaseFragment;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class DashboardInteractor {

    private static final String TAG = "Dashboard";
    /**
     * Number of top-selling products requested from the server for the dashboard.
     */
    private static final int TOP_SELLING_PRODUCT_COUNT = 3;
    /**
     * Set on every model lookup and by updateDataAvailableInDb. It decides whether loadData goes
     * to the server and whether a network failure shows the error state.
     */
    private boolean dataAvailableInDb;

    private View_mvi viewMvi;
    private RealmChangeListener<Realm> realmChangeListener = new RealmChangeListener<Realm>(){
        @Override
        public void onChange(Realm element) {
            Log.d(TAG, "onChange");
            DashboardDataModel dashboardDataModel = DashboardDataModelService.getInstance().getDashboardDataModel(element);
            DashboardViewState dashboardViewState = getDashboardViewState(dashboardDataModel);
            // Only DATA_FETCHED is rendered here, so a change that leaves no model does not push a
            // LOADING state over what is shown. The lookup also updates dataAvailableInDb as a
            // side effect.
            if (dashboardViewState.getState() == DashboardViewState.State.DATA_FETCHED) {
                if (viewMvi != null) {
                    viewMvi.render(dashboardViewState);
                }
            }
        }
    };

    public void updateDataAvailableInDb(boolean value) {
        dataAvailableInDb = value;
    }

    public Observable<DashboardViewState> loadData(final NetworkApiInterface networkApiInterface,
                                                   final BaseFragment baseFragment) {

        Realm mRealm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        mRealm.addChangeListener(realmChangeListener);
        // Results of this fetch reach the view only through the change listener or
        // handleNetworkError, never through the Observable returned below.
        if (!dataAvailableInDb) {
            fetchDataFromServer(networkApiInterface, baseFragment);
        }
        // Observable.just emits this single snapshot: LOADING when Realm holds no model yet,
        // DATA_FETCHED otherwise.
        Observable<DashboardViewState> response = fetchDataFromRealm(mRealm);
        RealmDBService.Companion.closeRealmInstance(mRealm);
        return response;
    }

    private Observable<DashboardViewState> fetchDataFromRealm(Realm mRealm) {

        DashboardDataModel dashboardDataModel = DashboardDataModelService.getInstance().getDashboardDataModel(mRealm);
        DashboardViewState viewState = getDashboardViewState(dashboardDataModel);

        return Observable.just(viewState);
    }

    private DashboardViewState getDashboardViewState(DashboardDataModel dashboardDataModel) {

        DashboardViewState viewState;

        // A null model means nothing is stored, so the state carries no data and the flag is
        // cleared.
        if (dashboardDataModel != null) {
            DashboardData dashboardData = DashboardDataImpl.create(dashboardDataModel);
            viewState = DashboardViewState.create(DashboardViewState.State.DATA_FETCHED, dashboardData);
            dataAvailableInDb = true;
        } else {
            dataAvailableInDb = false;
            viewState = DashboardViewState.create(DashboardViewState.State.LOADING, null);
        }

        return viewState;
    }

    private void fetchDataFromServer(final NetworkApiInterface networkApiInterface, final BaseFragment baseFragment) {

        Observable.zip(
                networkApiInterface.getSignUpDetails()
                        .flatMap(signUpDetails -> {
                            signUpDetails.getApprovalStatus().equals("APPROVED");
                            return Observable.just(signUpDetails);
                        }),
                networkApiInterface.getTopSellingProducts(TOP_SELLING_PRODUCT_COUNT)
                        .onErrorReturn(throwable -> new ArrayList<>()),

                (signUpDetails, topSellingProducts) -> {
                    DashboardData dashboardData = DashboardDataImpl.create(signUpDetails, topSellingProducts, null);
                    Realm realmInstance = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
                    DashboardDataModelService.getInstance().createOrUpdate(realmInstance, dashboardData, false);
                    RealmDBService.Companion.closeRealmInstance(realmInstance);
                    return Nothing.INSTANCE;
                }
        )
                .onErrorReturn(throwable -> {
                    handleNetworkError();
                    return Nothing.INSTANCE;
                })
                .subscribe(nothing -> {
                }, throwable -> {
                    TopSellingProductAPIException topSellingProductAPIException = new TopSellingProductAPIException(throwable);
                    Log.e(TAG, topSellingProductAPIException.getMessage(), topSellingProductAPIException);
                    CrashReportingManagerWrapper.INSTANCE.handledException(topSellingProductAPIException);
                });
    }

    private void handleNetworkError() {

        // Stored data stays on screen after a failed refresh; the error state appears only when an
        // attached view has nothing to show.
        if (viewMvi != null && !dataAvailableInDb) {
            viewMvi.render(DashboardViewState.create(DashboardViewState.State.ERROR, null));
        }

    }

    public void attachView(View_mvi view) {
        viewMvi = view;
    }

    public void detachView() {

        // The listener is removed before the references are cleared. Later callbacks then find a
        // null view and render nothing.
        if (realmChangeListener != null) {
            Realm mRealm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
            mRealm.removeChangeListener(realmChangeListener);
            RealmDBService.Companion.closeRealmInstance(mRealm);
        }
        realmChangeListener = null;
        viewMvi = null;
    }
}
