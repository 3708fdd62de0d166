/*
 * Dagger factory for CategoriesLoader that can call its package-private constructor because it
 * sits in the same package, pulling EnvProperties and Context from providers on each get.
 */
package com.mivavio.sellers.service.categories_loader;

import android.content.Context;

import com.mivavio.sellers.service.EnvProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesLoader_Factory implements Factory<CategoriesLoader> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<Context> contextProvider;

  public CategoriesLoader_Factory(
      Provider<EnvProperties> envPropertiesProvider, Provider<Context> contextProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesLoader get() {
    // Creates a new loader on every call; this class keeps no instance.
    return new CategoriesLoader(envPropertiesProvider.get(), contextProvider.get());
  }

  public static CategoriesLoader_Factory create(
      Provider<EnvProperties> envPropertiesProvider, Provider<Context> contextProvider) {
    return new CategoriesLoader_Factory(envPropertiesProvider, contextProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold an EnvProperties and a Context.
   */
  public static CategoriesLoader newCategoriesLoader(EnvProperties prop, Context cntxt) {
    return new CategoriesLoader(prop, cntxt);
  }
}
