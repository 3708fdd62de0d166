/*
 * Holds the HTML string returned for a layout pagelet request.
 */
package com.mivavio.sellers.views.product.layout_description

data class LayoutPageletIdResponse(val htmlResponse: String)
