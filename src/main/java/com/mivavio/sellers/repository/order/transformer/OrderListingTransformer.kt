/*
 * Turns the seller order-overview response into summary rows grouped by status, for display. The
 * listing overload walks each section and maps its section name to an OrderDetailStatus and an
 * OrderStatus. It builds a capped preview through pendingOrderConfirmationOverview and files it
 * under a pending key or a processed key, in two maps that become an OrdersOverviewSourceImpl.
 * Both overloads end in getBaseOrderSummarySwatchList, which decodes each row's JSON payload with
 * the shared Gson instance into a type chosen by OrderStatus. In-transit rows the seller marked as
 * delivered come out as processed summaries, so the listing moves them from the in-transit entry
 * into the processed-successfully entry.
 */
package com.mivavio.sellers.repository.order.transformer

import com.google.gson.reflect.TypeToken
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.InTransitOrderJsonData
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.PendingConfirmationOrderJsonData
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.PendingOrderJsonData
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.dtos.ProcessedOrderJsonData
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderOverviewDTO
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.OrderOverviewDetailDTO
import com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response.SectionDataDTO
import com.mivavio.sellers.orders.OrderDetailStatus
import com.mivavio.sellers.orders.ProcessedOrderStatus
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.enums.InTransitOrderStatus
import com.mivavio.sellers.orders.models.BaseOrderSummarySwatch
import com.mivavio.sellers.orders.models.InTransitOrderSummarySwatch
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.models.OrderSummarySwatch
import com.mivavio.sellers.orders.models.ProcessedOrderSummarySwatch
import com.mivavio.sellers.orders.source.OrderOverviewSourceByStatus
import com.mivavio.sellers.orders.source.OrdersOverviewSource
import com.mivavio.sellers.orders.source.OrdersOverviewSourceImpl
import com.mivavio.sellers.service.gson.GsonProvider

object OrderListingTransformer {

    /**
     * Caps how many rows each section adds to the overview preview. The in-transit rows re-read
     * for the processed-successfully section are not held to this cap.
     */
    private const val MAX_NUM_ORDER_STATUS_ROWS = 3

