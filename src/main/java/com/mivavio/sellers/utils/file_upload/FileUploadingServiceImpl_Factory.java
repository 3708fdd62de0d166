/*
 * Builds FileUploadingServiceImpl instances for Dagger: create wraps the OrderRepository provider,
 * and each get call asks that provider for a repository and hands it to a new
 * FileUploadingServiceImpl, so nothing is cached here.
 */
package com.mivavio.sellers.utils.file_upload;

import com.mivavio.sellers.repository.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadingServiceImpl_Factory implements Factory<FileUploadingServiceImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public FileUploadingServiceImpl_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FileUploadingServiceImpl get() {
    return new FileUploadingServiceImpl(orderRepositoryProvider.get());
  }

  public static FileUploadingServiceImpl_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new FileUploadingServiceImpl_Factory(orderRepositoryProvider);
  }
}
