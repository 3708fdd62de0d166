/*
 * Writes a SerializableProduct into Realm as a Product, creating it by client id or updating the
 * stored one. After the two setters, createOrUpdate overwrites scalar fields, rebuilds the facet
 * choice and SKU lists, and marks the product not synced. It hands each SKU to SellerSKUBuilder
 * inside the same transaction.
 */
package com.mivavio.sellers.views.product.edit_product.helper;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.services.ProductDescriptionService;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.database.realm.services.QualifiedPriceService;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductBuilder {

    private Realm userRealmDB;
    private SerializableProduct serializableProduct;

    @SuppressWarnings("unused")
    public ProductBuilder setSerializableApprovedProduct(SerializableProduct serializableProduct) {
        this.serializableProduct = serializableProduct;
        return this;
    }

    @SuppressWarnings("unused")
    public ProductBuilder setUserRealmDB(Realm userRealmDB) {
        this.userRealmDB = userRealmDB;
        return this;
    }

    /**
     * When inTransaction is true the caller must already hold an open write transaction on
     * userRealmDB; otherwise this method begins and commits its own. Both setters must be called
     * first.
     */
    @SuppressWarnings("unused")
    public Product createOrUpdate(boolean inTransaction) {
        // The lookup runs before any transaction begins; the client id doubles as the Realm
        // primary key below.
        Product product = ProductService.getInstance().findByClientId(userRealmDB, serializableProduct.getClientId());

        if (!inTransaction) {
            userRealmDB.beginTransaction();
        }
        if (product == null) {
            product = userRealmDB.createObject(Product.class, serializableProduct.getClientId());
            String productId = serializableProduct.getProductId();
            // The server product id is set only when the object is first created, so later saves
            // never change it.
            if (productId != null)
                product.setProductId(productId);
        }
        // The name is always rewritten, while description, price and subcategory below keep their
        // stored values when the new ones are null.
        product.setName(LocalizedStringService.createOrUpdate(userRealmDB, serializableProduct.getName(), true));
        ProductDescription productDescription = serializableProduct.getDescription();
        if (productDescription != null) {
            product.setDescription(ProductDescriptionService.INSTANCE.createOrUpdate(userRealmDB, serializableProduct.getClientId(),
                    productDescription, true));
        }
        PriceDTO price = serializableProduct.getPrice();
        // A price without an amount is skipped and does not clear a price already stored.
        if (price != null && price.getAmount() != null) {
            product.setPrice(QualifiedPriceService.create(userRealmDB, price, true));
        }
        String subCategoryId = serializableProduct.getSubCategoryId();
        if (subCategoryId != null) {
            product.setSubCategoryId(subCategoryId);
        }
        /*
         * Only the product's primary image is set here, the SKU images
         * are set by the SellerSKUBuilder
         */
        product.setPrimaryImage(ProductImageService.getInstance().createOrUpdate(userRealmDB,
                serializableProduct.getPrimaryImage(), serializableProduct.getClientId(), null, null, true));
        RealmList<ProductToFacetChoiceId> facetChoiceIds = product.getFacetChoiceIds();
        // Clearing first makes the stored facet choices match the incoming list exactly; a null
        // list leaves the product with none.
        facetChoiceIds.clear();
        List<String> facetChoiceIdList = serializableProduct.getFacetChoiceIds();
        if (facetChoiceIdList != null) {
            for (String facetChoiceId : facetChoiceIdList) {
                ProductToFacetChoiceId productToFacetChoiceId = userRealmDB.createObject(ProductToFacetChoiceId.class);
                productToFacetChoiceId.setFacetChoiceId(facetChoiceId);
                facetChoiceIds.add(productToFacetChoiceId);
            }
        }


        RealmList<SellerSKU> skus = product.getSellerSKUs();
        // The SKU links are rebuilt in map order and then list order, so SKUs no longer present on
        // the serializable product drop off the product.
        skus.clear();
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = serializableProduct.getColorToSellerSKUListMap();
        if (colorToSellerSKUListMap != null) {
            for (Map.Entry<ColorMap, List<SerializableSellerSKU>> entry : colorToSellerSKUListMap.entrySet()) {
                String colorId = entry.getKey().getColorId();
                // The color id must not be null; SKUs grouped under the default color key are
                // never written.
                if (colorId.equals("DEFAULT_COLOR_KEY")) {
                    continue;
                }
                for (SerializableSellerSKU sApproveSellerSKU : entry.getValue()) {
                    SellerSKU sellerSKU = new SellerSKUBuilder().setsApprovedSellerSKU(sApproveSellerSKU)
                            .setUserRealmDB(userRealmDB)
                            .setSerializableProduct(serializableProduct)
                            .build(true);
                    skus.add(sellerSKU);
                }
            }
        }

        product.setVersion(serializableProduct.getVersion());
        if (serializableProduct.getProductAttributes() != null) {
            if (Utilities.isAttributesValid(serializableProduct.getProductAttributes())) {
                ProductAttributesModel attributesModel = AttributeTransformer.INSTANCE
                        .objectToModel(serializableProduct.getProductAttributes());
                product.setProductAttributesModel(userRealmDB.copyToRealm(attributesModel));
            }
        }
        // getStatus must not be null here.
        product.setStatus(serializableProduct.getStatus().toString());
        // Every save marks the product as not synced, whatever its previous sync state.
        product.setSyncStatus(ProductSyncStatus.NOT_SYNCED.toString());
        product.setProductVisibility(serializableProduct.getProductVisibility());
        if (!inTransaction) {
            userRealmDB.commitTransaction();
        }
        return product;
    }


}
