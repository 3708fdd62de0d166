/*
 * Supplies the main-thread Scheduler. Each get delegates to AppModule.provideMainThreadScheduler
 * and returns the result unchanged, unless it is null. A null throws a NullPointerException with
 * the shown message. The static proxy performs the same checked call on a module passed in, with
 * no factory needed.
 */
package com.mivavio.sellers.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideMainThreadSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMainThreadSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideMainThreadSchedulerFactory(module);
  }

  public static Scheduler proxyProvideMainThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
