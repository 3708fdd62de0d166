/*
 * Holds one text in several locales as a map from locale id to translation, read through
 * per-locale getters keyed by Locale ids. Both builders take the locale from
 * LocaleSelectionService's cached value and fall back to English when none is cached.
 */
package com.mivavio.sellers.api.models

import com.google.gson.annotations.SerializedName
import com.mivavio.sellers.database.base.ILocalizedString
import com.mivavio.sellers.service.region_and_locale.Locale
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import java.io.Serializable
import java.util.HashMap

data class LocalizedStringJson(@SerializedName("ol") override val originalLocale: String?,
                               override val tuvs: Map<String, String>,
                               override val tu: String?)
    : Serializable, ILocalizedString {

    /**
     * Each getter returns null when the map has no entry for that locale id.
     */
    override val tuvZhHans: String?
        get() = tuvs[Locale.ZHHANS.id]

    override val tuvZhHant: String?
        get() = tuvs[Locale.ZHHANT.id]

    override val tuvEnglish: String?
        get() = tuvs[Locale.EN.id]

    override val tuvThai: String?
        get() = tuvs[Locale.TH.id]

    override val tuvBahasa: String?
        get() = tuvs[Locale.ID.id]

    companion object {
        /**
         * The result maps only the current locale to tuv, records that locale as the original one,
         * and leaves tu null.
         */
        fun createFromNormalString(tuv: String): LocalizedStringJson {
            val locale = LocaleSelectionService.getInstance().cachedLocale ?: Locale.EN
            return LocalizedStringJson(locale.id, hashMapOf(locale.id to tuv), null)
        }
    }

    fun withLocalizedTuv(tuv: String): LocalizedStringJson {
        val localeId = LocaleSelectionService.getInstance().cachedLocale ?: Locale.EN
        // Copying the map leaves this instance's tuvs unchanged, and an existing entry for the
        // same locale is overwritten.
        val map = HashMap(tuvs)
        map[localeId.id] = tuv
        // originalLocale becomes the current locale even if it was different before, while tu is
        // kept.
        return LocalizedStringJson(localeId.id, map, tu)
    }

}
