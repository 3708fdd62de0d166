/*
 * Exception type holding just a message string, with no cause or extra fields.
 */
package com.mivavio.sellers.views.home

class ProductUploadFailure(message: String) : Exception(message)
