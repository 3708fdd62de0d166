/*
 * Exception reported when a status string names no warehouse status.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class WarehouseStatusException(status: String): Exception("$status is not present")
