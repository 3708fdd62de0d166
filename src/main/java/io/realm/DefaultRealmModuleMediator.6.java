package io.realm;

import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.Category;
import com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.FacetChoice;
import com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.Version;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo;
import com.mivavio.sellers.database.realm.models.user_tables.DimensionModel;
import com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.MOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.Notification;
import com.mivavio.sellers.database.realm.models.user_tables.PriceTiers;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.ProductInventory;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.WeightModel;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm;
import com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel;
import com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel;
import com.mivavio.sellers.network_and_db_models.common_local_models.RealmString;
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel;
import com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt;
import com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt;
import com.mivavio.sellers.preferences.Preference;
import com.mivavio.sellers.preferences.UserPreference;
import com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel;
import com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel;
import com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel;
import com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel;
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes bulk inserts for every model class in this module to that model's generated proxy class.
 * Each model appears in two parallel if/else chains below: one for the first element and one for
 * the rest. Both chains must list the same classes. Otherwise, for a class missing from the second
 * chain, the first element is inserted before the second chain throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object of one collection into the given realm. The collection must hold a
     * single model class, because the target proxy is picked from the first element alone. The
     * remaining elements are passed on without any check here that they share that class. A null
     * collection fails with NullPointerException at the iterator call. An empty one returns
     * without touching the realm or raising anything, even for an unsupported class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used by both stages. Once next() below consumes the first element,
        // the proxy in the second stage starts from the second element and never sees the first
        // one again. Calling objects.iterator() anew for the second stage would insert the first
        // element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both stages, so entries added while handling the first element are
        // visible to the proxy that handles the rest. The initial capacity is the collection size:
        // with 1000 objects the HashMap table starts at 1024 buckets and grows once it holds more
        // than 768 entries.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, including the unsupported-class check. A null
        // first element makes the getClass call below throw NullPointerException before any proxy
        // is reached.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // The element is either a generated RealmProxy, whose superclass is the model type,
            // or an instance of the model type itself
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = firstElement instanceof RealmObjectProxy ? (Class<RealmModel>) firstElement.getClass().getSuperclass() : (Class<RealmModel>) firstElement.getClass();

            // Matching uses equals on the exact class, so the order of the branches does not
            // matter. A plain subclass of a model that is not a generated proxy matches nothing
            // and ends in the exception at the bottom of the chain.
            if (clazz.equals(TopSellingProductItemModel.class)) {
                // The first element goes through the single-object overload with its concrete
                // model type. The cast cannot fail because the class test above has just matched
                // that type.
                TopSellingProductItemModelRealmProxy.insert(realm, (TopSellingProductItemModel) firstElement, cache);
            } else if (clazz.equals(QualifiedMOQPrices.class)) {
                QualifiedMOQPricesRealmProxy.insert(realm, (QualifiedMOQPrices) firstElement, cache);
            } else if (clazz.equals(StoreFrontDetailsModel.class)) {
                StoreFrontDetailsModelRealmProxy.insert(realm, (StoreFrontDetailsModel) firstElement, cache);
            } else if (clazz.equals(BuyerInfo.class)) {
                BuyerInfoRealmProxy.insert(realm, (BuyerInfo) firstElement, cache);
            } else if (clazz.equals(SignUpDetailsModel.class)) {
                SignUpDetailsModelRealmProxy.insert(realm, (SignUpDetailsModel) firstElement, cache);
            } else if (clazz.equals(B2cPriceModelKt.class)) {
                B2cPriceModelKtRealmProxy.insert(realm, (B2cPriceModelKt) firstElement, cache);
            } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
                UnApprovedSellerSkuModelKtRealmProxy.insert(realm, (UnApprovedSellerSkuModelKt) firstElement, cache);
            } else if (clazz.equals(SellerSKUToVPC.class)) {
                SellerSKUToVPCRealmProxy.insert(realm, (SellerSKUToVPC) firstElement, cache);
            } else if (clazz.equals(LocalizedString.class)) {
                LocalizedStringRealmProxy.insert(realm, (LocalizedString) firstElement, cache);
            } else if (clazz.equals(QuantityUnitModel.class)) {
                QuantityUnitModelRealmProxy.insert(realm, (QuantityUnitModel) firstElement, cache);
            } else if (clazz.equals(WareHouseAddressRealm.class)) {
                WareHouseAddressRealmRealmProxy.insert(realm, (WareHouseAddressRealm) firstElement, cache);
            } else if (clazz.equals(WarehouseRealm.class)) {
                WarehouseRealmRealmProxy.insert(realm, (WarehouseRealm) firstElement, cache);
            } else if (clazz.equals(QualifiedPrice.class)) {
                QualifiedPriceRealmProxy.insert(realm, (QualifiedPrice) firstElement, cache);
            } else if (clazz.equals(UnApprovedProductModelKt.class)) {
                UnApprovedProductModelKtRealmProxy.insert(realm, (UnApprovedProductModelKt) firstElement, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, (Product) firstElement, cache);
            } else if (clazz.equals(TopLevelCategory.class)) {
                TopLevelCategoryRealmProxy.insert(realm, (TopLevelCategory) firstElement, cache);
            } else if (clazz.equals(PriceModelKt.class)) {
                PriceModelKtRealmProxy.insert(realm, (PriceModelKt) firstElement, cache);
            } else if (clazz.equals(ProductDescriptionModel.class)) {
                ProductDescriptionModelRealmProxy.insert(realm, (ProductDescriptionModel) firstElement, cache);
            } else if (clazz.equals(SellerSKU.class)) {
                SellerSKURealmProxy.insert(realm, (SellerSKU) firstElement, cache);
            } else if (clazz.equals(WeightModelKt.class)) {
                WeightModelKtRealmProxy.insert(realm, (WeightModelKt) firstElement, cache);
            } else if (clazz.equals(LocalizedStringModel.class)) {
                LocalizedStringModelRealmProxy.insert(realm, (LocalizedStringModel) firstElement, cache);
            } else if (clazz.equals(ProductInventory.class)) {
                ProductInventoryRealmProxy.insert(realm, (ProductInventory) firstElement, cache);
            } else if (clazz.equals(Version.class)) {
                VersionRealmProxy.insert(realm, (Version) firstElement, cache);
            } else if (clazz.equals(LocalStringModel.class)) {
                LocalStringModelRealmProxy.insert(realm, (LocalStringModel) firstElement, cache);
            } else if (clazz.equals(PriceTiersModelKt.class)) {
                PriceTiersModelKtRealmProxy.insert(realm, (PriceTiersModelKt) firstElement, cache);
            } else if (clazz.equals(ProductImage.class)) {
                ProductImageRealmProxy.insert(realm, (ProductImage) firstElement, cache);
            } else if (clazz.equals(DisplayDetails.class)) {
                DisplayDetailsRealmProxy.insert(realm, (DisplayDetails) firstElement, cache);
            } else if (clazz.equals(Preference.class)) {
                PreferenceRealmProxy.insert(realm, (Preference) firstElement, cache);
            } else if (clazz.equals(B2bPriceModelKt.class)) {
                B2bPriceModelKtRealmProxy.insert(realm, (B2bPriceModelKt) firstElement, cache);
            } else if (clazz.equals(WarehouseQuantityModel.class)) {
                WarehouseQuantityModelRealmProxy.insert(realm, (WarehouseQuantityModel) firstElement, cache);
            } else if (clazz.equals(DimensionModelKt.class)) {
                DimensionModelKtRealmProxy.insert(realm, (DimensionModelKt) firstElement, cache);
            } else if (clazz.equals(BundlingContentModelKt.class)) {
                BundlingContentModelKtRealmProxy.insert(realm, (BundlingContentModelKt) firstElement, cache);
            } else if (clazz.equals(VariantParameter.class)) {
                VariantParameterRealmProxy.insert(realm, (VariantParameter) firstElement, cache);
            } else if (clazz.equals(VariantParameterChoice.class)) {
                VariantParameterChoiceRealmProxy.insert(realm, (VariantParameterChoice) firstElement, cache);
            } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
                ApprovedSellerSkuModelKtRealmProxy.insert(realm, (ApprovedSellerSkuModelKt) firstElement, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insert(realm, (RealmString) firstElement, cache);
            } else if (clazz.equals(PriceTiers.class)) {
                PriceTiersRealmProxy.insert(realm, (PriceTiers) firstElement, cache);
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insert(realm, (Category) firstElement, cache);
            } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
                DraftSellerSkuModelKtRealmProxy.insert(realm, (DraftSellerSkuModelKt) firstElement, cache);
            } else if (clazz.equals(ApprovedSellerSKU.class)) {
                ApprovedSellerSKURealmProxy.insert(realm, (ApprovedSellerSKU) firstElement, cache);
            } else if (clazz.equals(SkuPriceModelKt.class)) {
                SkuPriceModelKtRealmProxy.insert(realm, (SkuPriceModelKt) firstElement, cache);
            } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
                WarehouseQuantityModelKtRealmProxy.insert(realm, (WarehouseQuantityModelKt) firstElement, cache);
            } else if (clazz.equals(FacetChoice.class)) {
                FacetChoiceRealmProxy.insert(realm, (FacetChoice) firstElement, cache);
            } else if (clazz.equals(VariantParameterChoiceModel.class)) {
                VariantParameterChoiceModelRealmProxy.insert(realm, (VariantParameterChoiceModel) firstElement, cache);
            } else if (clazz.equals(MOQPrices.class)) {
                MOQPricesRealmProxy.insert(realm, (MOQPrices) firstElement, cache);
            } else if (clazz.equals(DraftProductModelKt.class)) {
                DraftProductModelKtRealmProxy.insert(realm, (DraftProductModelKt) firstElement, cache);
            } else if (clazz.equals(ApprovedImage.class)) {
                ApprovedImageRealmProxy.insert(realm, (ApprovedImage) firstElement, cache);
            } else if (clazz.equals(ApprovedProduct.class)) {
                ApprovedProductRealmProxy.insert(realm, (ApprovedProduct) firstElement, cache);
            } else if (clazz.equals(SellerB2BDetailsModel.class)) {
                SellerB2BDetailsModelRealmProxy.insert(realm, (SellerB2BDetailsModel) firstElement, cache);
            } else if (clazz.equals(LocalizedPrice.class)) {
                LocalizedPriceRealmProxy.insert(realm, (LocalizedPrice) firstElement, cache);
            } else if (clazz.equals(ProductAttributesModel.class)) {
                ProductAttributesModelRealmProxy.insert(realm, (ProductAttributesModel) firstElement, cache);
            } else if (clazz.equals(DimensionModel.class)) {
                DimensionModelRealmProxy.insert(realm, (DimensionModel) firstElement, cache);
            } else if (clazz.equals(BundlingDetailsModelKt.class)) {
                BundlingDetailsModelKtRealmProxy.insert(realm, (BundlingDetailsModelKt) firstElement, cache);
            } else if (clazz.equals(ProductToFacetChoiceId.class)) {
                ProductToFacetChoiceIdRealmProxy.insert(realm, (ProductToFacetChoiceId) firstElement, cache);
            } else if (clazz.equals(UserPreference.class)) {
                UserPreferenceRealmProxy.insert(realm, (UserPreference) firstElement, cache);
            } else if (clazz.equals(Notification.class)) {
                NotificationRealmProxy.insert(realm, (Notification) firstElement, cache);
            } else if (clazz.equals(ProductAttributeModel.class)) {
                ProductAttributeModelRealmProxy.insert(realm, (ProductAttributeModel) firstElement, cache);
            } else if (clazz.equals(Facet.class)) {
                FacetRealmProxy.insert(realm, (Facet) firstElement, cache);
            } else if (clazz.equals(WeightModel.class)) {
                WeightModelRealmProxy.insert(realm, (WeightModel) firstElement, cache);
            } else if (clazz.equals(SubCategory.class)) {
                SubCategoryRealmProxy.insert(realm, (SubCategory) firstElement, cache);
            } else if (clazz.equals(MoqPriceModel.class)) {
                MoqPriceModelRealmProxy.insert(realm, (MoqPriceModel) firstElement, cache);
            } else if (clazz.equals(DashboardDataModel.class)) {
                DashboardDataModelRealmProxy.insert(realm, (DashboardDataModel) firstElement, cache);
            } else if (clazz.equals(ApprovedProductModelKt.class)) {
                ApprovedProductModelKtRealmProxy.insert(realm, (ApprovedProductModelKt) firstElement, cache);
            } else {
                // Reached for any class not registered in this module. No proxy has been called
                // yet in this method, so the exception is raised before this method writes
                // anything to the realm.
                throw getMissingProxyClassException(clazz);
            }

            // the remaining elements are handed to the proxy together with the iterator
            if (iterator.hasNext()) {
                // Runs only when the collection has more than one element; a one-element
                // collection is complete after the first stage. The proxy receives the iterator
                // itself, already positioned after the first element, and consumes the rest.
                if (clazz.equals(TopSellingProductItemModel.class)) {
                    // Uses the same class test as the first chain. Since clazz is not recomputed,
                    // every remaining element goes to this proxy even if it belongs to a different
                    // model class.
                    TopSellingProductItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QualifiedMOQPrices.class)) {
                    QualifiedMOQPricesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreFrontDetailsModel.class)) {
                    StoreFrontDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BuyerInfo.class)) {
                    BuyerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SignUpDetailsModel.class)) {
                    SignUpDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(B2cPriceModelKt.class)) {
                    B2cPriceModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
                    UnApprovedSellerSkuModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SellerSKUToVPC.class)) {
                    SellerSKUToVPCRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalizedString.class)) {
                    LocalizedStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuantityUnitModel.class)) {
                    QuantityUnitModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WareHouseAddressRealm.class)) {
                    WareHouseAddressRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WarehouseRealm.class)) {
                    WarehouseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QualifiedPrice.class)) {
                    QualifiedPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnApprovedProductModelKt.class)) {
                    UnApprovedProductModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopLevelCategory.class)) {
                    TopLevelCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceModelKt.class)) {
                    PriceModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductDescriptionModel.class)) {
                    ProductDescriptionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SellerSKU.class)) {
                    SellerSKURealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeightModelKt.class)) {
                    WeightModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalizedStringModel.class)) {
                    LocalizedStringModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInventory.class)) {
                    ProductInventoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Version.class)) {
                    VersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalStringModel.class)) {
                    LocalStringModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceTiersModelKt.class)) {
                    PriceTiersModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductImage.class)) {
                    ProductImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DisplayDetails.class)) {
                    DisplayDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Preference.class)) {
                    PreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(B2bPriceModelKt.class)) {
                    B2bPriceModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WarehouseQuantityModel.class)) {
                    WarehouseQuantityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DimensionModelKt.class)) {
                    DimensionModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BundlingContentModelKt.class)) {
                    BundlingContentModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantParameter.class)) {
                    VariantParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantParameterChoice.class)) {
                    VariantParameterChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
                    ApprovedSellerSkuModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceTiers.class)) {
                    PriceTiersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
                    DraftSellerSkuModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovedSellerSKU.class)) {
                    ApprovedSellerSKURealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SkuPriceModelKt.class)) {
                    SkuPriceModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
                    WarehouseQuantityModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FacetChoice.class)) {
                    FacetChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantParameterChoiceModel.class)) {
                    VariantParameterChoiceModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MOQPrices.class)) {
                    MOQPricesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DraftProductModelKt.class)) {
                    DraftProductModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovedImage.class)) {
                    ApprovedImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovedProduct.class)) {
                    ApprovedProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SellerB2BDetailsModel.class)) {
                    SellerB2BDetailsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalizedPrice.class)) {
                    LocalizedPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductAttributesModel.class)) {
                    ProductAttributesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DimensionModel.class)) {
                    DimensionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BundlingDetailsModelKt.class)) {
                    BundlingDetailsModelKtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductToFacetChoiceId.class)) {
                    ProductToFacetChoiceIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPreference.class)) {
                    UserPreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Notification.class)) {
                    NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductAttributeModel.class)) {
                    ProductAttributeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Facet.class)) {
                    FacetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeightModel.class)) {
                    WeightModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    SubCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MoqPriceModel.class)) {
                    MoqPriceModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DashboardDataModel.class)) {
                    DashboardDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovedProductModelKt.class)) {
                    ApprovedProductModelKtRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only when a class appears in the first chain but not in this one,
                    // and by then the first element has already been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
