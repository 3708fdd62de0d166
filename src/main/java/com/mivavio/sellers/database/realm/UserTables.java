/*
 * Lists the Realm model classes of the user-table group. These are approved products, SKUs and
 * images, the seller's own products, SKUs, images and facet links, localized and qualified prices,
 * localized strings, buyer info and notifications. Implementing ITableSpec lets this enum serve as
 * a RealmDBSpec table set, so DBInitializer queries each class here when that database is
 * initialized.
 */
package com.mivavio.sellers.database.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo;
import com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.Notification;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;

public enum UserTables implements ITableSpec {

    /**
     * The approved model classes appear only in this enum, not in Tables.
     */
    APPROVED_IMAGE(TableSpec.createTableSpec(ApprovedImage.class)),
    APPROVED_PRODUCT(TableSpec.createTableSpec(ApprovedProduct.class)),
    APPROVED_SELLER_SKU(TableSpec.createTableSpec(ApprovedSellerSKU.class)),
    SELLER_PRODUCT_TO_FACET_CHOICE(TableSpec.createTableSpec(ProductToFacetChoiceId.class)),
    SELLER_PRODUCT(TableSpec.createTableSpec(Product.class)),
    SELLER_SKU(TableSpec.createTableSpec(SellerSKU.class)),
    PRODUCT_IMAGE(TableSpec.createTableSpec(ProductImage.class)),
    /**
     * LocalizedPrice and QualifiedPrice are listed here but not in Tables; QualifiedPrice is the
     * type ISellerSKU.getPrice returns.
     */
    LOCALIZED_PRICE(TableSpec.createTableSpec(LocalizedPrice.class)),
    QUALIFIED_PRICE(TableSpec.createTableSpec(QualifiedPrice.class)),
    /**
     * Also listed in StaticTables, so LocalizedString is part of both table groups.
     */
    LOCALIZED_STRING(TableSpec.createTableSpec(LocalizedString.class)),
    BUYER_INFO(TableSpec.createTableSpec(BuyerInfo.class)),
    NOTIFICATION(TableSpec.createTableSpec(Notification.class));

    /**
     * Raw TableSpec, like the other table enums.
     */
    private final TableSpec tableSpec;

    UserTables(TableSpec tableSpec) {
        this.tableSpec = tableSpec;
    }

    @Override
    public TableSpec getTableSpec() {
        return tableSpec;
    }
}
