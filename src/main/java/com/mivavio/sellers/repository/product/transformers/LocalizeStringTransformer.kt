/*
 * Converts localized strings between the network DTO, two Realm model classes, the domain object
 * and the API JSON form. The DTO, domain and JSON forms hold the texts as a map from locale id to
 * string. LocalizedStringModel holds them as a list of locale/value rows, so those conversions
 * rebuild one shape from the other. The nullable-receiver conversions fall back to
 * LocalizedStringKt.getEmptyInstance instead of returning null.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.api.models.LocalizedStringJson
import com.mivavio.sellers.database.realm.models.LocalizedString
import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt
import com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel
import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel
import com.mivavio.sellers.network_and_db_models.common_remote_dtos.LocalizedStringDtoKt
import com.mivavio.sellers.repository.utils.toList
import com.mivavio.sellers.repository.utils.toMap
import com.mivavio.sellers.repository.utils.toRealmList
import com.mivavio.sellers.service.region_and_locale.Locale

fun LocalizedStringDtoKt.toModel() =
        LocalizedStringModel(originalLocale, tu, tuvs.toList { (key, value) ->
            LocalStringModel(key, value)
        }.toRealmList())

/**
 * Stores the whole tuvs map, and also copies five fixed locales into their own fields. Map.get
 * gives null for any of those locales that tuvs lacks.
 */
fun LocalizedStringDtoKt.toLocalizedStringModel(): LocalizedString = LocalizedString().apply {
    this.setOriginalLocale(this@toLocalizedStringModel.originalLocale)
    this.setTu(this@toLocalizedStringModel.tu)
    this.setTuvEnglish(this@toLocalizedStringModel.tuvs.get(Locale.EN.id))
    this.setTuvThai(this@toLocalizedStringModel.tuvs.get(Locale.TH.id))
    this.setTuvBahasa(this@toLocalizedStringModel.tuvs.get(Locale.ID.id))
    this.setTuvZhHans(this@toLocalizedStringModel.tuvs.get(Locale.ZHHANS.id))
    this.setTuvZhHant(this@toLocalizedStringModel.tuvs.get(Locale.ZHHANT.id))
    this.setTuvs(this@toLocalizedStringModel.tuvs)
}


fun LocalizedStringKt.toModel() =
        LocalizedStringModel(originalLocale, tu, tuvs.toList { (key, value) ->
            LocalStringModel(key, value)
        }.toRealmList())

fun LocalizedStringModel?.toLocalizedString() =
        if (this != null)
            /**
             * The rows are turned back into a locale-to-value map for the domain object.
             */
            LocalizedStringKt(originalLocale, tuvs.toList().toMap { it.locale to it.value }, tu)
        else LocalizedStringKt.getEmptyInstance

fun LocalizedStringDtoKt?.toLocalizedString() =
        if (this != null)
            LocalizedStringKt(originalLocale, tuvs, tu)
        else LocalizedStringKt.getEmptyInstance

/**
 * tuvs!! throws NullPointerException when this Realm object has no tuvs map.
 */
fun LocalizedString.toLocalizedStringDTOKt() = LocalizedStringDtoKt(originalLocale, tuvs!!, tu)

fun LocalizedStringDtoKt.toLocalizedStringJson() =
        LocalizedStringJson(originalLocale, tuvs, tu)

/**
 * Has the same non-null tuvs requirement as toLocalizedStringDTOKt.
 */
fun LocalizedString.localizedStringKt() = LocalizedStringKt(originalLocale, tuvs!!, tu)

fun LocalizedStringKt.localizedStringJson() = LocalizedStringJson(originalLocale,tuvs,tu)
