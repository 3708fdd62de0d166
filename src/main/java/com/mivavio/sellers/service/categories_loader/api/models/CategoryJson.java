/*
 * Mid-level category node with an id, a localized name and its subcategories; it has no setters,
 * so its fields are filled only by whatever deserializes it.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import com.mivavio.sellers.api.models.LocalizedStringJson;

import java.io.Serializable;
import java.util.List;

public class CategoryJson implements Serializable {
    private String id;
    private LocalizedStringJson name;
    private List<SubCategoryJson> subCategories;


    public String getId() {
        return id;
    }

    public LocalizedStringJson getName() {
        return name;
    }


    public List<SubCategoryJson> getSubCategories() {
        return subCategories;
    }
}
