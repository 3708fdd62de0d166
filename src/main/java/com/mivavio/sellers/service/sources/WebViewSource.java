/*
 * For each legal-document web view type, supplies a resource string and a title; getting the title
 * requires an Android Context.
 */
package com.mivavio.sellers.service.sources;

import android.content.Context;

import com.mivavio.sellers.views.legal_docs.LegalDocsFragment;

public interface WebViewSource {

    String getResource(LegalDocsFragment.WebViewType webViewType);

    String getTitle(Context context, LegalDocsFragment.WebViewType webViewType);

}
