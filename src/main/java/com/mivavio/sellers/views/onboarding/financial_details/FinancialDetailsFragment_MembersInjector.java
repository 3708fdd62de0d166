/*
 * Fills the presenter field of an existing FinancialDetailsFragment. injectMembers requests a
 * presenter from the provider on every call and delegates to injectPresenter. injectPresenter can
 * also be called on its own with a ready presenter.
 */
package com.mivavio.sellers.views.onboarding.financial_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialDetailsFragment_MembersInjector implements MembersInjector<FinancialDetailsFragment> {
  private final Provider<FinancialDetailContract.Presenter> presenterProvider;

  public FinancialDetailsFragment_MembersInjector(
      Provider<FinancialDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancialDetailsFragment> create(
      Provider<FinancialDetailContract.Presenter> presenterProvider) {
    return new FinancialDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinancialDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FinancialDetailsFragment instance,
      FinancialDetailContract.Presenter presenter) {
    // Writing the field directly requires presenter to be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
