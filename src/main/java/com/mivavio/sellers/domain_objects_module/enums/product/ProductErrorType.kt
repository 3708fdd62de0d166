/*
 * Lists known product errors and parses their names, returning null and reporting the failure when
 * a name is unknown.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

/**
 * This [enum] contains all the possible product errors
 */
enum class ProductErrorType {
    PRODUCT_NOT_FOUND;

    companion object {
        fun fromString(value: String): ProductErrorType? {
            return try {
                // valueOf is case-sensitive and throws on an unknown name such as
                // "product_not_found"; the catch turns that into null and keeps the cause.
                ProductErrorType.valueOf(value)
            } catch (e: Exception) {
                CrashReportingManagerWrapper.handledException(ProductErrorException("$value not found in ProductErrorType", e))
                null
            }
        }
    }
}
