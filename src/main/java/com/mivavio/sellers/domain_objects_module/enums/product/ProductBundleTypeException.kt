/*
 * Exception reported when text matches no product bundle type name.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class ProductBundleTypeException(bundleType: String): Exception("$bundleType not found in ProductBundleType")
