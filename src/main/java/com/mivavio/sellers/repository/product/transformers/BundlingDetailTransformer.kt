/*
 * Converts product bundling data across layers. Network DTOs become Realm-storable models, and
 * stored models become domain bundling details. The DTO path turns map entries into list rows and
 * hands the name and unit prices to other toModel extensions. The reverse path picks the domain
 * subtype from the stored bundling type string, and rebuilds variant parameters with the shared
 * Gson instance.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.domain_objects_module.data_classes.product.AtomicBundlingDetail
import com.mivavio.sellers.domain_objects_module.data_classes.product.BundlingContentKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.BundlingDetailsKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.SetBundleBundlingDetail
import com.mivavio.sellers.domain_objects_module.data_classes.product.VariantParameterKt
import com.mivavio.sellers.domain_objects_module.enums.product.BundlingType
import com.mivavio.sellers.domain_objects_module.enums.product.VariantParameterType
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.BundlingContentDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.BundlingDetailsDtoKt
import com.mivavio.sellers.repository.utils.toList
import com.mivavio.sellers.repository.utils.toRealmList
import com.mivavio.sellers.service.gson.GsonProvider

/**
 * Each variant parameter choice becomes a key/value row, with the value stored through toString().
 * That string is what createFrom later receives when the detail is rebuilt.
 */
fun BundlingDetailsDtoKt.toModel() =
  BundlingDetailsModelKt(bundlingType, variantParameterChoiceDTO?.toList { (key, value) ->
    VariantParameterChoiceModel(key, value.toString())
  }.toRealmList(), name?.toModel(), contents?.map { it.toModel() }.toRealmList(), unitPrices?.toModel())

fun BundlingContentDtoKt.toModel() = BundlingContentModelKt(skuClientId, quantity)

fun BundlingContentModelKt.toBundlingContent() = BundlingContentKt(skuClientId, quantity)

/**
 * Yields null when the stored bundlingType string matches no BundlingType; otherwise yields the
 * result of the matching branch.
 */
fun BundlingDetailsModelKt.toBundlingDetail() = BundlingType.fromString(bundlingType)?.let { bundlingType ->
  with(GsonProvider.gson) {
    when (bundlingType) {
      BundlingType.ATOMIC -> {
        // A null stored name becomes LocalizedStringKt.getEmptyInstance, not null. Choices whose
        // type symbol VariantParameterType does not recognise are dropped instead of failing the
        // whole detail.
        AtomicBundlingDetail(name.toLocalizedString(),
          variantParameterChoices.toList().mapNotNull { variantParameterChoice ->
            VariantParameterType.fromSymbol(variantParameterChoice.type)?.let {
              // Here this is the Gson instance from the with block. It is passed so createFrom can
              // read the stored string value.
              VariantParameterKt.createFrom(this, it, variantParameterChoice.value)
            }
          })
      }

      BundlingType.SET_BUNDLE -> {
        // A set bundle must have unit prices. If they are missing, or toSkuPrice returns null, the
        // whole detail is null.
        unitPrices?.toSkuPrice()?.let { unitPrices ->
          SetBundleBundlingDetail(name.toLocalizedString(), contents.toList().map { it.toBundlingContent() }, unitPrices)
        }
      }
    }
  }
}
