/*
 * Supplies the CallbackManager from UnifiedIdModule, either through a Factory instance or through
 * the static proxy that DaggerUnifiedIdActivityComponent calls directly.
 */
package com.mivavio.sellers.views.login.dagger.dagger;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class UnifiedIdModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final UnifiedIdModule module;

  public UnifiedIdModule_ProvideCallbackManagerFactory(UnifiedIdModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Not cached: every get calls provideCallbackManager again, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnifiedIdModule_ProvideCallbackManagerFactory create(UnifiedIdModule module) {
    return new UnifiedIdModule_ProvideCallbackManagerFactory(module);
  }

  /**
   * Lets callers that already hold the module skip creating a factory; it applies the same null
   * check as get.
   */
  public static CallbackManager proxyProvideCallbackManager(UnifiedIdModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
