/*
 * Dagger injector for SellerProfileFragment. create and the constructor keep two providers, and
 * injectMembers reads each once, first the profile service and then the environment properties,
 * passing each value to its static setter. The setters assign the fields directly, so they also
 * work with values from outside a provider.
 */
package com.mivavio.sellers.views.seller_profile;

import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.views.seller_profile.service.SellerProfileService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the seller profile service and the environment properties of a SellerProfileFragment.
 */
public final class SellerProfileFragment_MembersInjector implements MembersInjector<SellerProfileFragment> {
  private final Provider<SellerProfileService> sellerProfileServiceProvider;

  private final Provider<EnvProperties> envPropertiesProvider;

  public SellerProfileFragment_MembersInjector(
      Provider<SellerProfileService> sellerProfileServiceProvider,
      Provider<EnvProperties> envPropertiesProvider) {
    this.sellerProfileServiceProvider = sellerProfileServiceProvider;
    this.envPropertiesProvider = envPropertiesProvider;
  }

  public static MembersInjector<SellerProfileFragment> create(
      Provider<SellerProfileService> sellerProfileServiceProvider,
      Provider<EnvProperties> envPropertiesProvider) {
    return new SellerProfileFragment_MembersInjector(
        sellerProfileServiceProvider, envPropertiesProvider);
  }

  @Override
  public void injectMembers(SellerProfileFragment instance) {
    // One get per provider per injection; whether two fragments share an instance depends on the
    // providers.
    injectSellerProfileService(instance, sellerProfileServiceProvider.get());
    injectEnvProperties(instance, envPropertiesProvider.get());
  }

  public static void injectSellerProfileService(SellerProfileFragment instance,
      SellerProfileService sellerProfileService) {
    // Plain field writes; this code checks neither value for null.
    instance.sellerProfileService = sellerProfileService;
  }

  public static void injectEnvProperties(SellerProfileFragment instance,
      EnvProperties envProperties) {
    instance.envProperties = envProperties;
  }
}
