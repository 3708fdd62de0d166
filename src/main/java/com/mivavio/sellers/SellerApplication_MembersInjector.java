/*
 * Fills SellerApplication's two @Inject fields from providers. injectMembers takes one instance
 * from each provider at call time and writes the field directly, which works because those fields
 * have package access. The static inject methods set a single field when a caller already holds
 * the value.
 */
package com.mivavio.sellers;

import com.mivavio.sellers.notifications.NotificationService;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerApplication_MembersInjector implements MembersInjector<SellerApplication> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public SellerApplication_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<SellerApplication> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new SellerApplication_MembersInjector(notificationServiceProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(SellerApplication instance) {
    // The notification service is set before the crash reporting manager, and each provider's get
    // runs once per injectMembers call.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectNotificationService(
      SellerApplication instance, NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectCrashReportingManager(
      SellerApplication instance, CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
