/*
 * Sets the seven dependency fields of an existing LoadDataHandler. injectMembers calls each stored
 * provider once and hands the result to a public static setter. LoadDataHandler_Factory uses the
 * same setters after building a handler with its empty constructor, so both paths assign the
 * fields the same way. The setters write the fields directly, which works because those fields are
 * package-visible and this class is in the same package.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDataHandler_MembersInjector implements MembersInjector<LoadDataHandler> {
  // Held for the injector's lifetime; nothing reads them before injectMembers.
  private final Provider<LoadDataHandler.LoadDataUIListener> loadDataUIListenerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<ProductSyncService> productSyncServiceProvider;

  private final Provider<ProductNotificationService> productNotificationServiceProvider;

  private final Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  // Stores the providers without calling them, so creating the injector fetches no dependency.
  public LoadDataHandler_MembersInjector(
      Provider<LoadDataHandler.LoadDataUIListener> loadDataUIListenerProvider,
      Provider<Activity> activityProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductSyncService> productSyncServiceProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider,
      Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.loadDataUIListenerProvider = loadDataUIListenerProvider;
    this.activityProvider = activityProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.productSyncServiceProvider = productSyncServiceProvider;
    this.productNotificationServiceProvider = productNotificationServiceProvider;
    this.fcmTokenSyncUseCaseProvider = fcmTokenSyncUseCaseProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  // Static entry point that builds the injector just as the constructor does.
  public static MembersInjector<LoadDataHandler> create(
      Provider<LoadDataHandler.LoadDataUIListener> loadDataUIListenerProvider,
      Provider<Activity> activityProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductSyncService> productSyncServiceProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider,
      Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LoadDataHandler_MembersInjector(loadDataUIListenerProvider, activityProvider, networkApiInterfaceProvider, productSyncServiceProvider, productNotificationServiceProvider, fcmTokenSyncUseCaseProvider, firebaseAnalyticsServiceProvider);
  }

  // Fields are filled in declaration order; a provider that throws stops the run and leaves the
  // later fields unset.
  @Override
  public void injectMembers(LoadDataHandler instance) {
    injectLoadDataUIListener(instance, loadDataUIListenerProvider.get());
    injectActivity(instance, activityProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectProductSyncService(instance, productSyncServiceProvider.get());
    injectProductNotificationService(instance, productNotificationServiceProvider.get());
    injectFcmTokenSyncUseCase(instance, fcmTokenSyncUseCaseProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  // Used by both injectMembers and LoadDataHandler_Factory.get; assigns without a null check.
  public static void injectLoadDataUIListener(LoadDataHandler instance,
      LoadDataHandler.LoadDataUIListener loadDataUIListener) {
    instance.loadDataUIListener = loadDataUIListener;
  }

  // The Activity set here is what LoadDataHandler uses to read the loading-message string
  // resource.
  public static void injectActivity(LoadDataHandler instance, Activity activity) {
    instance.activity = activity;
  }

  // The API set here supplies the category, notification and warehouse loads.
  public static void injectNetworkApiInterface(LoadDataHandler instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  // Sets the sync service on which LoadDataHandler.handle starts periodic sync.
  public static void injectProductSyncService(LoadDataHandler instance,
      ProductSyncService productSyncService) {
    instance.productSyncService = productSyncService;
  }

  // Sets the service that supplies the starting notification id and processes fetched
  // notifications.
  public static void injectProductNotificationService(LoadDataHandler instance,
      ProductNotificationService productNotificationService) {
    instance.productNotificationService = productNotificationService;
  }

  public static void injectFcmTokenSyncUseCase(LoadDataHandler instance,
      FcmTokenSyncUseCase fcmTokenSyncUseCase) {
    instance.fcmTokenSyncUseCase = fcmTokenSyncUseCase;
  }

  // Sets the analytics service that receives the load time and the seller id.
  public static void injectFirebaseAnalyticsService(LoadDataHandler instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
