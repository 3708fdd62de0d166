/*
 * Sets the five injected fields of a MyFirebaseMessagingService that the system has already
 * constructed. It holds one provider per dependency, and injectMembers takes a value from each and
 * stores it through the matching static setter. The setters write the service's fields directly,
 * so those fields must stay visible to this package. Injection has to run before the service reads
 * any of these fields, or they are still null.
 */
package com.mivavio.sellers.service.fcm.service;

import android.content.Context;

import com.mivavio.sellers.notifications.NotificationService;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of the messaging service, which the system creates.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs, so
   * dependencies are resolved per injected instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<EnvProperties> envPropertiesProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<EnvProperties> envPropertiesProvider) {
    this.contextProvider = contextProvider;
    this.fcmTokenSyncUseCaseProvider = fcmTokenSyncUseCaseProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.envPropertiesProvider = envPropertiesProvider;
  }

  /**
   * Equivalent to the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Context> contextProvider,
      Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<EnvProperties> envPropertiesProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        contextProvider,
        fcmTokenSyncUseCaseProvider,
        crashReportingManagerProvider,
        notificationServiceProvider,
        envPropertiesProvider);
  }

  /**
   * Overwrites any values already in the fields; calling it twice simply reads every provider
   * again.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each get happens just before its field is set, so a provider that throws leaves the fields
    // after it unset.
    injectContext(instance, contextProvider.get());
    injectFcmTokenSyncUseCase(instance, fcmTokenSyncUseCaseProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectEnvProperties(instance, envPropertiesProvider.get());
  }

  /**
   * Static setters let code that already holds a value set one field without building the whole
   * injector.
   */
  public static void injectContext(MyFirebaseMessagingService instance, Context context) {
    instance.context = context;
  }

  public static void injectFcmTokenSyncUseCase(MyFirebaseMessagingService instance,
      FcmTokenSyncUseCase fcmTokenSyncUseCase) {
    instance.fcmTokenSyncUseCase = fcmTokenSyncUseCase;
  }

  public static void injectCrashReportingManager(MyFirebaseMessagingService instance,
      CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }

  public static void injectNotificationService(MyFirebaseMessagingService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectEnvProperties(MyFirebaseMessagingService instance,
      EnvProperties envProperties) {
    instance.envProperties = envProperties;
  }
}
