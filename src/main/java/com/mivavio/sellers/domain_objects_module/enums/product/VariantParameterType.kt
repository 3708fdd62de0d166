/*
 * Ties each variant parameter to a one-letter symbol and looks it up by that symbol, reporting and
 * returning null when none fits.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class VariantParameterType(val symbol: String) {
    COLOR("C"), SIZE("S");

    companion object {
        fun fromSymbol(symbol: String): VariantParameterType? {
            // The match is exact, so "c" finds nothing while "C" gives COLOR.
            var variantParameterType = values().firstOrNull { it.symbol == symbol }

            if (variantParameterType == null) {
                CrashReportingManagerWrapper.handledException(VariantParameterTypeException(symbol))
            }

            return variantParameterType
        }
    }
}
