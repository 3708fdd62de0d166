/*
 * Lists products that need seller attention by combining the NEEDS_ACTION and CLIENT_NEEDS_ACTION
 * statuses for a search query, and maps each to a ProductNeedingAction. productsNeedingAction
 * builds the combined list once and holds it until updateSource clears it. The next getCount or
 * itemAtPosition then rebuilds it.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.api.models.PriceRange;
import com.mivavio.sellers.database.SellerSKUHelper;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.ProductsNeedingActionSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;

import java.util.List;

public class RegularProductsNeedingActionSource implements ProductsNeedingActionSource {
    private final Realm realmDB;
    private String searchQuery;
    /**
     * Null means the list is not yet loaded or was cleared by updateSource.
     */
    private List<Product> needsActionProductList;

    public RegularProductsNeedingActionSource(Realm realmDB, String searchQuery) {
        this.realmDB = realmDB;
        this.searchQuery = searchQuery;
    }

    @Override
    public int getCount() {
        return productsNeedingAction().size();
    }

    @Override
    public ProductNeedingAction itemAtPosition(int position) {
        return getProductNeedingAction(productsNeedingAction().get(position));
    }

    private List<Product> productsNeedingAction() {
        if (needsActionProductList == null) {
            // copyFromRealm returns detached in-memory copies, which form a plain list that addAll
            // can extend. NEEDS_ACTION products come first, followed by CLIENT_NEEDS_ACTION ones.
            List<Product> productList = realmDB.copyFromRealm(ProductService.getInstance().getSellerProductList(realmDB, ProductStatus.NEEDS_ACTION, searchQuery));

            productList.addAll(realmDB.copyFromRealm(ProductService.getInstance().getSellerProductList(realmDB, ProductStatus.CLIENT_NEEDS_ACTION, searchQuery)));

            needsActionProductList = productList;
        }
        return needsActionProductList;
    }

    private ProductNeedingAction getProductNeedingAction(Product product) {
        String clientId = product.getClientId();
        String productName = SpecProvider.getSpec().localizedTuv(product.getName());
        // A missing rejection message becomes an empty string rather than null.
        String rejectionMessage = product.getRejectionMessage() == null
                ? ""
                : SpecProvider.getSpec().localizedTuv(product.getRejectionMessage());

        // Stays empty when SellerSKUHelper returns no price range for the product's SKUs.
        String priceRange = StringUtils.emptyString();
        PriceRange priceRangeObj = SellerSKUHelper.priceRange(product.getSellerSKUs());
        if (priceRangeObj != null) {
            priceRange = priceRangeObj.formattedPrice();
        }

        String primeImageUrl = product.getPrimaryImage().getImagePath();

        // Carries both the product id and the client id, along with the display fields built
        // above.
        return new ProductNeedingAction(product.getProductId(), clientId, productName, priceRange, rejectionMessage, primeImageUrl, product.getProductBundleType(), product.getProductVisibility());
    }

    @Override
    public void updateSource() {
        needsActionProductList = null;
    }
}
