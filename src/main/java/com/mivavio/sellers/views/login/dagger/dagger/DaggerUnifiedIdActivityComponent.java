/*
 * Builds the object graph for the unified-id login screen. The Builder needs an AppComponent and
 * falls back to a default UnifiedIdModule, then initialize wires a cached UnifiedIdServiceImpl
 * provider that reads EnvProperties from the AppComponent. Injecting the activity sets its service
 * from that cached provider and a callback manager from the module. Injecting the fragment sets a
 * crash reporting manager taken from the AppComponent. No service or EnvProperties is created
 * until the first activity injection.
 */
package com.mivavio.sellers.views.login.dagger.dagger;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity_MembersInjector;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdWebviewFragment;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdWebviewFragment_MembersInjector;
import com.mivavio.sellers.views.login.unified_login.service.UnifiedIdServiceImpl;
import com.mivavio.sellers.views.login.unified_login.service.UnifiedIdServiceImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUnifiedIdActivityComponent implements UnifiedIdActivityComponent {
  /**
   * Kept so each fragment injection can ask the AppComponent for its crash reporting manager at
   * that moment.
   */
  private AppComponent appComponent;

  private AppComponentEnvPropertiesProvider envPropertiesProvider;

  /**
   * DoubleCheck builds the service on the first get and returns that same instance on every later
   * get, so all activities injected by this component share one service.
   */
  private Provider<UnifiedIdServiceImpl> unifiedIdServiceImplProvider;

  private UnifiedIdModule unifiedIdModule;

  private DaggerUnifiedIdActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must be set before the factory below, which captures this provider; it only holds the
    // AppComponent and calls envProperties() when get is called.
    this.envPropertiesProvider = new AppComponentEnvPropertiesProvider(builder.appComponent);
    this.unifiedIdServiceImplProvider =
        DoubleCheck.provider(UnifiedIdServiceImpl_Factory.create(envPropertiesProvider));
    this.unifiedIdModule = builder.unifiedIdModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UnifiedIdActivity unifiedIdActivity) {
    injectUnifiedIdActivity(unifiedIdActivity);
  }

  @Override
  public void inject(UnifiedIdWebviewFragment unifiedIdWebviewFragment) {
    injectUnifiedIdWebviewFragment(unifiedIdWebviewFragment);
  }

  private UnifiedIdActivity injectUnifiedIdActivity(UnifiedIdActivity instance) {
    UnifiedIdActivity_MembersInjector.injectUnifiedIdService(
        instance, unifiedIdServiceImplProvider.get());
    // The module is called again on every activity injection, so each activity gets whatever
    // provideCallbackManager returns at that time, with no caching here.
    UnifiedIdActivity_MembersInjector.injectCallbackManager(
        instance, UnifiedIdModule_ProvideCallbackManagerFactory.proxyProvideCallbackManager(unifiedIdModule));
    return instance;
  }

  private UnifiedIdWebviewFragment injectUnifiedIdWebviewFragment(
      UnifiedIdWebviewFragment instance) {
    // Throws NullPointerException with this message if the AppComponent returns null.
    UnifiedIdWebviewFragment_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private UnifiedIdModule unifiedIdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(app).build() succeeds with a new UnifiedIdModule, while
     * builder().build() throws IllegalStateException naming AppComponent.
     */
    public UnifiedIdActivityComponent build() {
      if (unifiedIdModule == null) {
        this.unifiedIdModule = new UnifiedIdModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnifiedIdActivityComponent(this);
    }

    /**
     * A null argument fails here at once with NullPointerException; it does not fall back to the
     * default module in build.
     */
    public Builder unifiedIdModule(UnifiedIdModule unifiedIdModule) {
      this.unifiedIdModule = Preconditions.checkNotNull(unifiedIdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's envProperties() into a Provider, checking for null on each get.
   */
  private static class AppComponentEnvPropertiesProvider implements Provider<EnvProperties> {
    private final AppComponent appComponent;

    AppComponentEnvPropertiesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EnvProperties get() {
      return Preconditions.checkNotNull(
          appComponent.envProperties(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
