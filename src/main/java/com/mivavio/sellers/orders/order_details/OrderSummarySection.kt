/*
 * Shows one summary row for a single order: its shippable unit id, the total price and quantity
 * summed over all order items, and the warehouse name. It also shows the shipping address and
 * fulfilment process, but only for certain order statuses. onCreateViewHolder stores the parent's
 * context in a field, and onBindViewHolder later reads that field to resolve the label strings, so
 * binding relies on creation having run first. Binding an order with no items throws instead of
 * drawing the row.
 */
package com.mivavio.sellers.orders.order_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.utils.PriceFormatter

class OrderSummarySection(
    sectionAdapter: SectionAdapter,
    private val order: Order
) : Section<OrderSummarySection.ViewHolder>(sectionAdapter) {

    /**
     * Set in onCreateViewHolder. Until then it is null, and the context?.getString calls in
     * onBindViewHolder leave their text unset.
     */
    var context: Context? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        context = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.section_order_summary, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // Must run before the price line, which reads orderItems[0] for the currency and would
        // fail on an empty list.
        if (order.orderItems.isEmpty()) {
            throw OrderItemEmptyException(order.shippableUnitId)
        }

        viewHolder.shippableUnitIdValue.text = order.shippableUnitId
        // Each item contributes amount times quantity, so items (10.5 × 2) and (4 × 1) give 25.0.
        // The whole sum is then shown in the first item's currency.
        val price = order.orderItems.sumByDouble { it.price.amount.toDouble() * it.quantity.toDouble() }
        viewHolder.priceValue.text =
            PriceFormatter.formatPrice(price, order.orderItems[0].price.currency, true)
        viewHolder.totalQuantityValue.text = order.orderItems.sumBy { it.quantity }.toString()
        viewHolder.wareHouseText.text = order.wareHouse.warehouseName

        // Default gone
        viewHolder.fulfillmentByLabel.visibility = View.GONE
        // Hidden first so any status outside the list below leaves these views hidden on a rebind.
        viewHolder.fulfillmentByValue.visibility = View.GONE
        viewHolder.shipmentAddressLabel.visibility = View.GONE
        viewHolder.shipmentAddressValue.visibility = View.GONE

        // Setup shipment address and Fulfillment Process on certain order status

        val shipmentAddress = order.buyerAddress?.address

        // Show shipment address and fulfillment process on any of these status
        when (order.orderStatus) {
            OrderStatus.PENDING_CONFIRMATION,
            OrderStatus.PENDING_SELF_SHIP,
            OrderStatus.PENDING_READY_FOR_DISPATCH,
            OrderStatus.PENDING_PICKUP,
            OrderStatus.IN_TRANSIT,
            OrderStatus.PROCESSED -> {
                // Null or whitespace-only addresses keep the address label and value hidden.
                if (shipmentAddress != null
                    && shipmentAddress.isNotBlank()) {
                    viewHolder.shipmentAddressLabel.visibility = View.VISIBLE
                    viewHolder.shipmentAddressValue.visibility = View.VISIBLE

                    viewHolder.shipmentAddressLabel.text = context?.getString(R.string.shipping_address)
                    viewHolder.shipmentAddressValue.text = shipmentAddress
                }

                viewHolder.shipmentAddressLabel.text = context?.getString(R.string.shipping_address)

                // Shown only when the order has a fulfilment process and the context was captured.
                // fulfilmentProcessDisplay is used as a string resource id.
                order.fulfilmentProcess?.let { fulfilmentProcess ->
                    context?.let {
                        viewHolder.fulfillmentByLabel.visibility = View.VISIBLE
                        viewHolder.fulfillmentByValue.visibility = View.VISIBLE
                        viewHolder.fulfillmentByValue.text =
                                it.getString(fulfilmentProcess.fulfilmentProcessDisplay)
                    }
                }
            }
            else -> {
            }
        }


    }

    /**
     * The section always holds exactly one row, so the position argument to onBindViewHolder is
     * not read.
     */
    override fun getItemCount() = 1


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shippableUnitIdValue: TextView = itemView.findViewById(R.id.shippable_unit_id_value)
        val priceValue: TextView = itemView.findViewById(R.id.price_value)
        val totalQuantityValue: TextView = itemView.findViewById(R.id.total_quantity_value)
        val wareHouseText: TextView = itemView.findViewById(R.id.ware_house_name)
        val fulfillmentByLabel: TextView = itemView.findViewById(R.id.fulfillment_by_label)
        val fulfillmentByValue: TextView = itemView.findViewById(R.id.fulfillment_by_value)
        val shipmentAddressLabel: TextView = itemView.findViewById(R.id.shipment_address_label)
        val shipmentAddressValue: TextView = itemView.findViewById(R.id.shipment_address_value)
    }

    /**
     * The message carries the shippable unit id, so a failure names the order that had no items.
     */
    private class OrderItemEmptyException(orderId: String)
        : Exception("$orderId contains 0 items")
}
