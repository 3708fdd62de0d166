/*
 * Builds an OrderDetailPresenter from an order repository, a file uploading service and a crash
 * reporting manager under Dagger's Factory contract. The three providers are stored at
 * construction. get() asks each one for a value in constructor-argument order and passes the
 * values straight through. create() is a static shortcut to the constructor.
 */
package com.mivavio.sellers.orders.order_details;

import com.mivavio.sellers.repository.order.OrderRepository;
import com.mivavio.sellers.utils.file_upload.FileUploadingService;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<FileUploadingService> fileUploadingServiceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public OrderDetailPresenter_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<FileUploadingService> fileUploadingServiceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.fileUploadingServiceProvider = fileUploadingServiceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Nothing is cached, so two get() calls return two presenters, each holding whatever instances
    // the providers return at that moment.
    return new OrderDetailPresenter(
        orderRepositoryProvider.get(),
        fileUploadingServiceProvider.get(),
        crashReportingManagerProvider.get());
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FileUploadingService> fileUploadingServiceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new OrderDetailPresenter_Factory(orderRepositoryProvider, fileUploadingServiceProvider, crashReportingManagerProvider);
  }
}
