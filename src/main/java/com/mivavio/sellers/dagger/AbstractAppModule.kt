/*
 * Dagger module that maps each interface the app injects to its implementation class with @Binds,
 * so consumers depend on the interface while Dagger builds the implementation. It is abstract
 * because @Binds methods have no body. Method names do not affect the binding; only parameter and
 * return types do. @Singleton bindings give one shared instance per AppComponent, which carries
 * the same scope.
 */
package com.mivavio.sellers.dagger

import com.mivavio.sellers.network_and_db_models.product.ProductRepositoryImpl
import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSource
import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSourceImpl
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSource
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSourceImpl
import com.mivavio.sellers.notifications.NotificationService
import com.mivavio.sellers.notifications.NotificationServiceImpl
import com.mivavio.sellers.notifications.ProductNotificationService
import com.mivavio.sellers.notifications.ProductNotificationServiceImpl
import com.mivavio.sellers.notifications.ProductSyncService
import com.mivavio.sellers.notifications.ProductSyncServiceImpl
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.repository.order.OrderRepositoryImpl
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.views.launcher.AnonymousSellerService
import com.mivavio.sellers.views.launcher.AnonymousSellerServiceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AbstractAppModule {

    @Binds
    @Singleton
    abstract fun provideProductRepository(productRepository: ProductRepositoryImpl): ProductRepository

    @Binds
    @Singleton
    abstract fun provideProductSyncService(productSyncService: ProductSyncServiceImpl): ProductSyncService

    @Binds
    @Singleton
    abstract fun provideProductNotificationService(productNotificationService: ProductNotificationServiceImpl): ProductNotificationService

    @Binds
    @Singleton
    abstract fun provideNotificationService(service: NotificationServiceImpl): NotificationService

    /**
     * Unscoped: the instance's lifetime follows any scope declared on the implementation class.
     * Without one, each injection gets a new object.
     */
    @Binds
    abstract fun provideOrderRepository(orderRepositoryImpl: OrderRepositoryImpl): OrderRepository

    @Binds
    abstract fun provideProductRemoteSource(productRemoteSource: ProductRemoteSourceImpl):
            ProductRemoteSource

    @Binds
    abstract fun provideProductLocalSource(productLocalSource: ProductLocalSourceImpl):
            ProductLocalSource

    @Binds
    @Singleton
    abstract fun provideAnonymousSellerIdService(service: AnonymousSellerServiceImpl): AnonymousSellerService

}
