/*
 * Dagger component for the onboarding screens, scoped per activity, that draws app-wide bindings
 * from AppComponent and activity-level ones from the two onboarding modules. It fills the injected
 * fields of the onboarding activity and its four fragments.
 */
package com.mivavio.sellers.views.onboarding.dagger

import com.mivavio.sellers.dagger.AppComponent
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.views.onboarding.OnboardingActivity
import com.mivavio.sellers.views.onboarding.choose_platform.OnboardingRegionSelectionFragment
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailsFragment
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailsFragment
import com.mivavio.sellers.views.onboarding.terms_and_conditions.TermsAndConditionsFragment

import dagger.Component

/**
 * OnboardingModule has a constructor argument, so its instance and the AppComponent must both be
 * handed to the generated builder before build.
 */
@PerActivity
@Component(dependencies = [AppComponent::class], modules = [OnboardingModule::class, AbstractOnBoardingModule::class])
interface OnBoardingComponent {

    fun inject(onboardingActivity: OnboardingActivity)

    fun inject(onboardingRegionSelectionFragment: OnboardingRegionSelectionFragment)

    fun inject(financialDetailsFragment: FinancialDetailsFragment)

    fun inject(storeDetailsFragment: StoreDetailsFragment)

    fun inject(termsAndConditionsFragment: TermsAndConditionsFragment)
}
