/*
 * An OrderItemVpcLike variant that holds a list of variant choices, each with its own quantity.
 */
package com.mivavio.sellers.orders.models

data class BundleOrderItemVpc (
    val bundleVariantParameterChoice: List<BundleVariantParameterChoice>
): OrderItemVpcLike()
