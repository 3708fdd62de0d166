/*
 * Edits one color's slice of a SerializableProduct: the SKU list stored under colorMap in the
 * product's color-to-SKU map. SKUs are split on each call into approved ones, which have a
 * non-empty seller SKU id, and unapproved ones. Those lists feed the capacity price sources and
 * the formatted size strings. The image list is cached and dropped whenever an image is added or
 * removed through this object, with the change written to the SerializableProduct. The editable
 * flag is computed once at construction.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.text.TextUtils;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.sources.CapacityPriceSource;
import com.mivavio.sellers.service.sources.EditSellerSKUItemSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditSellerSKUItemSourceImpl implements EditSellerSKUItemSource {
    private final ColorMap colorMap;
    private final SerializableProduct serializableProduct;
    /**
     * Maximum number of characters kept in a size string before "..." is appended.
     */
    private static final int MAX_LIMIT = 40;
    /**
     * Starts true and can only be turned false by resetIsEditable.
     */
    private Boolean isEditable = true;

    private List<String> images;
    private final Realm staticRealmDB;

    public EditSellerSKUItemSourceImpl(Realm staticRealmDB, ColorMap colorMap, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.colorMap = colorMap;
        this.serializableProduct = serializableProduct;
        resetIsEditable();
    }

    /**
     * Ends true only if every SKU of this color is editable, because the check stops updating once
     * a false value is seen. The map must then contain colorMap, since the list it returns is
     * iterated without a null check.
     */
    private void resetIsEditable() {
        if (serializableProduct != null && serializableProduct.getColorToSellerSKUListMap() != null) {
            List<SerializableSellerSKU> sellerSKUs = serializableProduct.getColorToSellerSKUListMap().get(colorMap);
            for (SerializableSellerSKU sku : sellerSKUs) {
                if (isEditable) {
                    isEditable = sku.isEditable();
                }
            }
        }
    }

    @Override
    public Boolean isEditable() {
        return isEditable;
    }

    @Override
    public ColorMap getColor() {
        return colorMap;
    }

    @Override
    public List<String> getImages() {
        // Builds the distinct image paths of approved SKUs in first-seen order and caches them as
        // an unmodifiable list. Example: SKU images [a, b] and [b, c] give [a, b, c]. Images on
        // unapproved SKUs are never included.
        if (images == null) {
            List<String> imagesList = new ArrayList<>();
            for (SerializableSellerSKU sku : getApprovedSerializableSellerSKUs()) {
                if (sku.getImages() != null && sku.getImages().size() > 0) {
                    for (String imagePath : sku.getImages()) {
                        if (!imagesList.contains(imagePath)) {
                            imagesList.add(imagePath);
                        }
                    }
                }
            }
            images = Collections.unmodifiableList(imagesList);
        }

        return images;
    }

    @Override
    public void addImage(String s) {
        // Null or empty paths are ignored and leave the cache intact.
        if (!TextUtils.isEmpty(s)) {
            invalidateImages();
            serializableProduct.addImage(colorMap, s);
        }
    }

    private void invalidateImages() {
        images = null;
    }

    @Override
    public void removeImage(int i) {
        // i indexes the list last returned by getImages. If that list has not been built since the
        // last change, the call does nothing.
        if (images != null) {
            String s = images.get(i);
            if (!TextUtils.isEmpty(s)) {
                invalidateImages();
                serializableProduct.removeImage(colorMap, s);
            }
        }
    }

    @Override
    public List<SerializableSellerSKU> getApprovedSerializableSellerSKUs() {
        // Recomputed from the shared map on every call, so changes made to the SerializableProduct
        // elsewhere show up here.
        List<SerializableSellerSKU> fullList = serializableProduct.getColorToSellerSKUListMap().get(colorMap);
        List<SerializableSellerSKU> approvedList = new ArrayList<>();
        for (SerializableSellerSKU sku : fullList) {
            if (!TextUtils.isEmpty(sku.getSellerSKUId())) {
                approvedList.add(sku);
            }
        }
        return approvedList;
    }

    @Override
    public CapacityPriceSource getCurrentCapacityPriceSource() {
        // A new price source is built on each call from a fresh approved list.
        return new CapacityPriceSourceImpl(staticRealmDB, getApprovedSerializableSellerSKUs());
    }

    @Override
    public CapacityPriceSource getNewCapacityPriceSource() {
        List<SerializableSellerSKU> nonApprovedSKUs = getUnapprovedSerializableSellerSKUs();
        return new CapacityPriceSourceImpl(staticRealmDB, nonApprovedSKUs);
    }

    @Override
    public List<SerializableSellerSKU> getUnapprovedSerializableSellerSKUs() {
        List<SerializableSellerSKU> fullList = serializableProduct.getColorToSellerSKUListMap().get(colorMap);
        List<SerializableSellerSKU> unapprovedList = new ArrayList<>();
        for (SerializableSellerSKU sku : fullList) {
            if (TextUtils.isEmpty(sku.getSellerSKUId())) {
                unapprovedList.add(sku);
            }
        }
        return unapprovedList;
    }

    @Override
    public String currentSizesFormattedString(Boolean isShowQuantityNeeded) {
        return getSizeString(getApprovedSerializableSellerSKUs(), isShowQuantityNeeded);
    }

    @Override
    public String newSizesFormattedString() {
        return getSizeString(getUnapprovedSerializableSellerSKUs(), true);
    }

    /**
     * Only the SIZE choice is read, and the loop stops at the first SKU without one, so
     * capacity-only SKUs give an empty string. Example: S with total 2 and M with total 0, with
     * quantities on, give "S (2), M (0)".
     */
    private String getSizeString(List<SerializableSellerSKU> serializableSellerSKUS
            , Boolean isQuantityNeeded) {
        StringBuilder sb = new StringBuilder();
        for (SerializableSellerSKU sku : serializableSellerSKUS) {
            VpcDetails vpcDetails = sku.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.SIZE);
            if (vpcDetails != null) {
                String size = SpecProvider.getSpec().localizedTuv(VariantParameterChoiceService.findById(staticRealmDB, vpcDetails.getVpcId()).getLocalizedName());
                // The total warehouse quantity is read even when it is not appended.
                int quantity = sku.getTotalWarehouseQuantity();
                sb.append(size);
                if (isQuantityNeeded) {
                    sb.append(" (").append(quantity).append(")");
                }
                sb.append(", ");
            } else {
                // Not a sized product.
                break;
            }
        }
        String sizes = "";
        // Drops the trailing ", ". When the trimmed text exceeds 40 chars, the result is instead
        // its first 40 chars plus "...".
        if (sb.length() > 0) {
            sizes = sb.substring(0, sb.length() - 2);
            if (sizes.length() > MAX_LIMIT) {
                sizes = sizes.substring(0, MAX_LIMIT) + "...";
            }
        }
        return sizes;
    }
}
