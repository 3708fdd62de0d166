/*
 * Turns a shippable-unit detail response into an Order, or into null when its section has no
 * matching order status. Each order item becomes a bundle swatch or a product swatch, depending on
 * which variant data it carries, and items with neither are dropped. Colour, size and capacity
 * choices are turned into display names by parsing the JSON with Gson, falling back to lookups in
 * the static Realm database. Those names, like the item titles, are localized through the current
 * spec.
 */
package com.mivavio.sellers.orders

import com.google.gson.JsonElement
import com.mivavio.sellers.api.models.ShippableUnitDetailResponse
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseMapper
import com.mivavio.sellers.database.realm.services.LocalizedStringService
import com.mivavio.sellers.domain_objects_module.data_classes.product.PriceKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.VariantParameterKt
import com.mivavio.sellers.domain_objects_module.enums.product.VariantParameterType
import com.mivavio.sellers.orders.enums.FulfilmentProcess
import com.mivavio.sellers.orders.enums.InTransitOrderStatus
import com.mivavio.sellers.orders.enums.OrderTrackStatus
import com.mivavio.sellers.orders.models.BundleComposition
import com.mivavio.sellers.orders.models.BundleSellerSKUSwatch
import com.mivavio.sellers.orders.models.Order
import com.mivavio.sellers.orders.models.OrderStatus
import com.mivavio.sellers.orders.models.ProductSellerSKUSwatch
import com.mivavio.sellers.orders.models.SellerSKUSwatch
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.VariantParameterEnum
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.StringUtils
import com.mivavio.sellers.views.product.product_catalog.ProductVisibility

object OrderMapper {

    /**
     * All items are mapped before the status is checked, so a response with an unknown section
     * still does the per-item work and then returns null.
     */
    fun jsonToObject(shippableUnitDetailResponse: ShippableUnitDetailResponse): Order? {
        // These locals are assigned only in the success branch, and Kotlin's definite-assignment
        // rules keep them from being read before then.
        var shipableUnitId: String
        val processedOrders: MutableList<SellerSKUSwatch> = mutableListOf()
        var orderStatus: OrderStatus?
        val warehouseDetails: WareHouse?
        var selfShipEnabled: Boolean
        var shipmentInformation: FulfilmentProcess?
        var buyerAddress: BuyerAddress?
        shippableUnitDetailResponse.orderItems.forEach { orderItemDTO ->
            val visibility = ProductVisibility.fromString(orderItemDTO.productVisibility)
            // The item name is wrapped as a localized string and resolved to a single display
            // string for the current spec.
            val itemName = SpecProvider.getSpec().localizedTuv(LocalizedStringService.toLocalizedString(orderItemDTO.name))
            val price = PriceKt(orderItemDTO.originalPrice.amount, orderItemDTO.originalPrice.currency)
            // The bundle check comes first, so an item that carries both a bundle composition and
            // variant choices becomes a bundle swatch.
            val sellerSKUSwatch: SellerSKUSwatch? = when {
                orderItemDTO.bundleComposition != null -> {
                    // Each bundle component gets its own colour, size and capacity. A choice the
                    // component lacks becomes an empty string through getVpcName.
                    val bundleComposition = orderItemDTO.bundleComposition.map {
                        BundleComposition(
                            colour = it.variantParameterChoices.getVpcName(VariantParameterEnum.COLOR),
                            size = it.variantParameterChoices.getVpcName(VariantParameterEnum.SIZE),
                            capacity = it.variantParameterChoices.getVpcName(VariantParameterEnum.CAPACITY),
                            quantity = it.quantity)
                    }
                    // A missing image URL becomes an empty string rather than null. The bundle
                    // name is localized the same way as the title.
                    BundleSellerSKUSwatch(
                        sellerSKUId = orderItemDTO.sellerSKUId,
                        customSKUId = orderItemDTO.customSKUId,
                        title = itemName,
                        primaryImage = orderItemDTO.imageUrl ?: StringUtils.emptyString(),
                        price = price,
                        quantity = orderItemDTO.quantity,
                        bundleComposition = bundleComposition,
                        bundleName = SpecProvider.getSpec().localizedTuv(LocalizedStringService.toLocalizedString(orderItemDTO.bundleName)), productVisibility = visibility
                    )
                }
                // A plain product reads its variant names from one map of choices keyed by variant
                // parameter id.
                orderItemDTO.variantParameterChoiceDTO != null -> {
                    ProductSellerSKUSwatch(
                        sellerSKUId = orderItemDTO.sellerSKUId,
                        customSKUId = orderItemDTO.customSKUId,
                        title = itemName,
                        primaryImage = orderItemDTO.imageUrl ?: StringUtils.emptyString(),
                        price = price,
                        quantity = orderItemDTO.quantity,
                        size = orderItemDTO.variantParameterChoiceDTO.getVpcName(VariantParameterEnum.SIZE),
                        colour = orderItemDTO.variantParameterChoiceDTO.getVpcName(VariantParameterEnum.COLOR),
                        capacity = orderItemDTO.variantParameterChoiceDTO.getVpcName(VariantParameterEnum.CAPACITY), productVisibility = visibility)
                }
                else -> null
            }

            // Items that matched neither branch are skipped, so the list can end up empty while an
            // Order is still returned.
            if (sellerSKUSwatch != null) {
                processedOrders.add(sellerSKUSwatch)
            }
        }

        // A missing sub-status or status leaves the matching field null instead of failing.
        val subOrderStatus = shippableUnitDetailResponse.subStatus?.let { InTransitOrderStatus.fromString(it) }

        val processingStatus = shippableUnitDetailResponse.status?.let {

            OrderTrackStatus.fromString(it)
        }

        // The section string is parsed to an OrderDetailStatus and then mapped to an OrderStatus.
        // This value alone decides whether an Order is built.
        val shippableUnitOrderStatus = shippableUnitOrderStatusToOrderStatus(OrderDetailStatus.fromString(shippableUnitDetailResponse.shippableUnitSection))

        if (shippableUnitOrderStatus != null) {
            orderStatus = shippableUnitOrderStatus

            shipableUnitId = shippableUnitDetailResponse.shippableUnitId
            warehouseDetails = WareHouseMapper.jsonToObject(shippableUnitDetailResponse.warehouseDetails)
            // When the response has no self-ship flag, it counts as disabled.
            selfShipEnabled = shippableUnitDetailResponse.isSelfShipEnable?: false
            // The fulfilment process is set only when both the shipment information and its
            // fulfilmentProcess field are present.
            shipmentInformation = shippableUnitDetailResponse.shipmentInformation?.fulfilmentProcess?.let {
                FulfilmentProcess.fromString(it)
            }
            buyerAddress = shippableUnitDetailResponse.buyerAddress?.let {
                BuyerAddress.fromBuyerAddressDTO(it)
            }
            return Order(shipableUnitId, orderStatus, processedOrders, warehouseDetails, selfShipEnabled,
                shipmentInformation, buyerAddress, orderTrackingStatus = processingStatus, inTransitOrderStatus = subOrderStatus,
                isPodUploaded = shippableUnitDetailResponse.isPODUploaded)
        }


        // This is reached when the section mapped to no OrderStatus, and the swatches built above
        // are discarded.
        return null
    }

