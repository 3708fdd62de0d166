/*
 * Shows a list of order summary swatches as one section of a sectioned RecyclerView. Each row gets
 * the product image, a bolded shippable unit id, an item count, an optional fulfilment line, a
 * time label that depends on status, and a POD-rejected marker. The section keeps the list and a
 * display cap. getItemCount trims the list to the cap, and onBindViewHolder reads the list by row
 * position, so it only ever sees positions inside that trimmed count. updateSource swaps the list
 * and triggers a full rebind.
 */
package com.mivavio.sellers.orders.orders_overview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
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

/**
 * A maxItemCount of zero or below means no cap. The context is used both for string lookups and
 * for launching the details screen.
 */
class OrderSummarySwatchSection(
    sectionAdapter: SectionAdapter,
    private var orderSummarySwatchList: List<BaseOrderSummarySwatch>,
    private val context: Context,
    private val maxItemCount: Int,
    private val productRepository: ProductRepository
) :
    Section<OrderSummarySwatchSection.OrderSummarySwatchViewHolder>(sectionAdapter),
    SpecifiesIsEmpty {

    /**
     * Uses the capped count, which is zero only when the list itself is empty.
     */
    override fun isEmpty(): Boolean {
        return itemCount == 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): OrderSummarySwatchViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.section_order_summary_swatch, viewGroup, false)
        return OrderSummarySwatchViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: OrderSummarySwatchViewHolder, position: Int) {
        val orderSummarySwatch = orderSummarySwatchList[position]
        // The frame width and height from resources go through PixelDpConverter, and the results
        // size the Picasso request.
        val dpImageWidth =
            viewHolder.itemView.context.resources.getDimension(R.dimen.image_frame_width)
        val imageWidth =
            PixelDpConverter.convertDpToPixel(dpImageWidth, viewHolder.itemView.context)
        val dpImageHeight =
            viewHolder.itemView.context.resources.getDimension(R.dimen.image_frame_height)
        val imageHeight =
            PixelDpConverter.convertDpToPixel(dpImageHeight, viewHolder.itemView.context)
        val imageLink = SpecProvider.getSpec().imagePathResolver()
            .getUriPathForImage(
                context,
                productRepository.getProductImageUrl(orderSummarySwatch.sellerSkuDTO.id)
            )
        // The placeholder shows until the image loads. The image is resized to the frame, but
        // onlyScaleDown leaves images smaller than the frame at their own size.
        Picasso
            .get()
            .load(imageLink)
            .placeholder(SpecProvider.getSpec().placeholderImageSource().wideDefaultImage())
            .resize(imageWidth.toInt(), imageHeight.toInt())
            .onlyScaleDown()
            .into(viewHolder.imageView)
        val shippingUnitId = String.format(
            context.getString(R.string.shippable_unit_id_with_value),
            orderSummarySwatch.shippableUnitId
        )
        // The span start is the template length minus 2, for the two-character placeholder at its
        // end. For example, a template "Unit: %s" (length 8) with id "AB12" gives "Unit: AB12"
        // (length 10), so characters 6 to 10 are bold.
        val stringBuilderContent = SpannableStringBuilder(shippingUnitId)
        // Bold the id that was substituted for the trailing placeholder
        stringBuilderContent.setSpan(
            StyleSpan(Typeface.BOLD),
            context.getString(R.string.shippable_unit_id_with_value).length - 2,
            stringBuilderContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewHolder.titleView.text = stringBuilderContent
        viewHolder.quantityView.text = String.format(
            context.resources.getString(R.string.total_items_label_with_value),
            "${orderSummarySwatch.totalOrderQuantity}"
        )
        // Rows are recycled, so the fulfilment line is hidden first. Without this, a swatch with
        // no fulfilment process would still show the previous row's text.
        viewHolder.fulfillmentBy.visibility = View.GONE
        orderSummarySwatch.fulfilmentProcess?.let {
            viewHolder.fulfillmentBy.visibility = View.VISIBLE
            viewHolder.fulfillmentBy.text = String.format(
                context.getString(R.string.fulfillment_by_with_value),
                context.getString(it.fulfilmentProcessDisplay)
            )
        }

        val timeLabelData = TimeService.getLocalDateTimeFromEpoch(orderSummarySwatch.timestamp)
        // Only processed swatches carry a processed sub-status; for every other swatch type this
        // is null.
        val processedOrderStatus =
            (orderSummarySwatch as? ProcessedOrderSummarySwatch)?.processedOrderStatus
        val timeLabelId = OrderService.getTimeLabel(
            orderSummarySwatch.status,
            processedOrderStatus
        )
        // OrderService may return no label for a status, and then the time text is not set here.
        if (timeLabelId != null) {
            viewHolder.orderTime.text = context.getString(timeLabelId, timeLabelData)
        }

        // The listener captures this swatch and passes its id, status, processed sub-status and
        // timestamp to the details screen.
        viewHolder.itemView.setOnClickListener {
            OrderDetailsActivity.startActivity(
                context,
                OrderDetailData(orderSummarySwatch.shippableUnitId, orderSummarySwatch.status, processedOrderStatus, orderSummarySwatch.timestamp)
            )
        }

        // Hidden on every bind for the same recycling reason, then shown below only when it
        // applies.
        ViewUtil.gone(viewHolder.ivPodRejected)

        // The marker appears only for in-transit swatches whose in-transit status is POD_REJECTED.
        if (orderSummarySwatch is InTransitOrderSummarySwatch) {
            if (orderSummarySwatch.inTransitOrderStatus != null && orderSummarySwatch.inTransitOrderStatus == InTransitOrderStatus.POD_REJECTED) {
                ViewUtil.visible(viewHolder.ivPodRejected)
            }
        }
    }

    fun updateSource(
        newOrderSummarySwatchSource: List<BaseOrderSummarySwatch>
    ) {
        // Replaces the list by reference, and notifyDataSetChanged makes the adapter recount and
        // rebind every row.
        orderSummarySwatchList = newOrderSummarySwatchSource

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With a cap of 3, a list of 5 shows 3 rows, while a list of 2 shows 2. With a cap of 0, a
        // list of 5 shows all 5.
        if (maxItemCount > 0 && orderSummarySwatchList.size > maxItemCount)
            return maxItemCount
        return orderSummarySwatchList.size
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does no view searches.
     */
    class OrderSummarySwatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.order_image)
        val titleView = itemView.findViewById<TextView>(R.id.order_title)
        val quantityView = itemView.findViewById<TextView>(R.id.order_quantity)
        val orderTime = itemView.findViewById<TextView>(R.id.order_time)
        val fulfillmentBy = itemView.findViewById<TextView>(R.id.fulfillment_by)
        val ivPodRejected: ImageView = itemView.findViewById(R.id.iv_pod_rejected)
    }
}
