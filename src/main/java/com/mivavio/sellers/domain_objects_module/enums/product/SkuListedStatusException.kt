/*
 * Exception reported when text matches neither listed status, carrying that text.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class SkuListedStatusException(status: String): Exception("$status not found in SkuListedStatus")
