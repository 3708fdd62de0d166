/*
 * Lists warehouse states, flags each one as usable or not, and parses stored names back to a
 * state.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

enum class WarehouseStatus(val usable: Boolean) {
    ACTIVE(true), DELISTED(true), INACTIVE(false), NOT_DEFINED(false);

    companion object {
        fun fromString(status: String): WarehouseStatus {
            // valueOf throws for any name that does not exactly match a constant, and case
            // differences count as a mismatch. The failure is reported as a handled exception and
            // NOT_DEFINED is returned instead.
            return try {
                WarehouseStatus.valueOf(status)
            } catch (e: Exception) {
                CrashReportingManagerWrapper.handledException(
                    WareHouseException("$status is not present",
                        e)
                )
                NOT_DEFINED
            }
        }
    }
}
