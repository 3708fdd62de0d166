/*
 * Supplies the computation Scheduler by calling AppModule.provideComputationThreadScheduler on
 * each get, with no caching in this class. A null result throws a NullPointerException carrying
 * the shown message instead of being injected. proxyProvideComputationThreadScheduler makes the
 * same checked call on a given module without a factory instance.
 */
package com.mivavio.sellers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideComputationThreadSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideComputationThreadSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideComputationThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideComputationThreadSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideComputationThreadSchedulerFactory(module);
  }

  public static Scheduler proxyProvideComputationThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideComputationThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
