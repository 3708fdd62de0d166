/*
 * Builds one AppComponent, keeps it in a static field and hands it out. initialize must run before
 * the no-argument component() is used.
 */
package com.mivavio.sellers.dagger

import android.app.Application

import com.mivavio.sellers.network.NetModule

import kotlin.jvm.JvmStatic

/**
 * Class used to provide access to [AppComponent] object for classes that are not injectable
 */
object AppInjector {

    private var appComponent: AppComponent? = null

    fun component(): AppComponent {
        // Throws NullPointerException if initialize has not run yet.
        return appComponent?.let { it } ?: throw NullPointerException()
    }

    fun component(application: Application): AppComponent {
        initialize(application)
        return component()
    }

    @JvmStatic
    fun initialize(application: Application) {
        // Only the first call builds the component; later calls keep it, even when given another
        // Application.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(application))
                .netModule(NetModule())
                .build()
        }
    }
}
