/*
 * Converts warehouse API responses into WareHouse and WareHouseAddress values. The list overload
 * hands each element to the single-response overload. That overload derives the short id, maps the
 * nested address through the address overload, parses the status text and resolves the localized
 * name through SpecProvider.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import com.mivavio.sellers.api.models.WareHouseAddressDtoJson
import com.mivavio.sellers.api.models.WareHouseResponseJson
import com.mivavio.sellers.database.realm.services.LocalizedStringService
import com.mivavio.sellers.spec.SpecProvider

object WareHouseMapper {
    fun jsonToObject(wareHouseResponseJsonList: List<WareHouseResponseJson>)
            : List<WareHouse> =
            wareHouseResponseJsonList.mapNotNull { jsonToObject(it) }

    /**
     * The id is the versioned id up to its first underscore, e.g. "w12_3" gives "w12". The
     * versioned id must contain '_', because otherwise indexOf returns -1 and substring throws.
     */
    fun jsonToObject(wareHouseResponseJson: WareHouseResponseJson)
            : WareHouse =
            WareHouse(wareHouseResponseJson.versionedWarehouseId.let { it.substring(startIndex = 0, endIndex = it.indexOf('_')) },
                    jsonToObject(wareHouseResponseJson.addressDTO),
                    WarehouseStatus.fromString(wareHouseResponseJson.status),
                    wareHouseResponseJson.versionedWarehouseId,
                    SpecProvider.getSpec().localizedTuv(LocalizedStringService.toLocalizedString(wareHouseResponseJson.warehouseName)))

    fun jsonToObject(addressDtoJson: WareHouseAddressDtoJson): WareHouseAddress =
            WareHouseAddress(addressDtoJson.addressId,
                    addressDtoJson.addressLineOne,
                    addressDtoJson.addressLineTwo,
                    addressDtoJson.landmark,
                    addressDtoJson.phoneNumber,
                    addressDtoJson.pin,
                    addressDtoJson.sellerAddressType,
                    addressDtoJson.zone)
}
