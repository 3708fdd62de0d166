/*
 * Builds a new FcmTokenDeletionUseCase on every get from three providers, two of which supply
 * Scheduler values; the constructor receives them in a fixed order.
 */
package com.mivavio.sellers.service.fcm.usecase;

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a FcmTokenDeletionUseCase from the io and main-thread schedulers and the crash reporter.
 */
public final class FcmTokenDeletionUseCase_Factory implements Factory<FcmTokenDeletionUseCase> {
  /**
   * Both scheduler providers have the same type, so a swap would still compile; their order here
   * must match the use case constructor's parameters.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public FcmTokenDeletionUseCase_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public FcmTokenDeletionUseCase get() {
    // Nothing is cached: each call asks every provider again and returns a separate use case.
    return new FcmTokenDeletionUseCase(
        schedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        crashReportingManagerProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static FcmTokenDeletionUseCase_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new FcmTokenDeletionUseCase_Factory(
        schedulerProvider, postExecutionSchedulerProvider, crashReportingManagerProvider);
  }
}
