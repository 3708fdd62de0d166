/*
 * Dagger injector for SellerDashboardFragment's three fields. injectMembers asks each provider for
 * one instance and writes it through the matching static setter, in the order crash reporter,
 * presenter, quantity service. The static setters assign the fields directly, so a caller that
 * already holds the objects can set a field without a provider.
 */
package com.mivavio.sellers.views.seller_dashboard;

import com.mivavio.sellers.views.product.services.AddEditProductQuantityService;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the crash reporter, presenter and quantity service of a SellerDashboardFragment.
 */
public final class SellerDashboardFragment_MembersInjector implements MembersInjector<SellerDashboardFragment> {
  /**
   * Each provider is read once per injectMembers call; whether repeated injections share an
   * instance depends on the provider.
   */
  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  private final Provider<SellerDashboardContract.Presenter> presenterProvider;

  private final Provider<AddEditProductQuantityService> addEditProductQuantityServiceProvider;

  public SellerDashboardFragment_MembersInjector(
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<SellerDashboardContract.Presenter> presenterProvider,
      Provider<AddEditProductQuantityService> addEditProductQuantityServiceProvider) {
    this.crashReportingManagerProvider = crashReportingManagerProvider;
    this.presenterProvider = presenterProvider;
    this.addEditProductQuantityServiceProvider = addEditProductQuantityServiceProvider;
  }

  public static MembersInjector<SellerDashboardFragment> create(
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<SellerDashboardContract.Presenter> presenterProvider,
      Provider<AddEditProductQuantityService> addEditProductQuantityServiceProvider) {
    return new SellerDashboardFragment_MembersInjector(
        crashReportingManagerProvider, presenterProvider, addEditProductQuantityServiceProvider);
  }

  @Override
  public void injectMembers(SellerDashboardFragment instance) {
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAddEditProductQuantityService(instance, addEditProductQuantityServiceProvider.get());
  }

  public static void injectCrashReportingManager(SellerDashboardFragment instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }

  public static void injectPresenter(SellerDashboardFragment instance,
      SellerDashboardContract.Presenter presenter) {
    // Fills the fragment's lateinit presenter; until this runs, reading the field from Kotlin
    // throws UninitializedPropertyAccessException.
    instance.presenter = presenter;
  }

  public static void injectAddEditProductQuantityService(SellerDashboardFragment instance,
      AddEditProductQuantityService addEditProductQuantityService) {
    // Gives the fragment the quantity service that its add-quantity handler calls.
    instance.addEditProductQuantityService = addEditProductQuantityService;
  }
}
