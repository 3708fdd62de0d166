/*
 * Fills the presenter field of a StoreDetailsFragment for Dagger. injectMembers takes one
 * presenter from the provider and passes it to the static injectPresenter, which writes it
 * straight into the fragment's package-visible field.
 */
package com.mivavio.sellers.views.onboarding.store_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailsFragment_MembersInjector
    implements MembersInjector<StoreDetailsFragment> {
  private final Provider<StoreDetailContract.Presenter> presenterProvider;

  public StoreDetailsFragment_MembersInjector(
      Provider<StoreDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreDetailsFragment> create(
      Provider<StoreDetailContract.Presenter> presenterProvider) {
    return new StoreDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned without building an injector or a provider.
   */
  public static void injectPresenter(
      StoreDetailsFragment instance, StoreDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
