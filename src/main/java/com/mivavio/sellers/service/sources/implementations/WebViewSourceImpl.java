/*
 * Supplies the title and URL for an in-app web view showing terms and conditions, the privacy
 * policy or a loan-service page. Document types get an embedded-viewer URL built from the
 * environment's web base URL, the cached locale and the first two letters of the home region.
 * Other types get one fixed page. Fields are set by injection after the package-private
 * constructor runs, so getResource needs injection to finish first.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.content.Context;
import android.util.Log;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.WebViewSource;
import com.mivavio.sellers.views.legal_docs.LegalDocsFragment;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import javax.inject.Inject;

public class WebViewSourceImpl implements WebViewSource {
    private static final String TAG = "WebViewSource";

    /**
     * Prefix that wraps a target document URL for embedded viewing. The target is appended after
     * it unencoded.
     */
    public static final String WEB_VIEW_DOC_BASE_URL =
            "https://docs.google.com/gview?embedded=true&url=";

    private static final String LOAN_SERVICES_URL = "https://fundingsocieties.com/mivavio/";

    /**
     * Assigned by the members injector and null until then.
     */
    @Inject EnvProperties envProperties;
    @Inject CrashReportingManager crashReportingManager;

    @Inject
    WebViewSourceImpl() {
    }

    @Override
    public String getTitle(Context context, LegalDocsFragment.WebViewType webViewType) {
        // Types not listed here return null.
        String title = null;
        switch (webViewType) {
            case TERMS_AND_CONDITIONS:
                title = context.getString(R.string.terms_and_conditions_label);
                break;
            case PRIVACY_POLICY:
                title = context.getString(R.string.privacy_policy);
                break;
            case LOAN_SERVICE:
                title = context.getString(R.string.loan_service);
                break;
        }
        return title;
    }

    @Override
    public String getResource(LegalDocsFragment.WebViewType webViewType) {
        StringBuilder url = new StringBuilder();

        String mivavioWebUrl = envProperties.getProperty(EnvProperties.Companion.getWEB_URL());
        String language =  LocaleSelectionService.getInstance().getCachedLocale().toString().toLowerCase();
        // substring(0, 2) needs the region's string form to have at least two characters.
        String country = RegionSelectionService.getInstance().homeRegion().toString().toLowerCase().substring(0,2);

        // Stays empty for LOAN_SERVICE and for unknown types. An unknown type is only logged and
        // reported, and a URL is still built.
        String view = "";
        switch (webViewType) {
            case TERMS_AND_CONDITIONS:
                view = "docs/termsAndConditions";
                break;
            case PRIVACY_POLICY:
                view = "docs/privacyPolicy";
                break;
            case LOAN_SERVICE:
                view = "";
                break;
            default:
                String errorMessage = "Encountered undefined webViewType: " + webViewType;
                Log.e(TAG, errorMessage);
                crashReportingManager.handledException(errorMessage);
        }

        // The branch follows isDoc, not the switch. Example: with web base URL W, language string
        // "en" and region text starting "my", terms becomes prefix + W +
        // "en-my/docs/termsAndConditions".
        if(webViewType.isDoc()) {
            url.append(WEB_VIEW_DOC_BASE_URL);
            url.append(mivavioWebUrl);
            url.append(language);
            url.append("-");
            url.append(country);
            url.append("/");
            url.append(view);

        } else {
            url.append(LOAN_SERVICES_URL);
        }

        return url.toString();
    }
}
