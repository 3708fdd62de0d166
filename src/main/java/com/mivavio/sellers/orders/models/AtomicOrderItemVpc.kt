/*
 * An OrderItemVpcLike variant that carries one set of variant parameter choices.
 */
package com.mivavio.sellers.orders.models

data class AtomicOrderItemVpc(
    val variantParameterChoices : VariantParameterChoices
): OrderItemVpcLike()
