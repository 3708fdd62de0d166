/*
 * Declares read and write access to a product under edit: its SubCategory, name, description,
 * visibility, price, and facets by position or id. The description is read as a ProductDescription
 * but written as a plain String through setDesc.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;

public interface EditProductSource {

    SubCategory getSubCategory();

    String getName();

    void setName(String name);

    ProductDescription getDescription();

    void setDesc(String des);

    int getFacetCount();

    void setProductVisibility(String productVisibility);

    Facet facetAtPosition(int position);

    Facet facetById(String facetId);

    PriceDTO getPrice();

    void updatePrice(PriceDTO priceDTO);
}
