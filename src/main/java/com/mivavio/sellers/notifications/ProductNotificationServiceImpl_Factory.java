/*
 * Supplies ProductNotificationServiceImpl objects from a product repository and a crash reporter.
 * Both providers are stored as given and read only inside get, which builds a new service per
 * call.
 */
package com.mivavio.sellers.notifications;

import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNotificationServiceImpl_Factory implements Factory<ProductNotificationServiceImpl> {
  /**
   * Typed on the ProductRepository interface from the repository package, so the service receives
   * whatever the graph binds to that interface.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public ProductNotificationServiceImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public ProductNotificationServiceImpl get() {
    // Repository first, crash reporter second, matching the constructor.
    return new ProductNotificationServiceImpl(
        productRepositoryProvider.get(), crashReportingManagerProvider.get());
  }

  public static ProductNotificationServiceImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new ProductNotificationServiceImpl_Factory(
        productRepositoryProvider, crashReportingManagerProvider);
  }
}
