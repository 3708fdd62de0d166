/*
 * Says whether weight, dimensions, both or neither must be filled in, as two flags.
 */
package com.mivavio.sellers.views.product.add_product.weight_and_measurement

enum class MandatoryType(val isWeightMandatory: Boolean, val isDimensionMandatory: Boolean) {
    ONLY_WEIGHT(true, false),
    ONLY_DIMENSION(false, true),
    BOTH(true, true),
    NONE(false, false)
}
