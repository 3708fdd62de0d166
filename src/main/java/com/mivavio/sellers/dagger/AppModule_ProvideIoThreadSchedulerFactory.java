/*
 * Supplies the I/O Scheduler by calling AppModule.provideIoThreadScheduler on every get. The
 * factory keeps only the module and never the result. A null from the module raises a
 * NullPointerException with the shown message. The static proxy makes the same checked call on any
 * AppModule instance.
 */
package com.mivavio.sellers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideIoThreadSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideIoThreadSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideIoThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideIoThreadSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideIoThreadSchedulerFactory(module);
  }

  public static Scheduler proxyProvideIoThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIoThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
