/*
 * Builds the request body for fetching a rich-content description layout, tagged as coming from
 * the seller center for a given client.
 */
package com.mivavio.sellers.views.product.layout_description

data class LayoutPageletIdRequest(val sourceDTO: SourceDTO, val isPreview: Boolean, val pageletInfo: PageletInfo) {

    companion object {
        private const val SOURCE_TYPE = "SELLER_CENTER"
        private const val PRODUCT_DESCRIPTION = "PRODUCT_DESCRIPTION"
        private const val CONTENT_REFERENCE = "RICH_CONTENT_REFERENCE"

        /**
         * Always sets isPreview to true and fills in the fixed source type, context and pagelet
         * type. Only the two ids vary.
         */
        fun create(clientId: String, contentId: String) : LayoutPageletIdRequest {

            val sourceDTO = SourceDTO(SOURCE_TYPE, clientId, PRODUCT_DESCRIPTION)
            val pageletInfo = PageletInfo(contentId, CONTENT_REFERENCE)

            return LayoutPageletIdRequest(sourceDTO, true, pageletInfo)
        }
    }
}
