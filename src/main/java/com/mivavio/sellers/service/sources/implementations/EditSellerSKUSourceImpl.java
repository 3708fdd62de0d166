/*
 * Lists the colors of a SerializableProduct that have at least one approved SKU, meaning a
 * non-empty seller SKU id. The colors follow the iteration order of the product's LinkedHashMap.
 * getCount and getColor apply the same rule, so positions from one match the other, and each
 * position yields a new EditSellerSKUItemSourceImpl for that color. Size and capacity queries go
 * to a SerializableSellerSKUSourceImpl built over the same product. Validation walks the approved
 * SKUs color by color and returns at the first SKU missing a price or an image.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.content.Context;
import android.text.TextUtils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.sources.EditSellerSKUItemSource;
import com.mivavio.sellers.service.sources.EditSellerSKUSource;
import com.mivavio.sellers.service.sources.SerializableSellerSKUSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EditSellerSKUSourceImpl implements EditSellerSKUSource {
    protected final SerializableProduct serializableProduct;
    protected final Realm staticRealmDB;
    private final SerializableSellerSKUSource serializableSellerSKUSource;

    public EditSellerSKUSourceImpl(Realm staticRealmDb, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDb;
        this.serializableProduct = serializableProduct;
        serializableSellerSKUSource = new SerializableSellerSKUSourceImpl(staticRealmDb, serializableProduct);
    }

    @Override
    public int getCount() {
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorMapListLinkedHashMap = serializableProduct.getColorToSellerSKUListMap();

        int count = 0;

        if (colorMapListLinkedHashMap != null) {
            // Colors whose SKU list is null or holds only unapproved SKUs are not counted.
            for (Map.Entry<ColorMap, List<SerializableSellerSKU>> entry : serializableProduct.getColorToSellerSKUListMap().entrySet()) {
                List<SerializableSellerSKU> list = entry.getValue();

                if (list != null) {
                    for (SerializableSellerSKU sku : list) {
                        // Here any non-empty seller SKU id counts as approved.
                        if (!TextUtils.isEmpty(sku.getSellerSKUId())) {
                            // Only adding in case it has any approved sku
                            count++;
                            break;
                        }
                    }
                }
            }
        }
        return count;
    }

    @Override
    public EditSellerSKUItemSource itemAtPosition(final int position) {
        ColorMap colorMap = getColor(position);

        if (colorMap != null) {
            return byColorMap(colorMap);
        } else {
            return null;
        }
    }

    @Override
    public EditSellerSKUItemSource byColorMap(ColorMap colorMap) {
        // A new item source is created on each call, so its image cache and editable flag are
        // never shared between calls.
        return new EditSellerSKUItemSourceImpl(staticRealmDB, colorMap, serializableProduct);
    }

    @Override
    public boolean hasCapacity() {
        return serializableSellerSKUSource.hasCapacity();
    }

    @Override
    public boolean hasSize() {
        return serializableSellerSKUSource.hasSize();
    }

    @Override
    public ResultCode<String> applyValidationAndGetResult(Context context) {
        // Returned unchanged, still SUCCESS, only if every approved SKU passes both checks.
        ResultCode<String> resultCode = new ResultCode<>(ResultCode.code.SUCCESS);
        int count = getCount();

        for (int i = 0; i < count; i++) {
            EditSellerSKUItemSource source = itemAtPosition(i);
            for (SerializableSellerSKU sellerSKU : source.getApprovedSerializableSellerSKUs()) {
                VpcDetails colorDetails = sellerSKU.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.COLOR);

                // When MOQ is mandatory, the price check is skipped but the image check below
                // still runs. The visibility state is read again for every SKU.
                if (MoqService.INSTANCE.getMoqVisibilityState(context).equals(MOQVisibilityState.MANDATORY)) {
                  //NOP
                } else if (sellerSKU.getPrice() == null || sellerSKU.getPrice().getAmount() <= 0) {
                    resultCode.setStatus(ResultCode.code.ERROR);
                    VariantParameterChoice vpc = VariantParameterChoiceService.findById(staticRealmDB, colorDetails.getVpcId());
                    String color = colorDetails.getVpcName();
                    if (color == null) {
                        color = SpecProvider.getSpec().localizedTuv(vpc.getLocalizedName());
                    }

                    resultCode.setResultObject(context.getString(R.string.no_price_error, color));
                    return resultCode;
                }

                // The images list must be non-null, and an empty one fails with the localized
                // color name.
                if (sellerSKU.getImages().size() == 0) {
                    resultCode.setStatus(ResultCode.code.ERROR);
                    VariantParameterChoice vpc = VariantParameterChoiceService.findById(staticRealmDB, colorDetails.getVpcId());
                    resultCode.setResultObject(context.getString(R.string.no_images_error, SpecProvider.getSpec().localizedTuv(vpc.getLocalizedName())));
                    return resultCode;
                }
            }
        }
        return resultCode;
    }

    /**
     * Counts each color once, at its first approved SKU, and returns that color when the count
     * reaches position. Example: red with only unapproved SKUs, blue with one approved SKU, and
     * green with two approved SKUs give position 0 as blue, 1 as green, and 2 as null. Unlike
     * getCount, this method assumes the map is non-null.
     */
    public ColorMap getColor(int position) {
        int index = 0;
        ColorMap colorMap = null;

        for (Map.Entry<ColorMap, List<SerializableSellerSKU>> entry : serializableProduct.getColorToSellerSKUListMap().entrySet()) {
            List<SerializableSellerSKU> list = entry.getValue();

            if (list != null) {
                for (SerializableSellerSKU sku : list) {
                    if (TextUtils.isEmpty(sku.getSellerSKUId())) {
                        // Skip unapproved SKUs
                        continue;
                    }

                    if (index == position) {
                        colorMap = entry.getKey();
                    }

                    index++;
                    // Stops at the first approved SKU so a color with several approved SKUs takes
                    // one position.
                    break;
                }

                if (colorMap != null) {
                    break;
                }
            }
        }
        return colorMap;
    }
}
