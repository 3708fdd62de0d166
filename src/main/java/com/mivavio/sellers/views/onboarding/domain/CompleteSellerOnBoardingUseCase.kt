/*
 * Use case that sends a SellerOnBoardDTO to the network API to complete seller onboarding and
 * emits the CompleteSellerOnBoardingResponse. The constructor passes the schedulers named ioThread
 * and mainThread to the ObservableUseCase base, which receives the Observable built here.
 */
package com.mivavio.sellers.views.onboarding.domain

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.onboarding.api.response.CompleteSellerOnBoardingResponse
import com.mivavio.sellers.views.onboarding.api.response.SellerOnBoardDTO

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class CompleteSellerOnBoardingUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread")
    scheduler: Scheduler, @Named("mainThread") postExecutionScheduler: Scheduler
):
    ObservableUseCase<SellerOnBoardDTO, CompleteSellerOnBoardingResponse>(scheduler, postExecutionScheduler) {

    /**
     * Returns the API Observable unchanged; no retry, caching or mapping is added at this layer,
     * so errors pass through untouched.
     */
    override fun buildUseCaseObservable(param: SellerOnBoardDTO): Observable<CompleteSellerOnBoardingResponse> = networkApiInterface.completeSellerOnBoarding(param)
}
