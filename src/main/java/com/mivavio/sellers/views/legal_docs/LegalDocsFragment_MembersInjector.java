/*
 * Dagger members injector that sets LegalDocsFragment.webViewSource from a Provider; injectMembers
 * fetches one value per call and assigns it directly to the package-private field.
 */
package com.mivavio.sellers.views.legal_docs;

import com.mivavio.sellers.service.sources.WebViewSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalDocsFragment_MembersInjector implements MembersInjector<LegalDocsFragment> {
  private final Provider<WebViewSource> webViewSourceProvider;

  public LegalDocsFragment_MembersInjector(Provider<WebViewSource> webViewSourceProvider) {
    this.webViewSourceProvider = webViewSourceProvider;
  }

  public static MembersInjector<LegalDocsFragment> create(
      Provider<WebViewSource> webViewSourceProvider) {
    return new LegalDocsFragment_MembersInjector(webViewSourceProvider);
  }

  @Override
  public void injectMembers(LegalDocsFragment instance) {
    // Calls the provider on every injection, so whether fragments share an instance depends on the
    // provider's scope.
    injectWebViewSource(instance, webViewSourceProvider.get());
  }

  public static void injectWebViewSource(
      LegalDocsFragment instance, WebViewSource webViewSource) {
    instance.webViewSource = webViewSource;
  }
}
