/*
 * Maps text case-insensitively to a catalog type; any unmatched text, even empty, yields DEFAULT.
 */
package com.mivavio.sellers.views.product.product_catalog

enum class CatalogType {
    MANUAL,
    DEFAULT;

    companion object {
        fun fromString(status: String): CatalogType {
            return values().firstOrNull { it.name.equals(status, true) } ?: DEFAULT
        }
    }
}
