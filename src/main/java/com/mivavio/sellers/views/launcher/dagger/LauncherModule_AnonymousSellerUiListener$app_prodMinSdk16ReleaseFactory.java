/*
 * Supplies the anonymous-seller UI listener from a LauncherModule. get asks the module every time
 * it runs and throws NullPointerException if the module returns null. The launcher component wraps
 * this factory in DoubleCheck, so there the first non-null listener is reused.
 */
package com.mivavio.sellers.views.launcher.dagger;

import com.mivavio.sellers.views.launcher.AnonymousSellerHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_AnonymousSellerUiListener$app_prodMinSdk16ReleaseFactory implements Factory<AnonymousSellerHandler.AnonymousSellerUiListener> {
    private final LauncherModule module;

    public LauncherModule_AnonymousSellerUiListener$app_prodMinSdk16ReleaseFactory(LauncherModule module) {
        this.module = module;
    }

    @Override
    public AnonymousSellerHandler.AnonymousSellerUiListener get() {
        return Preconditions.checkNotNull(module.anonymousSellerUiListener$app_prodMinSdk16Release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module; no module method runs until get is called.
     */
    public static LauncherModule_AnonymousSellerUiListener$app_prodMinSdk16ReleaseFactory create(LauncherModule module) {
        return new LauncherModule_AnonymousSellerUiListener$app_prodMinSdk16ReleaseFactory(module);
    }

    /**
     * Static form that takes the module directly, with the same null check, for callers that hold
     * a module but no factory.
     */
    public static AnonymousSellerHandler.AnonymousSellerUiListener proxyAnonymousSellerUiListener$app_prodMinSdk16Release(LauncherModule instance) {
        return Preconditions.checkNotNull(instance.anonymousSellerUiListener$app_prodMinSdk16Release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
