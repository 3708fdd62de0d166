/*
 * Product sync states, each with a numeric status and an uploading flag. Only SYNCED is not
 * uploading, so the companion list holds the names of the other four.
 */
package com.mivavio.sellers.views.product.util

enum class ProductSyncStatus constructor (val status: Int, val isUploading: Boolean) {
    NOT_SYNCED(0, true),
    SYNCING(1, true),
    SYNC_FAILED(2, true),
    SYNCED(3, false),
    IN_QUEUE(4, true);

    companion object {
        @JvmStatic
        val uploadingProductSyncStatusList:List<String> =
            ProductSyncStatus.values()
                .filter { it.isUploading }
                .map { it.toString() }
    }
}
