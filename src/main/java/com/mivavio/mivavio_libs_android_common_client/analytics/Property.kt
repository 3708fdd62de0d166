package com.mivavio.mivavio_libs_android_common_client.analytics

/**
 * Enforcing common interface for all objects who wants to use them as EventProperty
 */
interface Property {
    /**
     * Returns the key string this object contributes when used as an event property.
     */
    fun property(): String
}
