/*
 * Holds one product being edited as a serializable object: its identity, name, description, price,
 * images, facet choices, attributes and a color-ordered map from each color to its seller SKUs.
 * The editing methods change that map in place. addColor seeds one new SKU per color from the
 * product's price, primary image, attributes and the first regional prices found on an existing
 * SKU. swapColor re-keys a color, and addImage and removeImage keep the SKU image lists and the
 * primary image in step. copy() gives a new top-level map, facet list and attributes but shares
 * the SKU lists. equals and hashCode leave out status, sync status, needs-action message and the
 * draft flag.
 */
package com.mivavio.sellers.views.product.edit_product.helper;

import android.text.TextUtils;

import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.api.models.PriceRange;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SerializableProduct implements Serializable {
    /**
     * Color id given to the placeholder color that checkAndAddDefaultColorVariant adds when the
     * product has no colors yet; its color name is null.
     */
    public static final String DEFAULT_COLOR_KEY = "DEFAULT_COLOR_KEY";
    private String productId;
    private String clientId;
    private LocalizedStringJson name;
    private ProductDescription description;
    private PriceDTO price;
    private String subCategoryId;
    private String primaryImage;
    private List<String> facetChoiceIds;
    /**
     * Insertion order matters: addColor treats an empty map as "first color", getPriceRange takes
     * its currency from the first priced SKU, and removeImage and
     * getFirstExistingPriceFromSellerSku search colors in this order.
     */
    private LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap;
    private String needsActionMessage;
    /**
     * Part of equals and hashCode, so two products that differ only in version are not equal.
     */
    private int version = 0;
    /**
     * These defaults apply only to the id-only constructors; the full constructor overwrites them
     * with whatever is passed, including null.
     */
    private ProductStatus status = ProductStatus.DIRTY;
    private ProductSyncStatus syncStatus = ProductSyncStatus.NOT_SYNCED;
    private boolean isHideDraftButton; // hides the save-as-draft button while creating a product
    private ProductAttributes productAttributes;
    private String productVisibility;


    /**
     * Stores every argument by reference, so the caller's facet list, color map and attributes
     * stay shared with this product; copy() builds its own map, facet list and attributes before
     * calling this.
     */
    public SerializableProduct(String productId, String clientId, LocalizedStringJson name, ProductDescription description, PriceDTO price, String subCategoryId, String primaryImage, List<String> facetChoiceIds, LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap, int version, String needsActionMessage, ProductStatus status, ProductSyncStatus syncStatus, boolean isHideDraftButton, ProductAttributes productAttributes, String productVisibility) {
        this.productId = productId;
        this.clientId = clientId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.subCategoryId = subCategoryId;
        this.primaryImage = primaryImage;
        this.facetChoiceIds = facetChoiceIds;
        this.colorToSellerSKUListMap = colorToSellerSKUListMap;
        this.version = version;
        this.needsActionMessage = needsActionMessage;
        this.status = status;
        this.syncStatus = syncStatus;
        this.isHideDraftButton = isHideDraftButton;
        this.productAttributes = productAttributes;
        this.productVisibility = productVisibility;

    }

    public SerializableProduct(String clientId) {
        // A null client id is replaced by the next id from the ProductService singleton, so this
        // constructor needs that service to be ready.
        this.clientId = clientId == null ? ProductService.getInstance().getSellerProductNextId() : clientId;
    }

    public SerializableProduct() {
        // Always takes the generated-id path above.
        this(null);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public LocalizedStringJson getName() {
        return name;
    }

    public void setName(LocalizedStringJson name) {
        this.name = name;
    }

    public ProductDescription getDescription() {
        return description;
    }

    public void setDescription(ProductDescription description) {
        this.description = description;
    }

    public PriceDTO getPrice() {
        return price;
    }

    public void setPrice(PriceDTO price) {
        this.price = price;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public List<String> getFacetChoiceIds() {
        return facetChoiceIds;
    }

    public void setFacetChoiceIds(List<String> facetChoiceIds) {
        this.facetChoiceIds = facetChoiceIds;
    }

    public LinkedHashMap<ColorMap, List<SerializableSellerSKU>> getColorToSellerSKUListMap() {
        return colorToSellerSKUListMap;
    }

    public void setColorToSellerSKUListMap(LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap) {
        this.colorToSellerSKUListMap = colorToSellerSKUListMap;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getNeedsActionMessage() {
        return needsActionMessage;
    }

    public void setNeedsActionMessage(String needsActionMessage) {
        this.needsActionMessage = needsActionMessage;
    }

    public ProductStatus getStatus() {
        return status;
    }

    public void setStatus(ProductStatus status) {
        this.status = status;
    }

    public ProductSyncStatus getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(ProductSyncStatus syncStatus) {
        this.syncStatus = syncStatus;
    }

    public boolean isHideDraftButton() {
        return isHideDraftButton;
    }

    public void setHideDraftButton(boolean hideDraftButton) {
        isHideDraftButton = hideDraftButton;
    }

    public ProductAttributes getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(ProductAttributes productAttributes) {
        this.productAttributes = productAttributes;
    }

    public String getProductVisibility() {
        return productVisibility;
    }

    public void setProductVisibility(String productVisibility) {
        this.productVisibility = productVisibility;
    }

    // Copies the product with its own color map, facet list and product attributes
    public SerializableProduct copy() {
        // putAll copies only the entries, so the copy can gain or lose colors on its own, but both
        // products share the same ColorMap keys and SKU list objects. removeSellerSKUs or addImage
        // on one therefore also changes the other.
        SerializableProduct product;
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> newColorToSellerSKUListMap = new LinkedHashMap<>();
        if (colorToSellerSKUListMap != null) {
            newColorToSellerSKUListMap.putAll(colorToSellerSKUListMap);
        }
        // Weight and dimension fall back to empty instances when the source attributes are null or
        // fail the Utilities checks, so a copy always has non-null product attributes.
        Weight weight = Weight.Companion.getEmptyInstance();
        Dimension dimension = Dimension.Companion.getEmptyInstance();
        if (productAttributes != null) {
            if (Utilities.isWeightValid(productAttributes.getWeight())) {
                weight = new Weight(productAttributes.getWeight().getAmount(), productAttributes.getWeight().getUnit());
            }
            if (Utilities.isDimensionValid(productAttributes.getDimension())) {
                dimension = new Dimension(productAttributes.getDimension().getLength(), productAttributes.getDimension().getBreadth(),
                        productAttributes.getDimension().getHeight(), productAttributes.getDimension().getUnit());
            }
        }
        ProductAttributes newProductAttributes = new ProductAttributes(weight, dimension);
        // The facet list is copied into a new ArrayList, and a null list becomes an empty one.
        // Name, description, price and the remaining fields are passed by reference.
        product = new SerializableProduct(productId, clientId, name, description, price, subCategoryId, primaryImage, (facetChoiceIds != null) ? new ArrayList<>(facetChoiceIds) : new ArrayList<String>(), newColorToSellerSKUListMap, version, needsActionMessage, status, syncStatus, isHideDraftButton, newProductAttributes, productVisibility);
        return product;
    }

    /**
     * Price range over all seller SKU prices, falling back to the product price when no SKU has one.
     */
    public PriceRange getPriceRange() {
        // The min starts at Double.MAX_VALUE so the first priced SKU always lowers it. Example:
        // SKUs priced 12.5 and 8.0 give min 8.0 and max 12.5.
        Double maxPrice = 0.0;
        Double minPrice = Double.MAX_VALUE;
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = getColorToSellerSKUListMap();
        PriceRange priceRange = null;
        if (colorToSellerSKUListMap != null) {
            boolean priceSet = false;
            // Taken from the first priced SKU in map order; later SKUs' currencies are not
            // compared, so both ends of the range carry this one currency.
            String currency = null;
            for (List<SerializableSellerSKU> sellerSKUListPerColor : colorToSellerSKUListMap.values()) {
                for (SerializableSellerSKU sellerSKU : sellerSKUListPerColor) {
                    // SKUs without a price are skipped and do not pull the min toward zero.
                    if (sellerSKU.getPrice() != null) {
                        if (currency == null) {
                            currency = sellerSKU.getPrice().getCurrency();
                        }
                        priceSet = true;
                        if (sellerSKU.getPrice().getAmount() > maxPrice) {
                            maxPrice = sellerSKU.getPrice().getAmount();
                        }
                        if (sellerSKU.getPrice().getAmount() < minPrice) {
                            minPrice = sellerSKU.getPrice().getAmount();
                        }
                    }
                }
            }
            // When no SKU is priced, priceRange stays null and the product-level fallback below
            // runs.
            if (priceSet == true) {
                priceRange = new PriceRange(new PriceDTO(minPrice, currency), new PriceDTO(maxPrice, currency));
            }
        }

        // The same product price object is used for both ends. If it is null or not valid, the
        // method returns null.
        if (priceRange == null && getPrice() != null && getPrice().isValid()) {
            priceRange = new PriceRange(getPrice(), getPrice());
        }
        return priceRange;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof SerializableProduct) {
            SerializableProduct sp = (SerializableProduct) o;
            // A field that is null on this side matches only null on the other side. Status, sync
            // status, needs-action message and the draft-button flag take no part.
            if (productId != null ? !productId.equals(sp.getProductId()) : sp.getProductId() != null)
                return false;
            if (clientId != null ? !clientId.equals(sp.getClientId()) : sp.getClientId() != null)
                return false;
            if (name != null ? !name.equals(sp.getName()) : sp.getName() != null)
                return false;
            if (description != null ? !description.equals(sp.getDescription()) : sp.getDescription() != null)
                return false;
            if (price != null ? !price.equals(sp.getPrice()) : sp.getPrice() != null)
                return false;
            if (subCategoryId != null ? !subCategoryId.equals(sp.getSubCategoryId()) : sp.getSubCategoryId() != null)
                return false;
            if (productVisibility != null ? !productVisibility.equals(sp.getProductVisibility()) : sp.getProductVisibility() != null)
                return false;
            if (primaryImage != null ? !primaryImage.equals(sp.getPrimaryImage()) : sp.getPrimaryImage() != null)
                return false;
            if (facetChoiceIds != null ? !facetChoiceIds.equals(sp.getFacetChoiceIds()) : sp.getFacetChoiceIds() != null)
                return false;
            if (productAttributes != null) {
                if (!productAttributes.equals(sp.getProductAttributes()))
                    return false;
            } else if (sp.getProductAttributes() != null) {
                return false;
            }
            // LinkedHashMap equality compares entries regardless of order, so two products with
            // the same colors and SKUs in a different insertion order still compare equal here.
            if (colorToSellerSKUListMap != null ? !colorToSellerSKUListMap.equals(sp.getColorToSellerSKUListMap()) : sp.getColorToSellerSKUListMap() != null)
                return false;
            if (version != sp.getVersion())
                return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of exactly the fields that equals compares, plus fixed constants, so
        // equal products hash equally; int overflow just wraps. Example: with every field null and
        // version 0, the result is 37 plus the constants 1 through 444, which is 2887.
        int code = 37;
        code += (productId != null) ? productId.hashCode() : 0;
        code += 1;
        code += (clientId != null) ? clientId.hashCode() : 0;
        code += 74;
        code += (name != null) ? name.hashCode() : 0;
        code += 111;
        code += (description != null) ? description.hashCode() : 0;
        code += 148;
        code += (price != null) ? price.hashCode() : 0;
        code += 185;
        code += (subCategoryId != null) ? subCategoryId.hashCode() : 0;
        code += 222;
        code += (productVisibility != null) ? productVisibility.hashCode() : 0;
        code += 259;
        code += (primaryImage != null) ? primaryImage.hashCode() : 0;
        code += 296;
        code += (facetChoiceIds != null) ? facetChoiceIds.hashCode() : 0;
        code += 333;
        code += (colorToSellerSKUListMap != null) ? colorToSellerSKUListMap.hashCode() : 0;
        code += 370;
        code += (productAttributes != null) ? productAttributes.hashCode() : 0;
        code += 407;
        code += version;
        code += 444;
        return code;
    }


    /**
     * Removes the seller SKUs of the color that have no seller SKU id yet; drops the color when all of them had none.
     *
     * @return true if any seller SKUs were removed
     */
    public boolean removeSellerSKUs(ColorMap colorMap) {
        // Despite its name, this flag reports whether any SKU was removed, not whether the color
        // entry itself was dropped.
        boolean colorRemoved = false;
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = getColorToSellerSKUListMap();
        if (colorToSellerSKUListMap != null) {
            List<SerializableSellerSKU> sellerSKUsToBeRemoved = colorToSellerSKUListMap.get(colorMap);
            List<SerializableSellerSKU> sellerSKUsRemoving = new ArrayList<>();
            if (sellerSKUsToBeRemoved != null && sellerSKUsToBeRemoved.size() > 0) {
                boolean isAllEmpty = true;
                for (SerializableSellerSKU sellerSKU : sellerSKUsToBeRemoved) {
                    // TextUtils.isEmpty is true for both null and "", so SKUs with either kind of
                    // id are removed.
                    if (TextUtils.isEmpty(sellerSKU.getSellerSKUId())) {
                        sellerSKUsRemoving.add(sellerSKU);
                    } else {
                        isAllEmpty = false;
                    }
                }
                if (sellerSKUsRemoving.size() > 0) {
                    // Removes from the list stored in the map, in place, so any copy() sharing
                    // that list loses the same SKUs.
                    sellerSKUsToBeRemoved.removeAll(sellerSKUsRemoving);
                    colorRemoved = true;
                }
                // True only when every SKU of the color lacked an id. Example: [A with id "", B
                // with id "s1"] removes A, keeps B and the color, and returns true; [A with id ""]
                // removes A and then the whole color.
                if (isAllEmpty == true) {
                    getColorToSellerSKUListMap().remove(colorMap);
                }
            }
        }
        return colorRemoved;
    }

    /**
     * @return true if new SKUs were created and added, false if color exists
     */
    public boolean addColor(ColorMap color) {

        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = getColorToSellerSKUListMap();
        // Creates the map lazily and stores it, so later calls and
        // getFirstExistingPriceFromSellerSku see a non-null map.
        if (colorToSellerSKUListMap == null) {
            colorToSellerSKUListMap = new LinkedHashMap<>();
            setColorToSellerSKUListMap(colorToSellerSKUListMap);
        }
        boolean sellerSKUListAdded;
        List<SerializableSellerSKU> existingSellerSKUs = colorToSellerSKUListMap.get(color);
        // An existing but empty SKU list counts as absent and is replaced with a fresh one-SKU
        // list.
        if (existingSellerSKUs != null && existingSellerSKUs.size() != 0) {
            sellerSKUListAdded = false;
        } else {
            List<SerializableSellerSKU> newSKUList = new ArrayList<>();
            List<String> defaultImages = null;
            // First color addition should add primary image to the skuImages
            if (colorToSellerSKUListMap.size() == 0) {
                defaultImages = new ArrayList<>();
                if (getPrimaryImage() != null) {
                    defaultImages.add(getPrimaryImage());
                }
            }
            HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpToVpcDetailsMap = new HashMap<>();
            // The color's id and name are recorded under COLOR so the SKU knows which color
            // variant it is; swapColor rewrites this same entry.
            vpToVpcDetailsMap.put(VariantParameter.VariantParameterEnum.COLOR, new VpcDetails(color.getColorId(), color.getColorName()));
            // Called before the color is put into the map, so the price search inside only sees
            // colors added earlier.
            SerializableSellerSKU newSellerSKU = getNewSellerSku();
            newSellerSKU.setVpToVpcIdMap(vpToVpcDetailsMap);
            newSKUList.add(newSellerSKU);
            // Overrides the singleton primary-image list that getNewSellerSku set, applying the
            // first-color rule above.
            newSellerSKU.setImages(defaultImages);
            colorToSellerSKUListMap.put(color, newSKUList);
            sellerSKUListAdded = true;
        }
        return sellerSKUListAdded;
    }

    public boolean swapColor(ColorMap oldColor, ColorMap newColor) {
        boolean colorChanged;
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = getColorToSellerSKUListMap();
        if (colorToSellerSKUListMap == null) {
            // Swapping expects the map to exist already; an absent map ends the call with a
            // RuntimeException.
            throw new RuntimeException("not reachable");
        }
        List<SerializableSellerSKU> skuList = colorToSellerSKUListMap.get(oldColor);
        if (skuList != null) {
            for (SerializableSellerSKU sku : skuList) {
                // Every SKU of the old color gets new COLOR details before being re-keyed, so the
                // SKUs and the map key agree.
                sku.getVpToVpcIdMap().put(VariantParameter.VariantParameterEnum.COLOR, new VpcDetails(newColor.getColorId(), newColor.getColorName()));
            }
            // Removing and then putting places newColor at the end of the insertion order instead
            // of in oldColor's position.
            colorToSellerSKUListMap.remove(oldColor);
            colorToSellerSKUListMap.put(newColor, skuList);
            colorChanged = true;
        } else {
            // An unknown old color falls back to adding newColor, which returns false if newColor
            // already has SKUs.
            colorChanged = addColor(newColor);
        }

        return colorChanged;
    }

    public void addImage(ColorMap colorMap, String photoPath) {
        // The image goes to every SKU of the color, and a missing color throws below instead of
        // creating one.
        List<SerializableSellerSKU> existingSKUList = getColorToSellerSKUListMap().get(colorMap);
        if (existingSKUList != null) {
            for (SerializableSellerSKU sku : existingSKUList) {
                List<String> images = sku.getImages();
                if (images == null) {
                    images = new ArrayList<>();
                    sku.setImages(images);
                }
                // Keeps each SKU's image list free of duplicates when the same path is added
                // twice.
                if (!images.contains(photoPath)) {
                    images.add(photoPath);
                }
            }

            // The first image added to a product without a primary image becomes its primary
            // image.
            if (getPrimaryImage() == null) {
                setPrimaryImage(photoPath);
            }
        } else {
            throw new RuntimeException("SellerSKU for the specified color is not present.");
        }
    }

    public void removeImage(ColorMap color, String photoPath) {
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = getColorToSellerSKUListMap();
        if (colorToSellerSKUListMap != null) {
            List<SerializableSellerSKU> skuList = colorToSellerSKUListMap.get(color);
            if (skuList != null) {
                for (SerializableSellerSKU sku : skuList) {
                    List<String> images = sku.getImages();
                    if (images != null) {
                        // List.remove(Object) drops only the first matching path in each SKU's
                        // list.
                        images.remove(photoPath);
                    }
                }


                String primaryImagePath = getPrimaryImage();
                // The primary image is replaced only when the removed path was primary. It becomes
                // the first image of the first SKU, in color order across all colors, that still
                // has images; it stays null if no SKU has any.
                if (primaryImagePath != null && primaryImagePath.equals(photoPath)) {
                    setPrimaryImage(null);
                    for (List<SerializableSellerSKU> sellerSKUS : colorToSellerSKUListMap.values()) {
                        for (SerializableSellerSKU sellerSKU : sellerSKUS) {
                            List<String> images = sellerSKU.getImages();
                            if (images != null && images.size() > 0) {
                                setPrimaryImage(images.get(0));
                                // This break leaves only the SKU loop; the check below then stops
                                // the color loop once a new primary image is found.
                                break;
                            }
                        }
                        if (getPrimaryImage() != null) {
                            break;
                        }
                    }
                }
            }
        }
    }

    public void checkAndAddDefaultColorVariant() {
        // Guarantees at least one color entry, so a product without real colors still gets one SKU
        // via the placeholder color.
        if (getColorToSellerSKUListMap() == null || getColorToSellerSKUListMap().isEmpty()) {
            ColorMap defaultColorMap = new ColorMap(DEFAULT_COLOR_KEY, null);
            // The map is empty here, so addColor treats this as the first color and seeds the SKU
            // with the primary image.
            addColor(defaultColorMap);
        }
    }

    private SerializableSellerSKU getNewSellerSku() {
        // New SKUs start with a null seller SKU id, which removeSellerSKUs later treats as
        // removable. The primary image list is a singleton that may hold null.
        SerializableSellerSKU serializableSellerSKU = new SerializableSellerSKU(null, price, Collections.singletonList(getPrimaryImage()));
        // The product's attributes object is set on the SKU by reference, not copied.
        serializableSellerSKU.setProductAttributes(getProductAttributes());
        // Regional prices come from the first SKU that already has any, so a new variant starts
        // with the same regional prices.
        serializableSellerSKU.setPrices(getFirstExistingPriceFromSellerSku());
        return serializableSellerSKU;
    }

    private Map<Region, MOQPricesDTO> getFirstExistingPriceFromSellerSku() {
        Map<Region, MOQPricesDTO> regionMOQPricesDTOHashMap = new HashMap<>();
        // Scans colors and SKUs in map order and keeps a shallow copy of the first non-empty price
        // map. It returns an empty map when no SKU has prices.
        for (Map.Entry<ColorMap, List<SerializableSellerSKU>> entry : colorToSellerSKUListMap.entrySet()) {
            for (SerializableSellerSKU sellerSKU : entry.getValue()) {
                if (sellerSKU.getPrices() != null && sellerSKU.getPrices().size() > 0) {
                    regionMOQPricesDTOHashMap = new HashMap<>(sellerSKU.getPrices());
                    break;
                }
            }
            // The inner break only leaves the SKU loop; a non-empty result also stops the color
            // loop.
            if (regionMOQPricesDTOHashMap.size() != 0) {
                break;
            }
        }
        return regionMOQPricesDTOHashMap;
    }


    public SerializableSellerSKU getNewSellerSku(HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpToVpcDetailsMap,
                                                 List<WarehouseQuantity> warehouseQuantities, PriceDTO price, List<String> imagePaths) {
        // Starts from the default SKU, including prices copied from an existing SKU, then replaces
        // its variant details, warehouse quantities, price and images with the given values.
        SerializableSellerSKU serializableSellerSKU = getNewSellerSku();
        serializableSellerSKU.setVpToVpcIdMap(vpToVpcDetailsMap);
        serializableSellerSKU.setWareHouseQuantities(warehouseQuantities);
        serializableSellerSKU.setPrice(price);
        serializableSellerSKU.setImages(imagePaths);
        return serializableSellerSKU;
    }

    public Boolean isB2bPricePresent(Region region) {
        Boolean isRegionPricePresent = false;
        // A null region is never considered priced.
        if (region == null) {
            return false;
        }
        for (Map.Entry<ColorMap, List<SerializableSellerSKU>> quantityEntry : colorToSellerSKUListMap.entrySet()) {
            for (SerializableSellerSKU sellerSKU : quantityEntry.getValue()) {
                // A region counts as present as soon as any SKU of any color has a price entry
                // keyed by it. Both loops stop at the first match.
                if (sellerSKU.getPrices().containsKey(region)) {
                    isRegionPricePresent = true;
                    break;
                }
            }
            if (isRegionPricePresent) {
                break;
            }
        }
        return isRegionPricePresent;
    }
}
