/*
 * Enumerates input field kinds, each with a string resource id. fromString matches a constant's
 * name ignoring case, or returns null.
 */
package com.mivavio.sellers.views.onboarding.models

import com.mivavio.sellers.R

enum class InputFieldType(val stringRes: Int) {
    PHONE_NUMBER(R.string.phone_number),
    ZIP_CODE(R.string.pin);

    companion object {
        @JvmStatic
        fun fromString(inputField: String): InputFieldType? {
            return values().firstOrNull {
                it.toString().equals(inputField, ignoreCase = true)
            }
        }
    }
}
