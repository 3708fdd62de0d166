/*
 * Creates a LoginByProxyUseCase from a network API interface and two RxJava schedulers. Each get
 * calls all three providers and builds a new use case, with no caching. The two Scheduler
 * providers share one type, so only their position in create and the constructor tells them apart.
 */
package com.mivavio.sellers.views.login.unified_login.use_case;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LoginByProxyUseCase_Factory implements Factory<LoginByProxyUseCase> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Third argument; swapping it with schedulerProvider still compiles but reverses the schedulers'
   * roles in the use case.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public LoginByProxyUseCase_Factory(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public LoginByProxyUseCase get() {
    // Each call asks every provider again, so a failing provider makes this get fail.
    return new LoginByProxyUseCase(networkApiInterfaceProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static LoginByProxyUseCase_Factory create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new LoginByProxyUseCase_Factory(networkApiInterfaceProvider, schedulerProvider, postExecutionSchedulerProvider);
  }
}
