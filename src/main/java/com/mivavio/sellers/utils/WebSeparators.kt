/*
 * Separator strings for building URLs: query start, pair joiner, key-value sign, path slash and
 * underscore.
 */
package com.mivavio.sellers.utils

object WebSeparators {
    const val PATH_QUERY_SEPARATOR = "?"
    const val KEY_VALUE_PAIR_SEPARATOR = "&"
    const val KEY_VALUE_SEPARATOR = "="
    const val URL_PATH_SEPARATOR = "/"
    const val UNDERSCORE = "_"
}
