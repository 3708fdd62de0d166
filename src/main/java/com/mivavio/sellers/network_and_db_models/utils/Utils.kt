/*
 * Holds two compile-time string constants, which are inlined wherever they are used.
 */
package com.mivavio.sellers.network_and_db_models.utils

object Utils {
    const val emptyString = ""
    const val zeroString = "0"
}
