/*
 * Carries one text in several locales: tuvs maps a locale id to its text, and originalLocale is
 * read from the JSON key "ol".
 */
package com.mivavio.sellers.network_and_db_models.common_remote_dtos

import com.google.gson.annotations.SerializedName
import com.mivavio.sellers.service.region_and_locale.Locale

import java.io.Serializable

data class LocalizedStringDtoKt(
        @SerializedName("ol") val originalLocale: String?,
        val tuvs: Map<String, String>,
        val tu: String?
) : Serializable {

    /**
     * Each getter looks up one fixed locale id in tuvs and yields null when that key is absent.
     */
    val tuvZhHans: String?
        get() = tuvs[Locale.ZHHANS.id]

    val tuvZhHant: String?
        get() = tuvs[Locale.ZHHANT.id]

    val tuvEnglish: String?
        get() = tuvs[Locale.EN.id]

    val tuvThai: String?
        get() = tuvs[Locale.TH.id]

    val tuvBahasa: String?
        get() = tuvs[Locale.ID.id]
}
