/*
 * Builds the launcher screen's dependencies and injects them into a LauncherActivity. A Builder
 * collects a LauncherModule and an AppComponent, and initialize wires one Provider field per
 * binding from them. inject then fills the activity's fields. Values from the module, and the
 * handlers built on them, are wrapped in DoubleCheck, so each is made on first use and then reused
 * for the life of this component instance. App-wide services are fetched from the AppComponent on
 * every request and null-checked, while a new ForceUpdateHandler is built for each injection.
 */
package com.mivavio.sellers.views.launcher.dagger;

import android.app.Activity;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;
import com.mivavio.sellers.views.launcher.AnonymousSellerHandler;
import com.mivavio.sellers.views.launcher.AnonymousSellerHandler_Factory;
import com.mivavio.sellers.views.launcher.AnonymousSellerService;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.AppStartHandler_Factory;
import com.mivavio.sellers.views.launcher.ForceUpdateHandler;
import com.mivavio.sellers.views.launcher.ForceUpdateHandler_Factory;
import com.mivavio.sellers.views.launcher.ForceUpdateHandler_MembersInjector;
import com.mivavio.sellers.views.launcher.InitHandler;
import com.mivavio.sellers.views.launcher.InitHandler_Factory;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.launcher.LauncherActivity_MembersInjector;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.launcher.LoadDataHandler_Factory;
import com.mivavio.sellers.views.launcher.LoadUserDataHandler;
import com.mivavio.sellers.views.launcher.LoadUserDataHandler_Factory;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The DoubleCheck-wrapped fields are shared by every inject call on the same instance, so two
 * activities injected through one component would receive the same LoadDataHandler,
 * LoadUserDataHandler, InitHandler and AnonymousSellerHandler objects.
 */
public final class DaggerLauncherActivityComponent implements LauncherActivityComponent {
  private Provider<ForceUpdateHandler.IForceUpdateUIListener>
      iForceUpdateUIListener$app_prodMinSdk16ReleaseProvider;

  private Provider<Activity> provideActivity$app_prodMinSdk16ReleaseProvider;

  private Provider<LoadDataHandler.LoadDataUIListener>
      iLoadDataUIListener$app_prodMinSdk16ReleaseProvider;

  private Provider<LoadUserDataHandler.LoadUserDataUIListener>
      iLoadUserDataUIListener$app_prodMinSdk16ReleaseProvider;

  private Provider<AnonymousSellerHandler.AnonymousSellerUiListener>
      anonymousSellerUiListener$app_prodMinSdk16ReleaseProvider;

  /**
   * Kept so the injection methods can query the AppComponent directly rather than through a
   * Provider field; it is assigned in initialize from the builder.
   */
  private AppComponent appComponent;

  private Provider<ProductNotificationService> provideProductNotificationServiceProvider;

  private Provider<ProductSyncService> provideProductSyncServiceProvider;

  private Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private Provider<FcmTokenSyncUseCase> providesFcmTokenUseCaseProvider;

  private Provider<FirebaseAnalyticsService> provideFirebaseAnalyticsServiceProvider;

  private Provider<LoadDataHandler> loadDataHandlerProvider;

  private Provider<LoadUserDataHandler> loadUserDataHandlerProvider;

  private Provider<AppStartHandler> appStartHandlerProvider;

  private Provider<CrashReportingManager> crashReportingManagerProvider;

  private Provider<InitHandler> initHandlerProvider;

  private Provider<AnonymousSellerService> provideAnonymousSellerServiceProvider;

  private Provider<AnonymousSellerHandler> anonymousSellerHandlerProvider;

