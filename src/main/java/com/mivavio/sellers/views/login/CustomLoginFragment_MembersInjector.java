/*
 * Dagger members injector for CustomLoginFragment that holds one Provider for each of its three
 * @Inject fields. injectMembers obtains a value from each provider and assigns it directly to the
 * fragment's package-private field. The static create factory and the per-field static methods let
 * generated components build the injector or set a single field.
 */
package com.mivavio.sellers.views.login;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialUseCase;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomLoginFragment_MembersInjector implements MembersInjector<CustomLoginFragment> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CustomLoginFragment_MembersInjector(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.getExistingSellerCredentialUseCaseProvider = getExistingSellerCredentialUseCaseProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<CustomLoginFragment> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new CustomLoginFragment_MembersInjector(networkApiInterfaceProvider, getExistingSellerCredentialUseCaseProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(CustomLoginFragment instance) {
    // Fetches values from the providers on every call, in the order network API, use case, crash
    // reporter; whether instances repeat across fragments depends on each provider's scope.
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectGetExistingSellerCredentialUseCase(instance, getExistingSellerCredentialUseCaseProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay visible within the
   * package.
   */
  public static void injectNetworkApiInterface(
      CustomLoginFragment instance, NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  public static void injectGetExistingSellerCredentialUseCase(
      CustomLoginFragment instance,
      GetExistingSellerCredentialUseCase getExistingSellerCredentialUseCase) {
    instance.getExistingSellerCredentialUseCase = getExistingSellerCredentialUseCase;
  }

  public static void injectCrashReportingManager(CustomLoginFragment instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
