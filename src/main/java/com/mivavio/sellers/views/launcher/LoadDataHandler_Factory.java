/*
 * Builds LoadDataHandler instances for Dagger. get calls the no-argument constructor, then sets
 * the handler's seven fields through the static methods of LoadDataHandler_MembersInjector,
 * reading each provider once. Each get call builds a new handler. The constructor and create only
 * store providers, so no dependency is fetched before get.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDataHandler_Factory implements Factory<LoadDataHandler> {
  // Providers in the same order as LoadDataHandler's injected fields; each is read once per get.
  private final Provider<LoadDataHandler.LoadDataUIListener> loadDataUIListenerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<ProductSyncService> productSyncServiceProvider;

  private final Provider<ProductNotificationService> productNotificationServiceProvider;

  private final Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  // Only stores the providers; none is called until get.
  public LoadDataHandler_Factory(Provider<LoadDataHandler.LoadDataUIListener> loadDataUIListenerProvider,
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

  // The handler is built empty and filled afterward, because LoadDataHandler takes its
  // dependencies through fields, not constructor arguments.
  @Override
  public LoadDataHandler get() {
    LoadDataHandler instance = newLoadDataHandler();
    LoadDataHandler_MembersInjector.injectLoadDataUIListener(instance, loadDataUIListenerProvider.get());
    LoadDataHandler_MembersInjector.injectActivity(instance, activityProvider.get());
    LoadDataHandler_MembersInjector.injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    LoadDataHandler_MembersInjector.injectProductSyncService(instance, productSyncServiceProvider.get());
    LoadDataHandler_MembersInjector.injectProductNotificationService(instance, productNotificationServiceProvider.get());
    LoadDataHandler_MembersInjector.injectFcmTokenSyncUseCase(instance, fcmTokenSyncUseCaseProvider.get());
    LoadDataHandler_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // If any provider throws, get fails and the partly filled handler is never returned.
    return instance;
  }

  // Static entry point with the same effect as the constructor.
  public static LoadDataHandler_Factory create(
      Provider<LoadDataHandler.LoadDataUIListener> loadDataUIListenerProvider,
      Provider<Activity> activityProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<ProductSyncService> productSyncServiceProvider,
      Provider<ProductNotificationService> productNotificationServiceProvider,
      Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LoadDataHandler_Factory(loadDataUIListenerProvider, activityProvider, networkApiInterfaceProvider, productSyncServiceProvider, productNotificationServiceProvider, fcmTokenSyncUseCaseProvider, firebaseAnalyticsServiceProvider);
  }

  // Works because LoadDataHandler's constructor is package-private and this class shares its
  // package.
  public static LoadDataHandler newLoadDataHandler() {
    return new LoadDataHandler();
  }
}
