/*
 * Use case that loads zone data for a Region from the network API and keeps the last region and
 * its response as a single-entry cache. A later build for the same Region object returns the
 * cached response without a request; a different Region replaces the entry once its response
 * arrives.
 */
package com.mivavio.sellers.views.onboarding.domain

import com.mivavio.sellers.api.models.ZonesApiResponse
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.usecase.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class GetLocalRegionUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread")
    scheduler: Scheduler, @Named("mainThread") postExecutionScheduler: Scheduler
):
    ObservableUseCase<Region, ZonesApiResponse>(scheduler, postExecutionScheduler) {

    /**
     * Volatile so a write made on the io thread is seen by a build started on another thread; it
     * holds one pair, not a map.
     */
    @Volatile
    private var zonesApiResponseMap: Pair<Region, ZonesApiResponse>? = null

    override fun buildUseCaseObservable(param: Region): Observable<ZonesApiResponse> {
        // Matches by reference (===), so an equal but distinct Region object misses the cache and
        // triggers a fresh request.
        zonesApiResponseMap?.takeIf { it.first === param }?.let {
            return Observable.just(it.second)
        }

        return networkApiInterface.getLocalRegions(param)
            .doOnNext {
                // Set on each emitted item, so a failed call leaves the previous entry in place.
                zonesApiResponseMap = param to it
            }
    }
}
