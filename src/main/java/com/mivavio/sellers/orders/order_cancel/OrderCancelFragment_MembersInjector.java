/*
 * Dagger members injector that sets OrderCancelFragment's presenter field. injectMembers asks the
 * provider for a presenter on every call, so any sharing depends on how the component scoped that
 * provider. The static injectPresenter lets components assign a presenter directly.
 */
package com.mivavio.sellers.orders.order_cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelFragment_MembersInjector implements MembersInjector<OrderCancelFragment> {
  private final Provider<OrderCancelContract.Presenter> presenterProvider;

  public OrderCancelFragment_MembersInjector(
      Provider<OrderCancelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCancelFragment> create(
      Provider<OrderCancelContract.Presenter> presenterProvider) {
    return new OrderCancelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderCancelFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderCancelFragment instance,
      OrderCancelContract.Presenter presenter) {
    // Direct field write, so presenter must stay non-private and visible in this package.
    instance.presenter = presenter;
  }
}
