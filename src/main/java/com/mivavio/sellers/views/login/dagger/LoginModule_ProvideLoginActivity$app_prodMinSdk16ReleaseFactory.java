/*
 * Supplies the module's LoginActivity through a Factory instance or a static proxy, rejecting a
 * null from the module with the @Provides message. Each get() calls the module again and keeps no
 * instance, so any reuse must come from a wrapper such as DoubleCheck.
 */
package com.mivavio.sellers.views.login.dagger;

import com.mivavio.sellers.views.login.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link LoginActivity}, depending on
 * a dependency on {@link LoginModule}.
 *
 */
public final class LoginModule_ProvideLoginActivity$app_prodMinSdk16ReleaseFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_ProvideLoginActivity$app_prodMinSdk16ReleaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * For example, calling get() twice on create(module) calls
   * provideLoginActivity$app_prodMinSdk16Release twice.
   */
  public static LoginModule_ProvideLoginActivity$app_prodMinSdk16ReleaseFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginActivity$app_prodMinSdk16ReleaseFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginActivity$app_prodMinSdk16Release()}. */
  public static LoginActivity proxyProvideLoginActivity$app_prodMinSdk16Release(
      LoginModule instance) {
    // The proxy works without any factory instance but keeps the same null check.
    return Preconditions.checkNotNull(
        instance.provideLoginActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
