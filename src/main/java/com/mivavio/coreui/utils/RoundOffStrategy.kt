/*
 * Chooses whether a dp-to-pixel conversion rounds its result to the nearest whole pixel.
 */
package com.mivavio.coreui.utils

enum class RoundOffStrategy {
    ROUND_OFF, NO_ROUND_OFF
}
