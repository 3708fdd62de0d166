/*
 * Exception reported when a symbol matches no variant parameter type.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

class VariantParameterTypeException(variantParameterType: String): Exception("$variantParameterType not found in VariantParameterType")
