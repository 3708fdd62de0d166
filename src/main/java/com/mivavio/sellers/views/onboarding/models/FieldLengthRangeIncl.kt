/*
 * Validation rule holding min and max bounds, tagged FIELD_LENGTH_RANGE_INCL.
 */
package com.mivavio.sellers.views.onboarding.models

class FieldLengthRangeIncl(
    val min: Int,
    val max: Int
) : ValidationRule(ValidationType.FIELD_LENGTH_RANGE_INCL)
