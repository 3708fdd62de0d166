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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import java.util.List;

/**
 * Each model class listed here is mapped to the proxy class named after it plus RealmProxy. The
 * proxies are used without imports, so they sit in this same io.realm package. A model needs a
 * branch in both validateTable and getFieldNames. If it has only one, the other method throws for
 * it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every branch uses Class.equals, which matches only the exact Class object. A subclass or
     * other subtype of a model matches no branch and falls through to the throw at the end. The
     * branches test distinct classes, so at most one can match. Their order changes only the cost:
     * ApprovedProductModelKt, in the last branch, is reached after 63 comparisons.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass runs before any comparison, so a class it rejects never reaches a proxy's
        // validateTable.
        checkClass(clazz);
        // allowExtraColumns goes to every proxy unchanged, so each table in one call is checked
        // under the same setting.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            return TopSellingProductItemModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(QualifiedMOQPrices.class)) {
            return QualifiedMOQPricesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(StoreFrontDetailsModel.class)) {
            return StoreFrontDetailsModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(BuyerInfo.class)) {
            return BuyerInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SignUpDetailsModel.class)) {
            return SignUpDetailsModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(B2cPriceModelKt.class)) {
            return B2cPriceModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            return UnApprovedSellerSkuModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SellerSKUToVPC.class)) {
            return SellerSKUToVPCRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(LocalizedString.class)) {
            return LocalizedStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(QuantityUnitModel.class)) {
            return QuantityUnitModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // The proxy name is the full class name plus RealmProxy, even when the class already ends
        // in Realm, hence the doubled RealmRealm. The capital H in WareHouse must match the class
        // exactly; WarehouseRealm below is spelled differently.
        if (clazz.equals(WareHouseAddressRealm.class)) {
            return WareHouseAddressRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(WarehouseRealm.class)) {
            return WarehouseRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(QualifiedPrice.class)) {
            return QualifiedPriceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(UnApprovedProductModelKt.class)) {
            return UnApprovedProductModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(TopLevelCategory.class)) {
            return TopLevelCategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // PriceModelKt, SkuPriceModelKt, B2bPriceModelKt and B2cPriceModelKt are separate classes,
        // so each has its own branch.
        if (clazz.equals(PriceModelKt.class)) {
            return PriceModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductDescriptionModel.class)) {
            return ProductDescriptionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // SellerSKU, ApprovedSellerSKU, ApprovedSellerSkuModelKt, DraftSellerSkuModelKt and
        // UnApprovedSellerSkuModelKt are five distinct classes. Each must appear here and in
        // getFieldNames.
        if (clazz.equals(SellerSKU.class)) {
            return SellerSKURealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // WeightModelKt and WeightModel have separate proxies. A branch for one does not cover the
        // other, so each keeps its own branch.
        if (clazz.equals(WeightModelKt.class)) {
            return WeightModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // LocalizedStringModel, LocalStringModel and LocalizedString are three separate classes
        // with three proxies. A branch matches only the one it names.
        if (clazz.equals(LocalizedStringModel.class)) {
            return LocalizedStringModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductInventory.class)) {
            return ProductInventoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(Version.class)) {
            return VersionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(LocalStringModel.class)) {
            return LocalStringModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // PriceTiersModelKt and PriceTiers are distinct, and each has its own proxy.
        if (clazz.equals(PriceTiersModelKt.class)) {
            return PriceTiersModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductImage.class)) {
            return ProductImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DisplayDetails.class)) {
            return DisplayDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Preference and UserPreference are separate classes, each with its own branch.
        if (clazz.equals(Preference.class)) {
            return PreferenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(B2bPriceModelKt.class)) {
            return B2bPriceModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // WarehouseQuantityModel and WarehouseQuantityModelKt are distinct, and each has its own
        // proxy.
        if (clazz.equals(WarehouseQuantityModel.class)) {
            return WarehouseQuantityModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // DimensionModelKt is a different class from DimensionModel further down, and each maps to
        // its own proxy.
        if (clazz.equals(DimensionModelKt.class)) {
            return DimensionModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(BundlingContentModelKt.class)) {
            return BundlingContentModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(VariantParameter.class)) {
            return VariantParameterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // VariantParameterChoice and VariantParameterChoiceModel are distinct classes. Both are
        // listed, each with its own proxy.
        if (clazz.equals(VariantParameterChoice.class)) {
            return VariantParameterChoiceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            return ApprovedSellerSkuModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(PriceTiers.class)) {
            return PriceTiersRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DraftSellerSkuModelKt.class)) {
            return DraftSellerSkuModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ApprovedSellerSKU.class)) {
            return ApprovedSellerSKURealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SkuPriceModelKt.class)) {
            return SkuPriceModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(WarehouseQuantityModelKt.class)) {
            return WarehouseQuantityModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(FacetChoice.class)) {
            return FacetChoiceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(VariantParameterChoiceModel.class)) {
            return VariantParameterChoiceModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // MOQPrices, MoqPriceModel and QualifiedMOQPrices are three separate classes. Each needs
        // its own branch in both methods.
        if (clazz.equals(MOQPrices.class)) {
            return MOQPricesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DraftProductModelKt.class)) {
            return DraftProductModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ApprovedImage.class)) {
            return ApprovedImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // ApprovedProduct and ApprovedProductModelKt are distinct, and both are listed.
        if (clazz.equals(ApprovedProduct.class)) {
            return ApprovedProductRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SellerB2BDetailsModel.class)) {
            return SellerB2BDetailsModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(LocalizedPrice.class)) {
            return LocalizedPriceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // ProductAttributesModel and ProductAttributeModel differ by one letter. Each has its own
        // branch and proxy, so an edit to one leaves the other untouched.
        if (clazz.equals(ProductAttributesModel.class)) {
            return ProductAttributesModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DimensionModel.class)) {
            return DimensionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(BundlingDetailsModelKt.class)) {
            return BundlingDetailsModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductToFacetChoiceId.class)) {
            return ProductToFacetChoiceIdRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(UserPreference.class)) {
            return UserPreferenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductAttributeModel.class)) {
            return ProductAttributeModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(Facet.class)) {
            return FacetRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(WeightModel.class)) {
            return WeightModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(MoqPriceModel.class)) {
            return MoqPriceModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DashboardDataModel.class)) {
            return DashboardDataModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ApprovedProductModelKt.class)) {
            return ApprovedProductModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // This is reached only when clazz gets past checkClass yet equals none of the 63 listed
        // classes. The exception is thrown, not returned, so no ColumnInfo is ever produced for a
        // model missing from this list.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * This uses the same dispatch and the same class order as validateTable. Keep the two lists
     * identical, so any model that can be validated can also report its field names, and the
     * reverse. Matching order makes a missing branch easy to spot when comparing the two methods.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // As in validateTable, checkClass comes before the comparisons.
        checkClass(clazz);
        // The list comes straight from the proxy's static getFieldNames. It reflects that proxy's
        // fields, not anything this mediator holds.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            return TopSellingProductItemModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(QualifiedMOQPrices.class)) {
            return QualifiedMOQPricesRealmProxy.getFieldNames();
        }
        if (clazz.equals(StoreFrontDetailsModel.class)) {
            return StoreFrontDetailsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(BuyerInfo.class)) {
            return BuyerInfoRealmProxy.getFieldNames();
        }
        if (clazz.equals(SignUpDetailsModel.class)) {
            return SignUpDetailsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(B2cPriceModelKt.class)) {
            return B2cPriceModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            return UnApprovedSellerSkuModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(SellerSKUToVPC.class)) {
            return SellerSKUToVPCRealmProxy.getFieldNames();
        }
        if (clazz.equals(LocalizedString.class)) {
            return LocalizedStringRealmProxy.getFieldNames();
        }
        if (clazz.equals(QuantityUnitModel.class)) {
            return QuantityUnitModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(WareHouseAddressRealm.class)) {
            return WareHouseAddressRealmRealmProxy.getFieldNames();
        }
        if (clazz.equals(WarehouseRealm.class)) {
            return WarehouseRealmRealmProxy.getFieldNames();
        }
        if (clazz.equals(QualifiedPrice.class)) {
            return QualifiedPriceRealmProxy.getFieldNames();
        }
        if (clazz.equals(UnApprovedProductModelKt.class)) {
            return UnApprovedProductModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        }
        if (clazz.equals(TopLevelCategory.class)) {
            return TopLevelCategoryRealmProxy.getFieldNames();
        }
        if (clazz.equals(PriceModelKt.class)) {
            return PriceModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(ProductDescriptionModel.class)) {
            return ProductDescriptionModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(SellerSKU.class)) {
            return SellerSKURealmProxy.getFieldNames();
        }
        if (clazz.equals(WeightModelKt.class)) {
            return WeightModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(LocalizedStringModel.class)) {
            return LocalizedStringModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ProductInventory.class)) {
            return ProductInventoryRealmProxy.getFieldNames();
        }
        if (clazz.equals(Version.class)) {
            return VersionRealmProxy.getFieldNames();
        }
        if (clazz.equals(LocalStringModel.class)) {
            return LocalStringModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(PriceTiersModelKt.class)) {
            return PriceTiersModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(ProductImage.class)) {
            return ProductImageRealmProxy.getFieldNames();
        }
        if (clazz.equals(DisplayDetails.class)) {
            return DisplayDetailsRealmProxy.getFieldNames();
        }
        if (clazz.equals(Preference.class)) {
            return PreferenceRealmProxy.getFieldNames();
        }
        if (clazz.equals(B2bPriceModelKt.class)) {
            return B2bPriceModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(WarehouseQuantityModel.class)) {
            return WarehouseQuantityModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DimensionModelKt.class)) {
            return DimensionModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(BundlingContentModelKt.class)) {
            return BundlingContentModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(VariantParameter.class)) {
            return VariantParameterRealmProxy.getFieldNames();
        }
        if (clazz.equals(VariantParameterChoice.class)) {
            return VariantParameterChoiceRealmProxy.getFieldNames();
        }
        if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            return ApprovedSellerSkuModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getFieldNames();
        }
        if (clazz.equals(PriceTiers.class)) {
            return PriceTiersRealmProxy.getFieldNames();
        }
        if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getFieldNames();
        }
        if (clazz.equals(DraftSellerSkuModelKt.class)) {
            return DraftSellerSkuModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(ApprovedSellerSKU.class)) {
            return ApprovedSellerSKURealmProxy.getFieldNames();
        }
        if (clazz.equals(SkuPriceModelKt.class)) {
            return SkuPriceModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(WarehouseQuantityModelKt.class)) {
            return WarehouseQuantityModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(FacetChoice.class)) {
            return FacetChoiceRealmProxy.getFieldNames();
        }
        if (clazz.equals(VariantParameterChoiceModel.class)) {
            return VariantParameterChoiceModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(MOQPrices.class)) {
            return MOQPricesRealmProxy.getFieldNames();
        }
        if (clazz.equals(DraftProductModelKt.class)) {
            return DraftProductModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(ApprovedImage.class)) {
            return ApprovedImageRealmProxy.getFieldNames();
        }
        if (clazz.equals(ApprovedProduct.class)) {
            return ApprovedProductRealmProxy.getFieldNames();
        }
        if (clazz.equals(SellerB2BDetailsModel.class)) {
            return SellerB2BDetailsModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(LocalizedPrice.class)) {
            return LocalizedPriceRealmProxy.getFieldNames();
        }
        if (clazz.equals(ProductAttributesModel.class)) {
            return ProductAttributesModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DimensionModel.class)) {
            return DimensionModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(BundlingDetailsModelKt.class)) {
            return BundlingDetailsModelKtRealmProxy.getFieldNames();
        }
        if (clazz.equals(ProductToFacetChoiceId.class)) {
            return ProductToFacetChoiceIdRealmProxy.getFieldNames();
        }
        if (clazz.equals(UserPreference.class)) {
            return UserPreferenceRealmProxy.getFieldNames();
        }
        if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.getFieldNames();
        }
        if (clazz.equals(ProductAttributeModel.class)) {
            return ProductAttributeModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(Facet.class)) {
            return FacetRealmProxy.getFieldNames();
        }
        if (clazz.equals(WeightModel.class)) {
            return WeightModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.getFieldNames();
        }
        if (clazz.equals(MoqPriceModel.class)) {
            return MoqPriceModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(DashboardDataModel.class)) {
            return DashboardDataModelRealmProxy.getFieldNames();
        }
        if (clazz.equals(ApprovedProductModelKt.class)) {
            return ApprovedProductModelKtRealmProxy.getFieldNames();
        }
        // This is reached for any class outside the 63 listed. A model added to validateTable but
        // not here ends at this throw.
        throw getMissingProxyClassException(clazz);
    }

}
