/*
 * Presents the colors of one SerializableProduct whose seller SKUs have no sellerSKUId yet as a
 * position-indexed list, wraps each such color in an AddNewSellerSKUItemSourceImpl, and validates
 * them. getCount and getColorMap apply the same filter in the map's iteration order, so a position
 * counts only qualifying colors. itemAtPosition, remove and the validation loop turn positions
 * into ColorMaps through getColorMap. Validation may first reload the stored copy of the product
 * from the user Realm to reject an unchanged edit. It then checks each qualifying color's
 * unapproved SKUs and stops at the first error.
 */
package com.mivavio.sellers.service.sources;

import android.content.Context;
import android.text.TextUtils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.implementations.AddNewSellerSKUItemSourceImpl;
import com.mivavio.sellers.service.sources.implementations.SerializableSellerSKUSourceImpl;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddNewSellerSKUSourceImpl implements AddNewSellerSKUSource {

    /**
     * Static-table Realm, used to look up subcategories and variant choices and handed to every
     * item source and builder created here.
     */
    protected final Realm staticRealmDB;
    /**
     * Product under edit, shared with the item sources and the SKU source, and changed in place by
     * remove.
     */
    protected final SerializableProduct serializableProduct;
    /**
     * Answers hasCapacity and hasSize; it is built once over the same static Realm and product.
     */
    private final SerializableSellerSKUSource serializableSellerSKUSource;
    /**
     * User-data Realm, read only during publish validation to load the stored Product or
     * ApprovedProduct for comparison.
     */
    private final Realm userRealmDB;

    public AddNewSellerSKUSourceImpl(Realm staticRealmDB, Realm userRealmDB, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.userRealmDB = userRealmDB;
        this.serializableProduct = serializableProduct;
        serializableSellerSKUSource = new SerializableSellerSKUSourceImpl(staticRealmDB, serializableProduct);
    }

    /**
     * @return true if the product has capacity parameter else false
     */
    @Override
    public boolean hasCapacity() {
        return serializableSellerSKUSource.hasCapacity();
    }

    /**
     * @return true if the product has size parameter else false
     */
    @Override
    public boolean hasSize() {
        return serializableSellerSKUSource.hasSize();
    }


    @Override
    public int getCount() {
        // Colors whose SKU list is null are skipped, and an empty list counts because no SKU in it
        // has an id. Example: red holding a SKU with an id, blue holding a SKU without one, green
        // null and black empty gives a count of 2.
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = serializableProduct.getColorToSellerSKUListMap();
        int count = 0;
        if (colorToSellerSKUListMap != null) {
            for (Map.Entry<ColorMap, List<SerializableSellerSKU>> entry : serializableProduct.getColorToSellerSKUListMap().entrySet()) {
                List<SerializableSellerSKU> sizeSet = entry.getValue();
                if (sizeSet != null) {
                    boolean hasSellerSKUId = false;
                    for (SerializableSellerSKU serializableSellerSKU : sizeSet) {
                        // TextUtils.isEmpty treats both null and "" as no id.
                        if (!TextUtils.isEmpty(serializableSellerSKU.getSellerSKUId())) {
                            hasSellerSKUId = true;
                            break;
                        }
                    }
                    // only colors whose SellerSKUs all have no sellerSKUId are counted
                    if (hasSellerSKUId) {
                        continue;
                    }
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    public AddNewSellerSKUItemSource itemAtPosition(int position) {
        // A position past the last qualifying color gives a null ColorMap and so a null item, not
        // an exception.
        ColorMap colorMap = getColorMap(position);
        return colorMap != null ? byColorMap(colorMap) : null;
    }


    @Override
    public AddNewSellerSKUItemSource byColorMap(ColorMap colorMap) {
        // A new item source is built on every call, so nothing is cached between calls for the
        // same color.
        return new AddNewSellerSKUItemSourceImpl(staticRealmDB, colorMap, serializableProduct);
    }


    /**
     * returns ColorMap
     *
     * @param position/index of colorMapIndex
     * @return Returns ColorMap. If ColorMap not found returns null
     */
    @Override
    public ColorMap getColorMap(int position) {
        // Applies the same filter as getCount and advances validColorPosition only for qualifying
        // colors, so with the getCount example position 0 is blue, 1 is black and 2 gives null.
        int validColorPosition = 0;
        for (Map.Entry<ColorMap, List<SerializableSellerSKU>> entry : serializableProduct.getColorToSellerSKUListMap().entrySet()) {
            List<SerializableSellerSKU> sizeSet = entry.getValue();
            if (sizeSet != null) {
                boolean hasSellerSKUId = false;
                for (SerializableSellerSKU serializableSellerSKU : sizeSet) {
                    if (!TextUtils.isEmpty(serializableSellerSKU.getSellerSKUId())) {
                        hasSellerSKUId = true;
                        break;
                    }
                }
                // only colors whose SellerSKUs all have no sellerSKUId are counted
                if (hasSellerSKUId) {
                    continue;
                }

                if (validColorPosition == position) {
                    return entry.getKey();
                }
                validColorPosition++;
            }
        }

        return null;
    }

    /***
     * Used to apply validation on all {@code SellerSKU}
     *
     * @param context                used for getting the error message
     * @param validatePublishChanges if true then validation is done for publish changes
     * @return ResultCode that corresponds to errors while validation. If success or no error then SUCCESS will be returned
     */
    @Override
    public ResultCode<String> applyValidationAndGetResult(Context context, boolean validatePublishChanges) {
        // Starts as SUCCESS; each check below can only move it to ERROR with a localized message,
        // so the first failure found is the one returned.
        ResultCode<String> validationResult = new ResultCode<>(ResultCode.code.SUCCESS);
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, serializableProduct.getSubCategoryId());

        String productId = serializableProduct.getProductId();
        // Stays true unless the stored copy equals the edited one; when false, the per-SKU checks
        // are skipped entirely.
        boolean productUpdated = true;

        // check if product was changed for needsActionProducts or live products
        if (!TextUtils.isEmpty(productId) && validatePublishChanges) {

            // The comparison runs only for a product that already has an id, and only when
            // validating publish changes; other calls go straight to the SKU checks.
            SerializableProduct serializableProductFromUserRealm;
            // case for needs-action products.
            if (serializableProduct.getStatus().equals(ProductStatus.NEEDS_ACTION)
                    || serializableProduct.getStatus().equals(ProductStatus.CLIENT_NEEDS_ACTION)) {

                // Products in either needs-action status are compared against their Product row,
                // and any other status against the ApprovedProduct row found by product id.
                Product product = ProductService.getInstance().findById(userRealmDB, productId);
                serializableProductFromUserRealm = new SerializableProductBuilder()
                        .from(product)
                        .setStaticRealmDB(staticRealmDB)
                        .build();
            } else {
                // case for live product.
                ApprovedProduct approvedProduct = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
                serializableProductFromUserRealm = new SerializableProductBuilder()
                        .from(approvedProduct)
                        .setStaticRealmDB(staticRealmDB)
                        .build();
            }

            // SerializableProduct.equals decides whether anything was edited; equal means the
            // no_changes error.
            if (serializableProduct.equals(serializableProductFromUserRealm)) {
                validationResult.setStatus(ResultCode.code.ERROR);
                validationResult.setResultObject(context.getString(R.string.no_changes));
                productUpdated = false;
            }
        }
        if (productUpdated) {

            // Only colors counted by getCount are validated, so colors whose SKUs already have ids
            // are skipped here.
            int count = getCount();

            for (int i = 0; i < count; i++) {
                AddNewSellerSKUItemSource sizeSource = itemAtPosition(i);
                // Only the unapproved SKUs of each color are checked.
                List<SerializableSellerSKU> sellerSKUList = sizeSource.getUnapprovedSerializableSellerSKUs();

                for (SerializableSellerSKU sellerSKU : sellerSKUList) {
                    VpcDetails vpcDetails = sellerSKU.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.COLOR);
                    String colorId = vpcDetails.getVpcId();
                    // The placeholder key is tested before the Realm lookup, so an unselected
                    // color reports no_color_selected without querying the choice table.
                    if (colorId.equals("DEFAULT_COLOR_KEY")) {
                        validationResult.setStatus(ResultCode.code.ERROR);
                        validationResult.setResultObject(context.getString(R.string.no_color_selected));
                        break;
                    }
                    VariantParameterChoice colorVpc = VariantParameterChoiceService.findById(staticRealmDB, colorId);
                    // The stored display name wins; only when it is null or empty does the
                    // localized Realm name fill the messages below.
                    String colorString = vpcDetails.getVpcName();
                    if (colorString == null || colorString.isEmpty()) {
                        colorString = SpecProvider.getSpec().localizedTuv(colorVpc.getLocalizedName());
                    }

                    // Checks run in a fixed order (images, size, capacity, then quantity), so a
                    // SKU missing several things reports only the first.
                    if (sellerSKU.getImages() == null || sellerSKU.getImages().size() == 0) {
                        validationResult.setStatus(ResultCode.code.ERROR);
                        validationResult.setResultObject(context.getString(R.string.no_images_error, colorString));
                        break;
                    }

                    // Size and capacity are required only when the subcategory declares those
                    // parameters, and the key being present in the variant map is enough.
                    if (subCategory.isHasSizeParameters()) {
                        if (!sellerSKU.getVpToVpcIdMap().keySet().contains(VariantParameter.VariantParameterEnum.SIZE)) {
                            validationResult.setStatus(ResultCode.code.ERROR);
                            validationResult.setResultObject(context.getString(R.string.no_size_error, colorString));
                            break;
                        }
                    }

                    if (subCategory.isHasCapacityParameters()) {
                        if (!sellerSKU.getVpToVpcIdMap().keySet().contains(VariantParameter.VariantParameterEnum.CAPACITY)) {
                            validationResult.setStatus(ResultCode.code.ERROR);
                            validationResult.setResultObject(context.getString(R.string.no_capacity_error, colorString));
                            break;
                        }
                    }


                    // A quantity of zero or less fails only for editable SKUs; a non-editable SKU
                    // with no stock passes.
                    int sellerSKUQuantity = sellerSKU.getTotalWarehouseQuantity();
                    if (sellerSKUQuantity <= 0) {
                        // error on zero quantity only if the SellerSKU is editable
                        boolean sellerSKUEditable = sellerSKU.isEditable();
                        if (sellerSKUEditable) {
                            validationResult.setStatus(ResultCode.code.ERROR);
                            validationResult.setResultObject(context.getString(R.string.no_quantity_error, colorString));
                            break;
                        }
                    }
                }

                // The break inside the SKU loop leaves only that loop, so this check also stops
                // the color loop at the first error.
                if (validationResult.getStatus().equals(ResultCode.code.ERROR)) {
                    break;
                }
            }
        }

        return validationResult;
    }

    /**
     * Remove {@code SellerSKU} based on the position provided
     *
     * @param position/index
     */
    @Override
    public boolean remove(int position) {
        // The position is resolved against qualifying colors only, the same indexing as getCount,
        // and the product's own result is returned as is.
        ColorMap colorMap = getColorMap(position);
        return serializableProduct.removeSellerSKUs(colorMap);
    }
}
