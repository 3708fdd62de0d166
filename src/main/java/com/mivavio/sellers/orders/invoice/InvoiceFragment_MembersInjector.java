/*
 * Dagger members injector that sets InvoiceFragment's presenter field from a provider;
 * injectMembers fetches a presenter on each call and delegates to the static injectPresenter,
 * which components can also call directly.
 */
package com.mivavio.sellers.orders.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<InvoiceContract.Presenter> presenterProvider;

  public InvoiceFragment_MembersInjector(Provider<InvoiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<InvoiceContract.Presenter> presenterProvider) {
    return new InvoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceFragment instance,
      InvoiceContract.Presenter presenter) {
    // Direct field write, so presenter cannot be private.
    instance.presenter = presenter;
  }
}
