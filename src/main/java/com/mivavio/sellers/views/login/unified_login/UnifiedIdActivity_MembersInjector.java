/*
 * Fills the unifiedIdService and callbackManager fields of a UnifiedIdActivity.
 * DaggerUnifiedIdActivityComponent calls the static setters directly with values it already has.
 * injectMembers instead pulls one value from each stored provider, the service first and then the
 * callback manager.
 */
package com.mivavio.sellers.views.login.unified_login;

import com.facebook.CallbackManager;
import com.mivavio.sellers.views.login.unified_login.service.UnifiedIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnifiedIdActivity_MembersInjector
    implements MembersInjector<UnifiedIdActivity> {
  private final Provider<UnifiedIdService> unifiedIdServiceProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public UnifiedIdActivity_MembersInjector(
      Provider<UnifiedIdService> unifiedIdServiceProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.unifiedIdServiceProvider = unifiedIdServiceProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<UnifiedIdActivity> create(
      Provider<UnifiedIdService> unifiedIdServiceProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new UnifiedIdActivity_MembersInjector(
        unifiedIdServiceProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(UnifiedIdActivity instance) {
    // Each injection calls get on both providers, so whether instances are shared depends on the
    // providers passed to create.
    injectUnifiedIdService(instance, unifiedIdServiceProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  public static void injectUnifiedIdService(
      UnifiedIdActivity instance, UnifiedIdService unifiedIdService) {
    // Assigns the field directly, which works only while the field is visible from this package;
    // the parameter type is the UnifiedIdService interface, so the component can pass a
    // UnifiedIdServiceImpl.
    instance.unifiedIdService = unifiedIdService;
  }

  public static void injectCallbackManager(
      UnifiedIdActivity instance, CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
