/*
 * Supplies GetBankNamesUseCase objects to Dagger by combining a NetworkApiInterface provider with
 * two Scheduler providers. The constructor keeps the providers. Each get() asks all three for a
 * value and builds the use case from them.
 */
package com.mivavio.sellers.views.onboarding.domain;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBankNamesUseCase_Factory implements Factory<GetBankNamesUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * This provider and schedulerProvider share the same type, so their order in the constructor is
   * the only thing that keeps them apart.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetBankNamesUseCase_Factory(Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetBankNamesUseCase get() {
    // A new use case is made per call; any reuse of the network interface or schedulers comes from
    // the providers' own scope.
    return new GetBankNamesUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static GetBankNamesUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetBankNamesUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
