/*
 * Presents the seller SKUs of one product colour to an add-SKU screen, reading them from and
 * writing them back to the shared SerializableProduct. Reads keep only the colour's SKUs that have
 * no seller SKU id. From those it derives a deduplicated image list and short capacity and size
 * summaries, looking up choice names in the static Realm database. Image changes go straight to
 * the product and drop the cached image list, so the next getImages call rebuilds it. Editability
 * is computed once in the constructor and also decides whether deletion is allowed.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.text.TextUtils;

import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.sources.AddNewSellerSKUItemSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddNewSellerSKUItemSourceImpl implements AddNewSellerSKUItemSource {

    /**
     * Longest summary, in characters, that capacityString and sizeString return before cutting the
     * text and adding an ellipsis.
     */
    private static final int MAX_LIMIT = 40;
    private final Realm staticRealmDB;

    private final ColorMap color;

    private final SerializableProduct serializableProduct;

    /**
     * Starts true and can only be lowered by resetIsEditable, so a colour with no SKUs stays
     * editable.
     */
    private Boolean isEditable = true;

    /**
     * Cache for getImages, where null means it must be rebuilt. It holds an unmodifiable view, so
     * callers change images through addImage and removeImage.
     */
    private List<String> images;

    public AddNewSellerSKUItemSourceImpl(Realm staticRealmDB, ColorMap color, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.color = color;
        this.serializableProduct = serializableProduct;
        resetIsEditable();
    }

    /**
     * Combines the isEditable flags of the colour's SKUs like a logical AND. Once one SKU is not
     * editable the flag stays false, so SKUs that are editable, locked, then editable give false.
     * It is skipped when the product or its colour map is null, which leaves the default true.
     */
    private void resetIsEditable() {
        if (serializableProduct != null && serializableProduct.getColorToSellerSKUListMap() != null) {
            List<SerializableSellerSKU> serializableSellerSKUS = serializableProduct
                    .getColorToSellerSKUListMap().get(color);
            for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUS) {
                if (isEditable) isEditable = serializableSellerSKU.isEditable();
            }
        }
    }

    @Override
    public boolean setColorMap(ColorMap newColor) {
        // Adds the colour to the product only; the colour this source reads from stays the one
        // passed to the constructor.
        return serializableProduct.addColor(newColor);
    }

    @Override
    public ColorMap getColorMap() {
        return color;
    }

    @Override
    public List<String> getImages() {
        // Rebuilt only when the cache is null, which happens after construction and after addImage
        // or removeImage.
        if (images == null) {
            List<String> checkedImages = new ArrayList<>();
            List<SerializableSellerSKU> serializableSellerSKUs = getUnapprovedSerializableSellerSKUs();
            for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUs) {
                if (serializableSellerSKU.getImages() != null && serializableSellerSKU.getImages().size() > 0) {
                    for (String originalImage : serializableSellerSKU.getImages()) {
                        // Keeps first-seen order while dropping repeats, so SKUs with images A,B
                        // and B,C yield A,B,C.
                        if (!checkedImages.contains(originalImage)) {
                            checkedImages.add(originalImage);
                        }
                    }
                }
            }
            images = Collections.unmodifiableList(checkedImages);
        }
        return images;
    }

    @Override
    public void addImage(String string) {
        // Null or empty strings are ignored and leave the cache intact.
        if (!TextUtils.isEmpty(string)) {
            invalidateImages();
            serializableProduct.addImage(color, string);
        }
    }

    private void invalidateImages() {
        this.images = null;
    }

    @Override
    public void removeImage(int position) {
        // The position refers to the list last returned by getImages. Before the first call, or
        // right after a change, the cache is null and nothing is removed.
        if (images != null) {
            String image = images.get(position);
            if (!TextUtils.isEmpty(image)) {
                invalidateImages();
                serializableProduct.removeImage(color, image);
            }
        }
    }

    @Override
    public List<SerializableSellerSKU> getApprovedSerializableSellerSKUs() {
        throw new RuntimeException("not handled");
    }

    @Override
    public List<SerializableSellerSKU> getUnapprovedSerializableSellerSKUs() {
        // Treats a SKU as unapproved when its seller SKU id is null or empty. A new list is built
        // on each call, and the colour is expected to be present in the product's map.
        List<SerializableSellerSKU> unapprovedSerializableSellerSKUs = new ArrayList<>();
        //noinspection ConstantConditions
        List<SerializableSellerSKU> serializableSellerSKUs = serializableProduct.getColorToSellerSKUListMap().get(color);
        for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUs) {
            if (TextUtils.isEmpty(serializableSellerSKU.getSellerSKUId())) {
                unapprovedSerializableSellerSKUs.add(serializableSellerSKU);
            }
        }
        return unapprovedSerializableSellerSKUs;
    }

    @Override
    public String capacityString() {
        StringBuilder stringBuilder = new StringBuilder();
        List<SerializableSellerSKU> serializableSellerSKUs = getUnapprovedSerializableSellerSKUs();
        for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUs) {
            VpcDetails vpcDetails = serializableSellerSKU.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.CAPACITY);
            // SKUs without a capacity are skipped, and later SKUs are still included.
            if (vpcDetails == null) {
                continue;
            }
            String capacity = SpecProvider.getSpec().localizedTuv(
                    VariantParameterChoiceService.findById(staticRealmDB, vpcDetails.getVpcId()).getLocalizedName());
            // Each entry reads "name (amount currency, quantity)," followed by a newline. The trim
            // below cuts the final comma and newline, so a single SKU gives "name (amount
            // currency, quantity)".
            stringBuilder.append(capacity).append(" (")
                    .append(serializableSellerSKU.getPrice().getAmount())
                    .append(" ")
                    .append(serializableSellerSKU.getPrice().getCurrency())
                    .append(", ")
                    .append(serializableSellerSKU.getTotalWarehouseQuantity()).append("),").append("\n");
        }
        String value;
        if (stringBuilder.length() > 0) {
            value = stringBuilder.substring(0, stringBuilder.length() - 2);
            // The limit is checked against the trimmed length. A 41-character trimmed text gives its
            // first 40 characters plus "...".
            if (value.length() > MAX_LIMIT) {
                value = value.substring(0, MAX_LIMIT) + "...";
            }
        } else {
            value = "";
        }
        return value;
    }

    @Override
    public String sizeString(Boolean showOutOfStockSizes, Boolean showQuantity) {
        StringBuilder stringBuilder = new StringBuilder();
        List<SerializableSellerSKU> serializableSellerSKUs = getUnapprovedSerializableSellerSKUs();
        for (SerializableSellerSKU serializableSellerSKU : serializableSellerSKUs) {
            VpcDetails vpcDetails = serializableSellerSKU.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.SIZE);
            // Stays empty when the SKU has no SIZE choice, which sends it to the quantity-only
            // branch below.
            String tuv = StringUtils.emptyString();
            if (vpcDetails != null) {
                tuv = SpecProvider.getSpec().localizedTuv(
                        VariantParameterChoiceService.findById(staticRealmDB, vpcDetails.getVpcId()).getLocalizedName());
            }
            int warehouseQuantity = serializableSellerSKU.getTotalWarehouseQuantity();
            // A SKU with a size name is listed by name, with its quantity added when showQuantity
            // is true, so size M with 5 units gives "M (5 Units)". A SKU without a size is listed
            // by quantity alone only when showOutOfStockSizes is false and its stock is above
            // zero; otherwise it is left out.
            if (!tuv.isEmpty()) {
                String sizeQuantity = tuv;
                stringBuilder.append(sizeQuantity);
                if (showQuantity) {
                    stringBuilder.append(" (").append(warehouseQuantity).append(" Units)");
                }
                stringBuilder.append(", ");
            } else if (!showOutOfStockSizes && warehouseQuantity > 0) {
                stringBuilder.append(warehouseQuantity).append(" Units").append(", ");
            }
        }
        String value;
        if (stringBuilder.length() > 0) {
            // Drops the trailing ", " separator, then applies the same 40-character limit to the
            // trimmed text.
            value = stringBuilder.substring(0, stringBuilder.length() - 2);
            if (value.length() > MAX_LIMIT) {
                value = value.substring(0, MAX_LIMIT) + "...";
            }
        } else {
            value = "";
        }
        return value;
    }

    @Override
    public Boolean isDeletionAllowed() {
        // The colour whose id is the literal DEFAULT_COLOR_KEY is never deletable, whatever the
        // editability of its SKUs.
        if (getColorMap().getColorId().equals("DEFAULT_COLOR_KEY")) {
            return false;
        }
        return isEditable;
    }

    @Override
    public Boolean isEditable() {
        return isEditable;
    }

}
