/*
 * Keeps seller products in the Realm user database: it builds or refreshes them from server DTOs,
 * deletes them with their child objects, changes their status and sync status, and runs list and
 * search queries. Most write methods take a transactionOpen flag. When it is false they open and
 * commit their own transaction; when it is true the caller must already be inside one, and the
 * helpers they call are handed true so that all the writes share that transaction. A shared
 * single-thread scheduler wakes once a minute and hands work to the callback activity's UI thread.
 * That work finds draft or submission-pending products that are not synced, converts those whose
 * images have all uploaded into DTOs, queues an upload task for each, marks it IN_QUEUE and posts
 * a bus event.
 */
package com.mivavio.sellers.database.realm.services;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.api.models.AddProductResponse;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.api.models.ProductDTO;
import com.mivavio.sellers.api.product_upload.ProductUploadEvent;
import com.mivavio.sellers.api.product_upload.ProductUploadTask;
import com.mivavio.sellers.api.product_upload.ProductUploadTaskQueue;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.RealmUtilKt;
import com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.services.ProductDescriptionService;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper;
import com.mivavio.sellers.repository.product.transformers.ProductDescriptionTransformerKt;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.VariantParameterEnum;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.utils.UUIDService;
import com.mivavio.sellers.views.home.PrimaryActivity;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ProductBuilder;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class ProductService {

    /**
     * Prefix for locally generated product client ids, joined to a timestamped UUID with a hyphen
     * in getSellerProductNextId.
     */
    private static final String PRODUCT_CLIENT_ID_PREFIX = "C-PRO";

    /**
     * Created eagerly; the private constructor makes getInstance the only way to reach it.
     */
    private static ProductService instance = new ProductService();

    /**
     * Static and shared by every caller. It is created in getInstance, used by
     * scheduleProductUploadScheduler and shut down by onDestroy.
     */
    private static ScheduledExecutorService scheduler;

    public static final String PRODUCT_ID = "productId";
    public static final String CLIENT_ID = "clientId";
    public static final String SYNC_STATUS = "syncStatus";
    public static final String SELLER_SKU_ID = "sellerSKUId";
    /**
     * Link path through the product's sellerSKUs list: a product matches when any one of its SKUs
     * has the value.
     */
    public static final String SELLER_SKUS_ID = "sellerSKUs.sellerSKUId";
    private static final String PRODUCT_CLIENT_ID = "productClientId";
    public static final String STATUS = "status";
    /**
     * Path into the linked name object, so searches match only its tuvEnglish field.
     */
    public static final String PRODUCT_NAME = "name.tuvEnglish";
    public static final String VERSION = "version";

    /**
     * Period between upload scans; it is read as minutes because the scheduler call pairs it with
     * TimeUnit.MINUTES.
     */
    private static final int INTERVAL = 1; // minute

    private ProductService() {
    }

    /**
     * A call creates the shared scheduler only when none exists yet; each scheduled task is
     * cancelled by its caller.
     */
    public static ProductService getInstance() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return instance;
    }

    /**
     * Matches through the SKU link path, so it returns the first product that owns a SKU with this
     * id, or null if none does.
     */
    public Product findBySellerSKUId(Realm realm, String SKUId) {
        Product product = realm.where(Product.class).equalTo(SELLER_SKUS_ID, SKUId).findFirst();
        return product;
    }

    /**
     * This Method Create or Update product Defined in Realm.
     */
    public void createOrUpdateSellerProduct(Realm realm, ProductDTO productDTO, boolean transactionOpen) {

        // The DTO's client id is the Product primary key, so an existing row is updated in place
        // and only a new id creates a row.
        Product sellerProduct = realm.where(Product.class).equalTo(CLIENT_ID, productDTO.getClientId()).findFirst();

        if (!transactionOpen) {
            realm.beginTransaction();
        }
        if (sellerProduct == null) {
            // createObject must run inside the transaction opened above, or passed in by the
            // caller.
            sellerProduct = realm.createObject(Product.class, productDTO.getClientId());
        }

        // A null DTO field leaves the stored value untouched, so a partial DTO does not wipe data.
        // Version, bundle type, sync status, status and rejection message are overwritten on every
        // call.
        if (productDTO.getProductId() != null) {
            sellerProduct.setProductId(productDTO.getProductId());
        }

        if (productDTO.getName() != null) {
            sellerProduct.setName(LocalizedStringService.createOrUpdate(realm, productDTO.getName(), true));
        }

        if (productDTO.getDescription() != null) {
            sellerProduct.setDescription(ProductDescriptionService.INSTANCE.createOrUpdate(realm, productDTO.getClientId(), productDTO.getDescription(), true));
        }
        if (productDTO.getSubCategoryId() != null) {
            sellerProduct.setSubCategoryId(productDTO.getSubCategoryId());
        }

        if (productDTO.getProductVisibility() != null) {
            sellerProduct.setProductVisibility(productDTO.getProductVisibility());
        }
        // Null facet ids keep the current links, and an empty list removes them all. The link
        // objects are deleted from Realm, not just unlinked, and deleting from the end keeps the
        // remaining indexes valid as each deleted object drops out of the list.
        if (productDTO.getFacetChoiceIds() != null) {

            RealmList<ProductToFacetChoiceId> realmFacetChoiceIds = sellerProduct.getFacetChoiceIds();
            for (int i = realmFacetChoiceIds.size() - 1; i >= 0; i--) {
                realmFacetChoiceIds.get(i).deleteFromRealm();
            }
            realmFacetChoiceIds.clear();
            for (String facetChoiceId : productDTO.getFacetChoiceIds()) {
                ProductToFacetChoiceId productToFacetChoice = realm.createObject(ProductToFacetChoiceId.class);
                productToFacetChoice.setFacetChoiceId(facetChoiceId);
                realmFacetChoiceIds.add(productToFacetChoice);
            }
        }

        sellerProduct.setVersion(productDTO.getVersion());

        sellerProduct.setProductBundleType(productDTO.getProductBundleType());
        // Product-level attributes come from the first SKU, and only when at least one SKU exists
        // and its attributes pass the validity check.
        if (productDTO.getSellerSKUs() != null && !productDTO.getSellerSKUs().isEmpty() && Utilities.isAttributesValid(productDTO.getSellerSKUs().get(0).getProductAttributes())) {
            sellerProduct.setProductAttributesModel(realm.copyToRealm(AttributeTransformer.INSTANCE.dtoToModel(productDTO.getSellerSKUs().get(0).getProductAttributes())));
        }

        // Data that came from the server is marked SYNCED.
        sellerProduct.setSyncStatus(ProductSyncStatus.SYNCED.toString());
        // The DTO status must be the exact name of a ProductStatus constant, otherwise valueOf
        // throws.
        sellerProduct.setStatus(ProductStatus.valueOf(productDTO.getStatus()).name());

        // A null message clears any earlier rejection message instead of keeping it.
        if (productDTO.getNeedsActionMessage() != null) {
            sellerProduct.setRejectionMessage(LocalizedStringService.createOrUpdate(realm, productDTO.getNeedsActionMessage(), true));
        } else {
            sellerProduct.setRejectionMessage(null);
        }

        // clear only drops the links. SKU rows are looked up by client id and reused, so a SKU
        // missing from the DTO stays in Realm without being linked to this product.
        if (productDTO.getSellerSKUs() != null) {

            RealmList<SellerSKU> sellerSKUS = sellerProduct.getSellerSKUs();
            sellerSKUS.clear();
            int size = productDTO.getSellerSKUs().size();
            for (int i = 0; i < size; i++) {
                ProductDTO.SellerSKUDTO sellerSKUDTO = productDTO.getSellerSKUs().get(i);

                SellerSKU sellerSKUModel = realm.where(SellerSKU.class).equalTo(CLIENT_ID, sellerSKUDTO.getClientId()).findFirst();

                if (sellerSKUModel == null) {
                    sellerSKUModel = realm.createObject(SellerSKU.class, sellerSKUDTO.getClientId());
                }

                if (sellerSKUDTO.getId() != null) {
                    sellerSKUModel.setSellerSKUId(sellerSKUDTO.getId());
                }

                if (sellerSKUDTO.getChildSKUId() != null) {
                    sellerSKUModel.setChildSKUId(sellerSKUDTO.getChildSKUId());
                }

                // The variant links are rebuilt from each key/value pair of the bundling details.
                // Each key is turned into a VariantParameterEnum, and VpcDetails reads the id and
                // name out of its JSON value.
                RealmList<SellerSKUToVPC> sellerSKUToVPCRealmList = sellerSKUModel.getSellerSKUToVPCs();
                sellerSKUToVPCRealmList.clear();
                if (sellerSKUDTO.getBundlingDetails() != null
                        && sellerSKUDTO.getBundlingDetails().getVariantParameterChoiceDTO() != null) {
                    for (Map.Entry<String, JsonElement> entry : sellerSKUDTO.getBundlingDetails()
                            .getVariantParameterChoiceDTO().entrySet()) {
                        String key = entry.getKey();
                        JsonElement value = entry.getValue();
                        VariantParameterEnum variantParamType = VariantParameterEnum.getVariantParameterEnum(key);
                        VpcDetails vpcDetails = VpcDetails.Companion.createFrom(variantParamType, value);
                        String vpcId = vpcDetails.getVpcId();
                        String vpcName = vpcDetails.getVpcName();
                        sellerSKUToVPCRealmList.add(SellerSKUToVPCService.create(realm, vpcId, vpcName, true));
                    }
                }

                PriceDTO price = sellerSKUDTO.getPrice();

                // A missing price or a price without an amount leaves the SKU's current price in
                // place.
                if (price != null && price.getAmount() != null) {

                    QualifiedPrice priceModel = QualifiedPriceService.create(realm, price, true);

                    sellerSKUModel.setPrice(priceModel);
                }

                Map<Region, MOQPricesDTO> mapOfMoqPriceDTO = sellerSKUDTO.getPrices();

                // Regional MOQ prices are flattened into a list by the mapper and copied into
                // Realm. A null map keeps the old list, and an empty map empties it.
                if (mapOfMoqPriceDTO != null) {
                    RealmList moqPriceRealmList = sellerSKUModel.getPrices();
                    moqPriceRealmList.clear();
                    moqPriceRealmList.addAll(realm.copyToRealm(QualifiedMoqPriceDTOMapper
                            .INSTANCE.toListOfQualifiedMOQPrices(mapOfMoqPriceDTO)));

                }

                if (sellerSKUDTO.getWarehouseQuantities() != null) {
                    sellerSKUModel.setWarehouseQuantities(WarehouseQuantityMapper.INSTANCE.objectToRealmModel(
                            WarehouseQuantityMapper.INSTANCE.dtoToObject(sellerSKUDTO.getWarehouseQuantities())));
                }

                // Old image rows are removed before the list is rebuilt. The DTO's image list must
                // not be null, and every image is stored as SUCCEEDED because it already exists on
                // the server.
                RealmList<ProductImage> productImages = sellerSKUModel.getImages();
                ProductImageService.remove(realm, productImages, true);

                productImages.clear();
                for (int k = 0; k < sellerSKUDTO.getImages().size(); k++) {
                    productImages.add(ProductImageService.getInstance().createOrUpdate(
                            realm,
                            null,
                            sellerSKUDTO.getImages().get(k),
                            productDTO.getClientId(),
                            sellerSKUDTO.getClientId(),
                            ProductImageService
                                    .IMAGE_UPLOAD_STATUS.SUCCEEDED, true));
                }

                // Every SKU starts editable and is locked only when the product status is
                // NEEDS_ACTION.
                sellerSKUModel.setEditable(true);
                if (productDTO.getStatus().equals(ProductStatus.NEEDS_ACTION.toString())) {
                    sellerSKUModel.setEditable(false);
                }

                if (Utilities.isAttributesValid(sellerSKUDTO.getProductAttributes())) {
                    sellerSKUModel.setProductAttributesModel(realm.copyToRealm(AttributeTransformer.INSTANCE.dtoToModel(sellerSKUDTO.getProductAttributes())));
                }
                sellerSKUModel.setVersion(sellerSKUDTO.getVersion());
                sellerSKUS.add(sellerSKUModel);
            }

            // The product-level price mirrors the first SKU's price. It is created as a separate
            // QualifiedPrice object, not shared with that SKU.
            if (productDTO.getSellerSKUs().size() > 0) {
                ProductDTO.SellerSKUDTO sellerSKUDTO = productDTO.getSellerSKUs().get(0);
                PriceDTO price = sellerSKUDTO.getPrice();
                if (price != null && price.getAmount() != null) {

                    QualifiedPrice priceModel = QualifiedPriceService.create(realm, price, true);
                    sellerProduct.setPrice(priceModel);
                }
            }

        }
        // The primary image is stored under the product's client id with no SKU id, marked as
        // already uploaded.
        if (productDTO.getPrimaryImage() != null) {
            ProductImage productImage = ProductImageService.getInstance().createOrUpdate(
                    realm,
                    productDTO.getPrimaryImage(),
                    productDTO.getClientId(),
                    null,
                    ProductImageService.
                            IMAGE_UPLOAD_STATUS.SUCCEEDED, true);
            sellerProduct.setPrimaryImage(productImage);
        }

        // The commit happens only when this method opened the transaction.
        if (!transactionOpen) {
            realm.commitTransaction();
        }
    }

    /**
     * This method fetches the Product Table {@link com.mivavio.sellers.database.realm.models.user_tables.Product}
     * with the given Product Id
     */
    public Product findById(Realm realm, String productId) {
        Product product = realm.where(Product.class).equalTo(PRODUCT_ID, productId).findFirst();
        return product;
    }

    /**
     * This method fetches the Product Table {@link com.mivavio.sellers.database.realm.models.user_tables.Product}
     * with the given Product Client Id
     */
    public Product findByClientId(Realm realm, String productId) {
        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productId).findFirst();
        return product;
    }


    /**
     * This method Remove the Product from the Product Table {@link com.mivavio.sellers.database.realm.models.user_tables.Product}
     * with the given Product Client Id
     */
    public void remove(Realm realm, String productClientId, boolean transactionOpen) {
        // -1 means no version check: the product with this client id is removed whatever its
        // version.
        remove(realm, productClientId, -1, transactionOpen);
    }

    /**
     * With a version, the product is removed only if its stored version is at most that value. For
     * example, with a stored version 5, passing 4 finds nothing and deletes nothing, while passing
     * 5 or 6 deletes it. If no product matches, no transaction is opened.
     */
    public void remove(Realm realm, String productClientId, int productVersion, boolean transactionOpen) {
        Product product;
        if (productVersion != -1) {
            product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).lessThanOrEqualTo(VERSION, productVersion).findFirst();
        } else {
            product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();
        }

        if (product != null) {

            if (!transactionOpen) {
                realm.beginTransaction();
            }

            // Children are deleted first, while the product is still valid and its links can still
            // be read.
            QualifiedPrice price = product.getPrice();
            if (price != null) {
                QualifiedPriceService.remove(realm, price, true);
            }
            // Always takes index 0 until the list is empty. This loop only ends because deleting
            // an object from Realm also removes it from every list that holds it.
            while ((product.getFacetChoiceIds().size()) > 0) {
                ProductToFacetChoiceId productToFacetChoiceId = product.getFacetChoiceIds().get(0);
                productToFacetChoiceId.deleteFromRealm();
            }
            ProductImageService.getInstance().remove(realm, product.getPrimaryImage(), true);
            // Like the facet loop, this depends on SellerSKUService.remove taking the SKU out of
            // the product's list, so that the size shrinks each time.
            while ((product.getSellerSKUs().size()) > 0) {
                SellerSKU sellerSKU = product.getSellerSKUs().get(0);
                SellerSKUService.getInstance().remove(realm, sellerSKU, null, true);
            }

            product.deleteFromRealm();

            if (!transactionOpen) {
                realm.commitTransaction();
            }
        }
    }

    /**
     * Sets status NEEDS_ACTION and sync status NOT_SYNCED, and stores the message. The periodic
     * upload scan only picks DRAFT and APPROVAL_SUBMISSION_PENDING products, so this product is
     * not queued again automatically. Does nothing if no product has this client id.
     */
    public void needsAction(String productClientId, Realm realm, LocalizedStringJson needsActionMessage, boolean transactionOpen) {
        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();
        if (product != null) {
            if (!transactionOpen) {
                realm.beginTransaction();
            }
            product.setStatus(ProductStatus.NEEDS_ACTION.toString());
            product.setSyncStatus(ProductSyncStatus.NOT_SYNCED.toString());
            product.setRejectionMessage(LocalizedStringService.createOrUpdate(realm, needsActionMessage, true));
            if (!transactionOpen) {
                realm.commitTransaction();
            }
        }
    }

    /**
     * Like needsAction but with status CLIENT_NEEDS_ACTION. It also unlinks the product price and,
     * for every SKU, its single price and its regional price list. The transaction handling is
     * left to RealmUtilKt.executeTransaction, which is passed the caller's transactionOpen flag.
     */
    public void clientNeedsAction(String productClientId, Realm realm, LocalizedStringJson needsActionMessage, boolean transactionOpen) {
        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();
        if (product != null) {

            RealmUtilKt.executeTransaction(realm, setters -> {
                product.setStatus(ProductStatus.CLIENT_NEEDS_ACTION.toString());
                product.setSyncStatus(ProductSyncStatus.NOT_SYNCED.toString());

                product.setPrice(null);
                for (SellerSKU sellerSKU : product.getSellerSKUs()) {
                    sellerSKU.setPrice(null);
                    sellerSKU.getPrices().clear();
                }

                product.setRejectionMessage(LocalizedStringService.createOrUpdate(realm, needsActionMessage, true));

                return null;
            }, transactionOpen);
        }
    }

    public Product createOrUpdateSellerProduct(Realm userRealm, SerializableProduct serializableApprovedProduct) {

        // Hands the whole write to ProductBuilder with the given product and user realm.
        return new ProductBuilder()
                .setSerializableApprovedProduct(serializableApprovedProduct)
                .setUserRealmDB(userRealm)
                .createOrUpdate(false);
    }

    public String getSellerProductNextId() {
        return PRODUCT_CLIENT_ID_PREFIX + "-" + UUIDService.timestampedUUID();
    }

    /**
     * Returns true only when the product exists, its sync status is NOT_SYNCED or SYNC_FAILED, and
     * every ProductImage stored under its client id has status SUCCEEDED. A product with no image
     * rows counts as ready. A missing product or any other sync status gives false.
     */
    public boolean checkProductImageDependency(Realm realm, String productClientId) {
        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();
        if (product != null) {
            String syncStatus = product.getSyncStatus();

            if (syncStatus.equals(ProductSyncStatus.NOT_SYNCED.toString()) || syncStatus.equals(ProductSyncStatus.SYNC_FAILED.toString())) {

                RealmResults<ProductImage> productImages = realm.where(ProductImage.class)
                        .equalTo(PRODUCT_CLIENT_ID, productClientId)
                        .findAll();


                boolean areAllImagesUploaded = true;

                for (int i = 0; i < productImages.size(); i++) {
                    ProductImage productImage = productImages.get(i);
                    if (!(productImage.getUploadStatus().
                            equals(ProductImageService.IMAGE_UPLOAD_STATUS.SUCCEEDED.name()))) {
                        areAllImagesUploaded = false;
                        break;
                    }
                }

                return areAllImagesUploaded;
            }
        }
        return false;
    }

    /**
     * This method returns ProductDTO{@link ProductDTO} from Product{@link Product}
     */
    private ProductDTO getProductDTOFromSellerProduct(Realm staticRealm, Product product) {
        // The reverse of createOrUpdateSellerProduct. The static realm is needed to look up the
        // subcategory and to convert each SKU.
        ProductDTO productDTO = new ProductDTO();
        productDTO.setProductId(product.getProductId());
        productDTO.setClientId(product.getClientId());

        LocalizedStringJson nameJson = LocalizedStringService.toLocalizedStringJson(product.getName());
        productDTO.setName(nameJson);

        productDTO.setDescription(ProductDescriptionTransformerKt.toProductDescriptionDTOKt(product.getDescription()));

        String subCategoryId = product.getSubCategoryId();
        productDTO.setSubCategoryId(subCategoryId);

        productDTO.setStatus(product.getStatus());
        productDTO.setVersion(product.getVersion());
        productDTO.setProductBundleType(product.getProductBundleType());


        // The quantity unit is the first unit model of the product's subcategory. If the
        // subcategory is unknown or has no units, it is left unset.
        SubCategory subCategory = SubCategoriesService.findById(staticRealm, subCategoryId);
        if (subCategory != null) {
            RealmList<QuantityUnitModel> realmQuantityUnityModel = subCategory.getQuantityUnitModels();
            if (realmQuantityUnityModel.size() > 0) {
                productDTO.setQuantityUnit(realmQuantityUnityModel.get(0).getQuantityUnit());
            }
        }

        // The list is attached before it is filled, so the DTO always carries a list, possibly
        // empty.
        List<String> facetChoiceIds = new ArrayList<>();
        productDTO.setFacetChoiceIds(facetChoiceIds);

        List<ProductToFacetChoiceId> productToFacetChoiceIds = product.getFacetChoiceIds();
        if (productToFacetChoiceIds != null) {
            for (ProductToFacetChoiceId productToFacetChoiceId : productToFacetChoiceIds) {
                facetChoiceIds.add(productToFacetChoiceId.getFacetChoiceId());
            }
        }

        // Whether the product has attributes is passed on to each SKU conversion.
        boolean isProductAttributeValid = product.hasAttributes();


        RealmList<SellerSKU> sellerSKUS = product.getSellerSKUs();
        if (sellerSKUS != null) {
            List<ProductDTO.SellerSKUDTO> sellerSKUDTOS = new ArrayList<>();
            for (SellerSKU sellerSKU : sellerSKUS) {
                ProductDTO.SellerSKUDTO sellerSKUDTO = SellerSKUService.getSellerSKUDTOFromSellerSKU(staticRealm, sellerSKU, isProductAttributeValid);
                sellerSKUDTOS.add(sellerSKUDTO);
            }
            productDTO.setSellerSKUs(sellerSKUDTOS);
        }

        ProductImage primaryImageRealmObj = product.getPrimaryImage();

        // The product must have a primary image, because its S3 key is read without a null check.
        String primaryImage = primaryImageRealmObj.getS3key();
        productDTO.setPrimaryImage(primaryImage);
        productDTO.setProductVisibility(product.getProductVisibility());

        return productDTO;
    }

    private void postProductUploadEvent(String productClientId, ProductDTO productDTO) {
        // Posts to the app bus an upload event that carries no task.
        ProductUploadEvent event = new ProductUploadEvent(null);

        BusProvider.getInstance().getBus().post(event);
    }

    /**
     * Builds the event around a new upload task and returns it without posting it anywhere.
     */
    public ProductUploadEvent produceProductUploadEvent(String productClientId, ProductDTO productDTO) {

        ProductUploadTask productUploadTask = new ProductUploadTask(productClientId, productDTO);
        ProductUploadEvent productUploadEvent = new ProductUploadEvent(productUploadTask);

        return productUploadEvent;
    }


    private void triggerProductUploadsForNonSyncedProducts(AddProductCallback addProductCallback) {

        // The scan opens its own user and static Realm instances and closes both at the end, on
        // the thread that runs it.
        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        Realm staticRealm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);

        // (status is APPROVAL_SUBMISSION_PENDING or DRAFT) AND (sync status is NOT_SYNCED or
        // SYNC_FAILED); the groups keep each OR apart from the AND.
        RealmResults<Product> sellerProducts = realm
                .where(Product.class)
                .beginGroup()
                .equalTo(STATUS, ProductStatus.APPROVAL_SUBMISSION_PENDING.toString())
                .or()
                .equalTo(STATUS, ProductStatus.DRAFT.toString())
                .endGroup()
                .beginGroup()
                .equalTo(SYNC_STATUS, ProductSyncStatus.NOT_SYNCED.toString())
                .or()
                .equalTo(SYNC_STATUS, ProductSyncStatus.SYNC_FAILED.toString())
                .endGroup()
                .findAll();

        // Copied into a plain list so the loop works on a fixed set of products while it changes
        // their sync status, which is one of the fields the query filters on.
        List<Product> sellerProductList = new ArrayList<>(sellerProducts);

        for (int i = 0; i < sellerProductList.size(); i++) {
            Product product = sellerProductList.get(i);
            boolean hasAllImagesQueued = checkProductImageDependency(realm, product.getClientId());

            // Products whose images are not all uploaded are skipped and checked again on the next
            // scan.
            if (hasAllImagesQueued) {
                ProductDTO productDTO = getProductDTOFromSellerProduct(staticRealm, product);

                ProductUploadTask productUploadTask = new ProductUploadTask(product.getClientId(), productDTO);
                ProductUploadTaskQueue.getInstance(addProductCallback.getContext()).add(productUploadTask);
                // Marking the product IN_QUEUE drops it from later scans until its sync status
                // returns to NOT_SYNCED or SYNC_FAILED. The false flag means each product is
                // written in its own transaction.
                updateSellerProductSyncState(product.getClientId(), realm, ProductSyncStatus.IN_QUEUE, false);
                postProductUploadEvent(product.getClientId(), productDTO);
            }
        }

        RealmDBService.Companion.closeRealmInstance(realm);
        RealmDBService.Companion.closeRealmInstance(staticRealm);

    }


    public RealmResults<Product> getSellerProductList(Realm realm, ProductStatus status, @Nullable String searchQuery) {

        RealmQuery<Product> sellerProductRealmQuery = realm
                .where(Product.class)
                .equalTo(STATUS, status.toString());

        sellerProductRealmQuery = getProductRealmQuery(searchQuery, sellerProductRealmQuery);

        return sellerProductRealmQuery.findAll();
    }

    /**
     * Statuses are ORed within one group and sync statuses within a second, and the two groups are
     * ANDed. For example, [DRAFT, APPROVAL_SUBMISSION_PENDING] with [NOT_SYNCED, SYNC_FAILED]
     * gives the same filter as the upload scan. If either list is empty, no status filter is
     * applied and only the search narrows the results.
     */
    public RealmResults<Product> getSellerProductList(Realm realm,
                                                      List<ProductStatus> status,
                                                      List<ProductSyncStatus> syncStatuses,
                                                      @Nullable String searchQuery) {
        RealmQuery<Product> productRealmQuery = realm.where(Product.class);

        if (status.size() > 0 && syncStatuses.size() > 0) {
            RealmQuery<Product> tempQuery = productRealmQuery
                    .beginGroup()
                    .equalTo(STATUS, status.get(0).toString());

            for (int i = 1; i < status.size(); i++) {
                tempQuery = tempQuery.or()
                        .equalTo(STATUS, status.get(i).toString());
            }
            tempQuery = tempQuery
                    .endGroup()
                    .beginGroup()
                    .equalTo(SYNC_STATUS, syncStatuses.get(0).toString());

            for (int i = 1; i < syncStatuses.size(); i++) {
                tempQuery = tempQuery.or()
                        .equalTo(SYNC_STATUS, syncStatuses.get(i).toString());
            }

            tempQuery = tempQuery.endGroup();
            productRealmQuery = tempQuery;
        }
        return getProductRealmQuery(searchQuery, productRealmQuery).findAll();
    }


    public RealmResults<Product> getSellerProductList(Realm realm,
                                                      ProductStatus status,
                                                      List<String> syncStatuses,
                                                      @Nullable String searchQuery) {

        // Sync statuses arrive as strings here and are matched with a single in clause.
        RealmQuery<Product> sellerProductRealmQuery = realm
                .where(Product.class)
                .equalTo(STATUS, status.toString())
                .in(SYNC_STATUS, syncStatuses.toArray(new String[0]));

        sellerProductRealmQuery = getProductRealmQuery(searchQuery, sellerProductRealmQuery);

        return sellerProductRealmQuery.findAll();
    }


    /**
     * A null or empty search returns the query unchanged. Otherwise it adds a substring match,
     * case-sensitive by Realm's default, on the product id, on any SKU id, or on the name's
     * tuvEnglish field.
     */
    private RealmQuery<Product> getProductRealmQuery(@Nullable String searchQuery, RealmQuery<Product> sellerProductRealmQuery) {
        if (StringUtils.isNotEmpty(searchQuery)) {
            sellerProductRealmQuery = sellerProductRealmQuery
                    .beginGroup()
                    .contains(PRODUCT_ID, searchQuery)
                    .or()
                    .contains(SELLER_SKUS_ID, searchQuery)
                    .or()
                    .contains(PRODUCT_NAME, searchQuery)
                    .endGroup();

        }
        return sellerProductRealmQuery;
    }

    /**
     * Moves every product that is IN_QUEUE, SYNC_FAILED or SYNCING to the given status in one
     * transaction. It always opens its own transaction, so it must not be called while one is
     * already open. NOT_SYNCED products are left untouched.
     */
    public void updateNotSyncedProductStatesTo(Realm realm, ProductSyncStatus productSyncStatus) {
        List<ProductSyncStatus> productSyncStatuses = Arrays.asList(ProductSyncStatus.IN_QUEUE,
                ProductSyncStatus.SYNC_FAILED, ProductSyncStatus.SYNCING);

        realm.beginTransaction();
        for (ProductSyncStatus status : productSyncStatuses) {
            RealmResults<Product> products = realm.where(Product.class)
                    .equalTo(SYNC_STATUS, status.toString())
                    .findAll();
            if (products != null) {
                for (int i = 0; i < products.size(); i++) {
                    products.get(i).setSyncStatus(productSyncStatus.toString());
                }
            }
        }
        realm.commitTransaction();
    }

    public ScheduledFuture<?> scheduleProductUploadScheduler(AddProductCallback callback) {

        // The first run starts immediately, and later runs follow every INTERVAL minutes. The
        // scheduler thread only posts to the UI thread, so the Realm work runs there. The callback
        // must also be a PrimaryActivity, or the cast throws.
        return scheduler.scheduleAtFixedRate
                (new Runnable() {
                    @Override
                    public void run() {
                        ((PrimaryActivity) callback).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                triggerProductUploadsForNonSyncedProducts(callback);
                            }
                        });
                    }
                }, 0, INTERVAL, TimeUnit.MINUTES);
    }

    /**
     * Does nothing, and opens no transaction, when no product has this client id.
     */
    public void updateSellerProductSyncState(String productClientId, Realm realm, ProductSyncStatus productSyncStatus, boolean isInTransaction) {
        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();

        if (product != null) {
            if (!isInTransaction) {
                realm.beginTransaction();
            }
            product.setSyncStatus(productSyncStatus.toString());
            if (!isInTransaction) {
                realm.commitTransaction();
            }
        }
    }

    /**
     * A product with this client id must exist, because it is changed without a null check.
     */
    public void updateProductStatus(String productClientId, Realm realm, ProductStatus productStatus, boolean isInTransaction) {

        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();
        if (!isInTransaction) {
            realm.beginTransaction();
        }
        product.setStatus(productStatus.toString());
        if (!isInTransaction) {
            realm.commitTransaction();
        }
    }

    public String getProductState(String productClientId, Realm realm) {

        Product product = realm.where(Product.class).equalTo(CLIENT_ID, productClientId).findFirst();
        // Returns null for an unknown client id.
        return (product != null) ? product.getStatus() : null;
    }


    public SellerSKU getSellerSKUbyId(String sellerSKUId, Realm realm) {
        // Looks up the SKU directly by its server id rather than going through its product.
        SellerSKU sellerSKU = realm.where(SellerSKU.class).equalTo(SELLER_SKU_ID, sellerSKUId).findFirst();

        return sellerSKU;
    }

    public void onDestroy() {
        scheduler.shutdown();
    }

    /**
     * Passed to the scheduler. Its context is used to reach the upload task queue.
     */
    public interface AddProductCallback {
        void onProductAdditionSuccessful(String sellerProductClientId, Boolean isDraft);

        void onProductAdditionFailed(String sellerProductClientId, @Nullable AddProductResponse.FailureReason failureReason, String sellerProductStatus);

        Context getContext();
    }

    /**
     * A null JSON object gives null. Otherwise the shared Gson instance maps the fields onto
     * ProductDTO.
     */
    public ProductDTO toProductDTO(JsonObject json) {
        ProductDTO productDTO;
        if (json != null) {
            Gson gson = GsonProvider.INSTANCE.getGson();
            productDTO = gson.fromJson(json, ProductDTO.class);
        } else {
            productDTO = null;
        }
        return productDTO;
    }

    public static class UnknownProductStatusException extends Exception {
        public UnknownProductStatusException(String message) {
            super(message);
        }
    }


}
