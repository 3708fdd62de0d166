/*
 * Shows each item of an order as a row in a sectioned RecyclerView for cancelling units, and keeps
 * a per-SKU quantity delta that the UpdateSKUQuantities interface reads. onBindViewHolder fills in
 * the thumbnail, the size/colour or bundle details and the SKU labels. It then seeds
 * skuIdWithDeltaQuantity with the maximum allowed quantity minus the apparent warehouse quantity,
 * and the edit widget's listener overwrites that value as the user changes it. updateOrder swaps
 * in a new order and rebinds every row. appliedDeltas is read only during binding, so a change to
 * it shows after the next rebind.
 */
package com.mivavio.sellers.orders.order_cancel

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.mivavio.sellers.R
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse
import com.mivavio.sellers.custom_views.EditQuantityWidget
import com.mivavio.sellers.custom_views.QuantityChangeListener
import com.mivavio.sellers.orders.models.BundleSellerSKUSwatch
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.models.ProductSellerSKUSwatch
import com.mivavio.sellers.orders.models.SellerSKUSwatch
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.coreui.utils.PixelDpConverter
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.StringUtils

class OrderCancelSection(
        sectionAdapter: SectionAdapter,
        private var order: Order
) :
        Section<OrderCancelSection.OrderCancelDetailsViewHolder>(sectionAdapter),
        UpdateSKUQuantities{

    /**
     * Keyed by sellerSKUId and written on every bind, so a rebind resets a row's edited delta to
     * its default; items sharing a sellerSKUId overwrite each other, and nothing removes entries
     * for items dropped by updateOrder.
     */
    var skuIdWithDeltaQuantity =  hashMapOf<String, Int>()
    /**
     * Returns the live map held in skuIdWithDeltaQuantity, so edits made later by listeners are
     * seen by whoever reads it.
     */
    override val sellerSKUIdWithDeltaQuantity: HashMap<String, Int>
        get() = skuIdWithDeltaQuantity
    /**
     * Results of an earlier quantity update, used only for PROCESSED orders; null means no row
     * shows the pending-order warning.
     */
    var appliedDeltas : List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta>? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): OrderCancelDetailsViewHolder {
        val itemView: View = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.sec_order_cancel_item, viewGroup, false)
        return OrderCancelDetailsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return order.orderItems.size
    }

    override fun onBindViewHolder(viewHolder: OrderCancelDetailsViewHolder, position: Int) {
        val orderItem: SellerSKUSwatch = order.orderItems.get(position)
        val context: Context = viewHolder.itemView.context

        if (!StringUtils.isEmpty(orderItem.primaryImage)) {
            val resources = viewHolder.itemView.context.resources
            // The frame dimensions are passed through PixelDpConverter, and onlyScaleDown keeps
            // images smaller than the frame from being enlarged.
            val thumbnailWidthDemand = PixelDpConverter.convertDpToPixel(
                    resources.getDimension(R.dimen.image_frame_width),
                    viewHolder.itemView.context
            )
            val thumbnailHeightDemand = PixelDpConverter.convertDpToPixel(
                    resources.getDimension(R.dimen.image_frame_height),
                    viewHolder.itemView.context
            )

            Picasso.get()
                    .load(SpecProvider.getSpec().imagePathResolver()
                            .getUriPathForImage(context, orderItem.primaryImage))
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().wideDefaultImage())
                    .resize(thumbnailWidthDemand.toInt(), thumbnailHeightDemand.toInt())
                    .onlyScaleDown()
                    .into(viewHolder.imageView)

        } else {
            // Loading a null path makes Picasso show only the placeholder, which also replaces any
            // image left from a recycled row.
            Picasso.get()
                    .load(null as String?)
                    .placeholder(SpecProvider.getSpec().placeholderImageSource().wideDefaultImage())
                    .into(viewHolder.imageView)
        }

        // hide initially
        viewHolder.rlSizeLayout?.visibility = View.GONE
        // Rows are recycled, so every optional block is hidden first and shown again only when the
        // current item qualifies.
        viewHolder.rlColorLayout?.visibility = View.GONE
        // Show for product seller sku swatch
        if (orderItem is ProductSellerSKUSwatch) {
            viewHolder.rlSizeLayout?.visibility = View.VISIBLE
            viewHolder.rlColorLayout?.visibility = View.VISIBLE
            // Size wins over capacity; the size row stays visible only if one of the two is
            // non-empty.
            if (!TextUtils.isEmpty(orderItem.size)) {
                viewHolder.sizeViewLabel?.text = context.getString(R.string.order_item_size)
                viewHolder.sizeView?.text = orderItem.size ?: StringUtils.emptyString()
            } else if (!TextUtils.isEmpty(orderItem.capacity)) {
                viewHolder.sizeViewLabel?.text = context.getString(R.string.order_item_capacity)
                viewHolder.sizeView?.text = orderItem.capacity ?: StringUtils.emptyString()
            } else {
                // hide because the item has neither size nor capacity
                viewHolder.rlSizeLayout?.visibility = View.GONE
            }
            viewHolder.colorView?.text = orderItem.colour
        }
        // Hide initially
        viewHolder.rlBundleLayout?.visibility = View.GONE
        // Show for bundle SKU swatch
        if(orderItem is BundleSellerSKUSwatch){
            viewHolder.rlBundleLayout?.visibility = View.VISIBLE
            viewHolder.tvBundleName?.text = orderItem.bundleName
            // Each component becomes colour, quantity and size-or-capacity, joined by commas with
            // no space; for example Red, 2 and M give "Red: 2xM".
            viewHolder.tvBundleComposition?.text = orderItem.bundleComposition.joinToString(separator = ",")
            { sizeAndColorQuantity ->
                val sizeCapacity = sizeAndColorQuantity.size ?: sizeAndColorQuantity.capacity
                "${sizeAndColorQuantity.colour}: ${sizeAndColorQuantity.quantity}x$sizeCapacity"
            }
        }

        viewHolder.editQuantityWidget?.visibility = View.GONE
        viewHolder.editQuantityWarning?.visibility = View.GONE
        viewHolder.titleView?.text = orderItem.title
        viewHolder.skuView?.text = orderItem.sellerSKUId
        viewHolder.rlSellerSkuLayout?.visibility = View.GONE
        orderItem.customSKUId?.let { customSKUId ->
            viewHolder.rlSellerSkuLayout?.visibility = View.VISIBLE
            viewHolder.sellerSkuView?.text = customSKUId
        }

        // The widget is capped one below the ordered quantity; an item ordered once gets a maximum
        // of 0.
        val maxQuantity : Int = orderItem.quantity - 1
        // last warehouse entry matching the order's warehouse
        val wareHouseQuantity = order.sellerSkuQuantityAndWareHouseMap[orderItem.sellerSKUId]?.lastOrNull { wareHouse ->
            wareHouse.warehouseId == order.wareHouse.wareHouseId
        }?.copy()

        // wareHouseQuantity is a copy taken at bind time, so the listeners below compute against
        // that snapshot rather than the order's live entry.
        viewHolder.editQuantityWidget?.setMaxValue(maxQuantity)
        // Default delta before any user edit; for example, ordered 5 with apparent 7 gives 4 - 7 =
        // -3, and with no matching warehouse entry apparent counts as 0, giving 4.
        skuIdWithDeltaQuantity[orderItem.sellerSKUId] = maxQuantity.minus(wareHouseQuantity?.apparentQuantity ?: 0)

        wareHouseQuantity?.let {
            viewHolder.editQuantityWidget?.setQuantityChangeListener(object : QuantityChangeListener {
                override fun onQuantityChange(quantity: Int) {
                    // Target minus snapshot apparent quantity; choosing 2 with apparent 7 stores
                    // -5.
                    val deltaQuantity = quantity - wareHouseQuantity.apparentQuantity
                    skuIdWithDeltaQuantity[orderItem.sellerSKUId] = deltaQuantity
                }
            })
            viewHolder.ediQuantityCheck?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    viewHolder.editQuantityWidget?.visibility = View.VISIBLE
                    // The warning text is given the same value as maxQuantity.
                    viewHolder.editQuantityWarning?.text = context.getString(R.string.edit_quantity_warning,orderItem.quantity.minus(1))
                    viewHolder.editQuantityWarning?.visibility = View.VISIBLE
                    // When the maximum is 0, the click writes 0 minus the apparent quantity, the
                    // same value seeded at bind.
                    if (maxQuantity == 0) {
                        val deltaQuantity = maxQuantity.minus(wareHouseQuantity.apparentQuantity)
                        skuIdWithDeltaQuantity[orderItem.sellerSKUId] = deltaQuantity
                    }
                }
            })
        } ?: run {
            // Without a matching warehouse entry, the listeners are replaced with a no-op and null
            // so a recycled view cannot keep writing deltas for another row's SKU; the delta stays
            // at the bind-time default.
            viewHolder.editQuantityWidget?.setQuantityChangeListener(object : QuantityChangeListener {
                override fun onQuantityChange(quantity: Int) {}
            })
            viewHolder.ediQuantityCheck?.setOnClickListener(null)
        }

        // If the order is processed, hide the edit check and show the cancelled view
        viewHolder.orderCancelledView?.visibility = View.GONE
        // Processed orders hide the edit control and show the apparent quantity captured at bind
        // as the updated quantity.
        if (order.orderStatus == OrderStatus.PROCESSED) {
            viewHolder.ediQuantityCheck?.visibility = View.GONE
            viewHolder.orderCancelledView?.visibility = View.VISIBLE
            viewHolder.updatedQuantity?.text = context.resources.getString(R.string.updated_quantity_label,
            wareHouseQuantity?.apparentQuantity?.toString())

            viewHolder.warning?.visibility = View.GONE
            // The warning appears if any applied warehouse delta for this row's SKU reports
            // INCOMPLETE_DUE_TO_PENDING_ORDER; entries for other SKUs are skipped by the inner
            // check.
            appliedDeltas?.forEach { appliedSkuWareHouseDelta ->
                appliedSkuWareHouseDelta.appliedWarehouseDeltas.forEach {
                    if (appliedSkuWareHouseDelta.sellerSKUId == orderItem.sellerSKUId) {
                        if (it.status == UpdateQuantitiesResponse.AppliedSkuWareHouseDelta.Reason.INCOMPLETE_DUE_TO_PENDING_ORDER) {
                            viewHolder.warning?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, which rewrites the default delta for every item in
     * the new order.
     */
    fun updateOrder(order: Order) {
        this.order = order
        notifyDataSetChanged()
    }

    /**
     * Every lookup is nullable, so a view ID missing from the inflated layout makes the matching
     * safe-call updates in onBindViewHolder do nothing instead of failing.
     */
    class OrderCancelDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.item_details_image)
        var titleView: TextView? = itemView.findViewById(R.id.item_details_title)
        var sizeViewLabel: TextView? = itemView.findViewById(R.id.item_details_size_label)
        var sizeView: TextView? = itemView.findViewById(R.id.item_details_size)
        var colorView: TextView? = itemView.findViewById(R.id.item_details_color)
        var skuView: TextView? = itemView.findViewById(R.id.item_details_sku)
        var ediQuantityCheck: CheckedTextView? = itemView.findViewById(R.id.edit_quantity_check)
        var editQuantityWidget: EditQuantityWidget? = itemView.findViewById(R.id.edit_quantity_view)
        var orderCancelledView: LinearLayout? = itemView.findViewById(R.id.order_cancelled_view)
        var updatedQuantity : TextView? = itemView.findViewById(R.id.updated_quantity)
        var warning : TextView? = itemView.findViewById(R.id.updated_quantity_warning)
        var editQuantityWarning: TextView? = itemView.findViewById(R.id.edit_quantity_warning)
        var sellerSkuView: TextView? = itemView.findViewById(R.id.item_details_custom_sku)
        var rlBundleLayout: RelativeLayout? = itemView.findViewById(R.id.rl_bundle)
        var rlSellerSkuLayout: RelativeLayout? = itemView.findViewById(R.id.rl_seller_sku)
        var rlSizeLayout: RelativeLayout? = itemView.findViewById(R.id.rl_size)
        var rlColorLayout: RelativeLayout? = itemView.findViewById(R.id.rl_color)
        var tvBundleName: TextView? = itemView.findViewById(R.id.tv_bundle_name)
        var tvBundleComposition: TextView? = itemView.findViewById(R.id.tv_bundle_composition)
    }
}
