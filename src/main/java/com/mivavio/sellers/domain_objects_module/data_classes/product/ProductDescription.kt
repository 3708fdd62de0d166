/*
 * Turns a stored description model into one of three description kinds and rebuilds a plain-text
 * description after an edit. create reads the model's type string and maps it to a
 * TextDescriptionType. It falls back to UnsupportedDescription when that type is unknown or its
 * payload is null. createFrom changes only a NormalDescription and passes other kinds through
 * unchanged.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel
import com.mivavio.sellers.repository.product.transformers.localizedStringKt
import com.mivavio.sellers.views.product.layout_description.TextDescriptionType

import java.io.Serializable

/**
 * Sealed class that represents the product-description.
 */
sealed class ProductDescription(val asString: String) : Serializable {

    class RichDescription(asString: String, val contentId: String) : ProductDescription(asString)

    class NormalDescription(asString: String, val content: LocalizedStringKt) :
        ProductDescription(asString)

    class UnsupportedDescription(asString: String) : ProductDescription(asString)

    companion object {

        /**
         * The when covers null and both enum values, so adding a TextDescriptionType value stops
         * this from compiling until a branch is added.
         */
        fun create(productDescription: ProductDescriptionModel): ProductDescription {
            val type = TextDescriptionType.fromString(productDescription.type)

            return when (type) {
                // Every fallback carries the fixed text UnsupportedDescription as asString, not
                // the model's type string.
                null -> UnsupportedDescription("UnsupportedDescription")

                TextDescriptionType.LOCALIZED_PLAIN_TEXT -> {
                    val content = productDescription.content?.localizedStringKt()

                    if (content != null) {
                        NormalDescription(productDescription.type, content)
                    } else {
                        UnsupportedDescription("UnsupportedDescription")
                    }
                }

                TextDescriptionType.RICH_CONTENT_REFERENCE -> {
                    val contentId = productDescription.contentId

                    if (contentId != null) {
                        RichDescription(productDescription.type, contentId)
                    } else {
                        UnsupportedDescription("UnsupportedDescription")
                    }
                }
            }
        }

        fun createFrom(
            modifiedDescriptionText: String,
            productDescription: ProductDescription
        ): ProductDescription {
            // For example, a NormalDescription keeps its asString and gets content with the edited
            // text through withLocalizedTuv, while a RichDescription is returned as the same
            // instance.
            return if (productDescription is NormalDescription) {
                NormalDescription(
                    productDescription.asString,
                    productDescription.content.withLocalizedTuv(modifiedDescriptionText)
                )
            } else {
                productDescription
            }
        }
    }
}
