/*
 * Names the validation rule kinds. fromString maps text such as "field_length" to FIELD_LENGTH
 * ignoring case, or returns null.
 */
package com.mivavio.sellers.views.onboarding.models

enum class ValidationType {
    NUMERIC_ONLY,
    INVALID_PREFIXES,
    FIELD_LENGTH,
    FIELD_LENGTH_RANGE_INCL;

    companion object {
        @JvmStatic
        fun fromString(validationType: String): ValidationType? {
            return values().firstOrNull {
                it.toString().equals(validationType, ignoreCase = true)
            }
        }
    }
}
