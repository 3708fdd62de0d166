/*
 * Exposes the LoginActivity given to the constructor as itself, as a plain Activity and as
 * LoadDataHandler.LoadDataUIListener. Anything on the login graph that asks for that listener
 * therefore receives this activity.
 */
package com.mivavio.sellers.views.login.dagger

import android.app.Activity
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.launcher.LoadDataHandler
import com.mivavio.sellers.views.login.LoginActivity
import dagger.Module
import dagger.Provides

@Module
class LoginModule(
    private val loginActivity: LoginActivity
) {

    @PerActivity
    @Provides
    internal fun provideLoginActivity(): LoginActivity {
        return loginActivity
    }

    @PerActivity
    @Provides
    internal fun provideActivity(): Activity {
        return loginActivity
    }

    @PerActivity
    @Provides
    internal fun iLoadDataUIListener(): LoadDataHandler.LoadDataUIListener {
        return loginActivity
    }
}
