/*
 * Fills the crashReportingManager field of a UnifiedIdWebviewFragment. The component calls the
 * static setter with a value it gets from the AppComponent. injectMembers instead pulls the value
 * from the stored provider.
 */
package com.mivavio.sellers.views.login.unified_login;

import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnifiedIdWebviewFragment_MembersInjector
    implements MembersInjector<UnifiedIdWebviewFragment> {
  private final Provider<CrashReportingManager> crashReportingManagerProvider;

  public UnifiedIdWebviewFragment_MembersInjector(
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    this.crashReportingManagerProvider = crashReportingManagerProvider;
  }

  public static MembersInjector<UnifiedIdWebviewFragment> create(
      Provider<CrashReportingManager> crashReportingManagerProvider) {
    return new UnifiedIdWebviewFragment_MembersInjector(crashReportingManagerProvider);
  }

  @Override
  public void injectMembers(UnifiedIdWebviewFragment instance) {
    // Calls get on every injection; this class does no caching.
    injectCrashReportingManager(instance, crashReportingManagerProvider.get());
  }

  public static void injectCrashReportingManager(
      UnifiedIdWebviewFragment instance, CrashReportingManager crashReportingManager) {
    // Direct field write, so the field must stay visible from this package.
    instance.crashReportingManager = crashReportingManager;
  }
}
