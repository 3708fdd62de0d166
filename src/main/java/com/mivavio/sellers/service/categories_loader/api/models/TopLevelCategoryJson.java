/*
 * Root of one category branch, holding CategoryJson children and its own version string;
 * CategoriesLoader records only HierarchyJson's version, not this one.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import com.mivavio.sellers.api.models.LocalizedStringJson;

import java.io.Serializable;
import java.util.List;

public class TopLevelCategoryJson implements Serializable {
    private String id;
    private LocalizedStringJson name;
    private List<CategoryJson> categories;
    private String version;

    public String getId() {
        return id;
    }

    public LocalizedStringJson getName() {
        return name;
    }

    public List<CategoryJson> getCategories() {
        return categories;
    }

    public String getVersion() {
        return version;
    }
}