    /**
     * Returns both maps even when they are empty. A section whose name maps to none of the listed
     * OrderDetailStatus values is decoded with a null OrderStatus, which yields no rows, and is
     * then dropped by the else branch.
     */
    fun jsonToObject(orderOverviewListingResponse: List<OrderOverviewDTO>): OrdersOverviewSource {
        // Both maps are written by plain assignment, so a section name that appears twice in the
        // response replaces the earlier entry.
        val pendingOrderTypeandSourceMap = HashMap<OrderStatus, OrderOverviewSourceByStatus>()
        val processedOrderTypeandSourceMap =
            HashMap<ProcessedOrderStatus, OrderOverviewSourceByStatus>()

        // Reassigned on each pass. For the in-transit and processed-successfully sections it is
        // replaced by an adjusted copy before it is stored.
        var pendingConfirmationOverview: OrderOverviewSourceByStatus
        for (i in orderOverviewListingResponse) {
            val shippableUnitOrderStatus = OrderDetailStatus.fromString(i.section)
            val orderStatus = shippableUnitOrderStatusToOrderStatus(shippableUnitOrderStatus)
            // notificationCount becomes totalSummaryCount as it is, so the total can be larger
            // than the at most three rows shown.
            val totalCount = i.sectionData.notificationCount

            // Built before the section is known to be kept, so even skipped sections have their
            // first rows parsed. A row whose payload has no seller SKUs throws here and stops the
            // whole listing.
            pendingConfirmationOverview = pendingOrderConfirmationOverview(
                awaitingOrderList = i.sectionData.results,
                orderStatus = orderStatus,
                totalCount = totalCount,
                orderStatusType = shippableUnitOrderStatus
            )

            when (shippableUnitOrderStatus) {
                OrderDetailStatus.AWAITING_CONFIRMATION -> {
                    pendingOrderTypeandSourceMap[OrderStatus.PENDING_CONFIRMATION] =
                        pendingConfirmationOverview
                }
                OrderDetailStatus.AWAITING_SELF_SHIP -> {
                    pendingOrderTypeandSourceMap[OrderStatus.PENDING_SELF_SHIP] =
                        pendingConfirmationOverview
                }
                OrderDetailStatus.AWAITING_PICKUP_REQUEST -> {
                    pendingOrderTypeandSourceMap[OrderStatus.PENDING_READY_FOR_DISPATCH] =
                        pendingConfirmationOverview
                }
                OrderDetailStatus.PICKUP_SCHEDULED -> {
                    pendingOrderTypeandSourceMap[OrderStatus.PENDING_PICKUP] =
                        pendingConfirmationOverview
                }
                OrderDetailStatus.IN_TRANSIT -> {
                    // Only the first three rows were decoded, so only the seller-delivered rows
                    // among them are removed and subtracted. Example: notificationCount 8 with
                    // rows delivered, in transit, delivered leaves one summary and a total of 6.
                    val existingProcessedOrders =
                        pendingConfirmationOverview.orderSummaries.filterIsInstance<ProcessedOrderSummarySwatch>()

                    val shippableInTransitOrders =
                        pendingConfirmationOverview.orderSummaries.filterIsInstance<InTransitOrderSummarySwatch>()

                    pendingConfirmationOverview = pendingConfirmationOverview.copy(
                        orderSummaries = shippableInTransitOrders,
                        totalSummaryCount = pendingConfirmationOverview.totalSummaryCount - existingProcessedOrders.size
                    )

                    pendingOrderTypeandSourceMap[OrderStatus.IN_TRANSIT] =
                        pendingConfirmationOverview

                }
                // Rebuilds the whole in-transit section without the cap, to collect the
                // seller-delivered rows that belong with successfully processed orders.
                OrderDetailStatus.PROCESSED_SUCCESSFULLY -> {  //orderStatusType for processed & cancelled is OrderStatus.PROCESSED
                    // Holds this section's capped overview, not just a count. Both its total and
                    // its rows are merged below.
                    val processedSuccessfullyCount = pendingConfirmationOverview
                    val processedOrdersList: MutableList<BaseOrderSummarySwatch> = mutableListOf()

                    val shippableUnitInTransitOrders =
                        orderOverviewListingResponse.find {
                            it.section == OrderDetailStatus.IN_TRANSIT.name
                        }?.sectionData?.results ?: emptyList()

                    // orderThreshold equals the list size, so no row is cut off. The totalCount
                    // passed here has no effect on the result, because only orderSummaries is read
                    // from it.
                    val inprocessedSummaryList = pendingOrderConfirmationOverview(
                        awaitingOrderList = shippableUnitInTransitOrders,
                        orderStatus = OrderStatus.IN_TRANSIT,
                        totalCount = totalCount,
                        orderStatusType = OrderDetailStatus.IN_TRANSIT,
                        orderThreshold = shippableUnitInTransitOrders.size
                    )

                    val processedSummarySwatches =
                        inprocessedSummaryList.orderSummaries.filterIsInstance<ProcessedOrderSummarySwatch>()

                    // Example: 2 seller-delivered in-transit rows plus this section's
                    // notificationCount of 10 give a total of 12.
                    val processedOrderCount =
                        processedSummarySwatches.size + processedSuccessfullyCount.totalSummaryCount

                    // In-transit-derived rows come first, then up to three of this section's own
                    // rows, so the list can hold more than three entries. With 2 and 3 rows it
                    // holds 5.
                    processedOrdersList.addAll(processedSummarySwatches)
                    processedOrdersList.addAll(processedSuccessfullyCount.orderSummaries.filterIsInstance<ProcessedOrderSummarySwatch>())

                    pendingConfirmationOverview = pendingConfirmationOverview.copy(
                        orderSummaries = processedOrdersList,
                        totalSummaryCount = processedOrderCount
                    )

                    processedOrderTypeandSourceMap[ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY] =
                        pendingConfirmationOverview
                }
                // Cancelled sections are stored unchanged. Their rows were decoded as PROCESSED,
                // with each row's processed status taken from its own payload.
                OrderDetailStatus.CANCELLED_BY_SELLER -> {
                    processedOrderTypeandSourceMap[ProcessedOrderStatus.REJECTED_BY_SELLER] =
                        pendingConfirmationOverview
                }
                OrderDetailStatus.CANCELLED_BY_BUYER -> {
                    processedOrderTypeandSourceMap[ProcessedOrderStatus.SUB_ORDER_CANCELLED] =
                        pendingConfirmationOverview
                }
                else -> {
                }
            }
        }

        return OrdersOverviewSourceImpl(
            orderByStatus = pendingOrderTypeandSourceMap,
            processedOrderByStatus = processedOrderTypeandSourceMap
        )
    }

