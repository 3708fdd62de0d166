/*
 * Requests a new anonymous seller id from the network API as a use case that takes no input, so
 * its parameter is Unit.
 */
package com.mivavio.sellers.usecase

import com.mivavio.sellers.api.models.AnonymousSellerResponseDTO
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.usecase.base.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CreateAnonymousSellerIdUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @param:Named("ioThread") scheduler: Scheduler,
    @param:Named("mainThread") postExecutionScheduler: Scheduler
) : ObservableUseCase<Unit, AnonymousSellerResponseDTO>(scheduler, postExecutionScheduler) {

    /**
     * Through ObservableUseCase.execute, this request is subscribed on the ioThread scheduler and
     * its result is observed on the mainThread scheduler.
     */
    override fun buildUseCaseObservable(param: Unit): Observable<AnonymousSellerResponseDTO> {
        return networkApiInterface.createAnonymousSellerId()
    }
}
