/*
 * Use case that fetches the license types for a string parameter from the network API, passing the
 * ioThread and mainThread schedulers to the ObservableUseCase base.
 */
package com.mivavio.sellers.views.onboarding.domain

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.onboarding.financial_details.api.LicenseTypeDTO

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class GetLicenseTypesUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread")
    scheduler: Scheduler, @Named("mainThread") postExecutionScheduler: Scheduler
):
    ObservableUseCase<String, List<LicenseTypeDTO>>(scheduler, postExecutionScheduler) {

    /**
     * The string goes to getLicenseTypes as is; results are not cached, so each build asks the API
     * again.
     */
    override fun buildUseCaseObservable(param: String): Observable<List<LicenseTypeDTO>> = networkApiInterface.getLicenseTypes(param)
}
