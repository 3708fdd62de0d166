/*
 * Parses a warehouse status name into one of three constants, reporting any unknown name as a
 * handled exception and returning null.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

/**
 * This [enum] contains all the possible status of warehouse
 */
enum class WarehouseStatus(usable: Boolean) {
    ACTIVE(true), DELISTED(true), INACTIVE(false);

    companion object {
        fun fromString(status: String): WarehouseStatus? {
            // This is an exact, case-sensitive match on the constant name; "active" is reported
            // and yields null.
            var warehouseStatus = values().firstOrNull { it.toString() == status }

            if (warehouseStatus == null) {
                CrashReportingManagerWrapper.handledException(WarehouseStatusException(status))
            }

            return warehouseStatus
        }
    }
}
