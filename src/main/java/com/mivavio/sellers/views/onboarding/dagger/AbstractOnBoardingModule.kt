/*
 * Dagger bindings that map the onboarding repository and the store-detail and financial-detail
 * presenter interfaces onto their concrete classes, which Dagger builds through their own
 * injectable constructors. Asking for an interface type yields the implementation; the presenters
 * are scoped per activity, so every injection from one component instance shares the same
 * presenter.
 */
package com.mivavio.sellers.views.onboarding.dagger

import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.repository.onboarding.OnBoardingRepository
import com.mivavio.sellers.repository.onboarding.OnBoardingRepositoryImpl
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailContract
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailPresenter
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailContract
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class AbstractOnBoardingModule {

    /**
     * No scope is set here, so whether one repository is reused depends on any scope declared on
     * OnBoardingRepositoryImpl itself.
     */
    @Binds
    abstract fun provideOnBoardingRepository(onBoardingRepositoryImpl: OnBoardingRepositoryImpl): OnBoardingRepository

    @PerActivity
    @Binds
    abstract fun provideStoreDetailPresenter(storeDetailPresenter: StoreDetailPresenter): StoreDetailContract.Presenter

    @PerActivity
    @Binds
    abstract fun provideFinancialDetailPresenter(financialDetailPresenter: FinancialDetailPresenter): FinancialDetailContract.Presenter
}
