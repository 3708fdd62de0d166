/*
 * Supplies LoadDataHandler.LoadDataUIListener from a LoginModule in two ways: a Factory instance
 * whose get() calls the module on every request, or a static proxy for direct calls. Both paths
 * turn a null from the module into a NullPointerException carrying the @Provides message. The
 * factory caches nothing; DaggerLoginComponent wraps it in DoubleCheck so the module method runs
 * at most once per component.
 */
package com.mivavio.sellers.views.login.dagger;

import com.mivavio.sellers.views.launcher.LoadDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for
 * {@link LoadDataHandler.LoadDataUIListener}, depending on
 * a dependency on
 * {@link LoginModule}.
 *
 */
public final class LoginModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory implements Factory<LoadDataHandler.LoadDataUIListener> {
  private final LoginModule module;

  public LoginModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoadDataHandler.LoadDataUIListener get() {
    return Preconditions.checkNotNull(
        module.iLoadDataUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only builds the factory; the module is not called until get().
   */
  public static LoginModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory create(LoginModule module) {
    return new LoginModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory(module);
  }

  /** Proxies {@link LoginModule#iLoadDataUIListener$app_prodMinSdk16Release()}. */
  public static LoadDataHandler.LoadDataUIListener proxyILoadDataUIListener$app_prodMinSdk16Release(
      LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.iLoadDataUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
