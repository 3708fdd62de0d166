/*
 * Dagger members injector that fills three fields of PrimaryActivity from providers. create() or
 * the constructor captures the providers, and injectMembers() pulls one value from each provider
 * and writes it into the activity. The static inject methods write a single field, so callers can
 * set one dependency without the others. The activity fields must be visible to this package for
 * the direct assignments to compile.
 */
package com.mivavio.sellers.views.home;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimaryActivity_MembersInjector implements MembersInjector<PrimaryActivity> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public PrimaryActivity_MembersInjector(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.envPropertiesProvider = envPropertiesProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<PrimaryActivity> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new PrimaryActivity_MembersInjector(
        networkApiInterfaceProvider, envPropertiesProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(PrimaryActivity instance) {
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectEnvProperties(instance, envPropertiesProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectNetworkApiInterface(
      PrimaryActivity instance, NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  public static void injectEnvProperties(
      PrimaryActivity instance, EnvProperties envProperties) {
    instance.envProperties = envProperties;
  }

  public static void injectCrashReportingManager(
      PrimaryActivity instance, CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
