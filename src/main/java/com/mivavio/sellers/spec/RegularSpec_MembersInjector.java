/*
 * Dagger members injector for RegularSpec, keeping one provider per injected field. injectMembers
 * asks each provider for a value on every call and writes it straight into the spec's
 * package-private fields. The static create and per-field inject methods let a generated component
 * build the injector or set a single field without going through injectMembers.
 */
package com.mivavio.sellers.spec;

import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularSpec_MembersInjector implements MembersInjector<RegularSpec> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public RegularSpec_MembersInjector(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<RegularSpec> create(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new RegularSpec_MembersInjector(envPropertiesProvider, crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(RegularSpec instance) {
    // Environment properties are set before the crash reporter. Each call draws values from the
    // providers afresh, so whether instances repeat depends on the providers' scope.
    injectEnvProperties(instance, envPropertiesProvider.get());
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectEnvProperties(RegularSpec instance, EnvProperties envProperties) {
    instance.envProperties = envProperties;
  }

  public static void injectCrashReportingManager(
      RegularSpec instance, CrashReportingManager crashReportingManager) {
    instance.crashReportingManager = crashReportingManager;
  }
}
