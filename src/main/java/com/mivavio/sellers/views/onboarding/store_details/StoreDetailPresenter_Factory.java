/*
 * Supplies StoreDetailPresenter instances to Dagger: each get() asks the held provider for an
 * OnBoardingRepository and builds a new presenter around it, so no presenter is cached here.
 */
package com.mivavio.sellers.views.onboarding.store_details;

import com.mivavio.sellers.repository.onboarding.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public StoreDetailPresenter_Factory(Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    // A new presenter is built on every call. Whether the repository is shared between presenters
    // is up to the provider.
    return new StoreDetailPresenter(onBoardingRepositoryProvider.get());
  }

  public static StoreDetailPresenter_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new StoreDetailPresenter_Factory(onBoardingRepositoryProvider);
  }
}
