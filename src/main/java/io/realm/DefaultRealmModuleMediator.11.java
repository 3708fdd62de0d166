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
import java.util.Map;

/**
 * Forwards each call to the static method of the proxy that matches the model class. Only the
 * model classes named in the branches below can be detached through this mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns true on every call, regardless of any model class or instance.
     */
    @Override
    public boolean transformerApplied() { return true; }

    /*
     * Managed objects are instances of generated proxy classes, so the model class
     * is looked up as the superclass of the given object.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass only yields a listed model when the argument is a proxy instance. An
        // unmanaged Product, say, yields Product's own superclass instead, matches no branch and
        // ends in the exception at the bottom. A null argument fails here with a
        // NullPointerException.
        Class clazz = realmObject.getClass().getSuperclass();
        // Each test is exact class equality, so a subclass of a model never matches its parent's
        // branch. Because no two branches can match the same class, their order only affects how
        // many comparisons run before a hit.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            // Copying starts at depth 0, with maxDepth as the limit for following linked objects.
            // The same cache map is handed down so that an object reached more than once during
            // one copy maps to a single detached instance. clazz.cast checks the result against
            // the model class at run time before the unchecked cast to E.
            return (E) clazz.cast(TopSellingProductItemModelRealmProxy.createDetachedCopy((TopSellingProductItemModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QualifiedMOQPrices.class)) {
            return (E) clazz.cast(QualifiedMOQPricesRealmProxy.createDetachedCopy((QualifiedMOQPrices) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StoreFrontDetailsModel.class)) {
            return (E) clazz.cast(StoreFrontDetailsModelRealmProxy.createDetachedCopy((StoreFrontDetailsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BuyerInfo.class)) {
            return (E) clazz.cast(BuyerInfoRealmProxy.createDetachedCopy((BuyerInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SignUpDetailsModel.class)) {
            return (E) clazz.cast(SignUpDetailsModelRealmProxy.createDetachedCopy((SignUpDetailsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(B2cPriceModelKt.class)) {
            return (E) clazz.cast(B2cPriceModelKtRealmProxy.createDetachedCopy((B2cPriceModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            return (E) clazz.cast(UnApprovedSellerSkuModelKtRealmProxy.createDetachedCopy((UnApprovedSellerSkuModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SellerSKUToVPC.class)) {
            return (E) clazz.cast(SellerSKUToVPCRealmProxy.createDetachedCopy((SellerSKUToVPC) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocalizedString.class)) {
            return (E) clazz.cast(LocalizedStringRealmProxy.createDetachedCopy((LocalizedString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuantityUnitModel.class)) {
            return (E) clazz.cast(QuantityUnitModelRealmProxy.createDetachedCopy((QuantityUnitModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WareHouseAddressRealm.class)) {
            return (E) clazz.cast(WareHouseAddressRealmRealmProxy.createDetachedCopy((WareHouseAddressRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WarehouseRealm.class)) {
            return (E) clazz.cast(WarehouseRealmRealmProxy.createDetachedCopy((WarehouseRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QualifiedPrice.class)) {
            return (E) clazz.cast(QualifiedPriceRealmProxy.createDetachedCopy((QualifiedPrice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UnApprovedProductModelKt.class)) {
            return (E) clazz.cast(UnApprovedProductModelKtRealmProxy.createDetachedCopy((UnApprovedProductModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TopLevelCategory.class)) {
            return (E) clazz.cast(TopLevelCategoryRealmProxy.createDetachedCopy((TopLevelCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PriceModelKt.class)) {
            return (E) clazz.cast(PriceModelKtRealmProxy.createDetachedCopy((PriceModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductDescriptionModel.class)) {
            return (E) clazz.cast(ProductDescriptionModelRealmProxy.createDetachedCopy((ProductDescriptionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SellerSKU.class)) {
            return (E) clazz.cast(SellerSKURealmProxy.createDetachedCopy((SellerSKU) realmObject, 0, maxDepth, cache));
        }
        // WeightModelKt and WeightModel are separate model classes with separate proxies. The same
        // holds for DimensionModelKt and DimensionModel, WarehouseQuantityModelKt and
        // WarehouseQuantityModel, and ApprovedSellerSkuModelKt and ApprovedSellerSKU. Similar
        // names never share a branch.
        if (clazz.equals(WeightModelKt.class)) {
            return (E) clazz.cast(WeightModelKtRealmProxy.createDetachedCopy((WeightModelKt) realmObject, 0, maxDepth, cache));
        }
        // LocalizedStringModel, LocalizedString and LocalStringModel are three distinct classes
        // from different packages, each with its own proxy.
        if (clazz.equals(LocalizedStringModel.class)) {
            return (E) clazz.cast(LocalizedStringModelRealmProxy.createDetachedCopy((LocalizedStringModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductInventory.class)) {
            return (E) clazz.cast(ProductInventoryRealmProxy.createDetachedCopy((ProductInventory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Version.class)) {
            return (E) clazz.cast(VersionRealmProxy.createDetachedCopy((Version) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocalStringModel.class)) {
            return (E) clazz.cast(LocalStringModelRealmProxy.createDetachedCopy((LocalStringModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PriceTiersModelKt.class)) {
            return (E) clazz.cast(PriceTiersModelKtRealmProxy.createDetachedCopy((PriceTiersModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductImage.class)) {
            return (E) clazz.cast(ProductImageRealmProxy.createDetachedCopy((ProductImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DisplayDetails.class)) {
            return (E) clazz.cast(DisplayDetailsRealmProxy.createDetachedCopy((DisplayDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Preference.class)) {
            return (E) clazz.cast(PreferenceRealmProxy.createDetachedCopy((Preference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(B2bPriceModelKt.class)) {
            return (E) clazz.cast(B2bPriceModelKtRealmProxy.createDetachedCopy((B2bPriceModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WarehouseQuantityModel.class)) {
            return (E) clazz.cast(WarehouseQuantityModelRealmProxy.createDetachedCopy((WarehouseQuantityModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DimensionModelKt.class)) {
            return (E) clazz.cast(DimensionModelKtRealmProxy.createDetachedCopy((DimensionModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BundlingContentModelKt.class)) {
            return (E) clazz.cast(BundlingContentModelKtRealmProxy.createDetachedCopy((BundlingContentModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VariantParameter.class)) {
            return (E) clazz.cast(VariantParameterRealmProxy.createDetachedCopy((VariantParameter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VariantParameterChoice.class)) {
            return (E) clazz.cast(VariantParameterChoiceRealmProxy.createDetachedCopy((VariantParameterChoice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            return (E) clazz.cast(ApprovedSellerSkuModelKtRealmProxy.createDetachedCopy((ApprovedSellerSkuModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PriceTiers.class)) {
            return (E) clazz.cast(PriceTiersRealmProxy.createDetachedCopy((PriceTiers) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DraftSellerSkuModelKt.class)) {
            return (E) clazz.cast(DraftSellerSkuModelKtRealmProxy.createDetachedCopy((DraftSellerSkuModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApprovedSellerSKU.class)) {
            return (E) clazz.cast(ApprovedSellerSKURealmProxy.createDetachedCopy((ApprovedSellerSKU) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SkuPriceModelKt.class)) {
            return (E) clazz.cast(SkuPriceModelKtRealmProxy.createDetachedCopy((SkuPriceModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WarehouseQuantityModelKt.class)) {
            return (E) clazz.cast(WarehouseQuantityModelKtRealmProxy.createDetachedCopy((WarehouseQuantityModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FacetChoice.class)) {
            return (E) clazz.cast(FacetChoiceRealmProxy.createDetachedCopy((FacetChoice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VariantParameterChoiceModel.class)) {
            return (E) clazz.cast(VariantParameterChoiceModelRealmProxy.createDetachedCopy((VariantParameterChoiceModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MOQPrices.class)) {
            return (E) clazz.cast(MOQPricesRealmProxy.createDetachedCopy((MOQPrices) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DraftProductModelKt.class)) {
            return (E) clazz.cast(DraftProductModelKtRealmProxy.createDetachedCopy((DraftProductModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApprovedImage.class)) {
            return (E) clazz.cast(ApprovedImageRealmProxy.createDetachedCopy((ApprovedImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApprovedProduct.class)) {
            return (E) clazz.cast(ApprovedProductRealmProxy.createDetachedCopy((ApprovedProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SellerB2BDetailsModel.class)) {
            return (E) clazz.cast(SellerB2BDetailsModelRealmProxy.createDetachedCopy((SellerB2BDetailsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocalizedPrice.class)) {
            return (E) clazz.cast(LocalizedPriceRealmProxy.createDetachedCopy((LocalizedPrice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductAttributesModel.class)) {
            return (E) clazz.cast(ProductAttributesModelRealmProxy.createDetachedCopy((ProductAttributesModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DimensionModel.class)) {
            return (E) clazz.cast(DimensionModelRealmProxy.createDetachedCopy((DimensionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BundlingDetailsModelKt.class)) {
            return (E) clazz.cast(BundlingDetailsModelKtRealmProxy.createDetachedCopy((BundlingDetailsModelKt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductToFacetChoiceId.class)) {
            return (E) clazz.cast(ProductToFacetChoiceIdRealmProxy.createDetachedCopy((ProductToFacetChoiceId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserPreference.class)) {
            return (E) clazz.cast(UserPreferenceRealmProxy.createDetachedCopy((UserPreference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(NotificationRealmProxy.createDetachedCopy((Notification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductAttributeModel.class)) {
            return (E) clazz.cast(ProductAttributeModelRealmProxy.createDetachedCopy((ProductAttributeModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Facet.class)) {
            return (E) clazz.cast(FacetRealmProxy.createDetachedCopy((Facet) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WeightModel.class)) {
            return (E) clazz.cast(WeightModelRealmProxy.createDetachedCopy((WeightModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubCategory.class)) {
            return (E) clazz.cast(SubCategoryRealmProxy.createDetachedCopy((SubCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MoqPriceModel.class)) {
            return (E) clazz.cast(MoqPriceModelRealmProxy.createDetachedCopy((MoqPriceModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DashboardDataModel.class)) {
            return (E) clazz.cast(DashboardDataModelRealmProxy.createDetachedCopy((DashboardDataModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApprovedProductModelKt.class)) {
            return (E) clazz.cast(ApprovedProductModelKtRealmProxy.createDetachedCopy((ApprovedProductModelKt) realmObject, 0, maxDepth, cache));
        }
        // Any class not tested above lands here, so detaching an instance of it throws. A new
        // model class needs both its own branch and a matching proxy class.
        throw getMissingProxyClassException(clazz);
    }

}
