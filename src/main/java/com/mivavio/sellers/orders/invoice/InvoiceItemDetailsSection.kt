/*
 * Shows one row per invoice order item in a sectioned RecyclerView list, with the item count taken
 * from the list passed in. Binding fills the quantity, the formatted unit and cumulative prices,
 * the SKUs and the name, then fills an optional variant area. That area depends on whether the
 * item's orderItemVpcLike is an AtomicOrderItemVpc, a BundleOrderItemVpc or null. Because view
 * holders are reused across positions, every optional row is hidden first and only shown again
 * when the current item needs it.
 */
package com.mivavio.sellers.orders.invoice

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.InvoiceOrderItem
import com.mivavio.sellers.orders.models.AtomicOrderItemVpc
import com.mivavio.sellers.orders.models.BundleOrderItemVpc
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.utils.PriceFormatter
import com.mivavio.sellers.utils.StringUtils

class InvoiceItemDetailsSection(sectionAdapter: SectionAdapter, private val invoiceOrderItems: List<InvoiceOrderItem>) : Section<InvoiceItemDetailsSection.ItemDetailsViewHolder>(sectionAdapter) {
    override fun getItemCount(): Int = invoiceOrderItems.size

    override fun onCreateViewHolder(viewGroup: ViewGroup): ItemDetailsViewHolder =
            ItemDetailsViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.invoice_item_details, viewGroup, false))

    override fun onBindViewHolder(viewHolder: ItemDetailsViewHolder, position: Int) {
        val invoiceOrderItem = invoiceOrderItems[position]
        val context = viewHolder.itemView.context
        viewHolder.quantityView.text = invoiceOrderItem.quantity
        viewHolder.priceView.text = PriceFormatter.formatPrice(invoiceOrderItem.price.amount, invoiceOrderItem.price.currency, true)
        viewHolder.subTotalView.text = PriceFormatter.formatPrice(invoiceOrderItem.cumulativePrice.amount, invoiceOrderItem.cumulativePrice.currency, true)
        viewHolder.mivavioSkuView.text = invoiceOrderItem.sellerSKUId
        // The seller SKU row appears only when customSKUId is non-null. The else branch hides it
        // so a reused row does not keep the previous item's value.
        if (invoiceOrderItem.customSKUId != null){
            viewHolder.sellerSkuView.text = invoiceOrderItem.customSKUId
            viewHolder.sellerSkuLayout.visibility  = View.VISIBLE
        } else {
            viewHolder.sellerSkuLayout.visibility  = View.GONE
        }
        viewHolder.itemTextView.text = invoiceOrderItem.name

        // Reset the optional rows before choosing what to show. Without this, a row that last
        // showed a bundle would keep its composition text when it is rebound to an atomic item or
        // to an item with no variant data.
        viewHolder.colorLayout.visibility  = View.GONE
        viewHolder.secVpcLayout.visibility  = View.GONE
        viewHolder.bundleComposition.visibility  = View.GONE

        val orderItemVpcLike = invoiceOrderItem.orderItemVpcLike
        if (orderItemVpcLike != null){
            // Both variant kinds use the color row. An atomic item shows its color there, while a
            // bundle reuses the row for the set name.
            viewHolder.colorLayout.visibility  = View.VISIBLE

            when(orderItemVpcLike) {
                is AtomicOrderItemVpc -> {
                    viewHolder.colorLabel.text = context?.getString(R.string.form_add_product_color_label) ?: StringUtils.emptyString()
                    viewHolder.colorView.text = orderItemVpcLike.variantParameterChoices.color
                    // Size takes precedence over capacity as the secondary variant value
                    when {
                        // If both size and capacity are empty, neither branch runs and the
                        // secondary row stays hidden from the reset above.
                        !TextUtils.isEmpty(orderItemVpcLike.variantParameterChoices.size) -> {
                            viewHolder.secVpcLayout.visibility  = View.VISIBLE
                            viewHolder.secVpcLabel.text = viewHolder.itemTextView.context.getString(R.string.size)
                            viewHolder.secVpcValue.text = orderItemVpcLike.variantParameterChoices.size
                        }
                        !TextUtils.isEmpty(orderItemVpcLike.variantParameterChoices.capacity) -> {
                            viewHolder.secVpcLayout.visibility  = View.VISIBLE
                            viewHolder.secVpcLabel.text = viewHolder.itemTextView.context.getString(R.string.form_add_product_capacity_label)
                            viewHolder.secVpcValue.text = orderItemVpcLike.variantParameterChoices.capacity
                        }
                    }
                }
                is BundleOrderItemVpc -> {
                    viewHolder.bundleComposition.visibility  = View.VISIBLE
                    // For bundles the color label becomes the set-name label, and the value is
                    // skuName, or an empty string when skuName is null.
                    viewHolder.colorLabel.text = context?.getString(R.string.product_detail_bundle_set_name) ?: StringUtils.emptyString()
                    viewHolder.colorView.text = invoiceOrderItem.skuName ?: StringUtils.emptyString()
                    // Each bundle choice becomes "color: quantity" with "x" plus size and "x" plus
                    // capacity added only when each is non-null, and the choices are joined with
                    // ", ". For example, a choice of Red, 2, size M and capacity null gives "Red:
                    // 2xM", and adding Blue, 1, size null and capacity 64GB gives "Red: 2xM, Blue:
                    // 1x64GB".
                    viewHolder.bundleComposition.text = orderItemVpcLike.bundleVariantParameterChoice.joinToString(", ") {
                        val size = it.variantParameter.size
                        val capacity = it.variantParameter.capacity

                        "${it.variantParameter.color}: ${it.quantity}${size?.let { "x$it" } ?: StringUtils.emptyString()}${capacity?.let { "x$it" } ?: StringUtils.emptyString()}"
                    }
                }
            }
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding only assigns text and
     * visibility. Every id must exist in the invoice_item_details layout, because the fields are
     * non-null and construction fails otherwise.
     */
    class ItemDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTextView: TextView = itemView.findViewById(R.id.item_value)
        val quantityView: TextView = itemView.findViewById(R.id.quantity_value)
        val priceView: TextView = itemView.findViewById(R.id.price_value)
        val subTotalView: TextView = itemView.findViewById(R.id.sub_total_value)
        val mivavioSkuView: TextView = itemView.findViewById(R.id.mivavio_sku_value)
        val sellerSkuView: TextView = itemView.findViewById(R.id.seller_sku_value)
        val colorView: TextView = itemView.findViewById(R.id.color_value)
        val secVpcLabel: TextView = itemView.findViewById(R.id.sec_vpc_label)
        val secVpcValue: TextView = itemView.findViewById(R.id.sec_vpc_value)
        val secVpcLayout: RelativeLayout = itemView.findViewById(R.id.sec_vpc_layout)
        val sellerSkuLayout: RelativeLayout = itemView.findViewById(R.id.seller_sku_layout)
        val colorLabel: TextView = itemView.findViewById(R.id.color_label)
        val colorLayout: RelativeLayout = itemView.findViewById(R.id.rl_color)
        val bundleComposition: TextView = itemView.findViewById(R.id.tv_bundle_composition)
    }
}
