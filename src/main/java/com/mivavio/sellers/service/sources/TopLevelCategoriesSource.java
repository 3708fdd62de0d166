/*
 * Presents top-level categories as a flat positional list and can also look one up by id.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;

public interface TopLevelCategoriesSource extends SimpleSource<TopLevelCategory>, ByIdSource<TopLevelCategory> {
}
