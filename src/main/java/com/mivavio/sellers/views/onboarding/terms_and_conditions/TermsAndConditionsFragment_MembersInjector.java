/*
 * Dagger members injector that fills a TermsAndConditionsFragment's envProperties field.
 * injectMembers asks the stored provider for an EnvProperties and passes it to the static
 * injectEnvProperties, which assigns the field directly.
 */
package com.mivavio.sellers.views.onboarding.terms_and_conditions;

import com.mivavio.sellers.service.EnvProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector
    implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<EnvProperties> envPropertiesProvider;

  public TermsAndConditionsFragment_MembersInjector(Provider<EnvProperties> envPropertiesProvider) {
    this.envPropertiesProvider = envPropertiesProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<EnvProperties> envPropertiesProvider) {
    return new TermsAndConditionsFragment_MembersInjector(envPropertiesProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectEnvProperties(instance, envPropertiesProvider.get());
  }

  public static void injectEnvProperties(
      TermsAndConditionsFragment instance, EnvProperties envProperties) {
    instance.envProperties = envProperties;
  }
}
