/*
 * Lists a seller's approved products that match a search query, sorted by localized name, and
 * turns each into an ApprovedProductContainer when it is requested. getApprovedProducts builds the
 * sorted list on first access, and getCount and itemAtPosition reuse it until updateSource clears
 * it. The next call after that rebuilds the list from Realm with the same query.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.service.sources.ApprovedProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RegularApprovedProductsSource implements ApprovedProductsSource {
    private final Realm realm;
    /**
     * Null means the list is not yet loaded or was invalidated by updateSource.
     */
    private List<ApprovedProduct> sortedApprovedProducts;
    private String searchQuery;

    public RegularApprovedProductsSource(Realm realm, String searchQuery) {
        this.realm = realm;
        this.searchQuery = searchQuery;
    }

    private List<ApprovedProduct> getApprovedProducts(Realm realm) {
        if (sortedApprovedProducts == null) {
            List<ApprovedProduct> approvedProductList = ApprovedProductService.getInstance().findAll(realm, ProductStatus.APPROVED, searchQuery);
            // The sort works on this ArrayList copy of the query result.
            sortedApprovedProducts = new ArrayList<>(approvedProductList);
            // Localized names are compared with String.compareTo, which orders by character code
            // and is case-sensitive. For example, "Zebra" sorts before "apple".
            Collections.sort(sortedApprovedProducts, (product, t1) -> SpecProvider.getSpec().localizedTuv(product.getName()).compareTo(SpecProvider.getSpec().localizedTuv(t1.getName())));
        }
        return sortedApprovedProducts;
    }

    @Override
    public int getCount() {
        return getApprovedProducts(realm).size();
    }

    @Override
    public ApprovedProductContainer itemAtPosition(int position) {
        // get throws for positions outside 0 to the count minus one.
        return getApprovedProduct(getApprovedProducts(realm).get(position));
    }

    @Override
    public void updateSource() {
        sortedApprovedProducts = null;
    }

    private ApprovedProductContainer getApprovedProduct(ApprovedProduct approvedProduct) {
        String productId = approvedProduct.getProductId();
        String productName = SpecProvider.getSpec().localizedTuv(approvedProduct.getName());

        // Total stock summed over every seller SKU; for example, SKUs holding 3 and 5 give 8.
        int quantity = 0;

        for (ApprovedSellerSKU approvedSellerSKU : approvedProduct.getSellerSKUs()) {
            quantity += approvedSellerSKU.getTotalWarehouseQuantity();
        }

        String primeImageUrl = approvedProduct.getPrimaryImage().getImagePath();

        // The third constructor argument is always passed as 0.
        return new ApprovedProductContainer(productId, productName, 0, quantity, primeImageUrl, approvedProduct.getProductVisibility());
    }
}
