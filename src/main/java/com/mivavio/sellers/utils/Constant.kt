/*
 * Shared compile-time constants: a row count of 3, the temporary photo file name, its extension
 * and folder, and string keys whose values equal their own names, for tab number, bundle entries,
 * warehouse, shippable unit, price and order.
 */
package com.mivavio.sellers.utils

object Constant {
    const val NUM_OF_ROWS = 3
    const val TEMP_PHOTO_FILE_NAME = "temp_photo"
    const val IMAGE_FORMAT = ".jpg"
    const val FOLDER_NAME = "mivavio"

    const val TAB_NO = "TAB_NO"
    const val BUNDLE_ADD_PRODUCT_INTENT_KEY = "BUNDLE_ADD_PRODUCT_INTENT_KEY"
    const val BUNDLE_SERIALIZABLE_PRODUCT_KEY = "BUNDLE_SERIALIZABLE_PRODUCT_KEY"
    const val BUNDLE_IS_LAST_SCREEN = "BUNDLE_IS_LAST_SCREEN"
    const val BUNDLE_WEIGHT_AND_MEASUREMENT_MANDATORY_KEY = "BUNDLE_WEIGHT_AND_MEASUREMENT_MANDATORY_KEY"
    const val SHOW_ORDERS = "SHOW_ORDERS"

    const val WAREHOUSE_ID = "WAREHOUSE_ID"
    const val SHIPPABLE_UNIT_ID = "SHIPPABLE_UNIT_ID"
    const val PRICE_ID = "PRICE_ID"

    const val KEY_ORDER = "KEY_ORDER"
}
