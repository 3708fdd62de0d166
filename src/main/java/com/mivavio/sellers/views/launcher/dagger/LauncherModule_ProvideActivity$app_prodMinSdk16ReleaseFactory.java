/*
 * Supplies the Activity from a LauncherModule, and each get call asks the module again. A null
 * result throws NullPointerException. The launcher component caches it through DoubleCheck, and
 * several launcher handlers and the ForceUpdateHandler all receive that single Activity.
 */
package com.mivavio.sellers.views.launcher.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideActivity$app_prodMinSdk16ReleaseFactory
    implements Factory<Activity> {
  private final LauncherModule module;

  public LauncherModule_ProvideActivity$app_prodMinSdk16ReleaseFactory(LauncherModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the Activity is requested later, on get.
   */
  public static LauncherModule_ProvideActivity$app_prodMinSdk16ReleaseFactory create(
      LauncherModule module) {
    return new LauncherModule_ProvideActivity$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Static form with the same null check, taking the module as an argument.
   */
  public static Activity proxyProvideActivity$app_prodMinSdk16Release(LauncherModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
