/*
 * Maps text case-insensitively to an upload status, returning null instead of a fallback when no
 * name matches.
 */
package com.mivavio.sellers.views.product.product_catalog

enum class CatalogUploadStatus {
    COMPLETED,
    VALIDATION_FAILED,
    PROCESSING;

    companion object {
        fun fromString(status: String): CatalogUploadStatus? {
            return values().firstOrNull { it.name.equals(status, true) }
        }
    }
}
