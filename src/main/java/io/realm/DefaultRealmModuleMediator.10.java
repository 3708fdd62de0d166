package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator for the default Realm module. It maps each model class in the schema to its generated
 * proxy. Each model class needs its own branch in every dispatch method; a class without a branch
 * is treated as outside the schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds one object of the requested model class from the JSON at the reader's current
     * position, by handing the work to that class's proxy. The branch is chosen by exact class
     * equality, so at most one branch can match and the order of branches does not change the
     * result. With 63 branches, an unlisted class costs 63 comparisons before the exception is
     * thrown. An IOException from reading the stream passes through unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // Runs before any comparison. The chain below dereferences clazz, so a null clazz can
        // never reach a branch: either this check or the first equals call stops it.
        checkClass(clazz);

        // This uses equals, not isAssignableFrom. A subclass of a listed model, including a
        // generated proxy class, does not match the model's branch and falls through to the
        // exception at the end.
        if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
            // The cast only confirms at run time what the branch test has already fixed. Since
            // clazz is the model class, the proxy's result is returned as E.
            return clazz.cast(io.realm.TopSellingProductItemModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices.class)) {
            return clazz.cast(io.realm.QualifiedMOQPricesRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel.class)) {
            return clazz.cast(io.realm.StoreFrontDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo.class)) {
            return clazz.cast(io.realm.BuyerInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel.class)) {
            return clazz.cast(io.realm.SignUpDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt.class)) {
            return clazz.cast(io.realm.B2cPriceModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt.class)) {
            return clazz.cast(io.realm.UnApprovedSellerSkuModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC.class)) {
            return clazz.cast(io.realm.SellerSKUToVPCRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.LocalizedString.class)) {
            return clazz.cast(io.realm.LocalizedStringRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel.class)) {
            return clazz.cast(io.realm.QuantityUnitModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm.class)) {
            // Each proxy is named after the simple model name plus "RealmProxy", in package
            // io.realm. For WareHouseAddressRealm that gives WareHouseAddressRealmRealmProxy. Two
            // models with the same simple name in different packages would map to the same proxy
            // name.
            return clazz.cast(io.realm.WareHouseAddressRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm.class)) {
            return clazz.cast(io.realm.WarehouseRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice.class)) {
            return clazz.cast(io.realm.QualifiedPriceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt.class)) {
            return clazz.cast(io.realm.UnApprovedProductModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Product.class)) {
            return clazz.cast(io.realm.ProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory.class)) {
            return clazz.cast(io.realm.TopLevelCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt.class)) {
            return clazz.cast(io.realm.PriceModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel.class)) {
            return clazz.cast(io.realm.ProductDescriptionModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKU.class)) {
            return clazz.cast(io.realm.SellerSKURealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt.class)) {
            return clazz.cast(io.realm.WeightModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel.class)) {
            return clazz.cast(io.realm.LocalizedStringModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductInventory.class)) {
            return clazz.cast(io.realm.ProductInventoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Version.class)) {
            return clazz.cast(io.realm.VersionRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel.class)) {
            return clazz.cast(io.realm.LocalStringModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt.class)) {
            return clazz.cast(io.realm.PriceTiersModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductImage.class)) {
            return clazz.cast(io.realm.ProductImageRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails.class)) {
            return clazz.cast(io.realm.DisplayDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.preferences.Preference.class)) {
            return clazz.cast(io.realm.PreferenceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt.class)) {
            return clazz.cast(io.realm.B2bPriceModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel.class)) {
            return clazz.cast(io.realm.WarehouseQuantityModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt.class)) {
            return clazz.cast(io.realm.DimensionModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt.class)) {
            return clazz.cast(io.realm.BundlingContentModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.class)) {
            return clazz.cast(io.realm.VariantParameterRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice.class)) {
            return clazz.cast(io.realm.VariantParameterChoiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt.class)) {
            return clazz.cast(io.realm.ApprovedSellerSkuModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.RealmString.class)) {
            return clazz.cast(io.realm.RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.PriceTiers.class)) {
            return clazz.cast(io.realm.PriceTiersRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Category.class)) {
            return clazz.cast(io.realm.CategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt.class)) {
            return clazz.cast(io.realm.DraftSellerSkuModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU.class)) {
            return clazz.cast(io.realm.ApprovedSellerSKURealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt.class)) {
            return clazz.cast(io.realm.SkuPriceModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt.class)) {
            return clazz.cast(io.realm.WarehouseQuantityModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.FacetChoice.class)) {
            return clazz.cast(io.realm.FacetChoiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel.class)) {
            return clazz.cast(io.realm.VariantParameterChoiceModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.MOQPrices.class)) {
            return clazz.cast(io.realm.MOQPricesRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class)) {
            return clazz.cast(io.realm.DraftProductModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage.class)) {
            return clazz.cast(io.realm.ApprovedImageRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct.class)) {
            return clazz.cast(io.realm.ApprovedProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel.class)) {
            return clazz.cast(io.realm.SellerB2BDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice.class)) {
            return clazz.cast(io.realm.LocalizedPriceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel.class)) {
            return clazz.cast(io.realm.ProductAttributesModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.DimensionModel.class)) {
            return clazz.cast(io.realm.DimensionModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt.class)) {
            return clazz.cast(io.realm.BundlingDetailsModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId.class)) {
            return clazz.cast(io.realm.ProductToFacetChoiceIdRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.preferences.UserPreference.class)) {
            return clazz.cast(io.realm.UserPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Notification.class)) {
            return clazz.cast(io.realm.NotificationRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel.class)) {
            return clazz.cast(io.realm.ProductAttributeModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Facet.class)) {
            return clazz.cast(io.realm.FacetRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.WeightModel.class)) {
            return clazz.cast(io.realm.WeightModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.SubCategory.class)) {
            return clazz.cast(io.realm.SubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel.class)) {
            return clazz.cast(io.realm.MoqPriceModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel.class)) {
            return clazz.cast(io.realm.DashboardDataModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt.class)) {
            return clazz.cast(io.realm.ApprovedProductModelKtRealmProxy.createUsingJsonStream(realm, reader));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
