/*
 * Translates warehouse quantities between the domain WarehouseQuantity, the Realm
 * WarehouseQuantityModel and the API DTOs, with a list overload for each single-item mapping.
 * Status passes into the Realm model as the enum and into DTOs as text. WarehouseStatus.fromString
 * parses it back on the return path. The delta mappings keep only the warehouse id and the
 * apparent quantity.
 */
package com.mivavio.sellers.database.realm.models.user_tables.ware_house

import com.mivavio.sellers.api.models.DeltaWarehouseQuantityDto
import com.mivavio.sellers.api.models.WareHouseQuantityDTO

object WarehouseQuantityMapper {
    /**
     * All five fields are copied, and the status is passed as the enum itself.
     */
    fun objectToRealmModel(warehouseQuantity: WarehouseQuantity): WarehouseQuantityModel =
            WarehouseQuantityModel(warehouseQuantity.warehouseId,
                    warehouseQuantity.unApprovedQuantity,
                    warehouseQuantity.apparentQuantity,
                    warehouseQuantity.frozenQuantity,
                    warehouseQuantity.warehouseStatus)

    fun objectToRealmModel(warehouseQuantityList: List<WarehouseQuantity>): List<WarehouseQuantityModel> =
            warehouseQuantityList.map { objectToRealmModel(it) }

    fun realmModelToObject(warehouseQuantityModel: WarehouseQuantityModel): WarehouseQuantity =
            WarehouseQuantity(warehouseQuantityModel.warehouseId,
                    warehouseQuantityModel.unApprovedQuantity,
                    warehouseQuantityModel.apparentQuantity,
                    warehouseQuantityModel.frozenQuantity,
                    WarehouseStatus.fromString(warehouseQuantityModel.warehouseStatus))

    fun realmModelToObject(warehouseQuantityModelList: List<WarehouseQuantityModel>): List<WarehouseQuantity> =
            warehouseQuantityModelList.map { realmModelToObject(it) }

    fun objectToDto(warehouseQuantityList: List<WarehouseQuantity>): List<WareHouseQuantityDTO> =
            warehouseQuantityList.map { objectToDto(it) }

    /**
     * Only the id, the apparent and frozen counts and the status text are sent; unApprovedQuantity
     * is not carried into the DTO.
     */
    fun objectToDto(warehouseQuantity: WarehouseQuantity): WareHouseQuantityDTO =
            WareHouseQuantityDTO(warehouseQuantity.warehouseId,
                    warehouseQuantity.apparentQuantity,
                    warehouseQuantity.frozenQuantity,
                    warehouseQuantity.warehouseStatus.toString())

    fun dtoToObject(wareHouseQuantityDTOList: List<WareHouseQuantityDTO>): List<WarehouseQuantity> =
            wareHouseQuantityDTOList.map { dtoToObject(it) }

    /**
     * A missing status is replaced by NOT_DEFINED's text before parsing, so fromString never
     * receives null from here.
     */
    fun dtoToObject(wareHouseQuantityDTO: WareHouseQuantityDTO): WarehouseQuantity =
            WarehouseQuantity(wareHouseQuantityDTO.warehouseId,
                    wareHouseQuantityDTO.unApprovedQuantity,
                    wareHouseQuantityDTO.apparentQuantity,
                    wareHouseQuantityDTO.frozenQuantity,
                    WarehouseStatus.fromString(wareHouseQuantityDTO.warehouseStatus
                            ?: WarehouseStatus.NOT_DEFINED.toString()))

    /**
     * Builds delta payloads from domain objects. Each entry pairs warehouseId with
     * apparentQuantity and drops the other counts and the status.
     */
    fun toDeltaWarehouseQuantityDto(warehouseQuantities: List<WarehouseQuantity>): List<DeltaWarehouseQuantityDto> =
            warehouseQuantities.map { DeltaWarehouseQuantityDto(it.warehouseId, it.apparentQuantity) }

    /**
     * Builds the same payload straight from Realm models, skipping the status parsing that
     * realmModelToObject does.
     */
    fun realmToDeltaWarehouseQuantityDto(warehouseQuantityModelList: List<WarehouseQuantityModel>): List<DeltaWarehouseQuantityDto> =
            warehouseQuantityModelList.map { DeltaWarehouseQuantityDto(it.warehouseId, it.apparentQuantity) }


}
