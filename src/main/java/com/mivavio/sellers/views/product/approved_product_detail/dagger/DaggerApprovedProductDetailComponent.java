/*
 * Builds the dependencies for the approved product detail screen on top of an AppComponent and
 * fills an ApprovedProductDetailFragment's fields. A caller must go through builder(), set
 * appComponent and call build. initialize then wires a provider chain in which the quantity
 * service is made from the network interface taken from the AppComponent. inject hands each value
 * to the static setters of ApprovedProductDetailFragment_MembersInjector.
 */
package com.mivavio.sellers.views.product.approved_product_detail.dagger;

import com.mivavio.sellers.dagger.AppComponent;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment_MembersInjector;
import com.mivavio.sellers.views.product.services.AddEditQuantityServiceImpl;
import com.mivavio.sellers.views.product.services.AddEditQuantityServiceImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApprovedProductDetailComponent implements ApprovedProductDetailComponent {
  private AppComponent appComponent;

  private AppComponentNetworkApiInterfaceProvider networkApiInterfaceProvider;

  private Provider<AddEditQuantityServiceImpl> addEditQuantityServiceImplProvider;

  private DaggerApprovedProductDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.networkApiInterfaceProvider = new AppComponentNetworkApiInterfaceProvider(builder.appComponent);
    // DoubleCheck keeps the first AddEditQuantityServiceImpl it builds, so every fragment injected
    // by this component instance shares one service; the factory takes the network interface
    // through the wrapper provider below.
    this.addEditQuantityServiceImplProvider = DoubleCheck.provider(AddEditQuantityServiceImpl_Factory.create(networkApiInterfaceProvider));
  }

  @Override
  public void inject(ApprovedProductDetailFragment fragment) {
    injectApprovedProductDetailFragment(fragment);
  }

  /**
   * The network interface and repository are requested from the AppComponent on every call, while
   * the quantity service comes from the cached provider; a null from either AppComponent method
   * fails here with a NullPointerException carrying the message shown.
   */
  private ApprovedProductDetailFragment injectApprovedProductDetailFragment(
      ApprovedProductDetailFragment instance) {
    ApprovedProductDetailFragment_MembersInjector.injectNetworkApiInterface(instance, Preconditions.checkNotNull(appComponent.networkApiInterface(), "Cannot return null from a non-@Nullable component method"));
    ApprovedProductDetailFragment_MembersInjector.injectAddEditQuantityService(instance, addEditQuantityServiceImplProvider.get());
    ApprovedProductDetailFragment_MembersInjector.injectProductRepository(instance, Preconditions.checkNotNull(appComponent.provideProductRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ApprovedProductDetailComponent build() {
      // Throws IllegalStateException naming AppComponent when build runs before appComponent was
      // set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApprovedProductDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so build can only find the field empty if this setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's networkApiInterface method to the Provider interface so the service
   * factory can take it; each get calls through to the AppComponent again.
   */
  private static class AppComponentNetworkApiInterfaceProvider implements Provider<NetworkApiInterface> {
    private final AppComponent appComponent;

    AppComponentNetworkApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkApiInterface get() {
      return Preconditions.checkNotNull(appComponent.networkApiInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
