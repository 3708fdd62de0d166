/*
 * Builds the object graph for the onboarding activity and its fragments on top of an AppComponent
 * and an OnboardingModule. Builder.build checks that both are set, then the private constructor
 * runs initialize once to wire every provider. Some providers are plain adapters that ask
 * AppComponent again on each get; others are factories wrapped in DoubleCheck, which keep one
 * instance per component. The inject overloads then push values into each target through its
 * members injector. Targets injected by the same component instance therefore share the memoized
 * handlers, use cases and presenters.
 */
package com.mivavio.sellers.views.onboarding.dagger;

import android.app.Activity;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.repository.onboarding.OnBoardingRepositoryImpl;
import com.mivavio.sellers.repository.onboarding.OnBoardingRepositoryImpl_Factory;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;
import com.mivavio.sellers.views.launcher.AppStartHandler;
import com.mivavio.sellers.views.launcher.AppStartHandler_Factory;
import com.mivavio.sellers.views.launcher.LoadDataHandler;
import com.mivavio.sellers.views.launcher.LoadDataHandler_Factory;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;
import com.mivavio.sellers.views.onboarding.OnboardingActivity_MembersInjector;
import com.mivavio.sellers.views.onboarding.choose_platform.OnboardingRegionSelectionFragment;
import com.mivavio.sellers.views.onboarding.choose_platform.OnboardingRegionSelectionFragment_MembersInjector;
import com.mivavio.sellers.views.onboarding.domain.CompleteSellerOnBoardingUseCase;
import com.mivavio.sellers.views.onboarding.domain.CompleteSellerOnBoardingUseCase_Factory;
import com.mivavio.sellers.views.onboarding.domain.GetBankNamesUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetBankNamesUseCase_Factory;
import com.mivavio.sellers.views.onboarding.domain.GetLicenseTypesUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetLicenseTypesUseCase_Factory;
import com.mivavio.sellers.views.onboarding.domain.GetLocalRegionUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetLocalRegionUseCase_Factory;
import com.mivavio.sellers.views.onboarding.domain.GetStoreCategoriesUseCase;
import com.mivavio.sellers.views.onboarding.domain.GetStoreCategoriesUseCase_Factory;
import com.mivavio.sellers.views.onboarding.domain.RegisterSellerUseCase;
import com.mivavio.sellers.views.onboarding.domain.RegisterSellerUseCase_Factory;
import com.mivavio.sellers.views.onboarding.domain.ValidateSignUpDetailsUseCase;
import com.mivavio.sellers.views.onboarding.domain.ValidateSignUpDetailsUseCase_Factory;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailContract;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailPresenter_Factory;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailsFragment;
import com.mivavio.sellers.views.onboarding.financial_details.FinancialDetailsFragment_MembersInjector;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailContract;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailPresenter_Factory;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailsFragment;
import com.mivavio.sellers.views.onboarding.store_details.StoreDetailsFragment_MembersInjector;
import com.mivavio.sellers.views.onboarding.terms_and_conditions.TermsAndConditionsFragment;
import com.mivavio.sellers.views.onboarding.terms_and_conditions.TermsAndConditionsFragment_MembersInjector;
import com.mivavio.sellers.views.onboarding.validations.ServerInputFieldValidationService;
import com.mivavio.sellers.views.onboarding.validations.ServerInputFieldValidationService_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerOnBoardingComponent implements OnBoardingComponent {
  /**
   * Read by the inject methods for networkApiInterface and envProperties; it is assigned inside
   * initialize, before any inject call can reach it.
   */
  private AppComponent appComponent;

  /**
   * Memoized, so the module's listener and activity methods run at most once per component and
   * LoadDataHandler always sees the same pair.
   */
  private Provider<LoadDataHandler.LoadDataUIListener>
      iLoadDataUIListener$app_prodMinSdk16ReleaseProvider;

  private Provider<Activity> provideActivity$app_prodMinSdk16ReleaseProvider;

  /**
   * The five adapter fields below forward each get to AppComponent and cache nothing.
   */
  private NetworkApiInterfaceProvider networkApiInterfaceProvider;

  private ProductSyncServiceProvider provideProductSyncServiceProvider;

  private ProductNotificationServiceProvider provideProductNotificationServiceProvider;

  private FcmTokenUseCaseProvider providesFcmTokenUseCaseProvider;

  private FirebaseAnalyticsServiceProvider provideFirebaseAnalyticsServiceProvider;

  /**
   * One LoadDataHandler per component, handed to OnboardingActivity on injection.
   */
  private Provider<LoadDataHandler> loadDataHandlerProvider;

  private Provider<ServerInputFieldValidationService> serverInputFieldValidationServiceProvider;

  private IoThreadSchedulerProvider ioThreadSchedulerProvider;

  private MainThreadSchedulerProvider mainThreadSchedulerProvider;

  private Provider<AppStartHandler> appStartHandlerProvider;

  /**
   * The seven use case providers all share the same network API and the same IO and main-thread
   * schedulers, and each is memoized. Every repository or presenter built here therefore works
   * against the same use case objects.
   */
  private Provider<GetLocalRegionUseCase> getLocalRegionUseCaseProvider;

  private Provider<GetLicenseTypesUseCase> getLicenseTypesUseCaseProvider;

  private Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider;

  private Provider<RegisterSellerUseCase> registerSellerUseCaseProvider;

  private Provider<CompleteSellerOnBoardingUseCase> completeSellerOnBoardingUseCaseProvider;

  private Provider<GetStoreCategoriesUseCase> getStoreCategoriesUseCaseProvider;

  private Provider<ValidateSignUpDetailsUseCase> validateSignUpDetailsUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches what it returns.
   */
  private OnBoardingRepositoryImpl_Factory onBoardingRepositoryImplProvider;

  /**
   * The raw presenter factories exist only to be wrapped; the inject methods read the DoubleCheck
   * fields, so each fragment gets the presenter created on first use.
   */
  private FinancialDetailPresenter_Factory financialDetailPresenterProvider;

  private Provider<FinancialDetailContract.Presenter> provideFinancialDetailPresenterProvider;

  private StoreDetailPresenter_Factory storeDetailPresenterProvider;

  private Provider<StoreDetailContract.Presenter> provideStoreDetailPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerOnBoardingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on every call, used only for OnboardingActivity. The seven use cases
   * it receives come from memoized providers, so two repositories built here share the same use
   * case objects.
   */
  @SuppressWarnings("unchecked")
  private OnBoardingRepositoryImpl getOnBoardingRepositoryImpl() {
    return new OnBoardingRepositoryImpl(
        getLocalRegionUseCaseProvider.get(),
        getLicenseTypesUseCaseProvider.get(),
        getBankNamesUseCaseProvider.get(),
        registerSellerUseCaseProvider.get(),
        completeSellerOnBoardingUseCaseProvider.get(),
        getStoreCategoriesUseCaseProvider.get(),
        validateSignUpDetailsUseCaseProvider.get());
  }

  /**
   * The order is required: each factory receives provider objects, not values, so every provider
   * must be assigned before the line that passes it on. Moving the use case block below
   * onBoardingRepositoryImplProvider, for example, would pass null providers into the repository
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls the wrapped factory on the first get and returns that same object on every
    // later get from this component.
    this.iLoadDataUIListener$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            OnboardingModule_ILoadDataUIListener$app_prodMinSdk16ReleaseFactory.create(
                builder.onboardingModule));

    this.provideActivity$app_prodMinSdk16ReleaseProvider =
        DoubleCheck.provider(
            OnboardingModule_ProvideActivity$app_prodMinSdk16ReleaseFactory.create(
                builder.onboardingModule));

    // These adapters capture builder.appComponent, which build has already checked is not null.
    this.networkApiInterfaceProvider = new NetworkApiInterfaceProvider(builder.appComponent);

    this.provideProductSyncServiceProvider = new ProductSyncServiceProvider(builder.appComponent);

    this.provideProductNotificationServiceProvider =
        new ProductNotificationServiceProvider(builder.appComponent);

    this.providesFcmTokenUseCaseProvider = new FcmTokenUseCaseProvider(builder.appComponent);

    this.provideFirebaseAnalyticsServiceProvider =
        new FirebaseAnalyticsServiceProvider(builder.appComponent);

    // Needs the module's listener and activity plus five app-level services, so all seven
    // providers above must already exist.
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

    // Depends only on the network API and is memoized for the component's life.
    this.serverInputFieldValidationServiceProvider =
        DoubleCheck.provider(
            ServerInputFieldValidationService_Factory.create(networkApiInterfaceProvider));

    // The scheduler adapters come before the use cases because every use case factory takes both
    // of them.
    this.ioThreadSchedulerProvider = new IoThreadSchedulerProvider(builder.appComponent);

    this.mainThreadSchedulerProvider = new MainThreadSchedulerProvider(builder.appComponent);

    this.appStartHandlerProvider =
        DoubleCheck.provider(AppStartHandler_Factory.create(networkApiInterfaceProvider));

    // Each use case factory follows the same pattern: network API, then IO scheduler, then
    // main-thread scheduler.
    this.getLocalRegionUseCaseProvider =
        DoubleCheck.provider(
            GetLocalRegionUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    this.getLicenseTypesUseCaseProvider =
        DoubleCheck.provider(
            GetLicenseTypesUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    this.getBankNamesUseCaseProvider =
        DoubleCheck.provider(
            GetBankNamesUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    this.registerSellerUseCaseProvider =
        DoubleCheck.provider(
            RegisterSellerUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    this.completeSellerOnBoardingUseCaseProvider =
        DoubleCheck.provider(
            CompleteSellerOnBoardingUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    this.getStoreCategoriesUseCaseProvider =
        DoubleCheck.provider(
            GetStoreCategoriesUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    this.validateSignUpDetailsUseCaseProvider =
        DoubleCheck.provider(
            ValidateSignUpDetailsUseCase_Factory.create(
                networkApiInterfaceProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider));

    // Assigned only after the providers are built; none of them read this field, since the
    // adapters hold their own reference.
    this.appComponent = builder.appComponent;

    // Takes the same memoized use case providers that getOnBoardingRepositoryImpl reads, so both
    // paths reach the same use cases.
    this.onBoardingRepositoryImplProvider =
        OnBoardingRepositoryImpl_Factory.create(
            getLocalRegionUseCaseProvider,
            getLicenseTypesUseCaseProvider,
            getBankNamesUseCaseProvider,
            registerSellerUseCaseProvider,
            completeSellerOnBoardingUseCaseProvider,
            getStoreCategoriesUseCaseProvider,
            validateSignUpDetailsUseCaseProvider);

    // Both presenter factories receive the same repository factory; DoubleCheck then keeps one
    // financial detail presenter and one store detail presenter per component.
    this.financialDetailPresenterProvider =
        FinancialDetailPresenter_Factory.create((Provider) onBoardingRepositoryImplProvider);

    this.provideFinancialDetailPresenterProvider =
        DoubleCheck.provider((Provider) financialDetailPresenterProvider);

    this.storeDetailPresenterProvider =
        StoreDetailPresenter_Factory.create((Provider) onBoardingRepositoryImplProvider);

    this.provideStoreDetailPresenterProvider = DoubleCheck.provider((Provider) storeDetailPresenterProvider);
  }

  /**
   * Each public inject overload forwards to a private method that fills the target's fields and
   * returns it.
   */
  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(TermsAndConditionsFragment fragment) {
    injectTermsAndConditionsFragment(fragment);
  }

  @Override
  public void inject(FinancialDetailsFragment fragment) {
    injectFinancialDetailsFragment(fragment);
  }

  @Override
  public void inject(StoreDetailsFragment fragment) {
    injectStoreDetailsFragment(fragment);
  }

  @Override
  public void inject(OnboardingRegionSelectionFragment fragment) {
    injectOnboardingRegionSelectionFragment(fragment);
  }

  /**
   * Fills five fields in turn, pulling each value at call time. The first call creates the
   * memoized handler, validation service and app-start handler; later calls on this component
   * reuse them. The network API is read straight from appComponent, and a null from it throws
   * NullPointerException with the given message.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectLoadDataHandler(
        instance, loadDataHandlerProvider.get());
    OnboardingActivity_MembersInjector.injectServerInputFieldValidationService(
        instance, serverInputFieldValidationServiceProvider.get());
    OnboardingActivity_MembersInjector.injectOnBoardingRepository(
        instance, getOnBoardingRepositoryImpl());
    OnboardingActivity_MembersInjector.injectNetworkApiInterface(
        instance, Preconditions.checkNotNull(appComponent.networkApiInterface(), "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectAppStartHandler(instance, appStartHandlerProvider.get());
    return instance;
  }

  /**
   * Needs only envProperties; a null from AppComponent throws NullPointerException here rather
   * than leaving the field empty.
   */
  private TermsAndConditionsFragment injectTermsAndConditionsFragment(
      TermsAndConditionsFragment instance) {
    TermsAndConditionsFragment_MembersInjector.injectEnvProperties(
        instance,
        Preconditions.checkNotNull(
            appComponent.envProperties(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every FinancialDetailsFragment injected by this component gets the same presenter object. If
   * two fragments are injected one after the other, the second gets the instance created for the
   * first.
   */
  private FinancialDetailsFragment injectFinancialDetailsFragment(FinancialDetailsFragment instance) {
    FinancialDetailsFragment_MembersInjector.injectPresenter(instance, provideFinancialDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Same sharing rule as the financial fragment: one StoreDetailContract.Presenter per component.
   */
  private StoreDetailsFragment injectStoreDetailsFragment(StoreDetailsFragment instance) {
    StoreDetailsFragment_MembersInjector.injectPresenter(instance, provideStoreDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the network API from appComponent directly rather than through
   * networkApiInterfaceProvider, with the same null check.
   */
  private OnboardingRegionSelectionFragment injectOnboardingRegionSelectionFragment(
      OnboardingRegionSelectionFragment instance) {
    OnboardingRegionSelectionFragment_MembersInjector.injectNetworkApiInterface(
        instance,
        Preconditions.checkNotNull(
            appComponent.networkApiInterface(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapter from AppComponent to Provider. Each get asks the parent again, and a null result
   * throws NullPointerException when get runs, not when the component is built.
   */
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

  /**
   * Same adapter pattern for the IO scheduler that every use case receives.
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

  /**
   * Same adapter pattern for the FCM token use case passed to LoadDataHandler.
   */
  private static class FcmTokenUseCaseProvider implements Provider<FcmTokenSyncUseCase> {
    private final AppComponent appComponent;

    FcmTokenUseCaseProvider(AppComponent appComponent) {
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
   * Same adapter pattern; this is the network API provider shared by the handlers, the validation
   * service and all seven use cases.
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
   * Same adapter pattern for the product sync service passed to LoadDataHandler.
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
   * Same adapter pattern for the product notification service passed to LoadDataHandler.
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
   * Same adapter pattern for the analytics service passed to LoadDataHandler.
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
   * Collects the two required dependencies. Calling a setter again replaces the earlier value, and
   * only build creates the component.
   */
  public static final class Builder {
    private OnboardingModule onboardingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent. For example, builder().appComponent(c).build()
     * throws IllegalStateException naming OnboardingModule, since only the module is missing.
     */
    public OnBoardingComponent build() {
      if (onboardingModule == null) {
        throw new IllegalStateException(
            OnboardingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnBoardingComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build never sees a null that was passed
     * in explicitly.
     */
    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    /**
     * Rejects null at once, the same way as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
