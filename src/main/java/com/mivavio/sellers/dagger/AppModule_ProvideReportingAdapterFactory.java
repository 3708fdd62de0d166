/*
 * Supplies the ReportingAdapter by asking AppModule.provideReportingAdapter on every get, so this
 * factory itself keeps no single adapter. A null return throws a NullPointerException with the
 * shown message. The static proxy applies the same null check to a call on any given AppModule.
 */
package com.mivavio.sellers.dagger;

import com.mivavio.mivavio_libs_crashlytics.ReportingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReportingAdapterFactory implements Factory<ReportingAdapter> {
  private final AppModule module;

  public AppModule_ProvideReportingAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReportingAdapter get() {
    return Preconditions.checkNotNull(
        module.provideReportingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideReportingAdapterFactory create(AppModule module) {
    return new AppModule_ProvideReportingAdapterFactory(module);
  }

  public static ReportingAdapter proxyProvideReportingAdapter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReportingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
