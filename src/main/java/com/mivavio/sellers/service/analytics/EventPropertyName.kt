/*
 * Names the analytics property keys; each constant's key string is its own declared name, via
 * toString.
 */
package com.mivavio.sellers.service.analytics

import com.mivavio.mivavio_libs_android_common_client.analytics.Property

enum class EventPropertyName : Property {
    locale,
    version,
    client,
    ts,
    region,
    sellerId,
    sellerAnonymousId,
    launchTime,
    catalogLink;

    override fun property(): String = this.toString()
}
