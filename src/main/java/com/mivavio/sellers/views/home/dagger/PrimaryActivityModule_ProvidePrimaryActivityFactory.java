/*
 * Exposes the PrimaryActivity returned by a PrimaryActivityModule as a Factory. get() asks the
 * stored module on every call, and the static proxy does the same for a module passed in. Both
 * throw NullPointerException if the module returns null.
 */
package com.mivavio.sellers.views.home.dagger;

import com.mivavio.sellers.views.home.PrimaryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryActivityModule_ProvidePrimaryActivityFactory
    implements Factory<PrimaryActivity> {
  /**
   * Held for the factory's lifetime; no result from it is cached, so each get() calls
   * providePrimaryActivity() again.
   */
  private final PrimaryActivityModule module;

  public PrimaryActivityModule_ProvidePrimaryActivityFactory(PrimaryActivityModule module) {
    this.module = module;
  }

  @Override
  public PrimaryActivity get() {
    return Preconditions.checkNotNull(
        module.providePrimaryActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrimaryActivityModule_ProvidePrimaryActivityFactory create(
      PrimaryActivityModule module) {
    return new PrimaryActivityModule_ProvidePrimaryActivityFactory(module);
  }

  /**
   * Static form for callers that hold a module but no factory instance. It applies the same null
   * check as get().
   */
  public static PrimaryActivity proxyProvidePrimaryActivity(PrimaryActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrimaryActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
