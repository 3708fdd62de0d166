/*
 * Dagger factory that builds CreateAnonymousSellerIdUseCase from three providers: the network API,
 * a worker scheduler and a post-execution scheduler. Each get call asks every provider again and
 * constructs a new use case, so the factory caches nothing itself; create is a static shortcut
 * wrapping the same three providers.
 */
package com.mivavio.sellers.usecase;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateAnonymousSellerIdUseCase_Factory implements Factory<CreateAnonymousSellerIdUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public CreateAnonymousSellerIdUseCase_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public CreateAnonymousSellerIdUseCase get() {
    // Argument order matters: both scheduler providers share the Scheduler type, so swapping them
    // would still compile but swap which scheduler plays which role.
    return new CreateAnonymousSellerIdUseCase(
        networkApiInterfaceProvider.get(),
        schedulerProvider.get(),
        postExecutionSchedulerProvider.get());
  }

  public static CreateAnonymousSellerIdUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new CreateAnonymousSellerIdUseCase_Factory(
        networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
