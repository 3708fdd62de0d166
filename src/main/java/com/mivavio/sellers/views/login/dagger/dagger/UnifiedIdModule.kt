/*
 * Provides a Facebook CallbackManager; because it is unscoped, each injection request creates a
 * new one.
 */
package com.mivavio.sellers.views.login.dagger.dagger

import com.facebook.CallbackManager
import dagger.Module
import dagger.Provides

@Module
class UnifiedIdModule {

    @Provides
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
