/*
 * Stores dashboard data in Realm as a single DashboardDataModel, reusing the first stored one or
 * creating it when none exists. createOrUpdate opens a write transaction only when the caller has
 * not. It then passes the sign-up details and each top-selling product to their own singleton
 * services with inTransaction set to true, so all writes share that one transaction. A runtime
 * failure cancels the transaction only if this method opened it.
 */
package com.mivavio.sellers.views.dashboard.realm.service;

import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem;
import com.mivavio.sellers.views.dashboard.data.DashboardData;
import com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel;
import com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class DashboardDataModelService {
    private static final DashboardDataModelService instance = new DashboardDataModelService();

    private DashboardDataModelService() {
    }

    public static DashboardDataModelService getInstance() {
        return instance;
    }

    public DashboardDataModel createOrUpdate(Realm realm, DashboardData dashboardData, boolean inTransaction) {

        DashboardDataModel dashboardDataModel = realm.where(DashboardDataModel.class).findFirst();
        if (!inTransaction) {
            realm.beginTransaction();
        }
        try {

        if (dashboardDataModel == null) {
            dashboardDataModel = realm.createObject(DashboardDataModel.class);
        }

        // A write transaction is always open at this point
        dashboardDataModel.setSignUpDetailsModel(SignUpDetailsModelService.getInstance().createOrUpdate(realm, dashboardData.getSignUpDetails(), true));
        List<TopSellingProductItem> topSellingProducts = dashboardData.getTopSellingProducts();
        // A fresh list replaces the stored one, so products missing from this response drop out of
        // the dashboard's list.
        RealmList<TopSellingProductItemModel> topSellingProductsModel = new RealmList<>();
        for (TopSellingProductItem topSellingProduct : topSellingProducts) {
            topSellingProductsModel.add(TopSellingProductItemModelService.getInstance().createOrUpdate(realm, topSellingProduct, true));
        }
        dashboardDataModel.setTopSellingProductsModel(topSellingProductsModel);
        } catch (RuntimeException e) {
            if (!inTransaction) {
                realm.cancelTransaction();
            }
            throw e;
        }
        if (!inTransaction) {
            realm.commitTransaction();
        }
        return dashboardDataModel;
    }

    public DashboardDataModel getDashboardDataModel(Realm realm) {
        return realm.where(DashboardDataModel.class).findFirst();
    }
}
