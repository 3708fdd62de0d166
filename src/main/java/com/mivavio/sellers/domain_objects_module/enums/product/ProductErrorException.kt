/*
 * Wraps a message and its causing error so both reach crash reporting.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class ProductErrorException(errorMsg: String, error: Throwable) : Exception(errorMsg, error)
