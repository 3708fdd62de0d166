/*
 * Supplies sign-up details for the seller profile. It prefers the dashboard model cached in the
 * static Realm database. It calls the network API only when no cached model exists.
 */
package com.mivavio.sellers.views.seller_profile.service

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails
import com.mivavio.sellers.views.dashboard.realm.service.DashboardDataModelService

import io.reactivex.Observable
import io.realm.Realm

import javax.inject.Inject

@PerActivity
class SellerProfileServiceImpl @Inject
constructor(val networkApiInterface: NetworkApiInterface) : SellerProfileService {

    //region Private (member) Variables
    private var staticRealmDB: Realm? = null
    //endregion

    //region Public Methods

    override fun fetchSellerProfileData(): Observable<SignUpDetails> {
        // Reassigned on every fetch, so the field holds only the most recent instance.
        staticRealmDB = RealmDBService.getInstance()
                .getRealmInstance(RealmDBType.STATIC)
        val dashboardDataModel = DashboardDataModelService.getInstance()
                .getDashboardDataModel(staticRealmDB)
        return if (dashboardDataModel != null) {
            // The cached model is wrapped and emitted at once, with no network request.
            Observable.just(SignUpDetails(dashboardDataModel.signUpDetailsModel))
        } else {
            // The network path returns the API's Observable as is, so threading and errors are
            // left to the caller.
            networkApiInterface.getSignUpDetails()
        }
    }
    //endregion

}
