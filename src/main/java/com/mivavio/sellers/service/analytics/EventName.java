/*
 * Analytics event names for the app; each constant reports its own declared name as the event
 * string.
 */
package com.mivavio.sellers.service.analytics;

import com.mivavio.mivavio_libs_android_common_client.analytics.AppEventName;

public enum EventName implements AppEventName {
    AppLaunch, AppLaunchComplete,
    ProductCatalogViewed, ProductCatalogOpenLinkClicked, SellersDataLoadTime,
    ProductCatalogShareLinkClicked;

    @Override
    public String getEvent() {
        return name();
    }
}
