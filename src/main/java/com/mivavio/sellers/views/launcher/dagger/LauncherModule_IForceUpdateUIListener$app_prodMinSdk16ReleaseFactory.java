/*
 * Supplies the force-update UI listener from a LauncherModule. Each get calls the module again and
 * turns a null result into a NullPointerException. In the launcher component this factory sits
 * behind DoubleCheck, and the listener ends up in every ForceUpdateHandler built there.
 */
package com.mivavio.sellers.views.launcher.dagger;

import com.mivavio.sellers.views.launcher.ForceUpdateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_IForceUpdateUIListener$app_prodMinSdk16ReleaseFactory
    implements Factory<ForceUpdateHandler.IForceUpdateUIListener> {
  private final LauncherModule module;

  public LauncherModule_IForceUpdateUIListener$app_prodMinSdk16ReleaseFactory(
      LauncherModule module) {
    this.module = module;
  }

  @Override
  public ForceUpdateHandler.IForceUpdateUIListener get() {
    return Preconditions.checkNotNull(
        module.iForceUpdateUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module, so creating the factory never calls into it.
   */
  public static LauncherModule_IForceUpdateUIListener$app_prodMinSdk16ReleaseFactory
      create(LauncherModule module) {
    return new LauncherModule_IForceUpdateUIListener$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Static form with the same null check, taking the module as an argument instead of a stored
   * field.
   */
  public static ForceUpdateHandler.IForceUpdateUIListener proxyIForceUpdateUIListener$app_prodMinSdk16Release(
      LauncherModule instance) {
    return Preconditions.checkNotNull(
        instance.iForceUpdateUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
