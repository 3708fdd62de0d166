/*
 * Supplies the one LauncherActivity passed to the constructor under several types: as itself, as a
 * plain Activity, and as the UI listener of the force-update, anonymous-seller, load-data and
 * load-user-data handlers. Anything in the launcher graph that asks for one of those listeners
 * therefore gets that same activity back. Because the module needs the activity as a constructor
 * argument, it must be built and handed to the component builder before the component is built.
 */
package com.mivavio.sellers.views.launcher.dagger

import android.app.Activity
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.launcher.AnonymousSellerHandler
import com.mivavio.sellers.views.launcher.ForceUpdateHandler
import com.mivavio.sellers.views.launcher.LauncherActivity
import com.mivavio.sellers.views.launcher.LoadDataHandler
import com.mivavio.sellers.views.launcher.LoadUserDataHandler
import dagger.Module
import dagger.Provides

@Module
class LauncherModule(
    private val launcherActivity: LauncherActivity
) {

    /**
     * Per-activity scope keeps one binding per component, and each provider here returns the same
     * activity held by the constructor.
     */
    @PerActivity
    @Provides
    internal fun provideLauncherActivity(): LauncherActivity {
        return launcherActivity
    }

    @PerActivity
    @Provides
    internal fun provideActivity(): Activity {
        return launcherActivity
    }

    @PerActivity
    @Provides
    internal fun iForceUpdateUIListener(): ForceUpdateHandler.IForceUpdateUIListener {
        return launcherActivity
    }

    @PerActivity
    @Provides
    internal fun anonymousSellerUiListener(): AnonymousSellerHandler.AnonymousSellerUiListener {
        return launcherActivity
    }

    @PerActivity
    @Provides
    internal fun iLoadDataUIListener(): LoadDataHandler.LoadDataUIListener {
        return launcherActivity
    }

    @PerActivity
    @Provides
    internal fun iLoadUserDataUIListener(): LoadUserDataHandler.LoadUserDataUIListener {
        return launcherActivity
    }
}
