/*
 * Enumerates the supported language codes, each paired with a string resource for its display
 * name, and maps a code string back to its constant or to null. The id string drives both printing
 * and lookup.
 */
package com.mivavio.sellers.service.region_and_locale

import com.mivavio.sellers.R

enum class Locale constructor(val id: String, val nameStringRes: Int) {

    EN("en", R.string.language_english),
    TH("th", R.string.language_thai),
    ID("id", R.string.language_bahasa),
    ZHHANS("zh-Hans", R.string.language_chinese_simplified),
    ZHHANT("zh-Hant", R.string.language_chinese_traditional);

    /**
     * Returns id, which toJavaUtilLocale then passes as the language argument.
     */
    override fun toString(): String {
        return id
    }

    fun toJavaUtilLocale(region: String): java.util.Locale {
        return java.util.Locale(this.toString(), region)
    }

    companion object {

        @JvmStatic
        fun getLocale(localeString: String): Locale? {
            val locales = Locale.values()
            for (locale in locales) {
                // The match ignores case, so "ZH-HANS" finds ZHHANS; an unknown code returns null
                // rather than throwing.
                if (locale.id.equals(localeString, ignoreCase = true)) {
                    return locale
                }
            }
            return null
        }
    }

}
