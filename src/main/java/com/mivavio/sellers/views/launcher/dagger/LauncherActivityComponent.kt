/*
 * Dagger component, scoped per activity, that combines AppComponent bindings with LauncherModule
 * and fills the @Inject fields of LauncherActivity.
 */
package com.mivavio.sellers.views.launcher.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.launcher.LauncherActivity
import dagger.Component

@PerActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [LauncherModule::class]
)
interface LauncherActivityComponent {
    fun inject(launcherActivity: LauncherActivity)
}
