/*
 * Use case that fetches store categories from the network API, wraps them in a
 * StoreCategorySourceImpl exposed as StoreCategorySource, and caches that wrapper for the life of
 * this per-activity instance. The Unit parameter carries nothing; after the first successful
 * response every build returns the cached source without a request.
 */
package com.mivavio.sellers.views.onboarding.domain

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.sources.StoreCategorySource
import com.mivavio.sellers.service.sources.StoreCategorySourceImpl
import com.mivavio.sellers.usecase.base.ObservableUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class GetStoreCategoriesUseCase @Inject constructor(
    val networkApiInterface: NetworkApiInterface,
    @Named("ioThread")
    scheduler: Scheduler, @Named("mainThread") postExecutionScheduler: Scheduler
) :
    ObservableUseCase<Unit, StoreCategorySource>(scheduler, postExecutionScheduler) {

    @Volatile
    private var storeCategoryResponse: StoreCategorySource? = null

    override fun buildUseCaseObservable(param: Unit): Observable<StoreCategorySource> {
        // Nothing here clears the cache, so categories are fetched at most once per successful
        // use-case instance.
        storeCategoryResponse?.let {
            return Observable.just(it)
        }

        return networkApiInterface.getStoreCategories()
            .map<StoreCategorySource> {
                StoreCategorySourceImpl(it.storeCategories)
            }.doOnNext {
                // Stored only on success; an error leaves the cache empty, so the next build
                // requests again.
                storeCategoryResponse = it
            }
    }
}
