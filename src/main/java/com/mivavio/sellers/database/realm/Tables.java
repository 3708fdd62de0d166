/*
 * Enumerates fifteen Realm model classes in one list that mixes classes from the static group with
 * some from the user group. Unlike StaticTables and UserTables, it does not implement ITableSpec.
 * It therefore cannot satisfy the RealmDBSpec bound, and DBInitializer cannot walk it. Among the
 * shown enums, ProductInventory appears only here. The approved models, the price models and
 * BuyerInfo from UserTables are absent.
 */
package com.mivavio.sellers.database.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.Version;
import com.mivavio.sellers.database.realm.models.user_tables.Notification;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.ProductInventory;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;

public enum Tables {

    /**
     * Constants that share a name with those in StaticTables or UserTables wrap the same model
     * class; for example, SELLER_SKU wraps SellerSKU in both this enum and UserTables.
     */
    LOCALIZED_STRING(TableSpec.createTableSpec(LocalizedString.class)),
    TOP_LEVEL_CATEGORY(TableSpec.createTableSpec(TopLevelCategory.class)),
    CATEGORIES(TableSpec.createTableSpec(Category.class)),
    SUB_CATEGORIES(TableSpec.createTableSpec(SubCategory.class)),
    FACET(TableSpec.createTableSpec(Facet.class)),
    FACET_CHOICE(TableSpec.createTableSpec(FacetChoice.class)),
    SELLER_PRODUCT_TO_FACET_CHOICE(TableSpec.createTableSpec(ProductToFacetChoiceId.class)),
    SELLER_PRODUCT(TableSpec.createTableSpec(Product.class)),
    SELLER_SKU(TableSpec.createTableSpec(SellerSKU.class)),
    PRODUCT_IMAGE(TableSpec.createTableSpec(ProductImage.class)),
    VERSION(TableSpec.createTableSpec(Version.class)),
    /**
     * ProductInventory is listed in neither StaticTables nor UserTables.
     */
    PRODUCT_INVENTORY(TableSpec.createTableSpec(ProductInventory.class)),
    NOTIFICATION(TableSpec.createTableSpec(Notification.class)),
    VARIANT_PARAMETER_CHOICE(TableSpec.createTableSpec(VariantParameterChoice.class)),
    VARIANT_PARAMETER(TableSpec.createTableSpec(VariantParameter.class));

    /**
     * Raw TableSpec, like the other table enums.
     */
    private final TableSpec tableSpec;

    Tables(TableSpec tableSpec) {
        this.tableSpec = tableSpec;
    }

    public TableSpec getTableSpec() {
        return tableSpec;
    }
}
