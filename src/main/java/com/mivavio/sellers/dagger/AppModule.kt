/*
 * Dagger module, built from the Application, that supplies the context, event bus, RxJava
 * schedulers, crash reporting and Firebase handles. Constructing it initializes Firebase.
 * AppInjector constructs it before building the component, so Firebase is set up before any
 * Firebase provider below runs.
 */
package com.mivavio.sellers.dagger

import android.app.Application
import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.otto.Bus
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager
import com.mivavio.mivavio_libs_crashlytics.CrashlyticsAdapter
import com.mivavio.mivavio_libs_crashlytics.ReportingAdapter

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(private val mApplication: Application) {

    init {
        FirebaseApp.initializeApp(mApplication)
    }

    @Provides
    fun provideApplicationContext(): Context {
        // Unscoped; the FirebaseAnalytics provider below receives this context.
        return mApplication.applicationContext
    }

    @Provides
    @Singleton
    fun provideBus(): Bus {
        // Takes the bus from BusProvider rather than creating a new one.
        return BusProvider.getInstance().bus
    }

    @Provides
    @Singleton
    @Named("mainThread")
    fun provideMainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @Provides
    @Singleton
    @Named("ioThread")
    fun provideIoThreadScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Singleton
    @Named("computationThread")
    fun provideComputationThreadScheduler(): Scheduler {
        return Schedulers.computation()
    }

    @Provides
    @Singleton
    fun provideReportingAdapter(): ReportingAdapter {
        return CrashlyticsAdapter()
    }

    /**
     * Dagger supplies the ReportingAdapter from the provider above, so the manager reports through
     * a CrashlyticsAdapter.
     */
    @Provides
    @Singleton
    fun provideCrashReportingManager(reportingAdapter: ReportingAdapter): CrashReportingManager {
        return CrashReportingManager(reportingAdapter)
    }

    @Provides
    @Singleton
    fun providesFirebaseInstanceId(): FirebaseInstanceId {
        return FirebaseInstanceId.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

}
