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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed once the static block runs, and read-only afterwards. Its members are the only model
     * classes this mediator accepts.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no order, so the order of the adds below has no effect. Adding the same
        // class twice is silently merged into one entry. The block lists 63 classes, and the map
        // below has one put for each of them in the same sequence, which makes it easy to compare
        // the two side by side.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>();
        modelClasses.add(TopSellingProductItemModel.class);
        modelClasses.add(QualifiedMOQPrices.class);
        modelClasses.add(StoreFrontDetailsModel.class);
        modelClasses.add(BuyerInfo.class);
        modelClasses.add(SignUpDetailsModel.class);
        modelClasses.add(B2cPriceModelKt.class);
        modelClasses.add(UnApprovedSellerSkuModelKt.class);
        modelClasses.add(SellerSKUToVPC.class);
        modelClasses.add(LocalizedString.class);
        modelClasses.add(QuantityUnitModel.class);
        modelClasses.add(WareHouseAddressRealm.class);
        modelClasses.add(WarehouseRealm.class);
        modelClasses.add(QualifiedPrice.class);
        modelClasses.add(UnApprovedProductModelKt.class);
        modelClasses.add(Product.class);
        modelClasses.add(TopLevelCategory.class);
        modelClasses.add(PriceModelKt.class);
        modelClasses.add(ProductDescriptionModel.class);
        modelClasses.add(SellerSKU.class);
        modelClasses.add(WeightModelKt.class);
        modelClasses.add(LocalizedStringModel.class);
        modelClasses.add(ProductInventory.class);
        modelClasses.add(Version.class);
        modelClasses.add(LocalStringModel.class);
        modelClasses.add(PriceTiersModelKt.class);
        modelClasses.add(ProductImage.class);
        modelClasses.add(DisplayDetails.class);
        modelClasses.add(Preference.class);
        modelClasses.add(B2bPriceModelKt.class);
        modelClasses.add(WarehouseQuantityModel.class);
        modelClasses.add(DimensionModelKt.class);
        modelClasses.add(BundlingContentModelKt.class);
        modelClasses.add(VariantParameter.class);
        modelClasses.add(VariantParameterChoice.class);
        modelClasses.add(ApprovedSellerSkuModelKt.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(PriceTiers.class);
        modelClasses.add(Category.class);
        modelClasses.add(DraftSellerSkuModelKt.class);
        modelClasses.add(ApprovedSellerSKU.class);
        modelClasses.add(SkuPriceModelKt.class);
        modelClasses.add(WarehouseQuantityModelKt.class);
        modelClasses.add(FacetChoice.class);
        modelClasses.add(VariantParameterChoiceModel.class);
        modelClasses.add(MOQPrices.class);
        modelClasses.add(DraftProductModelKt.class);
        modelClasses.add(ApprovedImage.class);
        modelClasses.add(ApprovedProduct.class);
        modelClasses.add(SellerB2BDetailsModel.class);
        modelClasses.add(LocalizedPrice.class);
        modelClasses.add(ProductAttributesModel.class);
        modelClasses.add(DimensionModel.class);
        modelClasses.add(BundlingDetailsModelKt.class);
        modelClasses.add(ProductToFacetChoiceId.class);
        modelClasses.add(UserPreference.class);
        modelClasses.add(Notification.class);
        modelClasses.add(ProductAttributeModel.class);
        modelClasses.add(Facet.class);
        modelClasses.add(WeightModel.class);
        modelClasses.add(SubCategory.class);
        modelClasses.add(MoqPriceModel.class);
        modelClasses.add(DashboardDataModel.class);
        modelClasses.add(ApprovedProductModelKt.class);
        // The set is wrapped read-only so that no holder of MODEL_CLASSES can add or drop a model
        // after class load. Any change to the schema has to be made in this block and in the map
        // below together.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // HashMap keys are the model classes. A second put for the same class would overwrite the
        // first schema without any error, so each class must appear only once.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        // The proxy in each line must be the one named for its key class. Crossing two of them
        // would attach one model's expected schema to another model.
        map.put(TopSellingProductItemModel.class, TopSellingProductItemModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QualifiedMOQPrices.class, QualifiedMOQPricesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreFrontDetailsModel.class, StoreFrontDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BuyerInfo.class, BuyerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignUpDetailsModel.class, SignUpDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(B2cPriceModelKt.class, B2cPriceModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnApprovedSellerSkuModelKt.class, UnApprovedSellerSkuModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SellerSKUToVPC.class, SellerSKUToVPCRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalizedString.class, LocalizedStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuantityUnitModel.class, QuantityUnitModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WareHouseAddressRealm.class, WareHouseAddressRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WarehouseRealm.class, WarehouseRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QualifiedPrice.class, QualifiedPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnApprovedProductModelKt.class, UnApprovedProductModelKtRealmProxy.getExpectedObjectSchemaInfo());
        // Product, SellerSKU and ApprovedProduct exist alongside the ...ModelKt classes, such as
        // UnApprovedProductModelKt and DraftProductModelKt. Each one is a separate class with its
        // own proxy and its own schema entry, even where the names look alike.
        map.put(Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopLevelCategory.class, TopLevelCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceModelKt.class, PriceModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDescriptionModel.class, ProductDescriptionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SellerSKU.class, SellerSKURealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeightModelKt.class, WeightModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalizedStringModel.class, LocalizedStringModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInventory.class, ProductInventoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Version.class, VersionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalStringModel.class, LocalStringModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceTiersModelKt.class, PriceTiersModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductImage.class, ProductImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DisplayDetails.class, DisplayDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Preference.class, PreferenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(B2bPriceModelKt.class, B2bPriceModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WarehouseQuantityModel.class, WarehouseQuantityModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DimensionModelKt.class, DimensionModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BundlingContentModelKt.class, BundlingContentModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VariantParameter.class, VariantParameterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VariantParameterChoice.class, VariantParameterChoiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApprovedSellerSkuModelKt.class, ApprovedSellerSkuModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        // PriceTiers and PriceTiersModelKt are separate models, and each one is paired with its
        // own proxy. The same holds for WeightModel and WeightModelKt, DimensionModel and
        // DimensionModelKt, MOQPrices and MoqPriceModel, and ProductAttributesModel and
        // ProductAttributeModel. Keeping the keys and proxies matched by exact class name matters
        // more than the similar spelling suggests.
        map.put(PriceTiers.class, PriceTiersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Category.class, CategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DraftSellerSkuModelKt.class, DraftSellerSkuModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApprovedSellerSKU.class, ApprovedSellerSKURealmProxy.getExpectedObjectSchemaInfo());
        map.put(SkuPriceModelKt.class, SkuPriceModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WarehouseQuantityModelKt.class, WarehouseQuantityModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FacetChoice.class, FacetChoiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VariantParameterChoiceModel.class, VariantParameterChoiceModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MOQPrices.class, MOQPricesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DraftProductModelKt.class, DraftProductModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApprovedImage.class, ApprovedImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApprovedProduct.class, ApprovedProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SellerB2BDetailsModel.class, SellerB2BDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalizedPrice.class, LocalizedPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductAttributesModel.class, ProductAttributesModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DimensionModel.class, DimensionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BundlingDetailsModelKt.class, BundlingDetailsModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductToFacetChoiceId.class, ProductToFacetChoiceIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserPreference.class, UserPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Notification.class, NotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductAttributeModel.class, ProductAttributeModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Facet.class, FacetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeightModel.class, WeightModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubCategory.class, SubCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MoqPriceModel.class, MoqPriceModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DashboardDataModel.class, DashboardDataModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApprovedProductModelKt.class, ApprovedProductModelKtRealmProxy.getExpectedObjectSchemaInfo());
        // Order has no effect, because a HashMap is returned.
        return map;
    }

}
