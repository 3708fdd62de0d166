/*
 * Describes where a request comes from: source type, client id and context.
 */
package com.mivavio.sellers.views.product.layout_description

data class SourceDTO(val sourceType: String, val clientId: String, val context: String)
