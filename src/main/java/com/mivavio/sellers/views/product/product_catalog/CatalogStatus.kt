/*
 * Maps text case-insensitively to a catalog status, so "active" gives ACTIVE; anything unmatched
 * becomes INACTIVE.
 */
package com.mivavio.sellers.views.product.product_catalog

enum class CatalogStatus {
    ACTIVE,
    INACTIVE;

    companion object {
        fun fromString(status: String): CatalogStatus {
            return values().firstOrNull { it.name.equals(status, true) } ?: INACTIVE
        }
    }
}
