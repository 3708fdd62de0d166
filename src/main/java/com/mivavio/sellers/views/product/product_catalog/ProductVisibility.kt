/*
 * Maps a visibility string to a constant that carries a display string resource id, comparing
 * names without regard to case.
 */
package com.mivavio.sellers.views.product.product_catalog

import com.mivavio.sellers.R

enum class ProductVisibility(val value: Int) {
    PUBLIC(R.string.public_product_visibility),
    PRIVATE(R.string.private_product_visibility);

    companion object {
        fun fromString(visibility: String): ProductVisibility {
            values().forEach {
                if (it.name.equals(visibility, true)) {
                    return it
                }
            }
            // Any unmatched input, including an empty string, falls back to PUBLIC.
            return PUBLIC
        }
    }
}
