/*
 * A positional list of Product records that adds nothing to SimpleSource.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.database.realm.models.user_tables.Product;

public interface UploadingProductsSource extends SimpleSource<Product> {
}
