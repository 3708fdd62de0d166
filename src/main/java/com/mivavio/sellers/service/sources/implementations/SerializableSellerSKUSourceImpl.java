/*
 * Reports whether a product's sub category uses capacity or size parameters. Each call looks up
 * the sub category in the static realm by the id stored on the product. An unknown sub category id
 * makes both checks return false.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.service.sources.SerializableSellerSKUSource;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class SerializableSellerSKUSourceImpl implements SerializableSellerSKUSource {
    private final Realm staticRealmDB;
    private final SerializableProduct serializableProduct;

    public SerializableSellerSKUSourceImpl(Realm staticRealmDB, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
    }

    @Override
    public boolean hasCapacity() {
        // The id is read from the product on every call, so a changed sub category id is picked up
        // without rebuilding this object.
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, serializableProduct.getSubCategoryId());
        return subCategory != null ? subCategory.isHasCapacityParameters() : false;
    }

    @Override
    public boolean hasSize() {
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, serializableProduct.getSubCategoryId());
        return subCategory != null ? subCategory.isHasSizeParameters() : false;
    }
}
