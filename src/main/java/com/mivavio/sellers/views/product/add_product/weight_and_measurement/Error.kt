/*
 * Lists validation errors for weight and for each dimension. errorCode holds the string resource
 * of the message, and NO_ERROR uses -1 to mean there is no message.
 */
package com.mivavio.sellers.views.product.add_product.weight_and_measurement

import com.mivavio.sellers.R

enum class Error(val errorCode: Int) {
    NO_ERROR(-1),
    WEIGHT_VALUE_ERROR(R.string.error_invalid_weight),
    DIMENSION_LENGTH_VALUE_ERROR(R.string.error_invalid_dimension_length),
    DIMENSION_BREADTH_VALUE_ERROR(R.string.error_invalid_dimension_breadth),
    DIMENSION_HEIGHT_VALUE_ERROR(R.string.error_invalid_dimension_height)
}
