/*
 * Converts product weight and dimension attributes between three forms: API DTOs, Realm models and
 * editor objects. Each pair of forms has a converter for the whole attribute set, which delegates
 * to a weight overload and a dimension overload. Every overload maps a null input to a null
 * output, so a missing weight or dimension simply stays missing. DTOs and models both carry the
 * unit as a plain string. Editor objects hold a MeasurementUnit, which is parsed on the way in and
 * written back with toString() on the way out.
 */
package com.mivavio.sellers.views.product

import com.mivavio.sellers.api.models.ProductDTO
import com.mivavio.sellers.database.realm.models.user_tables.DimensionModel
import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel
import com.mivavio.sellers.database.realm.models.user_tables.WeightModel
import com.mivavio.sellers.views.product.edit_product.helper.Dimension
import com.mivavio.sellers.views.product.edit_product.helper.ProductAttributes
import com.mivavio.sellers.views.product.edit_product.helper.Weight

object AttributeTransformer {

    /**
     * Both fields are nullable, so a DTO without a weight or dimensions still gives a model, with
     * those parts null.
     */
    fun dtoToModel(attributeDto: ProductDTO.AttributesDto): ProductAttributesModel =
        ProductAttributesModel(
            dtoToModel(attributeDto.sellerEnteredWeight),
            dtoToModel(attributeDto.sellerEnteredDimensions)
        )

    fun dtoToModel(weightDto: ProductDTO.WeightDto?): WeightModel? =
        weightDto?.run {
            WeightModel(amount, unit)
        }

    fun dtoToModel(dimensionDto: ProductDTO.DimensionDto?): DimensionModel? =
        dimensionDto?.run {
            DimensionModel(length, breadth, height, unit)
        }

    fun modelToDto(productAttributesModel: ProductAttributesModel): ProductDTO.AttributesDto =
        ProductDTO.AttributesDto(
            modelToDto(productAttributesModel.sellerEnteredWeight),
            modelToDto(productAttributesModel.sellerEnteredDimensions)
        )


    fun modelToDto(weightModel: WeightModel?): ProductDTO.WeightDto? =
        weightModel?.run {
            ProductDTO.WeightDto(amount, unit)
        }

    fun modelToDto(dimensionModel: DimensionModel?): ProductDTO.DimensionDto? =
        dimensionModel?.run {
            ProductDTO.DimensionDto(length, breadth, height, unit)
        }

    fun modelToObject(productAttributesModel: ProductAttributesModel): ProductAttributes =
        ProductAttributes(
            modelToObject(productAttributesModel.sellerEnteredWeight),
            modelToObject(productAttributesModel.sellerEnteredDimensions)
        )

    /**
     * Returns null not only for a null model but also when the stored unit string is not
     * recognised by MeasurementUnit.fromString. In that case the weight is dropped from the editor
     * object.
     */
    fun modelToObject(weightModel: WeightModel?): Weight? =
        weightModel?.run {
            val measurementUnit = MeasurementUnit.fromString(unit)
            measurementUnit?.run {
                Weight(amount, this)
            }
        }

    /**
     * As with weight, an unrecognised unit string turns the whole dimension into null.
     */
    fun modelToObject(dimensionModel: DimensionModel?): Dimension? =
        dimensionModel?.run {
            val measurementUnit = MeasurementUnit.fromString(unit)
            measurementUnit?.run {
                Dimension(length, breadth, height, this)
            }
        }

    fun objectToModel(productAttributes: ProductAttributes): ProductAttributesModel =
        ProductAttributesModel(
            objectToModel(productAttributes.weight),
            objectToModel(productAttributes.dimension)
        )

    /**
     * The unit is stored as its toString() form, which the modelToObject overloads later pass back
     * to MeasurementUnit.fromString.
     */
    fun objectToModel(weight: Weight?): WeightModel? =
        weight?.run {
            WeightModel(amount, unit.toString())
        }

    fun objectToModel(dimension: Dimension?): DimensionModel? =
        dimension?.run {
            DimensionModel(length, breadth, height, unit.toString())
        }

}
