/*
 * Four positions, each with a fixed index from 0 (START) to 3 (BOTTOM).
 */
package com.mivavio.coreui.widgets

enum class DrawablePosition(val index: Int) {
    START(0),
    TOP(1),
    END(2),
    BOTTOM(3)
}
