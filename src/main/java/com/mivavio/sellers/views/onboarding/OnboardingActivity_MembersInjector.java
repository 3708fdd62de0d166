/*
 * Fills the five dependency fields of an OnboardingActivity with values taken from Dagger
 * providers. The constructor or create stores one provider per dependency. injectMembers then asks
 * each provider for a value and hands it to the matching static inject method, which assigns the
 * activity field directly. The static methods can also be called on their own to set a single
 * field without the others.
 */
package com.mivavio.sellers.views.onboarding;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.repository.onboarding.OnBoardingRepository;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.onboarding.validations.ServerInputFieldValidationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches again. Whether that
   * gives a new or a shared object depends on the provider's binding.
   */
  private final Provider<LoadDataHandler> loadDataHandlerProvider;

  private final Provider<ServerInputFieldValidationService> serverInputFieldValidationServiceProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<AppStartHandler> appStartHandlerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public OnboardingActivity_MembersInjector(
      Provider<LoadDataHandler> loadDataHandlerProvider,
      Provider<ServerInputFieldValidationService> serverInputFieldValidationServiceProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<AppStartHandler> appStartHandlerProvider) {
    this.loadDataHandlerProvider = loadDataHandlerProvider;
    this.serverInputFieldValidationServiceProvider = serverInputFieldValidationServiceProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.appStartHandlerProvider = appStartHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<LoadDataHandler> loadDataHandlerProvider,
      Provider<ServerInputFieldValidationService> serverInputFieldValidationServiceProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<AppStartHandler> appStartHandlerProvider) {
    return new OnboardingActivity_MembersInjector(
        loadDataHandlerProvider,
        serverInputFieldValidationServiceProvider,
        onBoardingRepositoryProvider,
        networkApiInterfaceProvider,
        appStartHandlerProvider);
  }

  /**
   * Calls get once on each provider per activity, in this fixed order: data handler, validation
   * service, repository, network API, start handler. If a get throws, the fields after it are left
   * unset.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectLoadDataHandler(instance, loadDataHandlerProvider.get());
    injectServerInputFieldValidationService(instance, serverInputFieldValidationServiceProvider.get());
    injectOnBoardingRepository(instance, onBoardingRepositoryProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectAppStartHandler(instance, appStartHandlerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Each call
   * overwrites the previous value, and no null check is made.
   */
  public static void injectLoadDataHandler(
      OnboardingActivity instance, LoadDataHandler loadDataHandler) {
    instance.loadDataHandler = loadDataHandler;
  }

  /**
   * Same direct assignment as the other inject methods. Calling it again replaces the validation
   * service already on the activity.
   */
  public static void injectServerInputFieldValidationService(
      OnboardingActivity instance,
      ServerInputFieldValidationService serverInputFieldValidationService) {
    instance.serverInputFieldValidationService = serverInputFieldValidationService;
  }

  public static void injectOnBoardingRepository(
      OnboardingActivity instance, OnBoardingRepository onBoardingRepository) {
    instance.onBoardingRepository = onBoardingRepository;
  }

  public static void injectNetworkApiInterface(
      OnboardingActivity instance, NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  /**
   * Last field set by injectMembers, so it is the first to stay unset if an earlier provider
   * fails.
   */
  public static void injectAppStartHandler(
      OnboardingActivity instance, AppStartHandler appStartHandler) {
    instance.appStartHandler = appStartHandler;
  }
}
