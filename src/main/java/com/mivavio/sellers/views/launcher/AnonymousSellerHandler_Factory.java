/*
 * Builds AnonymousSellerHandler objects for Dagger. The constructor keeps two providers. Each
 * get() call creates a new handler with its no-argument constructor, then fills the service field
 * and the UI listener field through the static setters of AnonymousSellerHandler_MembersInjector.
 * Because injection happens after construction, both fields are still unset while the handler's
 * constructor runs.
 */
package com.mivavio.sellers.views.launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousSellerHandler_Factory implements Factory<AnonymousSellerHandler> {
  private final Provider<AnonymousSellerService> anonymousSellerServiceProvider;

  private final Provider<AnonymousSellerHandler.AnonymousSellerUiListener> anonymousSellerUiListenerProvider;

  public AnonymousSellerHandler_Factory(
      Provider<AnonymousSellerService> anonymousSellerServiceProvider,
      Provider<AnonymousSellerHandler.AnonymousSellerUiListener> anonymousSellerUiListenerProvider) {
    this.anonymousSellerServiceProvider = anonymousSellerServiceProvider;
    this.anonymousSellerUiListenerProvider = anonymousSellerUiListenerProvider;
  }

  @Override
  public AnonymousSellerHandler get() {
    // Each provider is asked once per get() call, so whether handlers share a service or listener
    // depends on how those providers are scoped.
    AnonymousSellerHandler instance = new AnonymousSellerHandler();
    AnonymousSellerHandler_MembersInjector.injectAnonymousSellerService(
        instance, anonymousSellerServiceProvider.get());
    AnonymousSellerHandler_MembersInjector.injectAnonymousSellerUiListener(
        instance, anonymousSellerUiListenerProvider.get());
    return instance;
  }

  public static AnonymousSellerHandler_Factory create(
      Provider<AnonymousSellerService> anonymousSellerServiceProvider,
      Provider<AnonymousSellerHandler.AnonymousSellerUiListener> anonymousSellerUiListenerProvider) {
    return new AnonymousSellerHandler_Factory(
        anonymousSellerServiceProvider, anonymousSellerUiListenerProvider);
  }

  /** Proxies {@link AnonymousSellerHandler#AnonymousSellerHandler()}. */
  public static AnonymousSellerHandler newAnonymousSellerHandler() {
    // The handler returned here has neither field injected, so the caller must inject it before
    // using it.
    return new AnonymousSellerHandler();
  }
}
