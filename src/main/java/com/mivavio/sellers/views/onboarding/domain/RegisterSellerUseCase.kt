/*
 * Use case that sends a SellerRegisterDTO to the network API to register a seller and emits the
 * RegisterSellerResponseDTO. The ioThread and mainThread schedulers injected by name are passed
 * straight to the ObservableUseCase base.
 */
package com.mivavio.sellers.views.onboarding.domain

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.onboarding.api.response.RegisterSellerResponseDTO
import com.mivavio.sellers.views.onboarding.api.response.SellerRegisterDTO

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class RegisterSellerUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread")
    scheduler: Scheduler, @Named("mainThread") postExecutionScheduler: Scheduler
):
    ObservableUseCase<SellerRegisterDTO, RegisterSellerResponseDTO>(scheduler, postExecutionScheduler) {

    /**
     * Forwards the DTO to registerSeller unchanged; no caching or mapping, so each build issues a
     * new registration request.
     */
    override fun buildUseCaseObservable(param: SellerRegisterDTO): Observable<RegisterSellerResponseDTO> = networkApiInterface.registerSeller(param)
}
