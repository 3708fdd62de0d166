/*
 * Product model mapped by Gson, with product-level fields (name, description, subcategory, facet
 * choices, visibility, status, version, bundle type) and a list of SellerSKUDTO variants. Each SKU
 * has its own prices per Region, images, version, warehouse quantities or quantity deltas,
 * bundling details, and seller-entered weight and dimensions. The nested weight, dimension and
 * attribute types also implement IWeight, IDimension and IProductAttribute, so edit-product code
 * can read them through those interfaces. Annotations map short or upper-case JSON keys such as l,
 * b, h, SELLER_ENTERED_WEIGHT and attributes onto readable field names.
 */
package com.mivavio.sellers.api.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.mivavio.sellers.database.models.QuantityUnit;
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductDescriptionDTO;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.views.product.edit_product.helper.IDimension;
import com.mivavio.sellers.views.product.edit_product.helper.IProductAttribute;
import com.mivavio.sellers.views.product.edit_product.helper.IWeight;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDTO {

    /**
     * Holds the bundling type and the variant parameter choices keyed by string. The choices stay
     * raw JsonElement values, so any JSON shape is kept unparsed.
     */
    public static class BundlingDetailDto implements Serializable {
        @SerializedName("bundlingType")
        private String bundlingType;

        /**
         * The JSON key variantParameterChoiceDTO fills this map. It has no setter, so it is set
         * only when the object is deserialized.
         */
        @SerializedName("variantParameterChoiceDTO")
        private HashMap<String, JsonElement> variantParameterChoices;


        public void setBundlingType(String bundlingType) {
            this.bundlingType = bundlingType;
        }

        /**
         * Returns the stored map itself, so changes a caller makes to it show up in this object.
         */
        public HashMap<String, JsonElement> getVariantParameterChoiceDTO() {
            return variantParameterChoices;
        }

        public String getBundlingType() {
            return bundlingType;
        }
    }

    /**
     * Length, breadth and height with one shared unit, all as strings; the JSON keys are the
     * single letters l, b and h.
     */
    public static class DimensionDto implements Serializable, IDimension {
        @SerializedName("l")
        private String length;
        @SerializedName("b")
        private String breadth;
        @SerializedName("h")
        private String height;
        @SerializedName("unit")
        private String unit;

        /**
         * Arguments go in length, breadth, height, unit order. All four are strings, so swapping
         * two still compiles and mislabels the values.
         */
        public DimensionDto(String length, String breadth, String height, String unit) {
            this.length = length;
            this.breadth = breadth;
            this.height = height;
            this.unit = unit;
        }

        public String getLength() {
            return length;
        }

        public String getBreadth() {
            return breadth;
        }

        public String getHeight() {
            return height;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * These interface getters return the same fields as getLength, getBreadth and getHeight.
         */
        @Override
        public String getLengthValue() {
            return length;
        }

        @Override
        public String getBreadthValue() {
            return breadth;
        }

        @Override
        public String getHeightValue() {
            return height;
        }
    }

    /**
     * Weight amount and unit as strings; getWeightValue returns the same amount string as
     * getAmount.
     */
    public static class WeightDto implements Serializable, IWeight {


        @SerializedName("amount")
        private String amount;

        @SerializedName("unit")
        private String unit;

        public WeightDto(String amount, String unit) {
            this.amount = amount;
            this.unit = unit;
        }

        public String getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        @Override
        public String getWeightValue() {
            return amount;
        }
    }

    /**
     * Groups the seller-entered weight and dimensions. The no-arg constructor leaves both null, so
     * getIWeight and getIDimension can return null.
     */
    public static class AttributesDto implements Serializable, IProductAttribute {

        public AttributesDto() {
        }

        public AttributesDto(WeightDto sellerEnteredWeight, DimensionDto sellerEnteredDimensions) {
            this.sellerEnteredWeight = sellerEnteredWeight;
            this.sellerEnteredDimensions = sellerEnteredDimensions;
        }

        public WeightDto getSellerEnteredWeight() {
            return sellerEnteredWeight;
        }

        public DimensionDto getSellerEnteredDimensions() {
            return sellerEnteredDimensions;
        }

        @SerializedName("SELLER_ENTERED_WEIGHT")
        private WeightDto sellerEnteredWeight;

        @SerializedName("SELLER_ENTERED_DIMENSIONS")
        private DimensionDto sellerEnteredDimensions;

        @Override
        public IWeight getIWeight() {
            return sellerEnteredWeight;
        }

        @Override
        public IDimension getIDimension() {
            return sellerEnteredDimensions;
        }
    }

    /**
     * One sellable variant of the product, with its own ids, version, prices, images, stock and
     * attributes.
     */
    public static class SellerSKUDTO {
        /**
         * Starts as an empty map, not null. The setter replaces the reference with whatever it is
         * given, and there is no getter.
         */
        private Map<String, JsonElement> variantParameterChoices = new HashMap<>();
        public String getCustomSKUId() {
            return customSKUId;
        }

        public void setCustomSKUId(String customSKUId) {
            this.customSKUId = customSKUId;
        }

        private String customSKUId;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        private String clientId;

        /**
         * Single price kept beside the per-region prices map; the two are set separately through
         * setPrice and setPrices.
         */
        @Deprecated
        private PriceDTO price;
        private Map<Region, MOQPricesDTO> prices;
        private BundlingDetailDto bundlingDetails;
        private List<String> images;
        private String id;
        private String childSKUId;
        /**
         * Primitive, so an SKU whose version was never set reads as 0.
         */
        private int version;

        /**
         * Absolute stock per warehouse. deltaWarehouseQuantities, below, holds change entries and
         * has a setter but no getter.
         */
        private List<WareHouseQuantityDTO> warehouseQuantities;

        public void setDeltaWarehouseQuantities(List<DeltaWarehouseQuantityDto> deltaWarehouseQuantities) {
            this.deltaWarehouseQuantities = deltaWarehouseQuantities;
        }

        private List<DeltaWarehouseQuantityDto> deltaWarehouseQuantities;
        /**
         * The JSON key attributes maps to this field.
         */
        @SerializedName("attributes")
        private AttributesDto productAttributes;

        public void setWarehouseQuantities(List<WareHouseQuantityDTO> warehouseQuantities) {
            this.warehouseQuantities = warehouseQuantities;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<WareHouseQuantityDTO> getWarehouseQuantities() {

            return warehouseQuantities;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public PriceDTO getPrice() {
            return price;
        }

        public Map<Region, MOQPricesDTO> getPrices() {
            return prices;
        }

        public void setPrices(Map<Region, MOQPricesDTO> prices) {
            this.prices = prices;
        }

        public void setBundlingDetails(BundlingDetailDto bundlingDetails) {
            this.bundlingDetails = bundlingDetails;
        }

        public BundlingDetailDto getBundlingDetails() {
            return bundlingDetails;
        }


        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChildSKUId() {
            return childSKUId;
        }

        public void setChildSKUId(String childSKUId) {
            this.childSKUId = childSKUId;
        }

        public void setVariantParameterChoices(Map<String, JsonElement> variantParameterChoices) {
            this.variantParameterChoices = variantParameterChoices;
        }

        @Deprecated
        public void setPrice(PriceDTO price) {
            this.price = price;
        }

        public AttributesDto getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(AttributesDto productAttributes) {
            this.productAttributes = productAttributes;
        }
    }


    /**
     * Null until set, either by setSellerSKUs or by deserialization.
     */
    private List<SellerSKUDTO> sellerSKUs;


    public String getProductVisibility() {
        return productVisibility;
    }

    public void setProductVisibility(String productVisibility) {
        this.productVisibility = productVisibility;
    }

    private String productVisibility;

    /**
     * Package-private and initialized empty, with no accessor, so only same-package code or
     * deserialization fills it.
     */
    List<HashtagInfo> hashtags = new ArrayList<>();


    public List<SellerSKUDTO> getSellerSKUs() {
        return sellerSKUs;
    }

    public int getVersion() {
        return version;

    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * A new product starts at version 0.
     */
    private int version = 0;

    public String getProductBundleType() {
        return productBundleType;
    }

    public void setProductBundleType(String productBundleType) {
        this.productBundleType = productBundleType;
    }

    private String productBundleType;

    public LocalizedStringJson getName() {
        return name;
    }

    public void setName(LocalizedStringJson name) {
        this.name = name;
    }

    private LocalizedStringJson name;

    public ProductDescriptionDTO getDescription() {
        return description;
    }

    public void setDescription(ProductDescriptionDTO description) {
        this.description = description;
    }

    private ProductDescriptionDTO description;

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    private String subCategoryId;

    public List<String> getFacetChoiceIds() {
        return facetChoiceIds;
    }

    public void setFacetChoiceIds(List<String> facetChoiceIds) {
        this.facetChoiceIds = facetChoiceIds;
    }

    private List<String> facetChoiceIds;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    private String clientId;

    private String status;

    /**
     * Defaults to the string form of QuantityUnit.DISCRETE; it has a setter but no getter.
     */
    private String quantityUnit = QuantityUnit.DISCRETE.toString();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    private String primaryImage;

    public void setSellerSKUs(List<SellerSKUDTO> sellerSKUs) {
        this.sellerSKUs = sellerSKUs;
    }

    public LocalizedStringJson getNeedsActionMessage() {
        return needsActionMessage;
    }

    public void setNeedsActionMessage(LocalizedStringJson needsActionMessage) {
        this.needsActionMessage = needsActionMessage;
    }

    private LocalizedStringJson needsActionMessage;

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Primitive, so the value is false unless set.
     */
    private boolean isEditable;

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    /**
     * Hashtag entry whose id is typed Object, so Gson stores whatever JSON value arrives as a
     * generic map, list, number or string. It has no accessors.
     */
    static class HashtagInfo {
        private Object id;

        private boolean visible;
    }

}
