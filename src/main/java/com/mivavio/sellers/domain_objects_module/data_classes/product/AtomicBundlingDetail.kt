package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt

/**
 * Defines a bundling structure of the SKU. SKU with this type is just a group of certain
 * combination of VariantParameters.
 */
data class AtomicBundlingDetail(override val name: LocalizedStringKt?,
                                val variantParameterChoices: List<VariantParameterKt>) :
    BundlingDetailsKt()