    /**
     * Decodes every row of one section, without the three-row cap. For IN_TRANSIT it drops the
     * seller-delivered rows, which decode as processed summaries. Every other status, null
     * included, gets the list exactly as decoded.
     */
    fun jsonToObject(
        sectionDataDTO: SectionDataDTO,
        orderStatus: OrderStatus?,
        orderDetailStatus: OrderDetailStatus?
    ): List<BaseOrderSummarySwatch> {
        val orderSummaryList: List<BaseOrderSummarySwatch> = getBaseOrderSummarySwatchList(
            orderOverviewDetailDTOList = sectionDataDTO.results,
            orderStatus = orderStatus,
            orderDetailStatus = orderDetailStatus
        )

        when (orderStatus) {
            OrderStatus.IN_TRANSIT -> return orderSummaryList.filterIsInstance<InTransitOrderSummarySwatch>()
            OrderStatus.PENDING_CONFIRMATION,
            OrderStatus.PENDING_SELF_SHIP,
            OrderStatus.PENDING_READY_FOR_DISPATCH,
            OrderStatus.PENDING_PICKUP,
            OrderStatus.PROCESSED -> return orderSummaryList
            else -> {
            }
        }

        return orderSummaryList
    }

    // note - lists at most orderThreshold summaries, MAX_NUM_ORDER_STATUS_ROWS by default
    private fun pendingOrderConfirmationOverview(
        awaitingOrderList: List<OrderOverviewDetailDTO>,
        orderStatus: OrderStatus?,
        totalCount: Int,
        orderStatusType: OrderDetailStatus?,
        orderThreshold: Int = MAX_NUM_ORDER_STATUS_ROWS
    ): OrderOverviewSourceByStatus {

        // take returns the whole list when it has fewer rows than orderThreshold, and an empty
        // list when the threshold is zero.
        val orderSummaryList: List<BaseOrderSummarySwatch> = getBaseOrderSummarySwatchList(
            orderOverviewDetailDTOList = awaitingOrderList.take(orderThreshold),
            orderStatus = orderStatus,
            orderDetailStatus = orderStatusType
        )

        // totalSummaryCount is the caller's count, not the number of rows decoded.
        return OrderOverviewSourceByStatus(
            orderSummaries = orderSummaryList,
            totalSummaryCount = totalCount
        )
    }

