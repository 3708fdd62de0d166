package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes writes for every model class of the default module to that class's proxy. Each model
 * class appears once in each of the two chains in insertOrUpdate, so adding or removing a model
 * means changing both.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection through the proxy of its model class: the first object
     * on its own, then the rest in one iterator call. A null collection fails with a
     * NullPointerException when its iterator is requested.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The model is a representative sample of the actual model objects
        Iterator<? extends RealmModel> objectIterator = objects.iterator();
        // One map is passed to both the single-object call and the iterator call. Whatever the
        // proxies record while writing the first object is therefore still there for the rest. The
        // initial capacity is the collection size. For 10 objects, HashMap rounds this up to 16
        // buckets, which hold 12 entries before a resize.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing, not even for an unknown class,
        // because the class is only ever read from the first object.
        if (objectIterator.hasNext()) {
            // Taking the first element advances the shared iterator, and the iterator calls below
            // rely on that position. A fresh iterator from objects would make them write the first
            // object again.
            RealmModel firstObject = objectIterator.next();
            // The class of the first object decides the proxy for the whole collection. A managed
            // object is a RealmObjectProxy subclass of its model, so its superclass is taken to
            // get back to the model class; an unmanaged object's own class is used. Every
            // remaining object goes to the same proxy with no class check of its own, so callers
            // must pass objects of a single model class. A null first element fails with a
            // NullPointerException when its class is read.
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());

            // Matching uses equals on the exact class. A subclass of a model class that is not its
            // proxy matches no branch and ends in the exception below. At most one branch can
            // match, so the order of the branches does not change the result.
            if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
                // The branch condition makes this cast hold: clazz equals this model class, and a
                // proxy object is a subclass of it.
                TopSellingProductItemModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices.class)) {
                QualifiedMOQPricesRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel.class)) {
                StoreFrontDetailsModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo.class)) {
                BuyerInfoRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel.class)) {
                SignUpDetailsModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt.class)) {
                B2cPriceModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt.class)) {
                UnApprovedSellerSkuModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC.class)) {
                SellerSKUToVPCRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.LocalizedString.class)) {
                LocalizedStringRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.LocalizedString) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel.class)) {
                QuantityUnitModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm.class)) {
                WareHouseAddressRealmRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm.class)) {
                WarehouseRealmRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice.class)) {
                QualifiedPriceRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt.class)) {
                UnApprovedProductModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Product.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.Product) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory.class)) {
                TopLevelCategoryRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt.class)) {
                PriceModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel.class)) {
                ProductDescriptionModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKU.class)) {
                SellerSKURealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.SellerSKU) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt.class)) {
                // WeightModelKt and WeightModel are separate classes in different packages, each
                // with its own proxy, and the exact class match keeps them apart. The same holds
                // for DimensionModelKt and DimensionModel, WarehouseQuantityModelKt and
                // WarehouseQuantityModel, PriceTiersModelKt and PriceTiers, and LocalizedString
                // and LocalizedStringModel.
                WeightModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel.class)) {
                LocalizedStringModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductInventory.class)) {
                ProductInventoryRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductInventory) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Version.class)) {
                VersionRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.Version) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel.class)) {
                LocalStringModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt.class)) {
                PriceTiersModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductImage.class)) {
                ProductImageRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductImage) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails.class)) {
                DisplayDetailsRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.preferences.Preference.class)) {
                PreferenceRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.preferences.Preference) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt.class)) {
                B2bPriceModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel.class)) {
                WarehouseQuantityModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt.class)) {
                DimensionModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt.class)) {
                BundlingContentModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.class)) {
                VariantParameterRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.VariantParameter) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice.class)) {
                VariantParameterChoiceRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt.class)) {
                ApprovedSellerSkuModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.RealmString.class)) {
                RealmStringRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.PriceTiers.class)) {
                PriceTiersRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.PriceTiers) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Category.class)) {
                CategoryRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.Category) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt.class)) {
                DraftSellerSkuModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU.class)) {
                ApprovedSellerSKURealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt.class)) {
                SkuPriceModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt.class)) {
                WarehouseQuantityModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.FacetChoice.class)) {
                FacetChoiceRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.FacetChoice) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel.class)) {
                VariantParameterChoiceModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.MOQPrices.class)) {
                MOQPricesRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.MOQPrices) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class)) {
                DraftProductModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage.class)) {
                ApprovedImageRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct.class)) {
                ApprovedProductRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel.class)) {
                SellerB2BDetailsModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice.class)) {
                LocalizedPriceRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel.class)) {
                ProductAttributesModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.DimensionModel.class)) {
                DimensionModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.DimensionModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt.class)) {
                BundlingDetailsModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId.class)) {
                ProductToFacetChoiceIdRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.preferences.UserPreference.class)) {
                UserPreferenceRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.preferences.UserPreference) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Notification.class)) {
                NotificationRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.Notification) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel.class)) {
                ProductAttributeModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Facet.class)) {
                FacetRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.Facet) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.WeightModel.class)) {
                WeightModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.WeightModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.SubCategory.class)) {
                SubCategoryRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.SubCategory) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel.class)) {
                MoqPriceModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel.class)) {
                DashboardDataModelRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel) firstObject, cache);
            } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt.class)) {
                ApprovedProductModelKtRealmProxy.insertOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt) firstObject, cache);
            } else {
                // Reached for a class with no branch in this chain. It throws before any proxy
                // call, so nothing from the collection has been written yet.
                throw getMissingProxyClassException(clazz);
            }
            // The first object was already taken from the iterator and written above. The iterator
            // overloads therefore start at the second element, and nothing is written twice. For a
            // collection of three Product objects, the first goes through the single-object call
            // and the remaining two through ProductRealmProxy's iterator call. For a collection of
            // one object, this block is skipped.
            if (objectIterator.hasNext()) {
                // This chain must list the same classes as the one above. The class already
                // matched a branch there, so the final else is reached only if a class is added to
                // the first chain and not to this one.
                if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
                    TopSellingProductItemModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices.class)) {
                    QualifiedMOQPricesRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel.class)) {
                    StoreFrontDetailsModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo.class)) {
                    BuyerInfoRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel.class)) {
                    SignUpDetailsModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt.class)) {
                    B2cPriceModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt.class)) {
                    UnApprovedSellerSkuModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC.class)) {
                    SellerSKUToVPCRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.LocalizedString.class)) {
                    LocalizedStringRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel.class)) {
                    QuantityUnitModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm.class)) {
                    WareHouseAddressRealmRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm.class)) {
                    WarehouseRealmRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice.class)) {
                    QualifiedPriceRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt.class)) {
                    UnApprovedProductModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Product.class)) {
                    ProductRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory.class)) {
                    TopLevelCategoryRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt.class)) {
                    PriceModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel.class)) {
                    ProductDescriptionModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKU.class)) {
                    SellerSKURealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt.class)) {
                    WeightModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel.class)) {
                    LocalizedStringModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductInventory.class)) {
                    ProductInventoryRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Version.class)) {
                    VersionRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel.class)) {
                    LocalStringModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt.class)) {
                    PriceTiersModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductImage.class)) {
                    ProductImageRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails.class)) {
                    DisplayDetailsRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.preferences.Preference.class)) {
                    PreferenceRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt.class)) {
                    B2bPriceModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel.class)) {
                    WarehouseQuantityModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt.class)) {
                    DimensionModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt.class)) {
                    BundlingContentModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.class)) {
                    VariantParameterRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice.class)) {
                    VariantParameterChoiceRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt.class)) {
                    ApprovedSellerSkuModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.RealmString.class)) {
                    RealmStringRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.PriceTiers.class)) {
                    PriceTiersRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Category.class)) {
                    CategoryRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt.class)) {
                    DraftSellerSkuModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU.class)) {
                    ApprovedSellerSKURealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt.class)) {
                    SkuPriceModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt.class)) {
                    WarehouseQuantityModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.FacetChoice.class)) {
                    FacetChoiceRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel.class)) {
                    VariantParameterChoiceModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.MOQPrices.class)) {
                    MOQPricesRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class)) {
                    DraftProductModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage.class)) {
                    ApprovedImageRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct.class)) {
                    ApprovedProductRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel.class)) {
                    SellerB2BDetailsModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice.class)) {
                    LocalizedPriceRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel.class)) {
                    ProductAttributesModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.DimensionModel.class)) {
                    DimensionModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt.class)) {
                    BundlingDetailsModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId.class)) {
                    ProductToFacetChoiceIdRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.preferences.UserPreference.class)) {
                    UserPreferenceRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Notification.class)) {
                    NotificationRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel.class)) {
                    ProductAttributeModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Facet.class)) {
                    FacetRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.WeightModel.class)) {
                    WeightModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.SubCategory.class)) {
                    SubCategoryRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel.class)) {
                    MoqPriceModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel.class)) {
                    DashboardDataModelRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt.class)) {
                    ApprovedProductModelKtRealmProxy.insertOrUpdate(realm, objectIterator, cache);
                } else {
                    // Same exception as above, but by the time this runs the first object has
                    // already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
