/*
 * Lists the seller's products that are waiting for approval submission and are already synced,
 * filtered by a search query, from the user Realm. The query runs on first access, and its result
 * is cached until updateSource clears it, so getCount and itemAtPosition see the same list between
 * updates. Each item is flattened into a PendingApprovalProduct holding a name, an image path and
 * a visibility value.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.PendingApprovalProductsSource;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PendingApprovalProductsSourceImpl implements PendingApprovalProductsSource {

    final private Realm userRealmDB;
    private String searchQuery;
    /**
     * Null means not loaded; the field is package-visible, so a value set from the same package is
     * used in place of the query.
     */
    List<Product> pendingApprovalProducts;

    public PendingApprovalProductsSourceImpl(
            Realm userRealmDB, String searchQuery) {
        this.userRealmDB = userRealmDB;
        this.searchQuery = searchQuery;
    }

    private List<Product> getPendingApprovalProducts() {
        // Only products with status APPROVAL_SUBMISSION_PENDING and sync status SYNCED are
        // requested, narrowed further by searchQuery.
        if (pendingApprovalProducts == null) {
            final List<ProductSyncStatus> syncStatusList =
                    Collections.singletonList(ProductSyncStatus.SYNCED);
            final List<ProductStatus> statusList = new ArrayList<>();
            statusList.add(ProductStatus.APPROVAL_SUBMISSION_PENDING);
            pendingApprovalProducts =
                    ProductService.getInstance()
                            .getSellerProductList(userRealmDB, statusList, syncStatusList, searchQuery);
        }
        return pendingApprovalProducts;
    }

    @Override
    public int getCount() {
        return getPendingApprovalProducts().size();
    }

    @Override
    public PendingApprovalProduct itemAtPosition(int index) {
        final Product product = getPendingApprovalProducts().get(index);
        // The client id is what is shown as the product name.
        final String productName = product.getClientId();
        final String productImageUrl = product.getPrimaryImage().getImagePath();
        return new PendingApprovalProduct(
                productName,
                productImageUrl,
                product.getProductVisibility());
    }

    @Override
    public void updateSource() {
        // Forces the next getCount or itemAtPosition to run the query again, picking up products
        // whose status or sync state has changed.
        pendingApprovalProducts = null;
    }
}