    /**
     * Produces one summary per input row, in input order, for the six OrderStatus values handled
     * below. For null or any other status every row is skipped and the list comes back empty.
     */
    private fun getBaseOrderSummarySwatchList(
        orderOverviewDetailDTOList: List<OrderOverviewDetailDTO>,
        orderStatus: OrderStatus?,
        orderDetailStatus: OrderDetailStatus?
    ): List<BaseOrderSummarySwatch> {

        val baseOrderSummarySwatchList = mutableListOf<BaseOrderSummarySwatch>()
        var baseOrderSummarySwatch: BaseOrderSummarySwatch

        orderOverviewDetailDTOList.forEach {
            val timeStamp = it.timestamp
            when (orderStatus) {
                OrderStatus.PENDING_CONFIRMATION -> {
                    // Pending-confirmation payloads keep sellerSKUs at the top level, while the
                    // other kinds nest them under shippableUnitInfo.
                    val apiResponse = GsonProvider.gson
                        .fromJson<PendingConfirmationOrderJsonData>(
                            it.data,
                            object : TypeToken<PendingConfirmationOrderJsonData>() {}.type
                        )

                    var totalQuantity = 0
                    // first() throws when sellerSKUs is empty. The first SKU stands for the row,
                    // while the quantity sums all SKUs: quantities 2 and 3 give a
                    // totalOrderQuantity of 5.
                    val sellerSku = apiResponse.sellerSKUs.first()
                    apiResponse.sellerSKUs.forEach {
                        totalQuantity += it.quantity.toInt()
                    }

                    baseOrderSummarySwatch = OrderSummarySwatch(
                        shippableUnitId = apiResponse.shippableUnitId,
                        status = orderStatus,
                        timestamp = timeStamp,
                        totalOrderQuantity = totalQuantity,
                        sellerSkuDTO = sellerSku,
                        orderDetailStatus = orderDetailStatus
                    )

                    baseOrderSummarySwatchList.add(baseOrderSummarySwatch)
                }
                OrderStatus.PENDING_SELF_SHIP,
                OrderStatus.PENDING_READY_FOR_DISPATCH,
                OrderStatus.PENDING_PICKUP -> {
                    val apiResponse = GsonProvider.gson
                        .fromJson<PendingOrderJsonData>(
                            it.data,
                            object : TypeToken<PendingOrderJsonData>() {}.type
                        )

                    var totalQuantity = 0
                    val sellerSku = apiResponse.shippableUnitInfo.sellerSKUs.first()
                    apiResponse.shippableUnitInfo.sellerSKUs.forEach {
                        totalQuantity += it.quantity.toInt()
                    }

                    baseOrderSummarySwatch = OrderSummarySwatch(
                        shippableUnitId = apiResponse.shippableUnitId,
                        status = orderStatus,
                        timestamp = timeStamp,
                        totalOrderQuantity = totalQuantity,
                        sellerSkuDTO = sellerSku,
                        orderDetailStatus = orderDetailStatus
                    )

                    baseOrderSummarySwatchList.add(baseOrderSummarySwatch)
                }
                OrderStatus.IN_TRANSIT -> {
                    val apiResponse = GsonProvider.gson
                        .fromJson<InTransitOrderJsonData>(
                            it.data,
                            object : TypeToken<InTransitOrderJsonData>() {}.type
                        )

                    // A missing status counts as plain in transit.
                    val status =
                        apiResponse.status?.let { status -> InTransitOrderStatus.fromString(status) }
                            ?: InTransitOrderStatus.IN_TRANSIT

                    var totalQuantity = 0
                    val sellerSku = apiResponse.shippableUnitInfo.sellerSKUs.first()
                    apiResponse.shippableUnitInfo.sellerSKUs.forEach {
                        totalQuantity += it.quantity.toInt()
                    }


                    // SELLER_MARKED_AS_DELIVERED turns the row into a processed summary with fixed
                    // PROCESSED and processed-successfully statuses, ignoring the
                    // orderDetailStatus passed in. Every other status stays an in-transit summary.
                    when (status) {
                        InTransitOrderStatus.SELLER_MARKED_AS_DELIVERED -> {
                            baseOrderSummarySwatch = ProcessedOrderSummarySwatch(
                                shippableUnitId = apiResponse.shippableUnitId,
                                status = OrderStatus.PROCESSED,
                                timestamp = timeStamp,
                                totalOrderQuantity = totalQuantity,
                                sellerSkuDTO = sellerSku,
                                processedOrderStatus = ProcessedOrderStatus.SUB_ORDER_PROCESSED_SUCCESSFULLY,
                                orderDetailStatus = OrderDetailStatus.PROCESSED_SUCCESSFULLY,
                                fulfilmentProcess = FulfilmentProcess.fromString(
                                    apiResponse.shipmentInformation.fulfilmentProcess
                                )
                            )
                        }
                        else -> {
                            baseOrderSummarySwatch = InTransitOrderSummarySwatch(
                                shippableUnitId = apiResponse.shippableUnitId,
                                status = OrderStatus.IN_TRANSIT,
                                timestamp = timeStamp,
                                totalOrderQuantity = totalQuantity,
                                sellerSkuDTO = sellerSku,
                                orderDetailStatus = orderDetailStatus,
                                fulfilmentProcess = FulfilmentProcess.fromString(
                                    apiResponse.shipmentInformation.fulfilmentProcess
                                ),
                                inTransitOrderStatus = status
                            )
                        }
                    }

                    baseOrderSummarySwatchList.add(baseOrderSummarySwatch)
                }
                OrderStatus.PROCESSED -> {
                    val apiResponse = GsonProvider.gson
                        .fromJson<ProcessedOrderJsonData>(
                            it.data,
                            object : TypeToken<ProcessedOrderJsonData>() {}.type
                        )

                    var totalQuantity = 0
                    val sellerSku = apiResponse.shippableUnitInfo.sellerSKUs.first()
                    apiResponse.shippableUnitInfo.sellerSKUs.forEach {
                        totalQuantity += it.quantity.toInt()
                    }

                    // The processed sub-status comes from each payload, not from the section, so
                    // one section's rows can carry different statuses.
                    val status = ProcessedOrderStatus.fromString(apiResponse.status)
                    // shipmentInformation is optional for this kind, so fulfilmentProcess is null
                    // when it or its process field is absent.
                    baseOrderSummarySwatch = ProcessedOrderSummarySwatch(
                        shippableUnitId = apiResponse.shippableUnitId,
                        status = orderStatus,
                        timestamp = timeStamp,
                        totalOrderQuantity = totalQuantity,
                        sellerSkuDTO = sellerSku,
                        processedOrderStatus = status,
                        orderDetailStatus = orderDetailStatus,
                        fulfilmentProcess = apiResponse.shipmentInformation?.fulfilmentProcess?.let { FulfilmentProcess.fromString(it) }
                    )

                    baseOrderSummarySwatchList.add(baseOrderSummarySwatch)
                }
                else -> emptyList<BaseOrderSummarySwatch>()
            }
        }

        return baseOrderSummarySwatchList
    }

