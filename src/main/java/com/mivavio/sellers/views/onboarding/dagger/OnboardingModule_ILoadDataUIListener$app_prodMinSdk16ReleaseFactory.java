/*
 * Supplies the LoadDataUIListener from an OnboardingModule. Both get and the static proxy call the
 * module's iLoadDataUIListener$app_prodMinSdk16Release and throw NullPointerException if it
 * returns null. The factory caches nothing, and DaggerOnBoardingComponent wraps it in DoubleCheck
 * so the module method runs once per component.
 */
package com.mivavio.sellers.views.onboarding.dagger;

import com.mivavio.sellers.views.launcher.LoadDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory
    implements Factory<LoadDataHandler.LoadDataUIListener> {
  private final OnboardingModule module;

  public OnboardingModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory(
      OnboardingModule module) {
    this.module = module;
  }

  @Override
  public LoadDataHandler.LoadDataUIListener get() {
    return Preconditions.checkNotNull(
        module.iLoadDataUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Static path for callers that hold a module but no factory; it applies the same null check as
   * get.
   */
  public static LoadDataHandler.LoadDataUIListener proxyILoadDataUIListener$app_prodMinSdk16Release(
      OnboardingModule instance) {
    return Preconditions.checkNotNull(
        instance.iLoadDataUIListener$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
