/*
 * Dagger module that binds interfaces to concrete implementations for the activity-scoped graph.
 * Each abstract @Binds method maps one implementation type to the interface that consumers inject,
 * so no factory code is written here. Dagger must be able to construct each implementation type
 * itself. Every binding is @PerActivity, so within one component instance each interface resolves
 * to a single shared object, and a new component gives new instances. PrimaryActivityComponent
 * lists this module next to PrimaryActivityModule, and that component supplies the graph these
 * bindings live in.
 */
package com.mivavio.sellers.views.home.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSource
import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSourceImpl
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSource
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSourceImpl
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewContract
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewPresenter
import com.mivavio.sellers.service.sources.WebViewSource
import com.mivavio.sellers.service.sources.implementations.WebViewSourceImpl
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogContract
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogPresenter
import com.mivavio.sellers.views.product.services.AddEditProductQuantityService
import com.mivavio.sellers.views.product.services.AddEditQuantityServiceImpl
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardContract
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardPresenter
import com.mivavio.sellers.views.seller_profile.service.SellerProfileService
import com.mivavio.sellers.views.seller_profile.service.SellerProfileServiceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AbstractPrimaryActivityModule {

    @PerActivity
    @Binds
    abstract fun provideAddEditProductService(addEditProductService: AddEditQuantityServiceImpl): AddEditProductQuantityService

    @PerActivity
    @Binds
    abstract fun provideSellerProfileService(sellerProfileService: SellerProfileServiceImpl): SellerProfileService

    @PerActivity
    @Binds
    abstract fun provideProductCatalogPresenter(productCatalogPresenter: ProductCatalogPresenter): ProductCatalogContract.Presenter

    /**
     * The local and remote product sources share the same activity scope, so every presenter in
     * one component gets the same instance of each.
     */
    @PerActivity
    @Binds
    abstract fun provideProductLocalSource(productUploadLocalSource: ProductLocalSourceImpl): ProductLocalSource

    @PerActivity
    @Binds
    abstract fun provideProductRemoteSource(productUploadRemoteSource: ProductRemoteSourceImpl): ProductRemoteSource

    @PerActivity
    @Binds
    abstract fun provideSellerDashboardPresenter(sellerDashboardPresenter: SellerDashboardPresenter): SellerDashboardContract.Presenter

    @PerActivity
    @Binds
    abstract fun provideOrdersOverviewPresenter(ordersOverviewPresenter: OrdersOverviewPresenter): OrdersOverviewContract.Presenter

    @PerActivity
    @Binds
    abstract fun provideWebViewSource(webViewSourceImpl: WebViewSourceImpl): WebViewSource

}
