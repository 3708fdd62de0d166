package com.mivavio.sellers.database.base;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;

import java.util.List;

public interface IProduct<I extends IProductImage, T extends ISellerSKU<I>> {

    String getProductId();

    String getClientId();

    int getVersion();

    LocalizedString getName();

    QualifiedPrice getPrice();

    String getSubCategoryId();

    List<T> getSellerSKUs();

    /**
     * Typed as the base image interface, not I.
     */
    IProductImage getPrimaryImage();

    String getStatus();

    ProductDescriptionModel getDescription();

    String getProductVisibility();

    String getProductBundleType();

    List<ProductToFacetChoiceId> getFacetChoiceIds();

    ProductAttributesModel getProductAttributesModel();

}
