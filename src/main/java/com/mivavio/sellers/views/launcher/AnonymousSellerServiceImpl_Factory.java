/*
 * Creates AnonymousSellerServiceImpl by passing a Context and a CreateAnonymousSellerIdUseCase,
 * both taken from providers, to its constructor on each get() call. There is no field injection
 * step here, so unlike the handler factories, the dependencies are already available inside the
 * constructor.
 */
package com.mivavio.sellers.views.launcher;

import android.content.Context;

import com.mivavio.sellers.usecase.CreateAnonymousSellerIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousSellerServiceImpl_Factory implements Factory<AnonymousSellerServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CreateAnonymousSellerIdUseCase> createAnonymousSellerIdUseCaseProvider;

  public AnonymousSellerServiceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<CreateAnonymousSellerIdUseCase> createAnonymousSellerIdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.createAnonymousSellerIdUseCaseProvider = createAnonymousSellerIdUseCaseProvider;
  }

  @Override
  public AnonymousSellerServiceImpl get() {
    // The argument order must match the constructor: the context first, then the use case.
    return new AnonymousSellerServiceImpl(
        contextProvider.get(), createAnonymousSellerIdUseCaseProvider.get());
  }

  public static AnonymousSellerServiceImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CreateAnonymousSellerIdUseCase> createAnonymousSellerIdUseCaseProvider) {
    return new AnonymousSellerServiceImpl_Factory(
        contextProvider, createAnonymousSellerIdUseCaseProvider);
  }
}
