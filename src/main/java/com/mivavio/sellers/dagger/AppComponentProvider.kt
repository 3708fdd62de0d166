/*
 * Provision methods that let code holding the component pull bindings directly instead of being
 * injected. Each return type, together with its qualifier, must be bound in one of AppComponent's
 * modules or be constructor-injectable, or Dagger fails at compile time.
 */
package com.mivavio.sellers.dagger

import android.content.Context

import com.squareup.otto.Bus
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.notifications.NotificationService
import com.mivavio.sellers.notifications.ProductNotificationService
import com.mivavio.sellers.notifications.ProductSyncService
import com.mivavio.sellers.repository.order.OrderRepository
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase
import com.mivavio.sellers.views.launcher.AnonymousSellerService
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.Scheduler

import javax.inject.Named

interface AppComponentProvider {

    fun bus(): Bus
    /**
     * Returns the application context that AppModule supplies, not an Activity context.
     */
    fun context(): Context
    fun envProperties(): EnvProperties
    fun crashReportingManager(): CrashReportingManager

    @Named("ioThread")
    fun ioThreadScheduler(): Scheduler

    @Named("mainThread")
    fun mainThreadScheduler(): Scheduler

    @Named("computationThread")
    fun computationThreadScheduler(): Scheduler

    fun networkApiInterface(): NetworkApiInterface

    fun provideFirebaseAnalyticsService(): FirebaseAnalyticsService

    fun provideProductRepository(): ProductRepository

    fun provideProductSyncService(): ProductSyncService

    fun provideProductNotificationService(): ProductNotificationService

    fun provideNotificationService(): NotificationService

    fun provideOrderRepository(): OrderRepository

    fun provideAnonymousSellerService(): AnonymousSellerService

    fun providesFcmTokenUseCase(): FcmTokenSyncUseCase
}
