/*
 * Contract for getting the seller's sign-up details as an RxJava Observable.
 */
package com.mivavio.sellers.views.seller_profile.service

import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails

import io.reactivex.Observable

interface SellerProfileService {

    //region Public Methods
    fun fetchSellerProfileData(): Observable<SignUpDetails>
    //endregion
}
