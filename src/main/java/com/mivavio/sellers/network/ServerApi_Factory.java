/*
 * Dagger factory that builds ServerApi by constructor injection from four providers: the
 * RetrofitInterface, EnvProperties, the CategoriesLoader and the CrashReportingManager. Each get
 * resolves all four, in the order the constructor takes them, and returns a new ServerApi. The
 * class keeps no instance between calls.
 */
package com.mivavio.sellers.network;

import com.mivavio.sellers.api.client.RetrofitInterface;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.categories_loader.CategoriesLoader;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerApi_Factory implements Factory<ServerApi> {
  private final Provider<RetrofitInterface> retrofitInterfaceProvider;

  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<CategoriesLoader> categoriesLoaderProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public ServerApi_Factory(Provider<RetrofitInterface> retrofitInterfaceProvider,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CategoriesLoader> categoriesLoaderProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    this.envPropertiesProvider = envPropertiesProvider;
    this.categoriesLoaderProvider = categoriesLoaderProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  @Override
  public ServerApi get() {
    // There is no null check here, unlike the module factories, because a constructor can't return
    // null.
    return new ServerApi(retrofitInterfaceProvider.get(), envPropertiesProvider.get(), categoriesLoaderProvider.get(), crashReportingManagerProvider.get());
  }

  /**
   * Takes the four providers in the same order as the constructor and only forwards them.
   */
  public static ServerApi_Factory create(Provider<RetrofitInterface> retrofitInterfaceProvider,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CategoriesLoader> categoriesLoaderProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new ServerApi_Factory(retrofitInterfaceProvider, envPropertiesProvider, categoriesLoaderProvider, crashReportingManagerProvider);
  }
}
