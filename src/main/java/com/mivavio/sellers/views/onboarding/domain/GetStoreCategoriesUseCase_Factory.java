/*
 * Hands GetStoreCategoriesUseCase objects to Dagger, built from a NetworkApiInterface provider
 * plus two Scheduler providers. The constructor stores the three providers. Each get() call asks
 * each provider for a value and constructs the use case with them.
 */
package com.mivavio.sellers.views.onboarding.domain;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetStoreCategoriesUseCase_Factory implements Factory<GetStoreCategoriesUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Its type matches schedulerProvider's, so swapping the two parameters would compile without
   * error.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetStoreCategoriesUseCase_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetStoreCategoriesUseCase get() {
    // Every call yields a separate use case. Whether the network interface or schedulers are
    // shared between these use cases is decided by the providers, not here.
    return new GetStoreCategoriesUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static wrapper around the constructor with identical argument order.
   */
  public static GetStoreCategoriesUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetStoreCategoriesUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
