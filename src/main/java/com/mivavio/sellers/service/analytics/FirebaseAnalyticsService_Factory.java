/*
 * Dagger factory that builds a FirebaseAnalyticsService from a FirebaseAnalytics provider and a
 * Context provider, asking both providers again on each get call.
 */
package com.mivavio.sellers.service.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsService_Factory implements Factory<FirebaseAnalyticsService> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsService_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    // No instance is cached here, so every call constructs a new service from the values the two
    // providers return at that moment.
    return new FirebaseAnalyticsService(firebaseAnalyticsProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get runs.
   */
  public static FirebaseAnalyticsService_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsService_Factory(firebaseAnalyticsProvider, contextProvider);
  }
}
