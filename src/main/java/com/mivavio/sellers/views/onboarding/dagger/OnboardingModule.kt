/*
 * Dagger module that wraps the onboarding activity it is built with and provides that one object
 * under three types: the concrete activity, the plain Activity, and
 * LoadDataHandler.LoadDataUIListener.
 */
package com.mivavio.sellers.views.onboarding.dagger

import android.app.Activity

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.launcher.LoadDataHandler
import com.mivavio.sellers.views.onboarding.OnboardingActivity

import dagger.Module
import dagger.Provides

@Module
class OnboardingModule(private val onboardingActivity: OnboardingActivity) {

    @PerActivity
    @Provides
    internal fun provideOnboardingActivity(): OnboardingActivity = onboardingActivity

    @PerActivity
    @Provides
    internal fun provideActivity(): Activity = onboardingActivity

    /**
     * Code asking for this listener receives the activity itself, which must implement
     * LoadDataUIListener.
     */
    @PerActivity
    @Provides
    internal fun iLoadDataUIListener(): LoadDataHandler.LoadDataUIListener = onboardingActivity
}
