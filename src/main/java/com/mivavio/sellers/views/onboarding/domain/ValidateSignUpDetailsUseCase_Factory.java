/*
 * Supplies ValidateSignUpDetailsUseCase objects to Dagger, assembled from a NetworkApiInterface
 * provider and two Scheduler providers. The providers are kept from construction. Every get() call
 * pulls one value from each and builds a new use case with them.
 */
package com.mivavio.sellers.views.onboarding.domain;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateSignUpDetailsUseCase_Factory implements Factory<ValidateSignUpDetailsUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Because both scheduler fields are Provider<Scheduler>, the compiler cannot tell them apart, so
   * the constructor's argument order must be kept.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public ValidateSignUpDetailsUseCase_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public ValidateSignUpDetailsUseCase get() {
    // A fresh use case is built per call. The providers are asked left to right: network
    // interface, scheduler, then post-execution scheduler.
    return new ValidateSignUpDetailsUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ValidateSignUpDetailsUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new ValidateSignUpDetailsUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
