/*
 * Contract for pushing a named analytics event with its property map, tied to an Activity.
 */
package com.mivavio.mivavio_libs_android_common_client.analytics

import android.app.Activity

interface AnalyticsProvider {
    fun pushEvent(
        eventName: AppEventName,
        eventPropertiesMap: Map<Property, Any?>,
        activity: Activity
    )
}
