/*
 * One invoice line item with a plain String name, an optional SKU name, unit and cumulative
 * PriceDTO values, and quantity kept as text.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.orders.models.OrderItemVpcLike

data class InvoiceOrderItem(
        val sellerSKUId : String,
        val name : String,
        val price: PriceDTO,
        val cumulativePrice: PriceDTO,
        val orderItemVpcLike: OrderItemVpcLike?,
        val quantity : String,
        val customSKUId : String?,
        val skuName : String?
)
