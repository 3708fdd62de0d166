/*
 * Server payload pairing an update status with the full category hierarchy; both are set only
 * through the constructor and exposed read-only.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import java.io.Serializable;

public class CategoryHierarchyJson implements Serializable {
    private CategoryUpdateStatus STATUS;
    private HierarchyJson hierarchy;

    public CategoryHierarchyJson(CategoryUpdateStatus STATUS, HierarchyJson hierarchy) {
        this.STATUS = STATUS;
        this.hierarchy = hierarchy;
    }

    public CategoryUpdateStatus getSTATUS() {
        return STATUS;
    }

    public HierarchyJson getHierarchy() {
        return hierarchy;
    }

    /**
     * Only UPDATE_REQUIRED makes CategoriesLoader rewrite storage; NO_UPDATE_REQUIRED leaves the
     * stored data as it is.
     */
    public enum CategoryUpdateStatus {
        NO_UPDATE_REQUIRED,
        UPDATE_REQUIRED
    }
}
