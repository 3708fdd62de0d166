/*
 * The two groups that each price region belongs to, used for filtering.
 */
package com.mivavio.sellers.domain_objects_module.enums.product

enum class PriceRegionType {
    B2C, B2B
}
