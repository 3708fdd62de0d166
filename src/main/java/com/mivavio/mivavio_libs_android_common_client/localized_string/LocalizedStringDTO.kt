/*
 * Gson-deserializable localized string holding the original locale (JSON key "ol"), tu and a tuvs
 * map. Each language getter looks up tuvs by its Locale tag, so tuvZhHans reads key "zh-Hans"
 * exactly and returns null when absent.
 */
package com.mivavio.mivavio_libs_android_common_client.localized_string

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents a localized string.
 */
data class LocalizedStringDTO(
        @SerializedName("ol")
        override val originalLocale: String?,
        override val tu: String?,
        override val tuvs: Map<String, String>
) : Serializable, ILocalizedString {
    override val tuvEnglish: String?
        get() = tuvs[Locale.en.toString()]
    override val tuvThai: String?
        get() = tuvs[Locale.th.toString()]
    override val tuvZhHans: String?
        get() = tuvs[Locale.zhHans.toString()]
    override val tuvZhHant: String?
        get() = tuvs[Locale.zhHant.toString()]
    override val tuvId: String?
        get() = tuvs[Locale.id.toString()]
}
