/*
 * Builds the object graph for the login screens. The Builder collects a LoginModule and an
 * AppComponent, build() refuses to proceed without both, and the constructor runs initialize once
 * to create every provider. Providers wrapped in DoubleCheck create their object on the first
 * get() and return that same object for the life of this component. The nested adapter classes ask
 * AppComponent again on each get() and throw NullPointerException on a null. The inject methods
 * write these objects into a LoginActivity, a CustomLoginFragment or a ForgotPasswordFragment, and
 * only LoginActivity injection requests the LoadDataHandler.
 */
package com.mivavio.sellers.views.login.dagger;

import android.app.Activity;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.AppStartHandler_Factory;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.launcher.LoadDataHandler_Factory;
import com.mivavio.sellers.views.login.CustomLoginFragment;
import com.mivavio.sellers.views.login.CustomLoginFragment_MembersInjector;
import com.mivavio.sellers.views.login.ForgotPasswordFragment;
import com.mivavio.sellers.views.login.ForgotPasswordFragment_MembersInjector;
import com.mivavio.sellers.views.login.LoginActivity;
import com.mivavio.sellers.views.login.LoginActivity_MembersInjector;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialUseCase;
import com.mivavio.sellers.views.login.unified_login.use_case.GetExistingSellerCredentialUseCase_Factory;
import com.mivavio.sellers.views.login.unified_login.use_case.LoginByProxyUseCase;
import com.mivavio.sellers.views.login.unified_login.use_case.LoginByProxyUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Memoized wrapper around the module's listener method, so that method runs at most once per
   * component; its only consumer is loadDataHandlerProvider.
   */
  private Provider<LoadDataHandler.LoadDataUIListener> iLoadDataUIListener$app_prodMinSdk16ReleaseProvider;

  private Provider<Activity> provideActivity$app_prodMinSdk16ReleaseProvider;

  /**
   * Unscoped adapter shared by LoadDataHandler, AppStartHandler and both use cases; any caching of
   * the network API is up to AppComponent.
   */
  private NetworkApiInterfaceProvider networkApiInterfaceProvider;

  private ProductSyncServiceProvider provideProductSyncServiceProvider;

  private ProductNotificationServiceProvider provideProductNotificationServiceProvider;

  private FcmTokenSyncUseCaseProvider providesFcmTokenUseCaseProvider;

  private FirebaseAnalyticsServiceProvider provideFirebaseAnalyticsServiceProvider;

  /**
   * Scoped per component, so repeated LoginActivity injections from the same component share one
   * LoadDataHandler.
   */
  private Provider<LoadDataHandler> loadDataHandlerProvider;

  /**
   * Read by the inject methods, which take the network API and the crash reporting manager
   * straight from AppComponent rather than through a provider.
   */
  private AppComponent appComponent;

  private Provider<AppStartHandler> appStartHandlerProvider;

  private IoThreadSchedulerProvider ioThreadSchedulerProvider;

  private MainThreadSchedulerProvider mainThreadSchedulerProvider;

  private Provider<LoginByProxyUseCase> loginByProxyUseCaseProvider;

  /**
   * Both use-case providers are scoped, so a LoginActivity and a CustomLoginFragment injected by
   * the same component share one GetExistingSellerCredentialUseCase.
   */
  private Provider<GetExistingSellerCredentialUseCase> getExistingSellerCredentialUseCaseProvider;

  /**
   * Private, so a component comes only from Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Field order matters wherever a provider is handed to a factory. Each factory captures the
    // reference it receives, so the module and adapter providers are assigned before
    // loadDataHandlerProvider and the use-case providers.
    this.iLoadDataUIListener$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LoginModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory.create(
                builder.loginModule));
    this.provideActivity$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            LoginModule_ProvideActivity$app_prodMinSdk16ReleaseFactory.create(
                builder.loginModule));
    // Constructing these adapters calls nothing on AppComponent; the calls happen in get().
    this.networkApiInterfaceProvider =
        new NetworkApiInterfaceProvider(builder.appComponent);
    this.provideProductSyncServiceProvider =
        new ProductSyncServiceProvider(builder.appComponent);
    this.provideProductNotificationServiceProvider =
        new ProductNotificationServiceProvider(builder.appComponent);
    this.providesFcmTokenUseCaseProvider =
        new FcmTokenSyncUseCaseProvider(builder.appComponent);
    this.provideFirebaseAnalyticsServiceProvider =
        new FirebaseAnalyticsServiceProvider(builder.appComponent);
    // DoubleCheck defers creating the LoadDataHandler until the first get() and then reuses that
    // instance.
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
    // Assigned after the adapters, which read builder.appComponent directly; only the inject
    // methods use this field.
    this.appComponent = builder.appComponent;
    // AppStartHandler depends only on the network adapter.
    this.appStartHandlerProvider =
        DoubleCheck.provider(AppStartHandler_Factory.create(networkApiInterfaceProvider));
    this.ioThreadSchedulerProvider =
        new IoThreadSchedulerProvider(builder.appComponent);
    this.mainThreadSchedulerProvider =
        new MainThreadSchedulerProvider(builder.appComponent);
    // Both use cases take the same network and scheduler adapters, but each is its own scoped
    // instance.
    this.loginByProxyUseCaseProvider =
        DoubleCheck.provider(
            LoginByProxyUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));
    this.getExistingSellerCredentialUseCaseProvider =
        DoubleCheck.provider(
            GetExistingSellerCredentialUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));
  }

  /**
   * Each public inject overload forwards to a private helper that writes the target's fields and
   * returns it.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(CustomLoginFragment fragment) {
    injectCustomLoginFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  /**
   * Fills six LoginActivity fields. The scoped handlers and use cases come from providers, while
   * the network API and crash reporting manager come from AppComponent on every call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoadDataHandler(instance, loadDataHandlerProvider.get());
    // Preconditions.checkNotNull throws NullPointerException with this message if AppComponent
    // returns null, so the failure happens during injection rather than at first use.
    LoginActivity_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectAppStartHandler(instance, appStartHandlerProvider.get());
    LoginActivity_MembersInjector.injectLoginByProxyUseCase(
        instance, loginByProxyUseCaseProvider.get());
    LoginActivity_MembersInjector.injectGetExistingSellerCredentialUseCase(
        instance, getExistingSellerCredentialUseCaseProvider.get());
    return instance;
  }

  /**
   * Injects three fields and shares the scoped credential use case with LoginActivity.
   */
  private CustomLoginFragment injectCustomLoginFragment(CustomLoginFragment instance) {
    CustomLoginFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    CustomLoginFragment_MembersInjector.injectGetExistingSellerCredentialUseCase(
        instance, getExistingSellerCredentialUseCaseProvider.get());
    CustomLoginFragment_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs only the network API, taken straight from AppComponent.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once and build() rejects any setter that was never called, so a
   * component never starts without both inputs; calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().loginModule(m).build() throws IllegalStateException naming
     * AppComponent's canonical class, because appComponent was never set.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's network API accessor to Provider so factories can fetch it lazily. Every
   * get() calls AppComponent again and turns a null into NullPointerException, and the adapters
   * below follow the same pattern for other accessors.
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
   * Like the next three adapters, this one feeds only the LoadDataHandler factory.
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

  private static class ProductNotificationServiceProvider implements Provider<ProductNotificationService> {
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

  private static class FirebaseAnalyticsServiceProvider implements Provider<FirebaseAnalyticsService> {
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
   * Feeds both login use-case factories, alongside the main-thread adapter below.
   */
  private static class IoThreadSchedulerProvider implements Provider<Scheduler> {
    private final AppComponent appComponent;

    IoThreadSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          appComponent.ioThreadScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainThreadSchedulerProvider implements Provider<Scheduler> {
    private final AppComponent appComponent;

    MainThreadSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          appComponent.mainThreadScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
