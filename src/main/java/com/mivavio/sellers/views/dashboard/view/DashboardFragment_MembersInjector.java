/*
 * Dagger members injector for DashboardFragment. It holds one provider for each @Inject field, and
 * injectMembers takes an instance from each provider and assigns it straight to the matching
 * field. create builds the injector from the three providers, and the static inject methods set a
 * single field each. These are the fields that DashboardFragment.onCreate fills through
 * component.inject.
 */
package com.mivavio.sellers.views.dashboard.view;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.views.product.services.AddEditProductQuantityService;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<AddEditProductQuantityService> addEditProductQuantityServiceProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public DashboardFragment_MembersInjector(
      Provider<AddEditProductQuantityService> addEditProductQuantityServiceProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.addEditProductQuantityServiceProvider = addEditProductQuantityServiceProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<AddEditProductQuantityService> addEditProductQuantityServiceProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new DashboardFragment_MembersInjector(
        addEditProductQuantityServiceProvider,
        networkApiInterfaceProvider,
        crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Fields are set in declaration order. Whether repeated injections share instances depends on
    // the scope of each provider's binding.
    injectAddEditProductQuantityService(instance, addEditProductQuantityServiceProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectAddEditProductQuantityService(DashboardFragment instance,
      AddEditProductQuantityService addEditProductQuantityService) {
    // The field is assigned directly, so the target fields must be package-private rather than
    // private.
    instance.addEditProductQuantityService = addEditProductQuantityService;
  }

  public static void injectNetworkApiInterface(DashboardFragment instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  public static void injectCrashReportingManager(DashboardFragment instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
