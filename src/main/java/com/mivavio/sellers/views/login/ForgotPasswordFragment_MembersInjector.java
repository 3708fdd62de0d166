/*
 * Supplies the fragment's network interface from a provider. Each injectMembers call fetches an
 * instance from the provider and assigns it to the package-visible field through the static
 * helper. That helper can also be called directly with an instance already in hand, and create is
 * a factory equivalent to the constructor.
 */
package com.mivavio.sellers.views.login;

import com.mivavio.sellers.network.NetworkApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<NetworkApiInterface> networkApiInterfaceProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    this.networkApiInterfaceProvider = networkApiInterfaceProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<NetworkApiInterface> networkApiInterfaceProvider) {
    return new ForgotPasswordFragment_MembersInjector(networkApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectNetworkApiInterface(instance, networkApiInterfaceProvider.get());
  }

  public static void injectNetworkApiInterface(ForgotPasswordFragment instance,
      NetworkApiInterface networkApiInterface) {
    instance.networkApiInterface = networkApiInterface;
  }
}
