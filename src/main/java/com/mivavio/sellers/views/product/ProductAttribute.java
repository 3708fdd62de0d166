/*
 * Product attribute kinds, each with a fixed flag: false for the three category levels and FACET,
 * true for every other kind.
 */
package com.mivavio.sellers.views.product;

public enum ProductAttribute {
    TOP_LEVEL_CATEGORY(false),
    CATEGORY(false),
    SUBCATEGORY(false),
    FACET(false),
    FACET_CHOICE(true),
    COLOR_PARAMETER(true),
    SIZE_PARAMETER(true),
    VARIANT_PARAMETER(true),
    VARIANT_PARAMETER_CHOICE(true);

    private Boolean areMultiple;

    /**
     * Returns the boxed flag, which is never null because the constructor stores a primitive.
     */
    public Boolean getAreMultiple() {
        return areMultiple;
    }

    ProductAttribute(boolean areMultiple) {
        this.areMultiple = areMultiple;
    }
}
