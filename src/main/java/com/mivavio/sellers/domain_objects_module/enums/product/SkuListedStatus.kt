/*
 * Parses LISTED or DELISTED from text regardless of case, reporting any unmatched value as a
 * handled exception and returning null for it.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class SkuListedStatus {
    LISTED, DELISTED;

    companion object {
        fun fromString(value: String): SkuListedStatus? {
            var listedStatus = values().firstOrNull { it.toString().equals(value, ignoreCase = true) }

            if (listedStatus == null) {
                CrashReportingManagerWrapper.handledException(SkuListedStatusException(value))
            }

            return listedStatus
        }
    }
}
