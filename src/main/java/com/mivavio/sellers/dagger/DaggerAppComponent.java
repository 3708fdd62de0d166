/*
 * Builds and holds the application's object graph: the Builder insists on an AppModule and
 * supplies a default NetModule, then the private constructor runs initialize, which wires factory
 * providers in dependency order. Most providers are wrapped in DoubleCheck, so each such object is
 * created lazily on its first get() and then reused for the life of this component. Public
 * accessors hand out those shared objects, and the inject methods fill fields of instances that
 * already exist from the same providers. Network data flows from EnvProperties and the
 * interceptors through the OkHttp client and Retrofit into ServerApi, which the order, product,
 * catalog, FCM and anonymous seller code share.
 */
package com.mivavio.sellers.dagger;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;
import com.mivavio.sellers.SellerApplication;
import com.mivavio.sellers.SellerApplication_MembersInjector;
import com.mivavio.sellers.api.client.RetrofitInterface;
import com.mivavio.sellers.network.NetModule;
import com.mivavio.sellers.network.NetModule_ProvideHttpLoggingInterceptor$app_prodMinSdk16ReleaseFactory;
import com.mivavio.sellers.network.NetModule_ProvideOkHttpCache$app_prodMinSdk16ReleaseFactory;
import com.mivavio.sellers.network.NetModule_ProvideOkHttpClient$app_prodMinSdk16ReleaseFactory;
import com.mivavio.sellers.network.NetModule_ProvideRetrofit$app_prodMinSdk16ReleaseFactory;
import com.mivavio.sellers.network.NetModule_ProvideRetrofitInterface$app_prodMinSdk16ReleaseFactory;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.network.ServerApi;
import com.mivavio.sellers.network.ServerApi_Factory;
import com.mivavio.sellers.network.cookie.CookieInterceptor;
import com.mivavio.sellers.network.cookie.CookieInterceptor_Factory;
import com.mivavio.sellers.network.okhttp.OkHttpClientFactory_Factory;
import com.mivavio.sellers.network_and_db_models.product.ProductRepositoryImpl;
import com.mivavio.sellers.network_and_db_models.product.ProductRepositoryImpl_Factory;
import com.mivavio.sellers.network_and_db_models.product.local.ProductLocalSourceImpl_Factory;
import com.mivavio.sellers.network_and_db_models.product.remote.ProductRemoteSourceImpl_Factory;
import com.mivavio.sellers.notifications.NotificationService;
import com.mivavio.sellers.notifications.NotificationServiceImpl;
import com.mivavio.sellers.notifications.NotificationServiceImpl_Factory;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductNotificationServiceImpl;
import com.mivavio.sellers.notifications.ProductNotificationServiceImpl_Factory;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.notifications.ProductSyncServiceImpl;
import com.mivavio.sellers.notifications.ProductSyncServiceImpl_Factory;
import com.mivavio.sellers.repository.order.OrderRepository;
import com.mivavio.sellers.repository.order.OrderRepositoryImpl;
import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.EnvProperties_Factory;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.UserService_MembersInjector;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService_Factory;
import com.mivavio.sellers.service.categories_loader.CategoriesLoader;
import com.mivavio.sellers.service.categories_loader.CategoriesLoader_Factory;
import com.mivavio.sellers.service.fcm.service.MyFirebaseMessagingService;
import com.mivavio.sellers.service.fcm.service.MyFirebaseMessagingService_MembersInjector;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenDeletionUseCase;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenDeletionUseCase_Factory;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase_Factory;
import com.mivavio.sellers.spec.RegularSpec;
import com.mivavio.sellers.spec.RegularSpec_MembersInjector;
import com.mivavio.sellers.usecase.CreateAnonymousSellerIdUseCase;
import com.mivavio.sellers.usecase.CreateAnonymousSellerIdUseCase_Factory;
import com.mivavio.sellers.views.launcher.AnonymousSellerService;
import com.mivavio.sellers.views.launcher.AnonymousSellerServiceImpl;
import com.mivavio.sellers.views.launcher.AnonymousSellerServiceImpl_Factory;
import com.mivavio.sellers.views.product.product_catalog.domain.GetCatalogUseCase;
import com.mivavio.sellers.views.product.product_catalog.domain.GetCatalogUseCase_Factory;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;
import com.mivavio.mivavio_libs_crashlytics.ReportingAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Unchecked warnings come from the raw Provider casts in initialize; this annotation silences them
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<EnvProperties> envPropertiesProvider;

  private Provider<NotificationServiceImpl> notificationServiceImplProvider;

  /**
   * Held as the concrete factory type rather than a memoized Provider. It is captured by the
   * factories that need the application context, while direct reads in this class go through
   * appModule instead.
   */
  private AppModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  /**
   * Copied from the builder in initialize so that getOrderRepositoryImpl, context and
   * injectMyFirebaseMessagingService can ask the module for the application context on each call.
   */
  private AppModule appModule;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$app_prodMinSdk16ReleaseProvider;

  private Provider<CookieInterceptor> cookieInterceptorProvider;

  private Provider<Cache> provideOkHttpCache$app_prodMinSdk16ReleaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() creates a new factory object; in this class its only
   * reader is the memoized OkHttp client provider.
   */
  private OkHttpClientFactory_Factory okHttpClientFactoryProvider;

  private Provider<CrashReportingManager> provideCrashReportingManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClient$app_prodMinSdk16ReleaseProvider;

  private Provider<Retrofit> provideRetrofit$app_prodMinSdk16ReleaseProvider;

  private Provider<RetrofitInterface> provideRetrofitInterface$app_prodMinSdk16ReleaseProvider;

  private Provider<CategoriesLoader> categoriesLoaderProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private Provider<FcmTokenDeletionUseCase> fcmTokenDeletionUseCaseProvider;

  private Provider<FcmTokenSyncUseCase> fcmTokenSyncUseCaseProvider;

  private Provider<Scheduler> provideMainThreadSchedulerProvider;

  private Provider<Scheduler> provideIoThreadSchedulerProvider;

  /**
   * Unscoped like the client factory; in this class it is read only by the memoized product
   * repository provider.
   */
  private ProductRemoteSourceImpl_Factory productRemoteSourceImplProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<GetCatalogUseCase> getCatalogUseCaseProvider;

  private Provider<ProductNotificationServiceImpl> productNotificationServiceImplProvider;

  /**
   * Assigned inline inside the productNotificationServiceImplProvider expression in initialize.
   * The same memoized repository then goes to ProductSyncServiceImpl, is returned by
   * provideProductRepository and is injected into UserService.
   */
  private Provider<ProductRepositoryImpl> productRepositoryImplProvider;

  /**
   * Assigned inline while the FcmTokenSyncUseCase provider is wired, and also returned by
   * computationThreadScheduler.
   */
  private Provider<Scheduler> provideComputationThreadSchedulerProvider;

  private Provider<ProductSyncServiceImpl> productSyncServiceImplProvider;

  private Provider<CreateAnonymousSellerIdUseCase> createAnonymousSellerIdUseCaseProvider;

  private Provider<AnonymousSellerServiceImpl> anonymousSellerServiceImplProvider;

  private Provider<ReportingAdapter> provideReportingAdapterProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the modules
   * that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call builds a fresh OrderRepositoryImpl, while its ServerApi and
   * ProductNotificationServiceImpl come from memoized providers. Example: two calls to
   * provideOrderRepository yield two distinct repositories that hold the same ServerApi instance.
   */
  private OrderRepositoryImpl getOrderRepositoryImpl() {
    return new OrderRepositoryImpl(
        AppModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appModule),
        serverApiProvider.get(),
        productNotificationServiceImplProvider.get());
  }

  /**
   * Order matters: each create call receives the current value of the provider fields passed to
   * it, so a provider must be assigned before any later factory that depends on it, or that
   * factory would receive null. DoubleCheck defers creation to the first get() and caches that
   * result.
   */
  private void initialize(final Builder builder) {
    // The application-context factory is assigned inline here so it exists before the notification
    // service, cache, CategoriesLoader and analytics providers capture it below.
    this.envPropertiesProvider = DoubleCheck.provider(
        EnvProperties_Factory.create(
            provideApplicationContextProvider =
                AppModule_ProvideApplicationContextFactory.create(builder.appModule)));
    // The reporting adapter must precede the crash reporting manager, which takes it as its only
    // provider input; that manager is in turn shared by many providers below.
    this.provideReportingAdapterProvider =
        DoubleCheck.provider(AppModule_ProvideReportingAdapterFactory.create(builder.appModule));
    this.provideCrashReportingManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideCrashReportingManagerFactory.create(
                builder.appModule, provideReportingAdapterProvider));
    this.notificationServiceImplProvider =
        DoubleCheck.provider(
            NotificationServiceImpl_Factory.create(
                provideApplicationContextProvider,
                envPropertiesProvider,
                provideCrashReportingManagerProvider));
    this.appModule = builder.appModule;
    this.provideHttpLoggingInterceptor$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpLoggingInterceptor$app_prodMinSdk16ReleaseFactory.create(
                builder.netModule));
    this.cookieInterceptorProvider =
        DoubleCheck.provider(CookieInterceptor_Factory.create(envPropertiesProvider));
    this.provideOkHttpCache$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCache$app_prodMinSdk16ReleaseFactory.create(
                builder.netModule, provideApplicationContextProvider, envPropertiesProvider));
    // Gathers the five inputs of the HTTP client: environment settings, logging interceptor,
    // cookie interceptor, response cache and crash reporting. The raw cast on the cookie provider
    // only changes its static type.
    this.okHttpClientFactoryProvider =
        OkHttpClientFactory_Factory.create(
            envPropertiesProvider,
            provideHttpLoggingInterceptor$app_prodMinSdk16ReleaseProvider,
            (Provider) cookieInterceptorProvider,
            provideOkHttpCache$app_prodMinSdk16ReleaseProvider,
            provideCrashReportingManagerProvider);
    // The client is memoized, so the chain through Retrofit, the Retrofit interface and ServerApi
    // builds one OkHttpClient on first demand and reuses it afterwards.
    this.provideOkHttpClient$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClient$app_prodMinSdk16ReleaseFactory.create(
                builder.netModule, okHttpClientFactoryProvider));
    this.provideRetrofit$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofit$app_prodMinSdk16ReleaseFactory.create(
                builder.netModule,
                envPropertiesProvider,
                provideOkHttpClient$app_prodMinSdk16ReleaseProvider));
    this.provideRetrofitInterface$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitInterface$app_prodMinSdk16ReleaseFactory.create(
                builder.netModule, provideRetrofit$app_prodMinSdk16ReleaseProvider));
    // CategoriesLoader is wired before ServerApi because ServerApi takes it as a dependency.
    this.categoriesLoaderProvider =
        DoubleCheck.provider(
            CategoriesLoader_Factory.create(envPropertiesProvider, provideApplicationContextProvider));
    // Handed out as NetworkApiInterface and passed to the FCM sync, product, catalog and anonymous
    // seller providers; because it is memoized, all of them share one instance.
    this.serverApiProvider =
        DoubleCheck.provider(
            ServerApi_Factory.create(
                provideRetrofitInterface$app_prodMinSdk16ReleaseProvider,
                envPropertiesProvider,
                categoriesLoaderProvider,
                provideCrashReportingManagerProvider));
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsFactory.create(
                builder.appModule, provideApplicationContextProvider));
    this.firebaseAnalyticsServiceProvider =
        DoubleCheck.provider(
            FirebaseAnalyticsService_Factory.create(
                provideFirebaseAnalyticsProvider, provideApplicationContextProvider));
    // Main and IO schedulers come before the FCM deletion use case, which takes both; the
    // computation scheduler is created inline further down.
    this.provideMainThreadSchedulerProvider =
        DoubleCheck.provider(AppModule_ProvideMainThreadSchedulerFactory.create(builder.appModule));
    this.provideIoThreadSchedulerProvider =
        DoubleCheck.provider(AppModule_ProvideIoThreadSchedulerFactory.create(builder.appModule));
    this.fcmTokenDeletionUseCaseProvider =
        DoubleCheck.provider(
            FcmTokenDeletionUseCase_Factory.create(
                provideIoThreadSchedulerProvider,
                provideMainThreadSchedulerProvider,
                provideCrashReportingManagerProvider));
    // The computation scheduler provider is assigned inside this argument list, so it exists
    // before the use case captures it and before computationThreadScheduler reads it.
    this.fcmTokenSyncUseCaseProvider =
        DoubleCheck.provider(
            FcmTokenSyncUseCase_Factory.create(
                provideApplicationContextProvider,
                (Provider) serverApiProvider,
                provideComputationThreadSchedulerProvider =
                    DoubleCheck.provider(
                        AppModule_ProvideComputationThreadSchedulerFactory.create(builder.appModule)),
                provideMainThreadSchedulerProvider,
                provideCrashReportingManagerProvider));
    this.provideBusProvider = DoubleCheck.provider(AppModule_ProvideBusFactory.create(builder.appModule));
    // Left unscoped; the product repository factory below is its only consumer here.
    this.productRemoteSourceImplProvider = ProductRemoteSourceImpl_Factory.create((Provider) serverApiProvider);
    // The catalog use case must exist before the product repository, which takes it as its third
    // input.
    this.getCatalogUseCaseProvider =
        DoubleCheck.provider(
            GetCatalogUseCase_Factory.create(
                (Provider) serverApiProvider, provideIoThreadSchedulerProvider, provideMainThreadSchedulerProvider));
    // The product repository provider is built and stored inline here, so the notification
    // service, the later sync service, the accessor and UserService injection all share one
    // memoized repository. ProductLocalSourceImpl_Factory.create() takes no inputs and is not
    // wrapped in DoubleCheck.
    this.productNotificationServiceImplProvider =
        DoubleCheck.provider(
            ProductNotificationServiceImpl_Factory.create(
                (Provider) (productRepositoryImplProvider =
                    DoubleCheck.provider(
                        ProductRepositoryImpl_Factory.create(
                            (Provider) ProductLocalSourceImpl_Factory.create(),
                            (Provider) productRemoteSourceImplProvider,
                            getCatalogUseCaseProvider))),
                provideCrashReportingManagerProvider));
    // Placed after the repository and notification providers because it captures both; wiring it
    // earlier would hand it null fields.
    this.productSyncServiceImplProvider =
        DoubleCheck.provider(
            ProductSyncServiceImpl_Factory.create(
                envPropertiesProvider,
                (Provider) serverApiProvider,
                (Provider) productRepositoryImplProvider,
                (Provider) productNotificationServiceImplProvider,
                provideCrashReportingManagerProvider));
    this.createAnonymousSellerIdUseCaseProvider =
        DoubleCheck.provider(
            CreateAnonymousSellerIdUseCase_Factory.create(
                (Provider) serverApiProvider,
                provideIoThreadSchedulerProvider,
                provideMainThreadSchedulerProvider));
    // The anonymous seller service takes the seller-id use case, so that use case is wired first.
    this.anonymousSellerServiceImplProvider =
        DoubleCheck.provider(
            AnonymousSellerServiceImpl_Factory.create(
                provideApplicationContextProvider, createAnonymousSellerIdUseCaseProvider));
  }

  @Override
  public void inject(SellerApplication application) {
    injectSellerApplication(application);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public void inject(RegularSpec spec) {
    injectRegularSpec(spec);
  }

  @Override
  public void inject(UserService service) {
    injectUserService(service);
  }

  @Override
  public Context context() {
    // Not cached in this class: each call asks appModule for the context again.
    return AppModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appModule);
  }

  @Override
  public Bus bus() {
    return provideBusProvider.get();
  }

  @Override
  public EnvProperties envProperties() {
    return envPropertiesProvider.get();
  }

  @Override
  public NetworkApiInterface networkApiInterface() {
    // The first call builds the network chain from EnvProperties through the OkHttp client and
    // Retrofit to ServerApi; later calls return the same object.
    return serverApiProvider.get();
  }

  @Override
  public ProductSyncService provideProductSyncService() {
    return productSyncServiceImplProvider.get();
  }

  @Override
  public ProductRepository provideProductRepository() {
    return productRepositoryImplProvider.get();
  }

  @Override
  public OrderRepository provideOrderRepository() {
    // Returns a new repository on every call, unlike the other accessors.
    return getOrderRepositoryImpl();
  }

  @Override
  public ProductNotificationService provideProductNotificationService() {
    return productNotificationServiceImplProvider.get();
  }

  @Override
  public FcmTokenSyncUseCase providesFcmTokenUseCase() {
    return fcmTokenSyncUseCaseProvider.get();
  }

  @Override
  public NotificationService provideNotificationService() {
    return notificationServiceImplProvider.get();
  }

  @Override
  public CrashReportingManager crashReportingManager() {
    return provideCrashReportingManagerProvider.get();
  }

  @Override
  public AnonymousSellerService provideAnonymousSellerService() {
    return anonymousSellerServiceImplProvider.get();
  }

  @Override
  public FirebaseAnalyticsService provideFirebaseAnalyticsService() {
    return firebaseAnalyticsServiceProvider.get();
  }

  @Override
  public Scheduler mainThreadScheduler() {
    return provideMainThreadSchedulerProvider.get();
  }

  @Override
  public Scheduler computationThreadScheduler() {
    // Returns the same memoized scheduler that FcmTokenSyncUseCase received.
    return provideComputationThreadSchedulerProvider.get();
  }

  @Override
  public Scheduler ioThreadScheduler() {
    return provideIoThreadSchedulerProvider.get();
  }

  /**
   * Sets fields on an instance the caller already created and returns that same object; every
   * instance injected this way receives the same memoized services.
   */
  private SellerApplication injectSellerApplication(SellerApplication instance) {
    SellerApplication_MembersInjector.injectNotificationService(
        instance, notificationServiceImplProvider.get());
    SellerApplication_MembersInjector.injectCrashReportingManager(
        instance, provideCrashReportingManagerProvider.get());
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    // The context comes straight from appModule rather than from a memoized provider.
    MyFirebaseMessagingService_MembersInjector.injectContext(
        instance, AppModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appModule));
    MyFirebaseMessagingService_MembersInjector.injectFcmTokenSyncUseCase(
        instance, fcmTokenSyncUseCaseProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectCrashReportingManager(
        instance, provideCrashReportingManagerProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectNotificationService(
        instance, notificationServiceImplProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectEnvProperties(instance, envPropertiesProvider.get());
    return instance;
  }

  private RegularSpec injectRegularSpec(RegularSpec instance) {
    RegularSpec_MembersInjector.injectEnvProperties(instance, envPropertiesProvider.get());
    RegularSpec_MembersInjector.injectCrashReportingManager(
        instance, provideCrashReportingManagerProvider.get());
    return instance;
  }

  private UserService injectUserService(UserService instance) {
    // UserService receives the same repository and notification service that
    // provideProductRepository and provideProductNotificationService return.
    UserService_MembersInjector.injectProductNotificationService(
        instance, productNotificationServiceImplProvider.get());
    UserService_MembersInjector.injectProductRepository(instance, productRepositoryImplProvider.get());
    UserService_MembersInjector.injectFcmTokenDeletionUseCase(
        instance, fcmTokenDeletionUseCaseProvider.get());
    UserService_MembersInjector.injectCrashReportingManager(
        instance, provideCrashReportingManagerProvider.get());
    UserService_MembersInjector.injectFirebaseAnalyticsService(
        instance, firebaseAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * Collects the modules before construction. One Builder can build more than once, and each build
   * yields a separate graph with its own cached instances.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule is mandatory: without it build throws an IllegalStateException that names the
      // module class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetModule is optional: when unset, a default instance is created here and stored in the
      // builder, so a second build reuses it.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null right at this call, instead of leaving it to the missing-module
      // error in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      // Passing null here fails at once, so the default NetModule in build applies only when this
      // setter is never called.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
