/*
 * Carries a shippable unit's invoice data and turns its raw order item DTOs into InvoiceOrderItem
 * values. Reading invoiceOrderItems runs transform on each DTO in order. transform localizes the
 * name and SKU name through the current spec. It also builds a variant-parameter model chosen by
 * the item's bundling type: ATOMIC items get one set of color, size and capacity choices,
 * SET_BUNDLE items get a list of choices with quantities, and any other type gets no model. An
 * atomic item with no variant parameter is reported as a handled exception instead of being
 * thrown.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.domain_objects_module.enums.product.BundlingType
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.sellers.orders.models.AtomicOrderItemVpc
import com.mivavio.sellers.orders.models.BundleOrderItemVpc
import com.mivavio.sellers.orders.models.BundleVariantParameterChoice
import com.mivavio.sellers.orders.models.OrderItemVpcLike
import com.mivavio.sellers.orders.models.VariantParameterChoices
import com.mivavio.sellers.spec.SpecProvider

import java.io.Serializable

class ShippableUnitOrderInvoiceResponse(
    val shippableUnitId: String,
    val orderId: String,
    val sellerId: String,
    val userAddress: UserAddressDTO,
    val orderedAt: Long = 0L,
    val orderItems: List<InvoiceOrderItemDTO>,
    val subOrderAmount: PriceDTO,
    val paymentInstrument: String,
    val appliedCoupon: AppliedCoupon?
) : Serializable {
    /**
     * Nothing is cached: each read builds a new list with one converted item per orderItems entry,
     * in the same order, so repeated reads redo all the localization work.
     */
    val invoiceOrderItems: List<InvoiceOrderItem>
        get() {
            val invoiceOrderItems = mutableListOf<InvoiceOrderItem>()
            orderItems.forEach {
                invoiceOrderItems.add(transform(it))
            }
            return invoiceOrderItems
        }


    /**
     * Every localized field goes through the same two steps: the JSON string is parsed with
     * localizedStringJsonToLocalizedString, and the result is passed to localizedTuv.
     */
    private fun transform(invoiceOrderItemDTO: InvoiceOrderItemDTO): InvoiceOrderItem {
        val name = SpecProvider.getSpec().localizedTuv(
            SpecProvider.getSpec().localizedStringJsonToLocalizedString(invoiceOrderItemDTO.name)
        )

        val skuName = invoiceOrderItemDTO.skuName
        // The SKU name is optional; when the DTO has none, the result's skuName stays null rather
        // than being localized.
        val customSKUName = if (skuName != null)
            SpecProvider.getSpec().localizedTuv(SpecProvider.getSpec().localizedStringJsonToLocalizedString(skuName)) else
            null

        // with makes the variant parameters DTO the receiver, so bundlingType, variantParameter
        // and variantParameters below are read from it.
        val orderItemVpcLike: OrderItemVpcLike? = with(invoiceOrderItemDTO.variantParameters) {
            // Any value fromString gives other than ATOMIC or SET_BUNDLE falls to else, and the
            // item ends up with a null variant model.
            when (BundlingType.fromString(bundlingType)) {
                BundlingType.ATOMIC -> {
                    variantParameter?.run {
                        // Color is always localized; size and capacity are nullable and stay null
                        // when the DTO lacks them.
                        val variantParameterChoices = VariantParameterChoices(
                            color = SpecProvider.getSpec().localizedTuv(
                                SpecProvider.getSpec().localizedStringJsonToLocalizedString(color)
                            ),
                            size = size?.let {
                                SpecProvider.getSpec().localizedTuv(
                                    SpecProvider.getSpec().localizedStringJsonToLocalizedString(it)
                                )
                            },
                            capacity = capacity?.let {
                                SpecProvider.getSpec().localizedTuv(
                                    SpecProvider.getSpec().localizedStringJsonToLocalizedString(it)
                                )
                            }
                        )
                        AtomicOrderItemVpc(
                            variantParameterChoices,
                        )
                    } ?: kotlin.run {
                        CrashReportingManagerWrapper.handledException(
                            VariantParameterChoiceException(
                                BundlingType.ATOMIC.name
                            )
                        )
                        null
                    }
                }
                BundlingType.SET_BUNDLE -> {
                    // A null choice list yields an empty bundle, not a null model, so SET_BUNDLE
                    // items always get a BundleOrderItemVpc. For example, two choices give two
                    // entries, each with its own quantity.
                    val bundleVariantParameterChoices = variantParameters?.map { choice ->
                        val orderItemVpc = VariantParameterChoices(
                            color = SpecProvider.getSpec().localizedTuv(
                                SpecProvider.getSpec().localizedStringJsonToLocalizedString(
                                    choice.variantParameter.color
                                )
                            ),
                            size = choice.variantParameter.size?.let {
                                SpecProvider.getSpec().localizedTuv(
                                    SpecProvider.getSpec().localizedStringJsonToLocalizedString(it)
                                )
                            },
                            capacity = choice.variantParameter.capacity?.let {
                                SpecProvider.getSpec().localizedTuv(
                                    SpecProvider.getSpec().localizedStringJsonToLocalizedString(it)
                                )
                            },
                        )
                        BundleVariantParameterChoice(variantParameter = orderItemVpc, quantity = choice.quantity)
                    } ?: emptyList()
                    BundleOrderItemVpc(bundleVariantParameterChoices)
                }
                else -> null
            }
        }


        // Price, cumulative price, quantity and both IDs are copied from the DTO unchanged; only
        // the name, SKU name and variant model are converted.
        return InvoiceOrderItem(
            sellerSKUId = invoiceOrderItemDTO.sellerSKUId,
            name = name,
            price = invoiceOrderItemDTO.price,
            cumulativePrice = invoiceOrderItemDTO.cumulativePrice,
            orderItemVpcLike = orderItemVpcLike,
            quantity = invoiceOrderItemDTO.quantity,
            customSKUId = invoiceOrderItemDTO.customSKUId,
            skuName = customSKUName
        )
    }


}
