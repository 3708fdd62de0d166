/*
 * Holds one text in several locales: tuvsMap maps locale ids to translations, beside an original
 * locale id and a tu value. The ILocalizedString getters read entries from that map, and
 * withLocalizedTuv builds a new instance with one locale's text set.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.common

import com.mivavio.sellers.database.base.ILocalizedString
import com.mivavio.sellers.service.region_and_locale.Locale
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import java.io.Serializable

data class LocalizedStringKt(
    val originalLocaleValue: String?,
    val tuvsMap: Map<String, String>,
    val tuValue: String?
) : ILocalizedString, Serializable {
    override val originalLocale: String?
        get() = originalLocaleValue
    override val tu: String?
        get() = tuValue
    /**
     * Each per-language getter returns null when the map lacks that locale id.
     */
    override val tuvEnglish: String?
        get() = tuvsMap[Locale.EN.id]
    override val tuvThai: String?
        get() = tuvsMap[Locale.TH.id]
    override val tuvBahasa: String?
        get() = tuvsMap[Locale.ID.id]
    override val tuvZhHans: String?
        get() = tuvsMap[Locale.ZHHANS.id]
    override val tuvZhHant: String?
        get() = tuvsMap[Locale.ZHHANT.id]
    override val tuvs: Map<String, String>
        get() = tuvsMap

    fun withLocalizedTuv(tuv: String): LocalizedStringKt {
        // Falls back to English when no locale is cached; that locale also becomes the copy's
        // original locale.
        val cachedLocale = LocaleSelectionService.getInstance().cachedLocale ?: Locale.EN
        return LocalizedStringKt(
            cachedLocale.id, HashMap(tuvs).apply {
                put(cachedLocale.id, tuv)
            }, tu
        )
    }

    companion object {
        /**
         * One shared instance, created once, with an empty map and null fields.
         */
        val getEmptyInstance = LocalizedStringKt(null, HashMap(), null)
    }
}
