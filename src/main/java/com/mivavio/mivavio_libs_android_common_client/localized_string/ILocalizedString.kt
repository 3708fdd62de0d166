package com.mivavio.mivavio_libs_android_common_client.localized_string

/**
 * An object that can be resolved to a localized string. The exact language is determined by
 * a LocalizedStringResolver.
 */
interface ILocalizedString {
    val originalLocale: String?
    val tu: String?
    val tuvs: Map<String, String>
    /**
     * Per-locale shortcuts into tuvs; in LocalizedStringDTO each is null when tuvs lacks that
     * locale's key.
     */
    val tuvEnglish: String?
    val tuvThai: String?
    val tuvZhHans: String?
    val tuvZhHant: String?
    val tuvId: String?
}
