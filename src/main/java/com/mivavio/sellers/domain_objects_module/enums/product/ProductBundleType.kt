/*
 * Turns text into REGULAR or BUNDLE, ignoring case; an unmatched value is reported as a handled
 * exception and the lookup returns null.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class ProductBundleType {
    REGULAR, BUNDLE;

    companion object {

        fun fromString(value: String): ProductBundleType? {
            // So "bundle" matches BUNDLE.
            var productBundleType = values().firstOrNull { it.toString().equals(value, ignoreCase = true) }

            if (productBundleType == null) {
                CrashReportingManagerWrapper.handledException(ProductBundleTypeException(value))
            }

            return productBundleType
        }
    }
}
