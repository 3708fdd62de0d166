/*
 * Root Dagger component, singleton-scoped and assembled from the four modules. Dagger generates
 * DaggerAppComponent from it, which AppInjector builds.
 */
package com.mivavio.sellers.dagger

import com.mivavio.sellers.network.NetAbstractModule
import com.mivavio.sellers.network.NetModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class,
        AbstractAppModule::class,
        NetModule::class,
        NetAbstractModule::class]
)
interface AppComponent : AppComponentInjector, AppComponentProvider
