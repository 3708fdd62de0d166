/*
 * Supplies the UI listener that LoadDataHandler reports to, obtained from a LauncherModule. Each
 * get re-asks the module, and a null result throws NullPointerException with the message below.
 * The launcher component caches the result through DoubleCheck.
 */
package com.mivavio.sellers.views.launcher.dagger;

import com.mivavio.sellers.views.launcher.LoadDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory
    implements Factory<LoadDataHandler.LoadDataUIListener> {
  private final LauncherModule module;

  public LauncherModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory(
      LauncherModule module) {
    this.module = module;
  }

  @Override
  public LoadDataHandler.LoadDataUIListener get() {
    return Preconditions.checkNotNull(
        module.iLoadDataUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the listener is requested later, when get runs.
   */
  public static LauncherModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory create(
      LauncherModule module) {
    return new LauncherModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Static form with the same null check, for code that has a module but no factory.
   */
  public static LoadDataHandler.LoadDataUIListener proxyILoadDataUIListener$app_prodMinSdk16Release(
      LauncherModule instance) {
    return Preconditions.checkNotNull(
        instance.iLoadDataUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
