/*
 * Supplies a CrashReportingManager. Each get first asks the ReportingAdapter provider for an
 * adapter, then passes it to AppModule.provideCrashReportingManager. Nothing is cached here, so
 * whether callers share one manager depends on the module and on how the provider is scoped. A
 * null result from the module throws a NullPointerException with the given message. The static
 * proxy method takes an adapter directly and skips the provider.
 */
package com.mivavio.sellers.dagger;

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;
import com.mivavio.mivavio_libs_crashlytics.ReportingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCrashReportingManagerFactory implements Factory<CrashReportingManager> {
  private final AppModule module;

  private final Provider<ReportingAdapter> reportingAdapterProvider;

  public AppModule_ProvideCrashReportingManagerFactory(AppModule module, Provider<ReportingAdapter> reportingAdapterProvider) {
    this.module = module;
    this.reportingAdapterProvider = reportingAdapterProvider;
  }

  @Override
  public CrashReportingManager get() {
    return Preconditions.checkNotNull(
        module.provideCrashReportingManager(reportingAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideCrashReportingManagerFactory create(AppModule module, Provider<ReportingAdapter> reportingAdapterProvider) {
    return new AppModule_ProvideCrashReportingManagerFactory(module, reportingAdapterProvider);
  }

  public static CrashReportingManager proxyProvideCrashReportingManager(AppModule instance, ReportingAdapter reportingAdapter) {
    return Preconditions.checkNotNull(
        instance.provideCrashReportingManager(reportingAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
