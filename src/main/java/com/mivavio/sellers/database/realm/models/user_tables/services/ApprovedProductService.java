/*
 * Turns approved product data from the server into ApprovedProduct rows in Realm, and queries
 * those rows. productUpdate parses the JSON with the shared Gson instance and passes the result to
 * onProductUpdateNotification. That method writes the approved row through createOrUpdate, then
 * asks ProductService to remove the local entry with the same client id and version.
 * createOrUpdate fills nested rows through LocalizedStringService, ProductDescriptionService,
 * ApprovedSellerSKUService and ApprovedImageService, passing true each time so they join its one
 * transaction. A single shared instance is reached through getInstance.
 */
package com.mivavio.sellers.database.realm.models.user_tables.services;

import com.google.gson.JsonObject;
import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.api.models.ProductDTO;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ApprovedProductService {
    public static final String PRODUCT_ID = "productId";
    /**
     * Dotted path into the linked sellerSKUs list; a query on it matches a product if any of its
     * linked SKUs has that id.
     */
    public static final String SELLER_SKUS_ID = "sellerSKUs.sellerSKUId";
    private static final String SELLER_SKU_ID = "sellerSKUId";
    private static final String PRODUCT_CLIENT_ID_PREFIX = "C-PRO";
    private static final String CLIENT_ID = "clientId";
    private static final String STATUS = "status";

    private static ApprovedProductService instance = new ApprovedProductService();
    private ApprovedProductService() {
    }
    public static  ApprovedProductService getInstance() {
        return instance;
    }
    /**
     * Returns the product that links the given seller SKU, or null when none does.
     */
    public ApprovedProduct findBySellerSKUId(Realm realm, String sellerSKUId) {
        return realm.where(ApprovedProduct.class)
                    .equalTo(SELLER_SKUS_ID, sellerSKUId)
                    .findFirst();
    }




    public void productUpdate(Realm realm, boolean insideTransaction, JsonObject productJson) {
        ProductDTO productDTO = GsonProvider.INSTANCE.getGson().fromJson(productJson, ProductDTO.class);
        onProductUpdateNotification(realm, productDTO,insideTransaction);
    }

    /**
     * The approved row is written before the local ProductService entry is removed, and both calls
     * follow the same insideTransaction setting.
     */
    public void onProductUpdateNotification(Realm realm, ProductDTO productDTO,boolean insideTransaction) {
        createOrUpdate(realm, insideTransaction, productDTO);
        ProductService.getInstance().remove(realm, productDTO.getClientId(), productDTO.getVersion(),insideTransaction);

    }


    public void createOrUpdate(Realm realm, boolean insideTransaction, ProductDTO productDTO) {

        // The lookup runs before the transaction opens; new rows use the client id as primary key,
        // so at most one row matches.
        ApprovedProduct approvedProduct = realm.where(ApprovedProduct.class).equalTo(CLIENT_ID, productDTO.getClientId())
                .findFirst();

        if(!insideTransaction){
            realm.beginTransaction();
        }
        if(approvedProduct == null) {
            approvedProduct = realm.createObject(ApprovedProduct.class, productDTO.getClientId());
        }

        approvedProduct.setProductId(productDTO.getProductId());
        // Nested services get true because this method already holds the write transaction.
        approvedProduct.setName(LocalizedStringService.createOrUpdate(realm, productDTO.getName(),true));
        approvedProduct.setDescription(ProductDescriptionService.INSTANCE.createOrUpdate(realm, productDTO.getClientId(), productDTO.getDescription(), true));
        approvedProduct.setSubCategoryId(productDTO.getSubCategoryId());
        approvedProduct.setStatus(productDTO.getStatus());
        approvedProduct.setEditable(productDTO.isEditable());
        // A null facet list leaves the stored choices untouched, while an empty list removes them
        // all.
        if(productDTO.getFacetChoiceIds() != null) {
            // Replace the stored facet choices with the ones from the DTO.
            final RealmList<ProductToFacetChoiceId> facetChoiceIds = approvedProduct.getFacetChoiceIds();
            // Linked facet rows are deleted from the Realm, not just unlinked; going backwards
            // keeps the remaining indices valid as each deleted object also leaves the list.
            for(int i= facetChoiceIds.size() - 1; i >= 0; i--)
                facetChoiceIds.get(i).deleteFromRealm();
            facetChoiceIds.clear();
            for(String id: productDTO.getFacetChoiceIds()) {
                ProductToFacetChoiceId productToFacetChoiceId = realm.createObject(ProductToFacetChoiceId.class);
                productToFacetChoiceId.setFacetChoiceId(id);
                facetChoiceIds.add(productToFacetChoiceId);
            }

        }
        approvedProduct.setVersion(productDTO.getVersion());
        approvedProduct.setProductBundleType(productDTO.getProductBundleType());
        // Product-level attributes come from the first seller SKU only, and only when
        // Utilities.isAttributesValid accepts them; otherwise the stored attributes stay.
        if(productDTO.getSellerSKUs() != null && !productDTO.getSellerSKUs().isEmpty() && Utilities.isAttributesValid(productDTO.getSellerSKUs().get(0).getProductAttributes()))
            approvedProduct.setProductAttributesModel(realm.copyToRealm(AttributeTransformer.INSTANCE.dtoToModel(productDTO.getSellerSKUs().get(0).getProductAttributes())));
        RealmList<ApprovedSellerSKU> sellerSKUs = approvedProduct.getSellerSKUs();
        // Clearing only unlinks the SKUs; ApprovedSellerSKUService finds the existing SKU rows
        // again by client id and reuses them.
        sellerSKUs.clear();
        for(ProductDTO.SellerSKUDTO sellerSKUDTO: productDTO.getSellerSKUs()){
            sellerSKUs.add(ApprovedSellerSKUService.getInstance().createOrUpdate(sellerSKUDTO, productDTO.getClientId(), realm, true));
        }
        // The product price is the first linked SKU's price: SKUs priced 10 and 12, in that order,
        // give the product 10.
        approvedProduct.setPrice(sellerSKUs.get(0).getPrice());
        // The primary image shares the product client id and path matching of
        // ApprovedImageService, so it can be the same row as a SKU image with that path.
        approvedProduct.setPrimaryImage(ApprovedImageService.createOrUpdate(realm, productDTO.getClientId(), productDTO.getPrimaryImage(), true));
        approvedProduct.setProductVisibility(productDTO.getProductVisibility());
        if(!insideTransaction){
            realm.commitTransaction();
        }
    }


    public ApprovedProduct findByProductId(Realm realm, String productId) {
       return   realm.where(ApprovedProduct.class).equalTo(PRODUCT_ID, productId)
                .findFirst();
    }




    public ApprovedProduct findByClientId(Realm realm, String clientId) {
        return realm.where(ApprovedProduct.class).equalTo(CLIENT_ID, clientId)
                .findFirst();
    }

    /**
     * Filters on status.toString(), so this string has to equal the status value stored on the
     * rows.
     */
    public List<ApprovedProduct> findAll(Realm realm, ProductStatus status, String searchTerm) {

        RealmQuery<ApprovedProduct> realmQuery = realm.where(ApprovedProduct.class).equalTo(STATUS,
                status.toString());
        realmQuery  = getProductRealmQuery(searchTerm, realmQuery);
        return realmQuery.findAll();
    }

    /**
     * An empty term returns the query unchanged. Otherwise the term must occur in the product id,
     * in any linked SKU id, or in the English name. The group keeps these OR terms together under
     * the status filter.
     */
    private RealmQuery<ApprovedProduct> getProductRealmQuery(@Nullable String searchTerm, RealmQuery<ApprovedProduct> realmQuery) {
        if(StringUtils.isNotEmpty(searchTerm)){
            realmQuery = realmQuery.beginGroup()
                    .contains(PRODUCT_ID, searchTerm)
                    .or()
                    .contains(SELLER_SKUS_ID, searchTerm)
                    .or()
                    .contains("name.tuvEnglish", searchTerm)
                    .endGroup();
        }
        return realmQuery;
    }

    /**
     * Copies the seller SKU ids of the product with the given product id into a plain list, in
     * link order.
     */
    public List<String> getSellerSKUIdsForProduct(String productId, Realm realm){
        RealmList<ApprovedSellerSKU> sellerSKUs
                = realm.where(ApprovedProduct.class).equalTo(PRODUCT_ID, productId).findFirst()
                .getSellerSKUs();
        List<String> sellerSKUIdList = new ArrayList<>();
        for(int j = 0; j< sellerSKUs.size(); j++){
            sellerSKUIdList.add(sellerSKUs.get(j).getSellerSKUId());
        }

        return sellerSKUIdList;

    }
}
