/*
 * Creates a FcmTokenSyncUseCase on each get from five providers, passing their values by position
 * in the order the constructor expects: context, network API, the two schedulers, crash reporter.
 * The factory holds only providers, so nothing is resolved until get is called.
 */
package com.mivavio.sellers.service.fcm.usecase;

import android.content.Context;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a FcmTokenSyncUseCase from the context, the server API, the computation and main-thread
 * schedulers and the crash reporter.
 */
public final class FcmTokenSyncUseCase_Factory implements Factory<FcmTokenSyncUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  /**
   * Same type as the next field; swapping the two arguments would still compile but hand the use
   * case each scheduler in the other's role.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public FcmTokenSyncUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public FcmTokenSyncUseCase get() {
    // Each call yields a new instance and asks all providers again; arguments are fetched left to
    // right, so a provider that throws stops creation before the constructor runs.
    return new FcmTokenSyncUseCase(
        contextProvider.get(),
        networkApiInterfaceProvider.get(),
        schedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        crashReportingManagerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, with arguments in the same order.
   */
  public static FcmTokenSyncUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new FcmTokenSyncUseCase_Factory(
        contextProvider,
        networkApiInterfaceProvider,
        schedulerProvider,
        postExecutionSchedulerProvider,
        crashReportingManagerProvider);
  }
}
