/*
 * Fluent builder that assembles a web URL from a base url, an optional locale-region segment, a
 * relative path and query parameters. Each setter stores its value and returns the builder, so
 * calls can be chained in any order before build(). build() reads the stored fields once to
 * produce the string.
 */
package com.mivavio.sellers.utils

import com.mivavio.sellers.service.region_and_locale.Locale
import com.mivavio.sellers.service.region_and_locale.Region

class WebUrlBuilder {
    private var queryParams: Map<String, String>? = null
    private var region: Region? = null
    private var locale: Locale? = null
    private var url: String? = null
    private var relativePath: String? = null

    fun setRegion(region: Region): WebUrlBuilder {
        this.region = region
        return this
    }

    fun setLocale(locale: Locale): WebUrlBuilder {
        this.locale = locale
        return this
    }

    fun setWebUrl(url: String): WebUrlBuilder {
        this.url = url
        return this
    }

    fun setRelativePath(relativePath: String): WebUrlBuilder {
        // Ensures a leading slash: "orders" becomes "/orders", while an empty path or "/orders" is
        // kept as it is.
        this.relativePath = if (StringUtils.isEmpty(relativePath) || relativePath.startsWith(URL_PATH_SEPARATOR)) {
            relativePath
        } else {
            URL_PATH_SEPARATOR + relativePath
        }
        return this
    }

    fun setQueryParams(queryParams: Map<String, String>): WebUrlBuilder {
        this.queryParams = queryParams
        return this
    }

    fun build(): String {
        val stringBuilder = StringBuilder()
        val locale = this.locale
        val region = this.region

        // The segment needs both locale and region; for example, a locale printing as en with
        // region US gives base + "/en-us".
        if (locale == null || region == null) {
            stringBuilder.append(url)
        } else {
            stringBuilder.append(url)
                    .append(URL_PATH_SEPARATOR)
                    .append(locale)
                    .append("-")
                    .append(region.iso2Code().toLowerCase())
        }
        stringBuilder.append(this.relativePath)

        // Pairs with an empty key or value are left out, and "&" is added whenever another entry
        // follows, so {a=1, b=2} gives "?a=1&b=2".
        this.queryParams?.let {
            stringBuilder.append(WebSeparators.PATH_QUERY_SEPARATOR)
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                    stringBuilder.append(key)
                            .append(WebSeparators.KEY_VALUE_SEPARATOR)
                            .append(value)
                }
                if (iterator.hasNext()) {
                    stringBuilder.append(WebSeparators.KEY_VALUE_PAIR_SEPARATOR)
                }
            }
        }

        return stringBuilder.toString()
    }

    companion object {
        private const val URL_PATH_SEPARATOR = "/"
    }

}
