/*
 * Lists the seller's products that are pending approval submission and in one of the uploading
 * sync states, filtered by the search query. Each call to getCount or itemAtPosition runs the
 * query again, so results follow the current database contents. A position is only meaningful
 * against a count read before any change.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.UploadingProductsSource;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import io.realm.Realm;

import java.util.List;

public class UploadingProductsSourceImpl implements UploadingProductsSource {

    private final Realm realmDB;
    /**
     * Set only in the constructor and passed unchanged to every query.
     */
    private String searchQuery;


    // CONSTRUCTOR(S)
    public UploadingProductsSourceImpl(final Realm realmDB, String searchQuery) {
        this.realmDB = realmDB;
        this.searchQuery =searchQuery;
    }

    @Override
    public int getCount() {
        return getUploading().size();
    }

    @Override
    public Product itemAtPosition(int position) {
        return getUploading().get(position);
    }

    private List<Product> getUploading() {
        ProductStatus status = ProductStatus.APPROVAL_SUBMISSION_PENDING;
        List<String> uploadingStatusList = ProductSyncStatus.getUploadingProductSyncStatusList();
        return ProductService.getInstance().getSellerProductList(realmDB, status, uploadingStatusList,searchQuery);
    }

}
