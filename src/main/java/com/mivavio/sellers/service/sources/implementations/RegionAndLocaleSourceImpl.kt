/*
 * Lists the supported RegionAndLocale entries for a SimpleSource-style consumer, pairing each with
 * a display string built using the Android Context.
 */
package com.mivavio.sellers.service.sources.implementations

import android.content.Context
import com.mivavio.sellers.service.region_and_locale.RegionAndLocale
import com.mivavio.sellers.service.sources.RegionAndLocaleSource

class RegionAndLocaleSourceImpl(private val context: Context) : RegionAndLocaleSource {

    /**
     * Filtered once at construction, so positions index only supported entries, in enum
     * declaration order.
     */
    private val supportedRegionLocale: List<RegionAndLocale> =
        RegionAndLocale.values().filter { it.isSupported }

    override fun getCount(): Int = supportedRegionLocale.size

    override fun itemAtPosition(position: Int): RegionAndLocaleSource.RegionAndLocaleContainer {
        val supportedServiceLocale = supportedRegionLocale[position]
        // The display text is computed again on every call, not cached.
        val locale =
            RegionAndLocale.getRegionAndLocaleDisplayString(context, supportedServiceLocale)
        return RegionAndLocaleSource.RegionAndLocaleContainer(locale, supportedServiceLocale)
    }

}
