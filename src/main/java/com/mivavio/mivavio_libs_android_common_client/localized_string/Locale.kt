/*
 * Maps each supported locale to its tag string, an Android resource qualifier and a language-name
 * string resource. toString gives the tag, which LocalizedStringDTO uses as its tuvs keys and
 * getLocale matches back to an entry.
 */
package com.mivavio.mivavio_libs_android_common_client.localized_string

import com.mivavio.mivavio_libs_android_common_client.R

/**
 * Locales that this app supports. Basically a subset of java.util.Locale.
 */
enum class Locale(private val localeString: String, val resourceIdentifier: String, val language: Int) {
    en(localeString = "en", resourceIdentifier = "en", language = R.string.English),
    th(localeString = "th", resourceIdentifier = "th", language = R.string.Thai),
    /**
     * The tag stays "id" while the resource qualifier is "in".
     */
    id(localeString = "id", resourceIdentifier = "in", language = R.string.Bahasa),
    zhHans(localeString = "zh-Hans", resourceIdentifier = "", language = R.string.English),
    zhHant(localeString = "zh-Hant", resourceIdentifier = "", language = R.string.English);

    override fun toString(): String {
        return localeString
    }

    /**
     * The tag, not resourceIdentifier, becomes the java.util.Locale language.
     */
    fun toJavaUtilLocale(region: String): java.util.Locale {
        return java.util.Locale(toString(), region)
    }

    companion object {
        /**
         * Given a locale string returns the corresponding locale.
         */
        fun getLocale(localeString: String?): Locale? {
            for (locale in values())
                // Matching ignores case, so "ZH-HANS" yields zhHans; a null or unknown string
                // matches nothing and falls through to null.
                if (locale.toString().equals(localeString, true))
                    return locale
            return null
        }
    }
}
