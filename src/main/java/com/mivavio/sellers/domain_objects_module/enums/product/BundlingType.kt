/*
 * Turns a text value into one of two bundling kinds, reporting any unmatched value as a handled
 * exception and returning null for it.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class BundlingType {
    ATOMIC, SET_BUNDLE;

    companion object {

        fun fromString(value: String): BundlingType? {
            // Case is ignored, so "set_bundle" gives SET_BUNDLE.
            var bundlingType = values().firstOrNull { it.toString().equals(value, ignoreCase = true) }

            if (bundlingType == null) {
                CrashReportingManagerWrapper.handledException(BundlingTypeException(value))
            }

            return bundlingType
        }
    }
}
