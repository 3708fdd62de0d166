/*
 * Makes RegisterSellerUseCase objects for Dagger from a NetworkApiInterface provider and two
 * Scheduler providers. The providers are saved at construction. Each get() reads one value from
 * each and passes them to the use case constructor in the same order.
 */
package com.mivavio.sellers.views.onboarding.domain;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterSellerUseCase_Factory implements Factory<RegisterSellerUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so parameter position is the only safeguard
   * against mixing them.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public RegisterSellerUseCase_Factory(Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public RegisterSellerUseCase get() {
    // Builds a new use case on each call and caches nothing.
    return new RegisterSellerUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Simply returns a new factory over the given providers.
   */
  public static RegisterSellerUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new RegisterSellerUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