  /**
   * Only reached through Builder.build, which has already ensured that both the module and the
   * AppComponent are non-null, so initialize reads them without further checks.
   */
  private DaggerLauncherActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unlike the cached handlers, this makes a fresh ForceUpdateHandler on every call and then fills
   * its four fields. The Activity and UI listener put into it still come from cached providers, so
   * successive handlers share those two objects.
   */
  private ForceUpdateHandler getForceUpdateHandler() {
    return injectForceUpdateHandler(ForceUpdateHandler_Factory.newForceUpdateHandler());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LauncherModule_ProvideActivity$app_prodMinSdk16ReleaseFactory.create(
                builder.launcherModule));
    this.iForceUpdateUIListener$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LauncherModule_IForceUpdateUIListener$app_prodMinSdk16ReleaseFactory.create(
                builder.launcherModule));
    // Stored for injectForceUpdateHandler and injectLauncherActivity, which call AppComponent
    // methods directly instead of using the provider wrappers below.
    this.appComponent = builder.appComponent;
    this.iLoadDataUIListener$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LauncherModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory.create(
                builder.launcherModule));
    // These wrappers do no caching, so each get on them calls the AppComponent again, and whether
    // the same object comes back is up to the AppComponent.
    this.networkApiInterfaceProvider = new NetworkApiInterfaceProvider(builder.appComponent);
    this.provideProductSyncServiceProvider = new ProductSyncServiceProvider(builder.appComponent);
    this.provideProductNotificationServiceProvider =
        new ProductNotificationServiceProvider(builder.appComponent);
    this.providesFcmTokenUseCaseProvider = new FcmTokenSyncUseCaseProvider(builder.appComponent);
    this.provideFirebaseAnalyticsServiceProvider =
        new FirebaseAnalyticsServiceProvider(builder.appComponent);
    // LoadDataHandler depends on the Activity and its UI listener from the module plus five
    // AppComponent services. The argument order must match the parameter order of
    // LoadDataHandler_Factory.create.
    this.loadDataHandlerProvider =
        DoubleCheck.provider(
            LoadDataHandler_Factory.create(
                iLoadDataUIListener$app_prodMinSdk16ReleaseProvider,
                provideActivity$app_prodMinSdk16ReleaseProvider,
                networkApiInterfaceProvider,
                provideProductSyncServiceProvider,
                provideProductNotificationServiceProvider,
                providesFcmTokenUseCaseProvider,
                provideFirebaseAnalyticsServiceProvider));
    this.iLoadUserDataUIListener$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LauncherModule_ILoadUserDataUIListener$app_prodMinSdk16ReleaseFactory.create(
                builder.launcherModule));
    // Shares the same cached Activity provider and the same uncached NetworkApiInterface wrapper
    // as LoadDataHandler.
    this.loadUserDataHandlerProvider =
        DoubleCheck.provider(
            LoadUserDataHandler_Factory.create(
                provideActivity$app_prodMinSdk16ReleaseProvider,
                iLoadUserDataUIListener$app_prodMinSdk16ReleaseProvider,
                networkApiInterfaceProvider));
    // This is cached so that InitHandler, built below, and anything else asking this provider get
    // a single AppStartHandler per component.
    this.appStartHandlerProvider =
        DoubleCheck.provider(AppStartHandler_Factory.create(networkApiInterfaceProvider));
    this.crashReportingManagerProvider = new CrashReportingManagerProvider(builder.appComponent);
    // Depends on appStartHandlerProvider, which therefore has to be assigned above this point.
    this.initHandlerProvider =
        DoubleCheck.provider(
            InitHandler_Factory.create(
                provideActivity$app_prodMinSdk16ReleaseProvider,
                appStartHandlerProvider,
                crashReportingManagerProvider));
    this.provideAnonymousSellerServiceProvider =
        new AnonymousSellerServiceProvider(builder.appComponent);
    this.anonymousSellerUiListener$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LauncherModule_AnonymousSellerUiListener$app_prodMinSdk16ReleaseFactory.create(
                builder.launcherModule));
    // Combines an uncached AppComponent service with a cached module listener, and the handler
    // itself is then cached.
    this.anonymousSellerHandlerProvider =
        DoubleCheck.provider(
            AnonymousSellerHandler_Factory.create(
                provideAnonymousSellerServiceProvider,
                anonymousSellerUiListener$app_prodMinSdk16ReleaseProvider));
  }

  /**
   * Calling this twice on the same component gives the second activity the same cached handlers
   * but a newly built ForceUpdateHandler.
   */
  @Override
  public void inject(LauncherActivity launcherActivity) {
    injectLauncherActivity(launcherActivity);
  }

  /**
   * Fills the activity and listener from the cached module providers, then the network interface
   * and crash manager straight from the AppComponent. A null from either AppComponent method
   * throws NullPointerException with the message below before the handler is returned.
   */
  private ForceUpdateHandler injectForceUpdateHandler(ForceUpdateHandler instance) {
    ForceUpdateHandler_MembersInjector.injectActivity(
        instance, provideActivity$app_prodMinSdk16ReleaseProvider.get());
    ForceUpdateHandler_MembersInjector.injectIForceUpdateUIListener(
        instance, iForceUpdateUIListener$app_prodMinSdk16ReleaseProvider.get());
    ForceUpdateHandler_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    ForceUpdateHandler_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills seven LauncherActivity fields. The first call resolves each cached handler through its
   * factory, and later calls reuse those handlers. The crash manager and analytics service are
   * asked of the AppComponent on each call and null-checked.
   */
  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    LauncherActivity_MembersInjector.injectForceUpdateHandler(instance, getForceUpdateHandler());
    LauncherActivity_MembersInjector.injectLoadDataHandler(instance, loadDataHandlerProvider.get());
    LauncherActivity_MembersInjector.injectLoadUserDataHandler(instance, loadUserDataHandlerProvider.get());
    LauncherActivity_MembersInjector.injectInitHandler(instance, initHandlerProvider.get());
    LauncherActivity_MembersInjector.injectAnonymousSellerHandler(instance, anonymousSellerHandlerProvider.get());
    LauncherActivity_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    LauncherActivity_MembersInjector.injectFirebaseAnalyticsService(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideFirebaseAnalyticsService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null straight away with NullPointerException. build then reports whichever
   * required value was never set.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private LauncherModule launcherModule;

    private Builder() {}

    public LauncherActivityComponent build() {
      // launcherModule is checked before appComponent, so with neither set the
      // IllegalStateException names LauncherModule. Setting only the module makes it name
      // AppComponent.
      if (launcherModule == null) {
        throw new IllegalStateException(LauncherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLauncherActivityComponent(this);
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and forwards get to one of its methods without caching. A null result
   * becomes a NullPointerException with the message below rather than being passed into a handler.
   */
  private static class NetworkApiInterfaceProvider implements Provider<NetworkApiInterface> {
    private final AppComponent appComponent;

    NetworkApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkApiInterface get() {
      return Preconditions.checkNotNull(
          appComponent.networkApiInterface(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as above, for provideProductSyncService, which LoadDataHandler
   * receives.
   */
  private static class ProductSyncServiceProvider implements Provider<ProductSyncService> {
    private final AppComponent appComponent;

    ProductSyncServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductSyncService get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductSyncService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for provideProductNotificationService, which is also used only by
   * LoadDataHandler here.
   */
  private static class ProductNotificationServiceProvider
      implements Provider<ProductNotificationService> {
    private final AppComponent appComponent;

    ProductNotificationServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductNotificationService get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductNotificationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, delegating to providesFcmTokenUseCase.
   */
  private static class FcmTokenSyncUseCaseProvider implements Provider<FcmTokenSyncUseCase> {
    private final AppComponent appComponent;

    FcmTokenSyncUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FcmTokenSyncUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.providesFcmTokenUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the analytics service. injectLauncherActivity fetches that
   * service directly, not through this wrapper.
   */
  private static class FirebaseAnalyticsServiceProvider
      implements Provider<FirebaseAnalyticsService> {
    private final AppComponent appComponent;

    FirebaseAnalyticsServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalyticsService get() {
      return Preconditions.checkNotNull(
          appComponent.provideFirebaseAnalyticsService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, used by InitHandler. injectForceUpdateHandler and
   * injectLauncherActivity query crashReportingManager directly instead.
   */
  private static class CrashReportingManagerProvider implements Provider<CrashReportingManager> {
    private final AppComponent appComponent;

    CrashReportingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashReportingManager get() {
      return Preconditions.checkNotNull(
          appComponent.crashReportingManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, feeding AnonymousSellerHandler.
   */
  private static class AnonymousSellerServiceProvider implements Provider<AnonymousSellerService> {
    private final AppComponent appComponent;

    AnonymousSellerServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnonymousSellerService get() {
      return Preconditions.checkNotNull(
              appComponent.provideAnonymousSellerService(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
