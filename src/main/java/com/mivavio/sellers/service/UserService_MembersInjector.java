/*
 * Fills the five injected fields of UserService from Providers. injectMembers takes one instance
 * from each provider, in field declaration order, and hands it to a static setter that assigns the
 * field directly. Because the setter assigns the field from outside the class, those fields must
 * be visible in the package and cannot be private. UserService calls component().inject(this) in
 * its constructor, so the fields are set before it registers on the bus.
 */
package com.mivavio.sellers.service;

import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenDeletionUseCase;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserService_MembersInjector implements MembersInjector<UserService> {
  /**
   * Providers are kept and queried on each injectMembers call, so each call gets whatever instance
   * the provider supplies at that moment.
   */
  private final Provider<ProductNotificationService> productNotificationServiceProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FcmTokenDeletionUseCase> fcmTokenDeletionUseCaseProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public UserService_MembersInjector(Provider<ProductNotificationService> productNotificationServiceProvider, Provider<ProductRepository> productRepositoryProvider, Provider<FcmTokenDeletionUseCase> fcmTokenDeletionUseCaseProvider, Provider<CrashReportingManager> crashReportingManagerProvider, Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.productNotificationServiceProvider = productNotificationServiceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.fcmTokenDeletionUseCaseProvider = fcmTokenDeletionUseCaseProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<UserService> create(Provider<ProductNotificationService> productNotificationServiceProvider, Provider<ProductRepository> productRepositoryProvider, Provider<FcmTokenDeletionUseCase> fcmTokenDeletionUseCaseProvider, Provider<CrashReportingManager> crashReportingManagerProvider, Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new UserService_MembersInjector(productNotificationServiceProvider, productRepositoryProvider, fcmTokenDeletionUseCaseProvider, crashReportingManagerProvider, firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(UserService instance) {
    // Each provider's get runs here in this order; if one throws, the fields after it stay unset.
    injectProductNotificationService(instance, productNotificationServiceProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectFcmTokenDeletionUseCase(instance, fcmTokenDeletionUseCaseProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * The static setters let a caller fill one field without a MembersInjector; each overwrites the
   * field with the value given.
   */
  public static void injectProductNotificationService(UserService instance,
      ProductNotificationService productNotificationService) {
    instance.productNotificationService = productNotificationService;
  }

  public static void injectProductRepository(UserService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectFcmTokenDeletionUseCase(UserService instance,
      FcmTokenDeletionUseCase fcmTokenDeletionUseCase) {
    instance.fcmTokenDeletionUseCase = fcmTokenDeletionUseCase;
  }

  public static void injectCrashReportingManager(UserService instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }

  public static void injectFirebaseAnalyticsService(UserService instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