    /**
     * Three sections collapse to PROCESSED, and jsonToObject tells them apart by section when it
     * picks the processed map key. Sections outside this list get null and produce no rows.
     */
    private fun shippableUnitOrderStatusToOrderStatus(shippableUnitOrderStatus: OrderDetailStatus?): OrderStatus? {
        return when (shippableUnitOrderStatus) {
            OrderDetailStatus.AWAITING_CONFIRMATION -> OrderStatus.PENDING_CONFIRMATION
            OrderDetailStatus.AWAITING_SELF_SHIP -> OrderStatus.PENDING_SELF_SHIP
            OrderDetailStatus.AWAITING_PICKUP_REQUEST -> OrderStatus.PENDING_READY_FOR_DISPATCH
            OrderDetailStatus.PICKUP_SCHEDULED -> OrderStatus.PENDING_PICKUP
            OrderDetailStatus.PROCESSED_SUCCESSFULLY -> OrderStatus.PROCESSED
            OrderDetailStatus.CANCELLED_BY_SELLER -> OrderStatus.PROCESSED
            OrderDetailStatus.CANCELLED_BY_BUYER -> OrderStatus.PROCESSED
            OrderDetailStatus.IN_TRANSIT -> OrderStatus.IN_TRANSIT
            else -> null
        }
    }
}
