/*
 * Hands out the OnboardingActivity returned by the module's
 * provideOnboardingActivity$app_prodMinSdk16Release. Each get calls the module method again, since
 * nothing is cached here. A null result raises NullPointerException with the @Provides message.
 */
package com.mivavio.sellers.views.onboarding.dagger;

import com.mivavio.sellers.views.onboarding.OnboardingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideOnboardingActivity$app_prodMinSdk16ReleaseFactory
    implements Factory<OnboardingActivity> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideOnboardingActivity$app_prodMinSdk16ReleaseFactory(
      OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingActivity get() {
    return Preconditions.checkNotNull(
        module.provideOnboardingActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingModule_ProvideOnboardingActivity$app_prodMinSdk16ReleaseFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ProvideOnboardingActivity$app_prodMinSdk16ReleaseFactory(module);
  }

  /**
   * Static variant for callers that hold only a module; it repeats the module call and the null
   * check instead of delegating to get.
   */
  public static OnboardingActivity proxyProvideOnboardingActivity$app_prodMinSdk16Release(
      OnboardingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnboardingActivity$app_prodMinSdk16Release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
