/*
 * Fills the two injected fields of a TransitionTermsDialogFragment from Dagger providers. create
 * builds an injector around the providers. On every call, injectMembers asks each provider for a
 * value and passes it to the matching static inject method. The static methods assign the fields
 * directly, so they also work on their own and need the fields to be visible from this package.
 */
package com.mivavio.sellers.b2c_to_b2b_transition;

import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.service.EnvProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitionTermsDialogFragment_MembersInjector
    implements MembersInjector<TransitionTermsDialogFragment> {
  private final Provider<EnvProperties> envPropertiesProvider;

  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public TransitionTermsDialogFragment_MembersInjector(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<TransitionTermsDialogFragment> create(
      Provider<EnvProperties> envPropertiesProvider,
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new TransitionTermsDialogFragment_MembersInjector(
        envPropertiesProvider, networkApiInterfaceProvider);
  }

  @Override
  public void injectMembers(TransitionTermsDialogFragment instance) {
    // Environment properties are set before the network interface. Each get may return a new or a
    // shared instance, depending on the provider.
    injectEnvProperties(instance, envPropertiesProvider.get());
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  public static void injectEnvProperties(
      TransitionTermsDialogFragment instance, EnvProperties envProperties) {
    instance.envProperties = envProperties;
  }

  public static void injectNetworkApiInterface(
      TransitionTermsDialogFragment instance, NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }
}
