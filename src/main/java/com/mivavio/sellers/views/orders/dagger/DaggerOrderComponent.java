/*
 * Injects the order screens' fragments with presenters and services drawn from a parent
 * AppComponent. A Builder must be given the AppComponent before build, and the constructor then
 * runs initialize. initialize builds provider chains that reach back to the AppComponent for the
 * order repository and the crash reporter. Each presenter provider is wrapped in DoubleCheck, so
 * this component creates one instance of each presenter on first use and reuses it. The inject
 * methods read these providers and hand the values to each fragment's member injector, while the
 * activity receives nothing.
 */
package com.mivavio.sellers.views.orders.dagger;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.orders.OrderDetailsActivity;
import com.mivavio.sellers.orders.invoice.InvoiceFragment;
import com.mivavio.sellers.orders.invoice.InvoiceFragment_MembersInjector;
import com.mivavio.sellers.orders.invoice.InvoicePresenter;
import com.mivavio.sellers.orders.invoice.InvoicePresenter_Factory;
import com.mivavio.sellers.orders.order_cancel.OrderCancelFragment;
import com.mivavio.sellers.orders.order_cancel.OrderCancelFragment_MembersInjector;
import com.mivavio.sellers.orders.order_cancel.OrderCancelPresenter;
import com.mivavio.sellers.orders.order_cancel.OrderCancelPresenter_Factory;
import com.mivavio.sellers.orders.order_details.OrderDetailFragment;
import com.mivavio.sellers.orders.order_details.OrderDetailFragment_MembersInjector;
import com.mivavio.sellers.orders.order_details.OrderDetailPresenter;
import com.mivavio.sellers.orders.order_details.OrderDetailPresenter_Factory;
import com.mivavio.sellers.repository.order.OrderRepository;
import com.mivavio.sellers.utils.file_upload.FileUploadingServiceImpl_Factory;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private AppComponent appComponent;

  private Provider<OrderCancelPresenter> orderCancelPresenterProvider;

  private Provider<InvoicePresenter> invoicePresenterProvider;

  private OrderRepositoryProvider provideOrderRepositoryProvider;

  private CrashReportingManagerProvider crashReportingManagerProvider;

  private FileUploadingServiceImpl_Factory fileUploadingServiceImplProvider;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Built first because the file-uploading factory and every presenter factory below take it as
    // a dependency; nothing is fetched from the AppComponent here, only when a provider's get
    // runs.
    this.provideOrderRepositoryProvider = new OrderRepositoryProvider(builder.appComponent);

    this.fileUploadingServiceImplProvider = FileUploadingServiceImpl_Factory.create(provideOrderRepositoryProvider);

    this.crashReportingManagerProvider = new CrashReportingManagerProvider(builder.appComponent);

    // DoubleCheck keeps the first presenter built, so every OrderDetailFragment injected by this
    // component shares it; the repository and crash reporter are fetched once, for that
    // construction.
    this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(provideOrderRepositoryProvider, (Provider) fileUploadingServiceImplProvider, crashReportingManagerProvider) );

    // Kept for injectOrderDetailFragment, which reads the crash reporter and notification service
    // directly from it rather than through a provider.
    this.appComponent = builder.appComponent;

    this.orderCancelPresenterProvider = DoubleCheck.provider(OrderCancelPresenter_Factory.create(provideOrderRepositoryProvider, crashReportingManagerProvider) );

    this.invoicePresenterProvider = DoubleCheck.provider(InvoicePresenter_Factory.create(provideOrderRepositoryProvider) );
  }

  // The activity has no injected members.
  @Override
  public void inject(OrderDetailsActivity orderDetailActivity) {
  }

  @Override
  public void inject(OrderDetailFragment orderDetailFragment) {
    injectOrderDetailFragment(orderDetailFragment);
  }

  @Override
  public void inject(OrderCancelFragment cancelFragment) {
    injectOrderCancelFragment(cancelFragment);
  }

  @Override
  public void inject(InvoiceFragment invoiceFragment) {
    injectInvoiceFragment(invoiceFragment);
  }

  /**
   * The presenter comes from the cached provider, while the crash reporter and notification
   * service are fetched from the AppComponent on every call; a null from either throws
   * NullPointerException after the presenter has already been set.
   */
  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    OrderDetailFragment_MembersInjector.injectPresenter(instance, orderDetailPresenterProvider.get());
    OrderDetailFragment_MembersInjector.injectCrashReportingManager(instance, Preconditions.checkNotNull(appComponent.crashReportingManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailFragment_MembersInjector.injectNotificationService(instance, Preconditions.checkNotNull(appComponent.provideNotificationService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderCancelFragment injectOrderCancelFragment(OrderCancelFragment instance) {
    OrderCancelFragment_MembersInjector.injectPresenter(instance, orderCancelPresenterProvider.get());
    return instance;
  }

  private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
    InvoiceFragment_MembersInjector.injectPresenter(instance, invoicePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the one required dependency: build throws IllegalStateException if appComponent was
   * never called, and passing null to appComponent throws at once.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public OrderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository method to a Provider without caching, so every get asks
   * again and a null result throws NullPointerException.
   */
  private static class OrderRepositoryProvider implements Provider<OrderRepository> {
    private final AppComponent appComponent;

    OrderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNull(appComponent.provideOrderRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the crash reporter; the OrderDetail and OrderCancel presenter factories
   * receive this provider.
   */
  private static class CrashReportingManagerProvider implements Provider<CrashReportingManager> {
    private final AppComponent appComponent;

    CrashReportingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashReportingManager get() {
      return Preconditions.checkNotNull(appComponent.crashReportingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