    /**
     * Resolves one variant choice to a display name, or to an empty string when the map has no
     * entry for that parameter's id. Colour parses the whole JSON text as a colour parameter and
     * uses its name, falling back to the static-database name for its id. Size and capacity both
     * parse the element's string value as a SIZE parameter and use only the static-database name
     * for its id.
     */
    private fun Map<String, JsonElement>.getVpcName(variantParameterEnum: VariantParameterEnum): String {
        val gson = GsonProvider.gson
        return when (variantParameterEnum) {
            VariantParameterEnum.COLOR -> {
                (this[variantParameterEnum.id]?.let {
                    VariantParameterKt.createFrom(gson, VariantParameterType.COLOR, it.toString()) as VariantParameterKt.ColorVariantParameterKt
                })?.let {
                    it.name ?: getVpcString(it.id)
                } ?: StringUtils.emptyString()
            }
            VariantParameterEnum.SIZE, VariantParameterEnum.CAPACITY -> {
                getVpcString(this[variantParameterEnum.id]?.let {
                    VariantParameterKt.createFrom(gson, VariantParameterType.SIZE, it.asString) as VariantParameterKt.DependentVariantParameterKt
                }?.id)
                    ?: StringUtils.emptyString()
            }
        }
    }

    /**
     * Returns null for a null id or for an id that has no choice in the static Realm. Otherwise it
     * returns that choice's name, localized through the current spec.
     */
    private fun getVpcString(vpcId: String?): String? {
        val realm = RealmDBService.getInstance().getRealmInstance(RealmDBType.STATIC)
        return vpcId?.let { VariantParameterChoiceService.findById(realm, it) }?.let {
            SpecProvider.getSpec().localizedTuv(it.localizedName)
        }
    }

    /**
     * Maps the detail section onto the app's order statuses. Completed, seller-cancelled and
     * buyer-cancelled all become PROCESSED, so for example CANCELLED_BY_BUYER gives PROCESSED. A
     * null or any other value gives null, which makes jsonToObject return null.
     */
    private fun shippableUnitOrderStatusToOrderStatus(shippableUnitOrderStatus: OrderDetailStatus?): OrderStatus? {
        return when (shippableUnitOrderStatus) {
            OrderDetailStatus.AWAITING_CONFIRMATION -> OrderStatus.PENDING_CONFIRMATION
            OrderDetailStatus.AWAITING_SELF_SHIP -> OrderStatus.PENDING_SELF_SHIP
            OrderDetailStatus.AWAITING_PICKUP_REQUEST -> OrderStatus.PENDING_READY_FOR_DISPATCH
            OrderDetailStatus.PICKUP_SCHEDULED -> OrderStatus.PENDING_PICKUP
            OrderDetailStatus.IN_TRANSIT -> OrderStatus.IN_TRANSIT
            OrderDetailStatus.PROCESSED_SUCCESSFULLY -> OrderStatus.PROCESSED
            OrderDetailStatus.CANCELLED_BY_SELLER -> OrderStatus.PROCESSED
            OrderDetailStatus.CANCELLED_BY_BUYER -> OrderStatus.PROCESSED
            else -> null
        }
    }

}
