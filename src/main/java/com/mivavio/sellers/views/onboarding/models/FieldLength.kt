/*
 * Validation rule carrying one length value, tagged FIELD_LENGTH.
 */
package com.mivavio.sellers.views.onboarding.models

class FieldLength(
    val length: Int
) : ValidationRule(ValidationType.FIELD_LENGTH)
