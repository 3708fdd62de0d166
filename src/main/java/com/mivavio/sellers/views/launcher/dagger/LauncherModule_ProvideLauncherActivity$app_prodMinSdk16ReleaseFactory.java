/*
 * Supplies a LauncherActivity from a LauncherModule. get calls the module each time it runs, so
 * any sharing of the instance depends on the module or on a caching wrapper. A null result is
 * rejected with NullPointerException.
 */
package com.mivavio.sellers.views.launcher.dagger;

import com.mivavio.sellers.views.launcher.LauncherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideLauncherActivity$app_prodMinSdk16ReleaseFactory implements Factory<LauncherActivity> {
    private final LauncherModule module;

    public LauncherModule_ProvideLauncherActivity$app_prodMinSdk16ReleaseFactory(LauncherModule module) {
        this.module = module;
    }

    @Override
    public LauncherActivity get() {
        return Preconditions.checkNotNull(module.provideLauncherActivity$app_prodMinSdk16Release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module; creating the factory does not call it.
     */
    public static LauncherModule_ProvideLauncherActivity$app_prodMinSdk16ReleaseFactory create(LauncherModule module) {
        return new LauncherModule_ProvideLauncherActivity$app_prodMinSdk16ReleaseFactory(module);
    }

    /**
     * Static form with the same null check, operating on a module passed in directly.
     */
    public static LauncherActivity proxyProvideLauncherActivity$app_prodMinSdk16Release(LauncherModule instance) {
        return Preconditions.checkNotNull(instance.provideLauncherActivity$app_prodMinSdk16Release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
