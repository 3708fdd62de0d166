/*
 * Fills LoginActivity's six @Inject fields from Dagger Providers. create builds an injector that
 * holds one Provider per dependency. injectMembers then calls get() on each Provider and writes
 * the result through the matching static inject method, in a fixed order from loadDataHandler to
 * getExistingSellerCredentialUseCase. The static methods assign the activity's package-private
 * fields directly, which is why those fields are not private. LoginActivity.onCreate requests this
 * injection through its component before calling super.onCreate.
 */
package com.mivavio.sellers.views.login;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialUseCase;
import com.mivavio.sellers.views.login.unified_login.use_case.LoginByProxyUseCase;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoadDataHandler> loadDataHandlerProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  private final Provider<AppStartHandler> appStartHandlerProvider;

  private final Provider<LoginByProxyUseCase> loginByProxyUseCaseProvider;

  private final Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider;

  /**
   * Only keeps the Providers; nothing is resolved until injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<LoadDataHandler> loadDataHandlerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<AppStartHandler> appStartHandlerProvider,
      Provider<LoginByProxyUseCase> loginByProxyUseCaseProvider,
      Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider) {
    this.loadDataHandlerProvider = loadDataHandlerProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
    this.appStartHandlerProvider = appStartHandlerProvider;
    this.loginByProxyUseCaseProvider = loginByProxyUseCaseProvider;
    this.getExistingSellerCredentialUseCaseProvider = getExistingSellerCredentialUseCaseProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoadDataHandler> loadDataHandlerProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<AppStartHandler> appStartHandlerProvider,
      Provider<LoginByProxyUseCase> loginByProxyUseCaseProvider,
      Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider) {
    // Each argument goes to the constructor in the same order, so the Providers must be passed in
    // that order.
    return new LoginActivity_MembersInjector(loadDataHandlerProvider, networkApiInterfaceProvider, crashReportingManagerProvider, appStartHandlerProvider, loginByProxyUseCaseProvider, getExistingSellerCredentialUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each get() is called at injection time; whether it returns a shared or a new instance
    // depends on the binding's scope in the component.
    injectLoadDataHandler(instance, loadDataHandlerProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    injectAppStartHandler(instance, appStartHandlerProvider.get());
    injectLoginByProxyUseCase(instance, loginByProxyUseCaseProvider.get());
    injectGetExistingSellerCredentialUseCase(instance, getExistingSellerCredentialUseCaseProvider.get());
  }

  /**
   * One static assignment per field, so a single dependency can be set without building a full
   * injector.
   */
  public static void injectLoadDataHandler(LoginActivity instance,
      LoadDataHandler loadDataHandler) {
    instance.loadDataHandler = loadDataHandler;
  }

  public static void injectNetworkApiInterface(LoginActivity instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  public static void injectCrashReportingManager(LoginActivity instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }

  public static void injectAppStartHandler(LoginActivity instance,
      AppStartHandler appStartHandler) {
    instance.appStartHandler = appStartHandler;
  }

  public static void injectLoginByProxyUseCase(LoginActivity instance,
      LoginByProxyUseCase loginByProxyUseCase) {
    instance.loginByProxyUseCase = loginByProxyUseCase;
  }

  public static void injectGetExistingSellerCredentialUseCase(LoginActivity instance,
      GetExistingSellerCredentialUseCase getExistingSellerCredentialUseCase) {
    instance.getExistingSellerCredentialUseCase = getExistingSellerCredentialUseCase;
  }
}
