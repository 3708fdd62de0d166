/*
 * Lists the seller's draft products from the user Realm, filtered by a search query, and turns
 * each into a SerializableProduct that also carries the static Realm. The query result is cached
 * on first use until updateSource clears it.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.DraftProductsSource;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmDraftProductSource implements DraftProductsSource {
    private final Realm staticRealmDB;
    private final Realm userRealmDB;
    private String searchQuery;

    public RealmDraftProductSource(
            Realm staticRealmDB, Realm userRealmDB, final String searchQuery) {
        this.staticRealmDB = staticRealmDB;
        this.userRealmDB = userRealmDB;
        this.searchQuery = searchQuery;
    }

    @Override
    public int getCount() {
        return getDraftProducts().size();
    }

    @Override
    public SerializableProduct itemAtPosition(int index) {
        final RealmResults<Product> draftProducts = getDraftProducts();
        // Only the upper bound is checked; an index at or past the size, such as 5 with 5 drafts,
        // returns null instead of throwing.
        return draftProducts.size() > index ?
                new SerializableProductBuilder().from(draftProducts.get(index)).setStaticRealmDB(staticRealmDB).build()
                : null;
    }

    /**
     * Null until the first access after construction or after updateSource; package-visible.
     */
    RealmResults<Product> draftProducts;

    private RealmResults<Product> getDraftProducts() {
        if (draftProducts == null) {
            draftProducts =
                    ProductService.getInstance()
                            .getSellerProductList(userRealmDB, ProductStatus.DRAFT, searchQuery);
        }
        return draftProducts;
    }

    @Override
    public void updateSource() {
        // The next call reruns the query, so drafts added or removed since the last load show up.
        draftProducts = null;
    }
}
