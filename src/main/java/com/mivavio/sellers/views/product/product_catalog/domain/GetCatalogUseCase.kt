/*
 * Fetches the catalogs from the network API and turns the response list into CatalogData through
 * CatalogFactory. The two named schedulers go straight to the ObservableUseCase base; this class
 * only builds the stream.
 */
package com.mivavio.sellers.views.product.product_catalog.domain

import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.usecase.base.ObservableUseCase
import com.mivavio.sellers.views.product.product_catalog.models.CatalogData
import com.mivavio.sellers.views.product.product_catalog.models.factory.CatalogFactory

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetCatalogUseCase @Inject constructor(val networkApiInterface: NetworkApiInterface,
                                            @Named("ioThread") scheduler: Scheduler,
                                            @Named("mainThread") postExecutionScheduler: Scheduler) : ObservableUseCase<Unit, List<CatalogData>>(scheduler, postExecutionScheduler) {

    /**
     * Takes no input. An error from getCatalogs, or an exception thrown while mapping, reaches
     * subscribers as onError instead of a list.
     */
    override fun buildUseCaseObservable(param: Unit): Observable<List<CatalogData>> {
        return networkApiInterface.getCatalogs()
                .map { catalogResponse -> CatalogFactory.getCatalogData(catalogResponse) }
    }

}
