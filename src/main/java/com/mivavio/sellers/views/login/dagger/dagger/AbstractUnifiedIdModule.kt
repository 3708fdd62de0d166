/*
 * Binds the UnifiedIdService interface to UnifiedIdServiceImpl. The per-activity scope makes every
 * injection within one component share a single implementation instance.
 */
package com.mivavio.sellers.views.login.dagger.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.login.unified_login.service.UnifiedIdService
import com.mivavio.sellers.views.login.unified_login.service.UnifiedIdServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AbstractUnifiedIdModule {
    @PerActivity
    @Binds
    abstract fun provideUnifiedLoginService(unifiedLoginService: UnifiedIdServiceImpl): UnifiedIdService
}
