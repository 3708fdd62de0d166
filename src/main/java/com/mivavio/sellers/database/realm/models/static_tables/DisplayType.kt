/*
 * Two display kinds, plus a lenient parser from names.
 */
package com.mivavio.sellers.database.realm.models.static_tables

enum class DisplayType {
    IMAGE,
    HEX_CODE;
    companion object {
        @JvmStatic
        fun fromString(type: String): DisplayType {
            // Unmatched or wrong-case names like "image" fall back to HEX_CODE.
            return try {
                DisplayType.valueOf(type)
            }catch (e: Exception){
                e.printStackTrace()
                HEX_CODE
            }
        }
    }
}
