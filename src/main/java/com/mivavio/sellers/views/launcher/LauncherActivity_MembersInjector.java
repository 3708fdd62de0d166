/*
 * Fills the seven dependency fields of a LauncherActivity that already exists, following Dagger's
 * MembersInjector contract. The constructor and create only store the providers, and nothing is
 * fetched until injectMembers. That method calls each provider's get once and passes the result to
 * the matching public static inject method. Those methods assign the field directly, so the target
 * fields must be visible from this package. Being public and static, they can also set a single
 * field without any provider.
 */
package com.mivavio.sellers.views.launcher;

import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  // One provider per injected field, held for the injector's lifetime and read only inside
  // injectMembers.
  private final Provider<ForceUpdateHandler> forceUpdateHandlerProvider;

  private final Provider<LoadDataHandler> loadDataHandlerProvider;

  private final Provider<LoadUserDataHandler> loadUserDataHandlerProvider;

  private final Provider<InitHandler> initHandlerProvider;

  private final Provider<AnonymousSellerHandler> anonymousSellerHandlerProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  // Stores the providers without calling get, so building the injector creates none of the
  // dependencies.
  public LauncherActivity_MembersInjector(
      Provider<ForceUpdateHandler> forceUpdateHandlerProvider,
      Provider<LoadDataHandler> loadDataHandlerProvider,
      Provider<LoadUserDataHandler> loadUserDataHandlerProvider,
      Provider<InitHandler> initHandlerProvider,
      Provider<AnonymousSellerHandler> anonymousSellerHandlerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.forceUpdateHandlerProvider = forceUpdateHandlerProvider;
    this.loadDataHandlerProvider = loadDataHandlerProvider;
    this.loadUserDataHandlerProvider = loadUserDataHandlerProvider;
    this.initHandlerProvider = initHandlerProvider;
    this.anonymousSellerHandlerProvider = anonymousSellerHandlerProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  // Static entry point that builds the injector exactly as the constructor does.
  public static MembersInjector<LauncherActivity> create(
      Provider<ForceUpdateHandler> forceUpdateHandlerProvider,
      Provider<LoadDataHandler> loadDataHandlerProvider,
      Provider<LoadUserDataHandler> loadUserDataHandlerProvider,
      Provider<InitHandler> initHandlerProvider,
      Provider<AnonymousSellerHandler> anonymousSellerHandlerProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LauncherActivity_MembersInjector(forceUpdateHandlerProvider, loadDataHandlerProvider, loadUserDataHandlerProvider, initHandlerProvider, anonymousSellerHandlerProvider, crashReportingManagerProvider, firebaseAnalyticsServiceProvider);
  }

  // Fields are set in this fixed order; if a provider's get throws, the fields after it stay unset
  // and the exception reaches the caller.
  @Override
  public void injectMembers(LauncherActivity instance) {
    injectForceUpdateHandler(instance, forceUpdateHandlerProvider.get());
    injectLoadDataHandler(instance, loadDataHandlerProvider.get());
    injectLoadUserDataHandler(instance, loadUserDataHandlerProvider.get());
    injectInitHandler(instance, initHandlerProvider.get());
    injectAnonymousSellerHandler(instance, anonymousSellerHandlerProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  // Plain assignment with no null check, so passing null sets the activity's field to null.
  public static void injectForceUpdateHandler(LauncherActivity instance,
      ForceUpdateHandler forceUpdateHandler) {
    instance.forceUpdateHandler = forceUpdateHandler;
  }

  public static void injectLoadDataHandler(LauncherActivity instance,
      LoadDataHandler loadDataHandler) {
    instance.loadDataHandler = loadDataHandler;
  }

  public static void injectLoadUserDataHandler(LauncherActivity instance,
      LoadUserDataHandler loadUserDataHandler) {
    instance.loadUserDataHandler = loadUserDataHandler;
  }

  public static void injectInitHandler(LauncherActivity instance, InitHandler initHandler) {
    instance.initHandler = initHandler;
  }

  public static void injectAnonymousSellerHandler(LauncherActivity instance,
      AnonymousSellerHandler anonymousSellerHandler) {
    instance.anonymousSellerHandler = anonymousSellerHandler;
  }

  public static void injectCrashReportingManager(LauncherActivity instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }

  public static void injectFirebaseAnalyticsService(LauncherActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
