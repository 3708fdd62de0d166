/*
 * Picks the toast background; fromString ignores case, so "success" gives SUCCESS, while null or
 * unknown text gives DEFAULT.
 */
package com.mivavio.coreui.widgets

enum class ToastType {
    DEFAULT,
    SUCCESS,
    FAILURE;

    companion object {
        fun fromString(type: String?): ToastType {
            return values().firstOrNull { it.name.equals(type, true) } ?: DEFAULT
        }
    }

}
