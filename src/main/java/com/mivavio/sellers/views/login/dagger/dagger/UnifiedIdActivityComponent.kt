/*
 * Dagger component, scoped per activity, for the unified login screen. It merges AppComponent with
 * the Facebook callback module and the service binding, and injects both UnifiedIdActivity and
 * UnifiedIdWebviewFragment from the same graph.
 */
package com.mivavio.sellers.views.login.dagger.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity
import com.mivavio.sellers.views.login.unified_login.UnifiedIdWebviewFragment
import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [UnifiedIdModule::class, AbstractUnifiedIdModule::class]
)
interface UnifiedIdActivityComponent {
    fun inject(unifiedIdActivity: UnifiedIdActivity)

    fun inject(unifiedIdWebViewFragment: UnifiedIdWebviewFragment)
}
