/*
 * Use case that sends a SignUpValidationRequest to the network API to check sign-up details and
 * emits the SignUpValidationResponse. The ioThread and mainThread schedulers injected by name are
 * passed straight to the ObservableUseCase base.
 */
package com.mivavio.sellers.views.onboarding.domain

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.onboarding.api.models.SignUpValidationResponse
import com.mivavio.sellers.views.onboarding.api.requests.SignUpValidationRequest

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class ValidateSignUpDetailsUseCase @Inject constructor(
        val networkApiInterface: NetworkApiInterface,
        @Named("ioThread")
        scheduler: Scheduler, @Named("mainThread") postExecutionScheduler: Scheduler
):
        ObservableUseCase<SignUpValidationRequest, SignUpValidationResponse>(scheduler, postExecutionScheduler) {

    /**
     * The request goes to areValidSignUpDetails unchanged, and the response is not cached, so each
     * build validates again against the API.
     */
    override fun buildUseCaseObservable(param: SignUpValidationRequest): Observable<SignUpValidationResponse> = networkApiInterface.areValidSignUpDetails(param)
}
