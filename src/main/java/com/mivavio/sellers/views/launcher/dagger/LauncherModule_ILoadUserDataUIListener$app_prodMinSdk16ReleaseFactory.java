/*
 * Supplies the UI listener that LoadUserDataHandler reports to, taken from a LauncherModule. get
 * calls the module on every invocation and rejects a null result with NullPointerException. The
 * launcher component wraps this factory in DoubleCheck, so the module method's first non-null
 * result is reused there.
 */
package com.mivavio.sellers.views.launcher.dagger;

import com.mivavio.sellers.views.launcher.LoadUserDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ILoadUserDataUIListener$app_prodMinSdk16ReleaseFactory
        implements Factory<LoadUserDataHandler.LoadUserDataUIListener> {
  private final LauncherModule module;

  public LauncherModule_ILoadUserDataUIListener$app_prodMinSdk16ReleaseFactory(
          LauncherModule module) {
    this.module = module;
  }

  @Override
  public LoadUserDataHandler.LoadUserDataUIListener get() {
    return Preconditions.checkNotNull(
            module.iLoadUserDataUIListener$app_prodMinSdk16Release(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; nothing is requested from it until get.
   */
  public static LauncherModule_ILoadUserDataUIListener$app_prodMinSdk16ReleaseFactory create(
          LauncherModule module) {
    return new LauncherModule_ILoadUserDataUIListener$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Static form that performs the same null check on a module passed in directly.
   */
  public static LoadUserDataHandler.LoadUserDataUIListener
  proxyILoadUserDataUIListener$app_prodMinSdk16Release(
          LauncherModule instance) {
    return Preconditions.checkNotNull(
            instance.iLoadUserDataUIListener$app_prodMinSdk16Release(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
