/*
 * Sets the two injectable fields of an AnonymousSellerHandler that has already been built.
 * injectMembers reads fresh values from the stored providers. The static setters take the values
 * directly, which is how AnonymousSellerHandler_Factory uses them without building an injector.
 * The setters write the handler's fields directly, so those fields must be visible from this
 * package.
 */
package com.mivavio.sellers.views.launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnonymousSellerHandler_MembersInjector
    implements MembersInjector<AnonymousSellerHandler> {
  private final Provider<AnonymousSellerService> anonymousSellerServiceProvider;

  private final Provider<AnonymousSellerHandler.AnonymousSellerUiListener> anonymousSellerUiListenerProvider;

  public AnonymousSellerHandler_MembersInjector(
      Provider<AnonymousSellerService> anonymousSellerServiceProvider,
      Provider<AnonymousSellerHandler.AnonymousSellerUiListener> anonymousSellerUiListenerProvider) {
    this.anonymousSellerServiceProvider = anonymousSellerServiceProvider;
    this.anonymousSellerUiListenerProvider = anonymousSellerUiListenerProvider;
  }

  public static MembersInjector<AnonymousSellerHandler> create(
      Provider<AnonymousSellerService> anonymousSellerServiceProvider,
      Provider<AnonymousSellerHandler.AnonymousSellerUiListener> anonymousSellerUiListenerProvider) {
    return new AnonymousSellerHandler_MembersInjector(
        anonymousSellerServiceProvider, anonymousSellerUiListenerProvider);
  }

  @Override
  public void injectMembers(AnonymousSellerHandler instance) {
    // The service is set before the listener. Neither setter checks its value, so a provider that
    // returns null leaves that field null.
    injectAnonymousSellerService(instance, anonymousSellerServiceProvider.get());
    injectAnonymousSellerUiListener(instance, anonymousSellerUiListenerProvider.get());
  }

  /**
   * This setter is static so the factory can inject an already obtained value without creating a
   * MembersInjector.
   */
  public static void injectAnonymousSellerService(
      AnonymousSellerHandler instance, AnonymousSellerService anonymousSellerService) {
    instance.anonymousSellerService = anonymousSellerService;
  }

  public static void injectAnonymousSellerUiListener(
      AnonymousSellerHandler instance, AnonymousSellerHandler.AnonymousSellerUiListener anonymousSellerUiListener) {
    instance.anonymousSellerUiListener = anonymousSellerUiListener;
  }
}
