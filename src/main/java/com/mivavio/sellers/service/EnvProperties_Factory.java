/*
 * Dagger factory that builds a new EnvProperties from the provided Context on each get call. It
 * stores only the provider until then.
 */
package com.mivavio.sellers.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvProperties_Factory implements Factory<EnvProperties> {
  private final Provider<Context> contextProvider;

  public EnvProperties_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvProperties get() {
    return new EnvProperties(contextProvider.get());
  }

  public static EnvProperties_Factory create(Provider<Context> contextProvider) {
    return new EnvProperties_Factory(contextProvider);
  }
}
