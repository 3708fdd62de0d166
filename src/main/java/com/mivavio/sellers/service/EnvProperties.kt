/*
 * Loads key/value configuration once, at construction, from a properties file in the app assets,
 * and serves typed lookups from it. Injection shares a single instance. If the asset can't be
 * read, construction fails with a RuntimeException. The plain string lookup requires its key to
 * exist. The other lookups return the caller's default when the key is absent, and the number
 * lookups also return it when the text fails to parse. The companion object holds the key names
 * callers pass in, plus some default values.
 */
package com.mivavio.sellers.service

import android.content.Context
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.util.Properties
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvProperties @Inject constructor(context: Context) {
    private val prop: Properties
    private var inputStream: Reader? = null
    private val TAG = "EnvProperties"

    init {
        val fileName = ENV_PROPERTIES
        prop = Properties()
        // An IOException while opening or reading the asset is rethrown as a RuntimeException, so
        // no instance exists without loaded config.
        try {
            inputStream = InputStreamReader(context.assets.open(fileName))
            // use closes the reader once loading finishes, even if load throws.
            inputStream?.use { prop.load(it) }
        } catch (e: IOException) {
            throw RuntimeException("Unable to load env properties")
        }

        try {
            inputStream = InputStreamReader(context.assets.open(fileName))
            inputStream?.use { prop.load(it) }
        } catch (e: IOException) {
            throw RuntimeException("Unable to load env properties")
        }

    }

    /**
     * Throws a RuntimeException naming the key when it is absent, for values the app cannot run
     * without.
     */
    fun getProperty(key: String): String {

        val value = getPropertyInternal(key, null)
        if (value == null) {
            throw RuntimeException("Mandatory config missing for key: $key")
        }
        return value
    }

    fun getProperty(key: String, defaultValue: Long): Long {
        val value = getPropertyInternal(key, null)

        if (value != null) {
            try {
                // Text that doesn't parse returns the default. For example, "12s" gives
                // defaultValue, while "120" gives 120.
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                return defaultValue
            }

        } else {
            return defaultValue
        }
    }

    fun getProperty(key: String, defaultValue: Int): Int {
        val value = getPropertyInternal(key, null)

        if (value != null) {
            try {
                return Integer.parseInt(value)
            } catch (e: Exception) {
            }

        }
        return defaultValue
    }

    fun getProperty(key: String, defaultValue: Boolean): Boolean {
        val value = getPropertyInternal(key, null)

        if (value != null) {
            try {
                // The default is used only when the key is absent. Any present text other than
                // "true" in any letter case gives false, so "yes" reads as false.
                return java.lang.Boolean.valueOf(value)
            } catch (e: Exception) {
            }

        }
        return defaultValue
    }

    fun getProperty(key: String, defaultValue: String): String {
        val value = getPropertyInternal(key, null)

        return if (value != null) value else defaultValue

    }

    /**
     * All typed getters pass null here, so null from this method always means the key is missing
     * from the file.
     */
    private fun getPropertyInternal(key: String, defaultValue: String?): String? {
        val value = prop.getProperty(key)
        return if (value != null) value else defaultValue
    }


    companion object {

        /**
         * Asset path, relative to the assets root, opened in init.
         */
        private val ENV_PROPERTIES = "static/env.properties"

        val ACTIVATE_ANALYTICS = "activate_analytics"
        val ENABLE_LEAK_CANARY = "enable_leak_canary"
        val ENABLE_STETHO = "enable_stetho"
        val PICASSO_LOGGING_ENABLED = "picasso_logging_enabled"
        val CRASH_REPORTING_LOGGING_ENABLED = "crash_reporting_logging_enabled"
        val CRASH_REPORTING_DEBUGGABLE = "crash_reporting_debuggable"
        val LOGOUT_THRESHOLD_VERSION = "logout_threshold_version"
        val CLEAR_REALM_THRESHOLD_VERSION = "clear_realm_threshold_version"
        val WEB_URL = "web_url"
        val CDN_BASE_URL = "cdn_base_url"
        val warehouseWebUrlKey = "warehouse_web_url"
        val ACTIVATE_BETA_TESTING = "activate_beta"
        val SERVICE_REALM_ON_DESTROY = "service_realm_on_destroy"

        val BASE_URL = "url"

        val NETWORK_READ_TIMEOUT = "network_read_timeout"

        val NETWORK_CONNECT_TIMEOUT = "network_connect_timeout"
        val NETWORK_LOGGING_ENABLED = "network_logging_enabled"
        /**
         * Evaluates to 60000, a default for callers that read the timeout keys.
         */
        val DEFAULT_TIMEOUT_VALUE = 60 * 1000

        val MIN_DISK_CACHE_SIZE_IN_MB = "min_disk_cache_size_in_mb"
        val MAX_DISK_CACHE_SIZE_IN_MB = "max_disk_cache_size_in_mb"
        val CATEGORY_HIERARCHY_CLIENT_VERSION = "category_hierarchy_client_version"
        /**
         * Defaults paired with the disk cache size keys above, for use with the Int getter.
         */
        val MIN_DISK_CACHE_SIZE_IN_MB_DEFAULT = 5
        val MAX_DISK_CACHE_SIZE_IN_MB_DEFAULT = 50
        val NOTIFICATION_SYNC_INTERVAL_IN_SEC = "notification_sync_interval_in_sec"

        val UNIFIED_ID_URL = "unified_login_url"

        val B2B_WEB_URL = "b2b_web_url"

        val DEBUG_SELLER = "debug_seller"
        val DEBUG_SELLER_DEFAULT = false
    }

}
