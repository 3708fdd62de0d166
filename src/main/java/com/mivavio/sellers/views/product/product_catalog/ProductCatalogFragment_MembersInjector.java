/*
 * Dagger members injector for ProductCatalogFragment: injectMembers asks each provider for a value
 * and writes it straight into the fragment's presenter and crashReportingManager fields, so those
 * fields must stay non-private and in this package. The static inject methods let the same
 * assignment be done with values obtained elsewhere.
 */
package com.mivavio.sellers.views.product.product_catalog;

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogFragment_MembersInjector implements MembersInjector<ProductCatalogFragment> {
    private final Provider<ProductCatalogContract.Presenter> presenterProvider;

    private final Provider<CrashReportingManager> crashReportingManagerProvider;

    public ProductCatalogFragment_MembersInjector(Provider<ProductCatalogContract.Presenter> presenterProvider, Provider<CrashReportingManager> crashReportingManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.crashReportingManagerProvider = crashReportingManagerProvider;
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static MembersInjector<ProductCatalogFragment> create(Provider<ProductCatalogContract.Presenter> presenterProvider, Provider<CrashReportingManager> crashReportingManagerProvider) {
        return new ProductCatalogFragment_MembersInjector(presenterProvider, crashReportingManagerProvider);
    }

    @Override
    public void injectMembers(ProductCatalogFragment instance) {
        // Calls get on each provider once per injection; whether that yields a new or shared
        // object depends on how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
        injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    }

    public static void injectPresenter(ProductCatalogFragment instance, ProductCatalogContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCrashReportingManager(ProductCatalogFragment instance, CrashReportingManager crashReportingManager) {
        instance.crashReportingManager = crashReportingManager;
    }
}
