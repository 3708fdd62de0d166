/*
 * Identifies content by its id and a type name.
 */
package com.mivavio.sellers.views.product.layout_description

data class PageletInfo(val contentId: String, val type: String)
