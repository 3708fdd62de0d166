/*
 * Builds ProductSyncServiceImpl objects from environment properties, the network API, the product
 * repository, the product notification service and a crash reporter. The factory stores five
 * providers and resolves nothing until get, which reads each provider once and passes the values
 * to a new service. The repository and the notification service arrive through separate providers,
 * so whether they share any objects depends on how those providers are bound.
 */
package com.mivavio.sellers.notifications;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSyncServiceImpl_Factory implements Factory<ProductSyncServiceImpl> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Declared on the ProductNotificationService interface rather than the Impl, so the sync service
   * gets whatever implementation the graph binds.
   */
  private final Provider<ProductNotificationService> productNotificationServiceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public ProductSyncServiceImpl_Factory(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productNotificationServiceProvider = productNotificationServiceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public ProductSyncServiceImpl get() {
    // Values are fetched left to right in constructor order. An exception from any provider aborts
    // the build and skips the providers after it.
    return new ProductSyncServiceImpl(
        envPropertiesProvider.get(),
        networkApiInterfaceProvider.get(),
        productRepositoryProvider.get(),
        productNotificationServiceProvider.get(),
        crashReportingManagerProvider.get());
  }

  public static ProductSyncServiceImpl_Factory create(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new ProductSyncServiceImpl_Factory(
        envPropertiesProvider,
        networkApiInterfaceProvider,
        productRepositoryProvider,
        productNotificationServiceProvider,
        crashReportingManagerProvider);
  }
}
