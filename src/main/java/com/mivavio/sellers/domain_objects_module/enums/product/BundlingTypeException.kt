/*
 * Exception reported when text matches no bundling kind; its message carries that text.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class BundlingTypeException(bundleType: String): Exception("$bundleType not found in BundlingType")
