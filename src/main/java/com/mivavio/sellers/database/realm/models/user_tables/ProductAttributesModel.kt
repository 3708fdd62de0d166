/*
 * Realm entity holding seller-entered weight and dimensions, exposed through IProductAttribute.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import com.mivavio.sellers.views.product.edit_product.helper.IDimension
import com.mivavio.sellers.views.product.edit_product.helper.IProductAttribute
import com.mivavio.sellers.views.product.edit_product.helper.IWeight

import io.realm.RealmObject

open class ProductAttributesModel(
    var sellerEnteredWeight: WeightModel? = null,
    var sellerEnteredDimensions: DimensionModel? = null
) : RealmObject(), IProductAttribute {
    /**
     * A missing weight yields a new default WeightModel, which is not stored on this entity.
     */
    override fun getIWeight(): IWeight =
        sellerEnteredWeight ?: WeightModel()

    /**
     * Likewise returns a new DimensionModel with empty sizes and the CENTIMETER unit.
     */
    override fun getIDimension(): IDimension =
        sellerEnteredDimensions ?: DimensionModel()
}
