/*
 * Combines dependency-keyed listing of Category values with lookup by string id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.Category;

public interface CategoriesSource extends SourceWithDependency<Category, String>, ByIdSource<Category> {
}
