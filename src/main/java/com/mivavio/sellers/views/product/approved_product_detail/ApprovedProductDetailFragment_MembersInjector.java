/*
 * Injects three dependencies into an ApprovedProductDetailFragment by assigning its fields
 * directly. A caller either builds an instance with create and calls injectMembers, which pulls
 * one value from each provider, or calls the static inject methods itself with values it already
 * has. The static setters write the fragment's fields from this package, so those fields cannot be
 * private.
 */
package com.mivavio.sellers.views.product.approved_product_detail;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.repository.product.ProductRepository;
import com.mivavio.sellers.views.product.services.AddEditProductQuantityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks them again, and each
 * provider decides whether it hands back a fresh or a shared object.
 */
public final class ApprovedProductDetailFragment_MembersInjector implements MembersInjector<ApprovedProductDetailFragment> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  private final Provider<AddEditProductQuantityService> addEditQuantityServiceProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ApprovedProductDetailFragment_MembersInjector(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<AddEditProductQuantityService> addEditQuantityServiceProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
    this.addEditQuantityServiceProvider = addEditQuantityServiceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<ApprovedProductDetailFragment> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider,
      Provider<AddEditProductQuantityService> addEditQuantityServiceProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ApprovedProductDetailFragment_MembersInjector(networkApiInterfaceProvider, addEditQuantityServiceProvider, productRepositoryProvider);
  }

  /**
   * Fields are set in the order network interface, quantity service, repository; each get() runs
   * here, not when the injector is built.
   */
  @Override
  public void injectMembers(ApprovedProductDetailFragment instance) {
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
    injectAddEditQuantityService(instance, addEditQuantityServiceProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Static, so a component can set a single field without building a MembersInjector; the value is
   * stored exactly as given, null included.
   */
  public static void injectNetworkApiInterface(ApprovedProductDetailFragment instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }

  public static void injectAddEditQuantityService(ApprovedProductDetailFragment instance,
      AddEditProductQuantityService addEditQuantityService) {
    instance.addEditQuantityService = addEditQuantityService;
  }

  public static void injectProductRepository(ApprovedProductDetailFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
