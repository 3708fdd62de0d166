/*
 * Supplies the Activity returned by the module's provideActivity$app_prodMinSdk16Release. A null
 * result becomes a NullPointerException carrying the @Provides message. DaggerOnBoardingComponent
 * memoizes this factory and passes it to LoadDataHandler.
 */
package com.mivavio.sellers.views.onboarding.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideActivity$app_prodMinSdk16ReleaseFactory
    implements Factory<Activity> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideActivity$app_prodMinSdk16ReleaseFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingModule_ProvideActivity$app_prodMinSdk16ReleaseFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ProvideActivity$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Same call and null check as get, reachable without a factory instance.
   */
  public static Activity proxyProvideActivity$app_prodMinSdk16Release(OnboardingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
