/*
 * Wires dependencies into the home activity and its fragments. Builder must receive an
 * AppComponent before build(). The constructor then runs initialize(), which builds providers over
 * that component. Each public inject overload routes to a private helper that sets the target's
 * fields through its members-injector. Bindings read from the AppComponent are fetched again on
 * every request and rejected if null. Bindings wrapped in DoubleCheck are created at most once per
 * component instance and shared by every target that component injects.
 */
package com.mivavio.sellers.views.home.dagger;

import com.mivavio.sellers.b2c_to_b2b_transition.TransitionTermsDialogFragment;
import com.mivavio.sellers.b2c_to_b2b_transition.TransitionTermsDialogFragment_MembersInjector;
import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment_MembersInjector;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewPresenter;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewPresenter_Factory;
import com.mivavio.sellers.repository.order.OrderRepository;
import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.sources.WebViewSource;
import com.mivavio.sellers.service.sources.implementations.WebViewSourceImpl_Factory;
import com.mivavio.sellers.views.dashboard.view.DashboardFragment;
import com.mivavio.sellers.views.dashboard.view.DashboardFragment_MembersInjector;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.home.PrimaryActivity_MembersInjector;
import com.mivavio.sellers.views.legal_docs.LegalDocsFragment;
import com.mivavio.sellers.views.legal_docs.LegalDocsFragment_MembersInjector;
import com.mivavio.sellers.views.login.api.callbacks.GetSellerDataListener;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment_MembersInjector;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment_MembersInjector;
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogFragment;
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogFragment_MembersInjector;
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogPresenter;
import com.mivavio.sellers.views.product.product_catalog.ProductCatalogPresenter_Factory;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment_MembersInjector;
import com.mivavio.sellers.views.product.services.AddEditQuantityServiceImpl;
import com.mivavio.sellers.views.product.services.AddEditQuantityServiceImpl_Factory;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment_MembersInjector;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardPresenter;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardPresenter_Factory;
import com.mivavio.sellers.views.seller_profile.SellerProfileFragment;
import com.mivavio.sellers.views.seller_profile.SellerProfileFragment_MembersInjector;
import com.mivavio.sellers.views.seller_profile.service.SellerProfileServiceImpl;
import com.mivavio.sellers.views.seller_profile.service.SellerProfileServiceImpl_Factory;
import com.mivavio.sellers.views.value_added_service.LoanServicesFragment;
import com.mivavio.sellers.views.value_added_service.LoanServicesFragment_MembersInjector;
import com.mivavio.sellers.views.value_added_service.MivavioPlusFragment;
import com.mivavio.sellers.views.value_added_service.MivavioPlusFragment_MembersInjector;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrimaryActivityComponent implements PrimaryActivityComponent {
  /**
   * Scoped through DoubleCheck. One AddEditQuantityServiceImpl is built on the first get() and
   * then handed to DashboardFragment, SellerDashboardFragment and ApprovedProductDetailFragment
   * alike, so any state it holds is shared by those screens for the life of this component.
   */
  private Provider<AddEditQuantityServiceImpl> addEditQuantityServiceImplProvider;

  /**
   * Adapter over appComponent.networkApiInterface(). It is passed as a provider, not an instance,
   * to the factories of the quantity service, the seller dashboard presenter and the seller
   * profile service.
   */
  private NetworkApiInterfaceProvider networkApiInterfaceProvider;

  /**
   * Scoped: every SellerDashboardFragment injected through the same component instance receives
   * the same presenter, including a fragment recreated later under that component.
   */
  private Provider<SellerDashboardPresenter> sellerDashboardPresenterProvider;

  private OrderRepositoryProvider provideOrderRepositoryProvider;

  /**
   * Scoped like the other presenters; it is built from OrderRepositoryProvider the first time an
   * OrdersOverviewFragment is injected.
   */
  private Provider<OrdersOverviewPresenter> ordersOverviewPresenterProvider;

  private EnvPropertiesProvider envPropertiesProvider;

  private CrashReportingManagerProvider crashReportingManagerProvider;

  /**
   * Unscoped factory, kept only so initialize() can wrap it; injection always goes through
   * provideWebViewSourceProvider.
   */
  private WebViewSourceImpl_Factory webViewSourceImplProvider;

  /**
   * Scoped WebViewSource: every LegalDocsFragment this component injects gets the same instance.
   */
  private Provider<WebViewSource> provideWebViewSourceProvider;

  private ProductRepositoryProvider provideProductRepositoryProvider;

  private FirebaseAnalyticsServiceProvider provideFirebaseAnalyticsServiceProvider;

  /**
   * Scoped presenter, built from the product repository and analytics adapters when the first
   * ProductCatalogFragment is injected.
   */
  private Provider<ProductCatalogPresenter> productCatalogPresenterProvider;

  private Provider<SellerProfileServiceImpl> sellerProfileServiceImplProvider;

  /**
   * Used by the inject helpers, which call its accessors directly rather than through the adapter
   * providers. It is never null because build() refuses to construct without it.
   */
  private AppComponent appComponent;

  /**
   * Reached only from Builder.build(), after the null check on the AppComponent.
   */
  private DaggerPrimaryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.networkApiInterfaceProvider =
        new NetworkApiInterfaceProvider(builder.appComponent);
    // DoubleCheck.provider defers creation to the first get() and then returns that same object on
    // every later call, with locking so concurrent first calls still build only one.
    this.addEditQuantityServiceImplProvider =
        DoubleCheck.provider(
            AddEditQuantityServiceImpl_Factory.create(networkApiInterfaceProvider));
    this.sellerDashboardPresenterProvider =
        DoubleCheck.provider(SellerDashboardPresenter_Factory.create(networkApiInterfaceProvider));
    this.provideOrderRepositoryProvider = new OrderRepositoryProvider(builder.appComponent);
    this.ordersOverviewPresenterProvider =
        DoubleCheck.provider(
            OrdersOverviewPresenter_Factory.create(provideOrderRepositoryProvider));
    this.envPropertiesProvider = new EnvPropertiesProvider(builder.appComponent);
    this.crashReportingManagerProvider = new CrashReportingManagerProvider(builder.appComponent);
    this.webViewSourceImplProvider =
        WebViewSourceImpl_Factory.create(envPropertiesProvider, crashReportingManagerProvider);
    // The factory is cast to a raw Provider so it can be wrapped as a Provider<WebViewSource>.
    // That cast is the unchecked operation the method-level annotation suppresses.
    this.provideWebViewSourceProvider = DoubleCheck.provider((Provider) webViewSourceImplProvider);
    this.provideProductRepositoryProvider = new ProductRepositoryProvider(builder.appComponent);
    this.provideFirebaseAnalyticsServiceProvider =
        new FirebaseAnalyticsServiceProvider(builder.appComponent);
    this.productCatalogPresenterProvider =
        DoubleCheck.provider(
            ProductCatalogPresenter_Factory.create(
                provideProductRepositoryProvider, provideFirebaseAnalyticsServiceProvider));
    this.sellerProfileServiceImplProvider =
        DoubleCheck.provider(SellerProfileServiceImpl_Factory.create(networkApiInterfaceProvider));
  }

  @Override
  public void inject(GetSellerDataListener listener) {
    // No members to inject.
  }

  /**
   * Each overload below forwards to a private helper that fills the target's fields. The helper
   * returns the instance, and that return value is discarded here.
   */
  @Override
  public void inject(PrimaryActivity primaryActivity) {
    injectPrimaryActivity(primaryActivity);
  }

  @Override
  public void inject(MivavioPlusFragment fragment) {
    injectMivavioPlusFragment(fragment);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  @Override
  public void inject(SellerDashboardFragment sellerDashboardFragment) {
    injectSellerDashboardFragment(sellerDashboardFragment);
  }

  @Override
  public void inject(LoanServicesFragment loanServicesFragment) {
    injectLoanServicesFragment(loanServicesFragment);
  }

  @Override
  public void inject(OrdersOverviewFragment ordersOverviewFragment) {
    injectOrdersOverviewFragment(ordersOverviewFragment);
  }

  @Override
  public void inject(ApprovedProductDetailFragment approvedProductDetailFragment) {
    injectApprovedProductDetailFragment(approvedProductDetailFragment);
  }

  @Override
  public void inject(EditQuantityDetailFragment editQuantityDetailFragment) {
    injectEditQuantityDetailFragment(editQuantityDetailFragment);
  }

  @Override
  public void inject(LegalDocsFragment legalDocsFragment) {
    injectLegalDocsFragment(legalDocsFragment);
  }

  @Override
  public void inject(ProductsOverviewFragment productsOverviewFragment) {
    injectProductsOverviewFragment(productsOverviewFragment);
  }

  @Override
  public void inject(ProductCatalogFragment productCatalogFragment) {
    injectProductCatalogFragment(productCatalogFragment);
  }

  @Override
  public void inject(SellerProfileFragment sellerProfileFragment) {
    injectSellerProfileFragment(sellerProfileFragment);
  }

  @Override
  public void inject(TransitionTermsDialogFragment transitionTermsDialogFragment) {
    injectTransitionTermsDialogFragment(transitionTermsDialogFragment);
  }

  /**
   * Fields are set in order: network interface, then environment properties, then crash reporter.
   * If an accessor returns null, checkNotNull throws NullPointerException with the given message,
   * and any fields set before it stay set.
   */
  private PrimaryActivity injectPrimaryActivity(PrimaryActivity instance) {
    PrimaryActivity_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    PrimaryActivity_MembersInjector.injectEnvProperties(
        instance,
        Preconditions.checkNotNull(
            appComponent.envProperties(),
            "Cannot return null from a non-@Nullable component method"));
    PrimaryActivity_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MivavioPlusFragment injectMivavioPlusFragment(MivavioPlusFragment instance) {
    MivavioPlusFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mixes lifetimes: the quantity service is the component-wide shared instance, while the network
   * interface and crash reporter are fetched from the AppComponent on each injection.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectAddEditProductQuantityService(
        instance, addEditQuantityServiceImplProvider.get());
    DashboardFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter and quantity service are scoped, so two SellerDashboardFragment instances
   * injected by this component share both. Only the crash reporter is looked up anew.
   */
  private SellerDashboardFragment injectSellerDashboardFragment(SellerDashboardFragment instance) {
    SellerDashboardFragment_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    SellerDashboardFragment_MembersInjector.injectPresenter(
        instance, sellerDashboardPresenterProvider.get());
    SellerDashboardFragment_MembersInjector.injectAddEditProductQuantityService(
        instance, addEditQuantityServiceImplProvider.get());
    return instance;
  }

  private LoanServicesFragment injectLoanServicesFragment(LoanServicesFragment instance) {
    LoanServicesFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The product repository comes straight from the AppComponent. The presenter's OrderRepository
   * was obtained through OrderRepositoryProvider when the presenter was first built, and is not
   * re-read on later injections.
   */
  private OrdersOverviewFragment injectOrdersOverviewFragment(OrdersOverviewFragment instance) {
    OrdersOverviewFragment_MembersInjector.injectPresenter(
        instance, ordersOverviewPresenterProvider.get());
    OrdersOverviewFragment_MembersInjector.injectProductRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideProductRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shares the scoped quantity service with the two dashboard fragments. The network interface and
   * product repository are read from the AppComponent each time.
   */
  private ApprovedProductDetailFragment injectApprovedProductDetailFragment(
      ApprovedProductDetailFragment instance) {
    ApprovedProductDetailFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    ApprovedProductDetailFragment_MembersInjector.injectAddEditQuantityService(
        instance, addEditQuantityServiceImplProvider.get());
    ApprovedProductDetailFragment_MembersInjector.injectProductRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideProductRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EditQuantityDetailFragment injectEditQuantityDetailFragment(
      EditQuantityDetailFragment instance) {
    EditQuantityDetailFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs only the scoped WebViewSource. Its factory was handed the environment-properties and
   * crash-reporting adapters in initialize().
   */
  private LegalDocsFragment injectLegalDocsFragment(LegalDocsFragment instance) {
    LegalDocsFragment_MembersInjector.injectWebViewSource(
        instance, provideWebViewSourceProvider.get());
    return instance;
  }

  private ProductsOverviewFragment injectProductsOverviewFragment(
      ProductsOverviewFragment instance) {
    // The product sync service has no adapter provider in this component, so it is taken from the
    // AppComponent at each injection.
    ProductsOverviewFragment_MembersInjector.injectProductSyncService(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideProductSyncService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is the scoped instance shared by all catalog fragments of this component. The
   * crash reporter is fetched per injection.
   */
  private ProductCatalogFragment injectProductCatalogFragment(ProductCatalogFragment instance) {
    ProductCatalogFragment_MembersInjector.injectPresenter(
        instance, productCatalogPresenterProvider.get());
    ProductCatalogFragment_MembersInjector.injectCrashReportingManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashReportingManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The seller profile service is scoped and shared. Environment properties are read from the
   * AppComponent each time.
   */
  private SellerProfileFragment injectSellerProfileFragment(SellerProfileFragment instance) {
    SellerProfileFragment_MembersInjector.injectEnvProperties(
        instance,
        Preconditions.checkNotNull(
            appComponent.envProperties(),
            "Cannot return null from a non-@Nullable component method"));
    SellerProfileFragment_MembersInjector.injectSellerProfileService(
        instance, sellerProfileServiceImplProvider.get());
    return instance;
  }

  /**
   * Both fields come directly from the AppComponent, so nothing is shared through this component's
   * scoped providers.
   */
  private TransitionTermsDialogFragment injectTransitionTermsDialogFragment(
      TransitionTermsDialogFragment instance) {
    TransitionTermsDialogFragment_MembersInjector.injectEnvProperties(
        instance,
        Preconditions.checkNotNull(
            appComponent.envProperties(),
            "Cannot return null from a non-@Nullable component method"));
    TransitionTermsDialogFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() call yields a separate component with its own scoped instances over the same
   * AppComponent. Two components built from one Builder therefore do not share presenters or
   * services.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public PrimaryActivityComponent build() {
      // A Builder whose appComponent(...) was never called fails here with IllegalStateException,
      // naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrimaryActivityComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder primaryActivityModule(PrimaryActivityModule primaryActivityModule) {
      Preconditions.checkNotNull(primaryActivityModule);
      return this;
    }

    /**
     * A null argument is rejected at once with NullPointerException. Calling this twice keeps the
     * last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to the Provider interface that the factories accept. It caches
   * nothing, so each get() asks the AppComponent again and throws NullPointerException on a null
   * answer.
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
   * Same adapter pattern for the order repository. In this component, only the orders overview
   * presenter factory consumes it.
   */
  private static class OrderRepositoryProvider implements Provider<OrderRepository> {
    private final AppComponent appComponent;

    OrderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideOrderRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for environment properties. Only the web view source factory is given it.
   */
  private static class EnvPropertiesProvider implements Provider<EnvProperties> {
    private final AppComponent appComponent;

    EnvPropertiesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EnvProperties get() {
      return Preconditions.checkNotNull(
          appComponent.envProperties(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the crash reporting manager. Only the web view source factory is
   * given it; the inject helpers call the AppComponent directly.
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
   * Same adapter pattern for the product repository. Only the product catalog presenter factory is
   * given it.
   */
  private static class ProductRepositoryProvider implements Provider<ProductRepository> {
    private final AppComponent appComponent;

    ProductRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the analytics service. Only the product catalog presenter factory is
   * given it.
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
}
