/*
 * Creates a GetExistingSellerCredentialUseCase from a network API interface and two RxJava
 * schedulers. Each get calls all three providers and constructs a new use case, with no caching.
 * The two Scheduler providers share one type, so they are told apart only by argument position in
 * create and the constructor.
 */
package com.mivavio.sellers.views.login.unified_login.use_case;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetExistingSellerCredentialUseCase_Factory implements Factory<GetExistingSellerCredentialUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  /**
   * Passed as the second constructor argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Passed as the third constructor argument; swapping it with schedulerProvider at create still
   * compiles but hands the use case the schedulers in reversed roles.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetExistingSellerCredentialUseCase_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetExistingSellerCredentialUseCase get() {
    // Providers are called in argument order: network API, scheduler, post-execution scheduler.
    return new GetExistingSellerCredentialUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetExistingSellerCredentialUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetExistingSellerCredentialUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
