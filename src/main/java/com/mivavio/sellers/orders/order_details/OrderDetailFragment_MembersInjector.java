/*
 * Fills the presenter, crash reporting manager and notification service fields of an
 * OrderDetailFragment under Dagger's MembersInjector contract. The three providers are stored at
 * construction. injectMembers asks each provider for a value and hands it to a matching static
 * setter, which writes the fragment field directly, so those fields must be reachable from this
 * package. The static setters can also be called alone to set a single field.
 */
package com.mivavio.sellers.orders.order_details;

import com.mivavio.sellers.notifications.NotificationService;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailContract.Presenter> presenterProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailContract.Presenter> presenterProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailContract.Presenter> presenterProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new OrderDetailFragment_MembersInjector(presenterProvider, crashReportingManagerProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Each injection asks the provider anew, and this class keeps no instance of its own, so
    // whether fragments share a presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  public static void injectPresenter(OrderDetailFragment instance, OrderDetailContract.Presenter presenter) {
    // A plain field write with no null check: a null from the provider is stored as is.
    instance.presenter = presenter;
  }

  public static void injectCrashReportingManager(OrderDetailFragment instance, CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }

  public static void injectNotificationService(OrderDetailFragment instance, NotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
