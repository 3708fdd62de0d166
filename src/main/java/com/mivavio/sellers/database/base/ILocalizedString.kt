/*
 * An interface of nullable read-only properties: an original locale, several named string fields,
 * a string-to-string map, and tu.
 */
package com.mivavio.sellers.database.base

interface ILocalizedString {
    val originalLocale: String?
    val tuvEnglish: String?
    val tuvBahasa: String?
    val tuvThai: String?
    val tuvZhHant: String?
    val tuvZhHans: String?
    val tuvs: Map<String, String>?
    val tu: String?
}
