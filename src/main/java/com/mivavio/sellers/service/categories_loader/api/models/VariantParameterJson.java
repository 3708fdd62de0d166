/*
 * Variant parameter definition with an id, a localized name, its choices and an image flag;
 * CategoriesLoader passes the hierarchy's list of these to VariantParameterService.
 */
package com.mivavio.sellers.service.categories_loader.api.models;

import com.mivavio.sellers.api.models.LocalizedStringJson;

import java.io.Serializable;
import java.util.List;

public class VariantParameterJson implements Serializable {
    private String id;
    private LocalizedStringJson name;
    /**
     * A primitive boolean, so it reads false unless something sets it; the getter uses the
     * is-prefix form.
     */
    private boolean requiresImageVariations;
    private List<VariantParameterChoiceJson> variantParameterChoices;


    public String getId() {
        return id;
    }

    public LocalizedStringJson getName() {
        return name;
    }

    public List<VariantParameterChoiceJson> getVariantParameterChoices() {
        return variantParameterChoices;
    }

    public boolean isRequiresImageVariations() {
        return requiresImageVariations;
    }
}
