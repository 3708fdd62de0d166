/*
 * Looks up variant parameter choices linked to a seller SKU and reduces a set of SKUs to a price
 * range. The two lookup methods walk the SKU's SellerSKUToVPC links in list order. They resolve
 * each link id through VariantParameterChoiceService against the caller's Realm and stop at the
 * first choice whose parameter id matches. priceRange folds the SKUs' single prices into a lowest
 * and highest amount sharing one currency.
 */
package com.mivavio.sellers.database;

import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.api.models.PriceRange;
import com.mivavio.sellers.database.base.IProductImage;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

import io.realm.Realm;

import java.util.Collection;

public class SellerSKUHelper {

    /**
     * Returns the first linked choice whose variant parameter id equals the enum's id, or null
     * when the link list is empty or nothing matches. Each link visited costs one findById lookup
     * in the given Realm.
     */
    public static <T extends IProductImage> VariantParameterChoice getVariantParameterChoice(Realm realm,
                                                                                            ISellerSKU<T> sellerSKU, VariantParameter.VariantParameterEnum variantParameterEnum) {
        VariantParameterChoice variantParameterChoice;
        for (SellerSKUToVPC sellerSKUToVPC : sellerSKU.getSellerSKUToVPCs()) {
            variantParameterChoice = VariantParameterChoiceService.findById(realm, sellerSKUToVPC.getVpcId());
            if (variantParameterChoice.getVariantParameter().getId().equals(variantParameterEnum.getId()))
                return variantParameterChoice;
        }
        return null;
    }

    /**
     * Same walk as getVariantParameterChoice, fixed to COLOR. The ColorMap is built from the
     * link's own vpc id and vpc name, not from fields of the looked-up choice.
     */
    public static <T extends IProductImage> ColorMap getColorMap(Realm realm, ISellerSKU<T> sellerSKU) {
        for (SellerSKUToVPC sellerSKUToVPC : sellerSKU.getSellerSKUToVPCs()) {
            String vpcId = sellerSKUToVPC.getVpcId();

            VariantParameterChoice variantParameterChoice = VariantParameterChoiceService.findById(realm, vpcId);
            if (variantParameterChoice.getVariantParameter().getId().equals(VariantParameter.VariantParameterEnum.COLOR.getId()))
                return new ColorMap(vpcId, sellerSKUToVPC.getVpcName());
        }
        return null;
    }

    /**
     * Returns null for a null or empty collection, or when no SKU has a price. Example: amounts
     * 8.0, 12.5 and 5.0 give a range from 5.0 to 12.5 in the first priced SKU's currency.
     */
    public static PriceRange priceRange(Collection<? extends ISellerSKU> skus) {
        PriceRange priceRange = null;
        if (skus != null && skus.size() > 0) {
            // Sentinels that any real amount replaces. -Double.MAX_VALUE is used because
            // Double.MIN_VALUE is the smallest positive double and would beat negative amounts.
            double highestPrice = -Double.MAX_VALUE;
            double lowestPrice = Double.MAX_VALUE;
            String currency = null;
            for (ISellerSKU sellerSKU : skus) {
                // Unpriced SKUs are skipped, so they neither pick the currency nor move either
                // bound.
                if (sellerSKU.getPrice() == null) continue;
                // The currency is taken from the first priced SKU whose currency is non-null, and
                // later SKUs' currencies are never read.
                if (currency == null) {
                    currency = sellerSKU.getPrice().getCurrency();
                }

                if (sellerSKU.getPrice().getAmount() > highestPrice) {
                    highestPrice = sellerSKU.getPrice().getAmount();
                }
                if (sellerSKU.getPrice().getAmount() < lowestPrice) {
                    lowestPrice = sellerSKU.getPrice().getAmount();
                }
            }

            // While currency is null, the sentinel values never reach a returned PriceDTO.
            if (currency != null) {
                priceRange = new PriceRange(new PriceDTO(lowestPrice, currency),
                        new PriceDTO(highestPrice, currency));
            }
        }
        return priceRange;
    }
}
