/*
 * Persists a variant parameter with an id, a localized name, a free-text additionalInfo string and
 * its list of VariantParameterChoice rows, exposed as IProductParameter with kind
 * VARIANT_PARAMETER. The nested VariantParameterEnum maps short code strings to the kinds SIZE,
 * COLOR and CAPACITY and back.
 */
package com.mivavio.sellers.database.realm.models.static_tables;

import com.mivavio.sellers.database.base.IProductParameter;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.views.product.ProductAttribute;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;

public class VariantParameter extends RealmObject implements IProductParameter {

    private String id;
    private LocalizedString localizedName;
    private String additionalInfo;

    /**
     * Not stored by Realm; getExtraParams returns it unchanged.
     */
    @Ignore
    private HashMap<String, String> extraParams;

    @Ignore
    private ProductAttribute productAttribute;

    private RealmList<VariantParameterChoice> variantParameterChoices;

    public VariantParameter() {
        this.productAttribute = ProductAttribute.VARIANT_PARAMETER;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public LocalizedString getLocalizedName() {
        return this.localizedName;
    }

    @Override
    public void setLocalizedName(LocalizedString localizedName) {
        this.localizedName = localizedName;
    }

    public String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo){
        this.additionalInfo = additionalInfo;
    }

    @Override
    public HashMap<String, String> getExtraParams() {
        return this.extraParams;
    }

    @Override
    public ProductAttribute getProductAttribute() {
        return productAttribute;
    }

    public RealmList<VariantParameterChoice> getVariantParameterChoices() {
        return variantParameterChoices;
    }

    public void setVariantParameterChoices(RealmList<VariantParameterChoice> choices) {
        this.variantParameterChoices = choices;
    }

    public enum VariantParameterEnum {
        /**
         * Each constant's one-letter code is the value getVariantParameterEnum compares against.
         */
        SIZE("S"), COLOR("C"), CAPACITY("P");

        public String id;
        VariantParameterEnum(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Matches case-insensitively, so "c" and "C" both give COLOR. A null or unknown code
         * matches no constant and yields null, so callers must null-check the result.
         */
        public static VariantParameterEnum getVariantParameterEnum(String id) {
            try {
                for(VariantParameterEnum vpe: VariantParameterEnum.values()) {
                    if(vpe.getId().equalsIgnoreCase(id)) {
                        return vpe;
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
