/*
 * Holds one visibility option: its display name and its type key.
 */
package com.mivavio.sellers.views.product.add_product.source

data class ProductVisibilityData(val name: String, val type: String)
