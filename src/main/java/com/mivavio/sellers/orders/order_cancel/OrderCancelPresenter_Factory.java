/*
 * Dagger factory that builds a new OrderCancelPresenter on each get, pulling an OrderRepository
 * and a CrashReportingManager from their providers at call time; any scoping comes from whatever
 * wraps this factory.
 */
package com.mivavio.sellers.orders.order_cancel;

import com.mivavio.sellers.repository.order.OrderRepository;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public OrderCancelPresenter_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public OrderCancelPresenter get() {
    // Argument order must match the OrderCancelPresenter constructor: repository first, crash
    // reporter second.
    return new OrderCancelPresenter(orderRepositoryProvider.get(), crashReportingManagerProvider.get());
  }

  public static OrderCancelPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new OrderCancelPresenter_Factory(orderRepositoryProvider, crashReportingManagerProvider);
  }
}
