/*
 * Supplies the module's Activity through a Factory instance or a static proxy. Each request calls
 * provideActivity$app_prodMinSdk16Release and throws NullPointerException if it returns null.
 * Caching comes only from the DoubleCheck wrapper in DaggerLoginComponent, which passes this
 * Activity on to the LoadDataHandler factory.
 */
package com.mivavio.sellers.views.login.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link Activity}, depending on a dependency on
 * {@link LoginModule}.
 *
 */
public final class LoginModule_ProvideActivity$app_prodMinSdk16ReleaseFactory implements Factory<Activity> {
  private final LoginModule module;

  public LoginModule_ProvideActivity$app_prodMinSdk16ReleaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creating the factory does not touch the module; the first get() does.
   */
  public static LoginModule_ProvideActivity$app_prodMinSdk16ReleaseFactory create(LoginModule module) {
    return new LoginModule_ProvideActivity$app_prodMinSdk16ReleaseFactory(module);
  }

  /** Proxies {@link LoginModule#provideActivity$app_prodMinSdk16Release()}. */
  public static Activity proxyProvideActivity$app_prodMinSdk16Release(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
