/*
 * Lists order summary swatches as rows in a sectioned RecyclerView, backed by a mutable copy of
 * the list given at construction. Each bind loads the product image through Picasso and builds a
 * partly bold title. It also fills the quantity, optional fulfilment and time texts, shows a
 * proof-of-delivery-rejected tag for qualifying in-transit orders, and sets a click that opens
 * order details. updateSource appends further swatches and refreshes the adapter. getItemCount
 * caps the visible rows at maxItemCount when that value is positive, and isEmpty follows the
 * capped count.
 */
package com.mivavio.sellers.orders.orders_overview

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.services.OrderService
import com.mivavio.sellers.orders.OrderDetailsActivity
import com.mivavio.sellers.orders.enums.InTransitOrderStatus
import com.mivavio.sellers.orders.models.BaseOrderSummarySwatch
import com.mivavio.sellers.orders.models.InTransitOrderSummarySwatch
import com.mivavio.sellers.orders.models.ProcessedOrderSummarySwatch
import com.mivavio.sellers.orders.order_details.OrderDetailData
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.coreui.utils.PixelDpConverter
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.TimeService
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty
import com.mivavio.sellers.views.util.ViewUtil

class OrderListSwatchSection(sectionAdapter: SectionAdapter,
                             orderSummarySwatchList: List<BaseOrderSummarySwatch>,
                             private val context: Context,
                             private val maxItemCount: Int,
                             private val productRepository: ProductRepository)
    : Section<OrderListSwatchSection.OrderListSwatchViewHolder>(sectionAdapter), SpecifiesIsEmpty {

    /**
     * A mutable copy, so updateSource can append without touching the caller's list.
     */
    private var mutableOrderList: MutableList<BaseOrderSummarySwatch> = orderSummarySwatchList.toMutableList()

    override fun onCreateViewHolder(viewGroup: ViewGroup): OrderListSwatchViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.section_order_summary_swatch, viewGroup, false)
        return OrderListSwatchViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: OrderListSwatchViewHolder, i: Int) {
        val orderSummarySwatch = mutableOrderList[i]

        // The frame dimensions set the target size for the image resize, with onlyScaleDown
        // keeping smaller images from being enlarged.
        val width = viewHolder.itemView.context.resources.getDimension(R.dimen.image_frame_width)
        val frameWidth = PixelDpConverter
                .convertDpToPixel(width, viewHolder.itemView.context)
        val height = viewHolder.itemView.context.resources.getDimension(R.dimen.image_frame_height)
        val frameHeight = PixelDpConverter
                .convertDpToPixel(height, viewHolder.itemView.context)
        // The image URL is looked up by the swatch's seller SKU id and mapped to a local URI
        // before loading. The placeholder shows until the load completes.
        val imageUrl = productRepository.getProductImageUrl(orderSummarySwatch.sellerSkuDTO.id)
        val localUri = SpecProvider.getSpec().imagePathResolver().getUriPathForImage(context, imageUrl)
        Picasso.get().load(localUri)
                .placeholder(SpecProvider.getSpec().placeholderImageSource().wideDefaultImage())
                .resize(frameWidth.toInt(), frameHeight.toInt())
                .onlyScaleDown()
                .into(viewHolder.imageView)
        val rawText = context.getString(R.string.shippable_unit_id_with_value)
        val titleText = String.format(rawText, orderSummarySwatch.shippableUnitId)
        val boldTitleText: Spannable = SpannableStringBuilder(titleText)
        // The span starts two characters before the end of the unformatted template and runs to
        // the end of the formatted text. For example, a 10-character template formatted to 15
        // characters bolds characters 8 to 14.
        boldTitleText.setSpan(
                StyleSpan(Typeface.BOLD),
                context.getString(R.string.shippable_unit_id_with_value).length - 2,
                boldTitleText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewHolder.titleView.text = boldTitleText
        viewHolder.quantityView.text = String.format(context.resources
                .getString(R.string.total_items_label_with_value),
                orderSummarySwatch.totalOrderQuantity.toString())

        // Reset on each bind so a reused row whose swatch has no fulfilment process does not keep
        // the previous row's text.
        viewHolder.fulfillmentBy.visibility = View.GONE

        orderSummarySwatch.fulfilmentProcess?.let { fulfilmentProcess ->
            viewHolder.fulfillmentBy.visibility = View.VISIBLE
            viewHolder.fulfillmentBy.text = String.format(context.getString(R.string.fulfillment_by_with_value),
                    context.getString(fulfilmentProcess.fulfilmentProcessDisplay))
        }

        val orderTime = TimeService.getLocalDateTimeFromEpoch(orderSummarySwatch.timestamp)
        // This is non-null only for ProcessedOrderSummarySwatch. It feeds both the time label
        // choice and the details request.
        val processedOrderStatus = (orderSummarySwatch as? ProcessedOrderSummarySwatch)?.processedOrderStatus
        // The time text is written only when a label resource id comes back. The formatted local
        // date-time fills that resource's placeholder.
        OrderService.getTimeLabel(orderSummarySwatch.status, processedOrderStatus)?.let { timeLabelId ->
            viewHolder.orderTime.text = context.getString(timeLabelId, orderTime)
        }

        // Open the order details page
        viewHolder.itemView.setOnClickListener {
            // The listener captures this row's swatch, so a click opens the order that was bound
            // at that moment.
            OrderDetailsActivity.startActivity(context, OrderDetailData(
                    shippableUnitId = orderSummarySwatch.shippableUnitId,
                    orderStatus =  orderSummarySwatch.status,
                    processedOrderStatus = processedOrderStatus,
                    timeStamp = orderSummarySwatch.timestamp
            ))
        }

        // Hidden by default and made visible only for an InTransitOrderSummarySwatch whose status
        // is POD_REJECTED.
        ViewUtil.gone(viewHolder.ivPodRejected)

        // if In Transit, show "POD Rejected" tag if it is
        if (orderSummarySwatch is InTransitOrderSummarySwatch) {
            if (orderSummarySwatch.inTransitOrderStatus != null
                    && orderSummarySwatch.inTransitOrderStatus == InTransitOrderStatus.POD_REJECTED) {
                ViewUtil.visible(viewHolder.ivPodRejected)
            }
        }
    }

    /**
     * Appends without removing duplicates, then redraws every row with notifyDataSetChanged.
     */
    fun updateSource(newOrderSummarySwatchSource: List<BaseOrderSummarySwatch>) {
        mutableOrderList.addAll(newOrderSummarySwatchSource)
        notifyDataSetChanged()
    }

    /**
     * With maxItemCount 3 and 5 swatches this gives 3. With maxItemCount 0 or below it gives all
     * 5.
     */
    override fun getItemCount(): Int {
        // If maxItemCount < = 0 then don't check for bounds
        return if (maxItemCount > 0 && mutableOrderList.size > maxItemCount)
            maxItemCount else mutableOrderList.size
    }

    /**
     * Because the cap applies only to positive values, this is true exactly when the backing list
     * is empty.
     */
    override fun isEmpty(): Boolean {
        return getItemCount() == 0
    }

    /**
     * Each view is looked up once, when the holder is created, rather than on every bind.
     */
    class OrderListSwatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.order_image)
        val titleView: TextView = itemView.findViewById(R.id.order_title)
        val quantityView: TextView = itemView.findViewById(R.id.order_quantity)
        val orderTime: TextView = itemView.findViewById(R.id.order_time)
        val fulfillmentBy: TextView = itemView.findViewById(R.id.fulfillment_by)
        val ivPodRejected: ImageView = itemView.findViewById(R.id.iv_pod_rejected)
    }

}
