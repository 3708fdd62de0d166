/*
 * Wraps an underlying error as its cause so failed catalog opens are reported under one type.
 */
package com.mivavio.sellers.views.product.product_catalog

class OpenProductCatalogException(error: Throwable) : Exception(error)
