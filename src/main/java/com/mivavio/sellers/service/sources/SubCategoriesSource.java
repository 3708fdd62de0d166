/*
 * Lists subcategories under a String key and also looks a subcategory up by its id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;

public interface SubCategoriesSource
        extends SourceWithDependency<SubCategory, String>, ByIdSource<SubCategory> {
}
