/*
 * Supplies FinancialDetailPresenter objects to Dagger from an OnBoardingRepository provider. Each
 * get() builds a new presenter with a repository freshly requested from the provider. create is a
 * static shorthand for the constructor.
 */
package com.mivavio.sellers.views.onboarding.financial_details;

import com.mivavio.sellers.repository.onboarding.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialDetailPresenter_Factory implements Factory<FinancialDetailPresenter> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public FinancialDetailPresenter_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public FinancialDetailPresenter get() {
    // Whether presenters share a repository depends on the provider's scope, not on this factory.
    return new FinancialDetailPresenter(onBoardingRepositoryProvider.get());
  }

  public static FinancialDetailPresenter_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new FinancialDetailPresenter_Factory(onBoardingRepositoryProvider);
  }
}
