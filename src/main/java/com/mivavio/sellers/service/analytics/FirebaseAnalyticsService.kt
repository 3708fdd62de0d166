/*
 * Sends analytics events to Firebase Analytics. Each pushEvent call first merges common properties
 * into the event's map: the seller ids, home region, cached locale, app version, client tag and a
 * timestamp. It then turns that map into a Bundle and logs the event. pushEventCompleteTime and
 * trackCatalogLink store their single value in the instance-level dataMap and send it through
 * pushEvent, so that map is shared across calls on this singleton. setSellerId separately sets the
 * Firebase user id.
 */
package com.mivavio.sellers.service.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.mivavio.sellers.service.UserPreferences
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.mivavio_libs_android_common_client.analytics.AppEventName

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsService @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    val context: Context
) {

    /**
     * Used by pushEventCompleteTime and trackCatalogLink, and by pushEvent when it receives null;
     * nothing removes entries, so values from earlier calls stay in it.
     */
    private val dataMap = HashMap<EventPropertyName, Any>()

    fun pushEvent(eventName: AppEventName, properties: HashMap<EventPropertyName, Any>?) {
        // Whichever map is chosen is written to in place, so a caller's own map gains the common
        // properties after the call.
        val eventProperties: HashMap<EventPropertyName, Any> = properties ?: dataMap
        addCommonProperties(context, eventProperties)
        Log.d("FirebaseAnalytics", "$eventName : $eventProperties")
        firebaseAnalytics.logEvent(eventName.toString(), eventProperties.toBundle())
    }

    fun setSellerId(sellerId: String) {
        firebaseAnalytics.setUserId(sellerId)
    }


    /**
     * Only Serializable values are copied, each under its key's property() string; any other value
     * is left out of the Bundle.
     */
    private fun Map<EventPropertyName, Any>.toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in this) {
            if (value is Serializable) {
                bundle.putSerializable(key.property(), value)
            }
        }
        return bundle
    }

    private fun addCommonProperties(
        context: Context,
        eventProperties: HashMap<EventPropertyName, Any>
    ) {
        // Common values are written after the caller's, so they replace any entry with the same
        // key; null lookups add nothing.
        val sellerId = UserPreferences.getInstance().getPreference(context, "SELLER_ID", StringUtils.emptyString())
        sellerId?.let { eventProperties[EventPropertyName.sellerId] = it }

        val anonymousSellerId = UserPreferences.getInstance().getPreference(context, "ANONYMOUS_SELLER_ID", StringUtils.emptyString())
        anonymousSellerId?.let { eventProperties[EventPropertyName.sellerAnonymousId] = it}

        val homeRegion = RegionSelectionService.getInstance().homeRegion()
        homeRegion?.let { eventProperties[EventPropertyName.region] = it.name }

        LocaleSelectionService.getInstance().cachedLocale?.let {
            eventProperties[EventPropertyName.locale] = it.name
        }

        eventProperties[EventPropertyName.version] = "1.3.6"
        eventProperties[EventPropertyName.client] = CLIENT
        eventProperties[EventPropertyName.ts] = System.currentTimeMillis()
    }

    fun pushEventCompleteTime(appLaunchComplete: EventName, launchTime: Long) {
        dataMap[EventPropertyName.launchTime] = launchTime
        pushEvent(appLaunchComplete, dataMap)
    }

    fun trackCatalogLink(eventName: EventName, catalogLink: String) {
        dataMap[EventPropertyName.catalogLink] = catalogLink
        pushEvent(eventName, dataMap)
    }

    companion object {
        const val CLIENT = "ANDROID"
    }
}
