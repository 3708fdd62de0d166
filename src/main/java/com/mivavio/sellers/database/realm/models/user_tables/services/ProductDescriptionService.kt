/*
 * Writes product descriptions into Realm, keyed by the product's client id, from either a network
 * DTO or a domain ProductDescription. Both overloads look up the ProductDescriptionModel by
 * clientId and create it with that id as the primary key when it is missing. They then fill in
 * type and content, passing localized text to LocalizedStringService inside the same transaction.
 * The withTransaction flag decides who owns the write transaction.
 */
package com.mivavio.sellers.database.realm.models.user_tables.services

import com.mivavio.sellers.database.realm.services.LocalizedStringService
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductDescriptionDTO
import com.mivavio.sellers.repository.product.transformers.localizedStringJson
import com.mivavio.sellers.repository.product.transformers.toLocalizedStringJson
import io.realm.Realm

object ProductDescriptionService {

    /**
     * Field name queried on ProductDescriptionModel; it must match that model's clientId property.
     */
    const val CLIENT_ID = "clientId"

    fun createOrUpdate(
        realm: Realm,
        productClientId: String,
        productDescriptionDTO: ProductDescriptionDTO,
        withTransaction: Boolean
    ): ProductDescriptionModel {

        // When withTransaction is false, this method opens and later commits its own transaction;
        // when it is true, the caller must already hold one.
        if (!withTransaction) realm.beginTransaction()

        var productDescriptionModel = realm.where(ProductDescriptionModel::class.java)
            .equalTo(CLIENT_ID, productClientId)
            .findFirst()

        // Reusing the row that was found keeps createObject from being called with a primary key
        // that already exists.
        productDescriptionModel = productDescriptionModel ?: realm.createObject(
            ProductDescriptionModel::class.java,
            productClientId
        )

        productDescriptionModel.type = productDescriptionDTO.type
        // A DTO without content sets content to null; LocalizedStringService receives true because
        // this transaction is already open.
        productDescriptionModel.content = productDescriptionDTO.content?.let {
            LocalizedStringService.createOrUpdate(
                realm,
                it.toLocalizedStringJson(),
                true
            )
        }

        if (!withTransaction) realm.commitTransaction()

        return productDescriptionModel
    }

    fun createOrUpdate(
        realm: Realm,
        productClientId: String,
        productDescription: ProductDescription,
        withTransaction: Boolean
    ): ProductDescriptionModel? {

        if (!withTransaction) realm.beginTransaction()

        var productDescriptionModel = realm.where(ProductDescriptionModel::class.java)
            .equalTo(CLIENT_ID, productClientId)
            .findFirst()

        productDescriptionModel = productDescriptionModel ?: realm.createObject(
            ProductDescriptionModel::class.java,
            productClientId
        )

        // Rich descriptions keep only contentId and normal ones keep only localized content, so
        // the other field is cleared on each write.
        when (productDescription) {
            is ProductDescription.RichDescription -> {
                with(productDescriptionModel) {
                    this.type = productDescription.asString
                    this.content = null
                    this.contentId = productDescription.contentId
                }
            }
            is ProductDescription.NormalDescription -> {
                with(productDescriptionModel) {
                    this.type = productDescription.asString
                    this.content = LocalizedStringService.createOrUpdate(
                        realm, productDescription.content.localizedStringJson(), true
                    )
                    this.contentId = null
                }
            }
            is ProductDescription.UnsupportedDescription -> {
                // Returns null here and leaves the row looked up or created above unchanged.
                productDescriptionModel = null
            }
        }

        if (!withTransaction)
            realm.commitTransaction()

        return productDescriptionModel
    }

}
