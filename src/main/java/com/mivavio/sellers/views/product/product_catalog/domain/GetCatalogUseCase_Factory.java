/*
 * Dagger factory for GetCatalogUseCase, combining a network API provider with two Scheduler
 * providers that feed separate constructor arguments.
 */
package com.mivavio.sellers.views.product.product_catalog.domain;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCatalogUseCase_Factory implements Factory<GetCatalogUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Shares its type with schedulerProvider, so the two are told apart only by position.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetCatalogUseCase_Factory(Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetCatalogUseCase get() {
    // Every call makes a new use case; swapping the two scheduler arguments here would still
    // compile but would give each scheduler the other's role.
    return new GetCatalogUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetCatalogUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetCatalogUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
