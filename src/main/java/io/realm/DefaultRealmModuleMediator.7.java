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
 * Maps each Realm model to its proxy. insertOrUpdate routes a model to the matching
 * proxy class based on its runtime type.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj into realm through the proxy generated for its model class. The cache is neither
     * read nor changed here. It goes unchanged to whichever proxy is chosen, so callers that share
     * one map across several inserts keep sharing it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object arrives as its generated proxy subclass, so its own class never equals
        // any model class below and the lookup uses its superclass instead. This goes up exactly
        // one level, so it works only while each proxy directly extends its model class. A null
        // obj fails here with a NullPointerException, because instanceof is false for null and
        // getClass is then called on it.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Matching uses equals on the class rather than instanceof, so each branch accepts exactly
        // one type. The order of the branches only changes how many comparisons run before a
        // match; it never changes which proxy is chosen.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            // This cast cannot fail. clazz equals this model class, so obj is either an instance
            // of it or a proxy that directly extends it. The same holds for every cast in the
            // branches below.
            TopSellingProductItemModelRealmProxy.insertOrUpdate(realm, (TopSellingProductItemModel) obj, cache);
        } else if (clazz.equals(QualifiedMOQPrices.class)) {
            QualifiedMOQPricesRealmProxy.insertOrUpdate(realm, (QualifiedMOQPrices) obj, cache);
        } else if (clazz.equals(StoreFrontDetailsModel.class)) {
            StoreFrontDetailsModelRealmProxy.insertOrUpdate(realm, (StoreFrontDetailsModel) obj, cache);
        } else if (clazz.equals(BuyerInfo.class)) {
            BuyerInfoRealmProxy.insertOrUpdate(realm, (BuyerInfo) obj, cache);
        } else if (clazz.equals(SignUpDetailsModel.class)) {
            SignUpDetailsModelRealmProxy.insertOrUpdate(realm, (SignUpDetailsModel) obj, cache);
        } else if (clazz.equals(B2cPriceModelKt.class)) {
            B2cPriceModelKtRealmProxy.insertOrUpdate(realm, (B2cPriceModelKt) obj, cache);
        } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            UnApprovedSellerSkuModelKtRealmProxy.insertOrUpdate(realm, (UnApprovedSellerSkuModelKt) obj, cache);
        } else if (clazz.equals(SellerSKUToVPC.class)) {
            SellerSKUToVPCRealmProxy.insertOrUpdate(realm, (SellerSKUToVPC) obj, cache);
        } else if (clazz.equals(LocalizedString.class)) {
            LocalizedStringRealmProxy.insertOrUpdate(realm, (LocalizedString) obj, cache);
        } else if (clazz.equals(QuantityUnitModel.class)) {
            QuantityUnitModelRealmProxy.insertOrUpdate(realm, (QuantityUnitModel) obj, cache);
        } else if (clazz.equals(WareHouseAddressRealm.class)) {
            WareHouseAddressRealmRealmProxy.insertOrUpdate(realm, (WareHouseAddressRealm) obj, cache);
        } else if (clazz.equals(WarehouseRealm.class)) {
            WarehouseRealmRealmProxy.insertOrUpdate(realm, (WarehouseRealm) obj, cache);
        } else if (clazz.equals(QualifiedPrice.class)) {
            QualifiedPriceRealmProxy.insertOrUpdate(realm, (QualifiedPrice) obj, cache);
        } else if (clazz.equals(UnApprovedProductModelKt.class)) {
            UnApprovedProductModelKtRealmProxy.insertOrUpdate(realm, (UnApprovedProductModelKt) obj, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(TopLevelCategory.class)) {
            TopLevelCategoryRealmProxy.insertOrUpdate(realm, (TopLevelCategory) obj, cache);
        } else if (clazz.equals(PriceModelKt.class)) {
            PriceModelKtRealmProxy.insertOrUpdate(realm, (PriceModelKt) obj, cache);
        } else if (clazz.equals(ProductDescriptionModel.class)) {
            ProductDescriptionModelRealmProxy.insertOrUpdate(realm, (ProductDescriptionModel) obj, cache);
        } else if (clazz.equals(SellerSKU.class)) {
            SellerSKURealmProxy.insertOrUpdate(realm, (SellerSKU) obj, cache);
        } else if (clazz.equals(WeightModelKt.class)) {
            WeightModelKtRealmProxy.insertOrUpdate(realm, (WeightModelKt) obj, cache);
        } else if (clazz.equals(LocalizedStringModel.class)) {
            LocalizedStringModelRealmProxy.insertOrUpdate(realm, (LocalizedStringModel) obj, cache);
        } else if (clazz.equals(ProductInventory.class)) {
            ProductInventoryRealmProxy.insertOrUpdate(realm, (ProductInventory) obj, cache);
        } else if (clazz.equals(Version.class)) {
            VersionRealmProxy.insertOrUpdate(realm, (Version) obj, cache);
        } else if (clazz.equals(LocalStringModel.class)) {
            LocalStringModelRealmProxy.insertOrUpdate(realm, (LocalStringModel) obj, cache);
        } else if (clazz.equals(PriceTiersModelKt.class)) {
            PriceTiersModelKtRealmProxy.insertOrUpdate(realm, (PriceTiersModelKt) obj, cache);
        } else if (clazz.equals(ProductImage.class)) {
            ProductImageRealmProxy.insertOrUpdate(realm, (ProductImage) obj, cache);
        } else if (clazz.equals(DisplayDetails.class)) {
            DisplayDetailsRealmProxy.insertOrUpdate(realm, (DisplayDetails) obj, cache);
        } else if (clazz.equals(Preference.class)) {
            PreferenceRealmProxy.insertOrUpdate(realm, (Preference) obj, cache);
        } else if (clazz.equals(B2bPriceModelKt.class)) {
            B2bPriceModelKtRealmProxy.insertOrUpdate(realm, (B2bPriceModelKt) obj, cache);
        } else if (clazz.equals(WarehouseQuantityModel.class)) {
            WarehouseQuantityModelRealmProxy.insertOrUpdate(realm, (WarehouseQuantityModel) obj, cache);
        } else if (clazz.equals(DimensionModelKt.class)) {
            DimensionModelKtRealmProxy.insertOrUpdate(realm, (DimensionModelKt) obj, cache);
        } else if (clazz.equals(BundlingContentModelKt.class)) {
            BundlingContentModelKtRealmProxy.insertOrUpdate(realm, (BundlingContentModelKt) obj, cache);
        } else if (clazz.equals(VariantParameter.class)) {
            VariantParameterRealmProxy.insertOrUpdate(realm, (VariantParameter) obj, cache);
        } else if (clazz.equals(VariantParameterChoice.class)) {
            VariantParameterChoiceRealmProxy.insertOrUpdate(realm, (VariantParameterChoice) obj, cache);
        } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            ApprovedSellerSkuModelKtRealmProxy.insertOrUpdate(realm, (ApprovedSellerSkuModelKt) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(PriceTiers.class)) {
            PriceTiersRealmProxy.insertOrUpdate(realm, (PriceTiers) obj, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
            DraftSellerSkuModelKtRealmProxy.insertOrUpdate(realm, (DraftSellerSkuModelKt) obj, cache);
        } else if (clazz.equals(ApprovedSellerSKU.class)) {
            ApprovedSellerSKURealmProxy.insertOrUpdate(realm, (ApprovedSellerSKU) obj, cache);
        } else if (clazz.equals(SkuPriceModelKt.class)) {
            SkuPriceModelKtRealmProxy.insertOrUpdate(realm, (SkuPriceModelKt) obj, cache);
        } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
            WarehouseQuantityModelKtRealmProxy.insertOrUpdate(realm, (WarehouseQuantityModelKt) obj, cache);
        } else if (clazz.equals(FacetChoice.class)) {
            FacetChoiceRealmProxy.insertOrUpdate(realm, (FacetChoice) obj, cache);
        } else if (clazz.equals(VariantParameterChoiceModel.class)) {
            VariantParameterChoiceModelRealmProxy.insertOrUpdate(realm, (VariantParameterChoiceModel) obj, cache);
        } else if (clazz.equals(MOQPrices.class)) {
            MOQPricesRealmProxy.insertOrUpdate(realm, (MOQPrices) obj, cache);
        } else if (clazz.equals(DraftProductModelKt.class)) {
            DraftProductModelKtRealmProxy.insertOrUpdate(realm, (DraftProductModelKt) obj, cache);
        } else if (clazz.equals(ApprovedImage.class)) {
            ApprovedImageRealmProxy.insertOrUpdate(realm, (ApprovedImage) obj, cache);
        } else if (clazz.equals(ApprovedProduct.class)) {
            ApprovedProductRealmProxy.insertOrUpdate(realm, (ApprovedProduct) obj, cache);
        } else if (clazz.equals(SellerB2BDetailsModel.class)) {
            SellerB2BDetailsModelRealmProxy.insertOrUpdate(realm, (SellerB2BDetailsModel) obj, cache);
        } else if (clazz.equals(LocalizedPrice.class)) {
            LocalizedPriceRealmProxy.insertOrUpdate(realm, (LocalizedPrice) obj, cache);
        } else if (clazz.equals(ProductAttributesModel.class)) {
            ProductAttributesModelRealmProxy.insertOrUpdate(realm, (ProductAttributesModel) obj, cache);
        } else if (clazz.equals(DimensionModel.class)) {
            DimensionModelRealmProxy.insertOrUpdate(realm, (DimensionModel) obj, cache);
        } else if (clazz.equals(BundlingDetailsModelKt.class)) {
            BundlingDetailsModelKtRealmProxy.insertOrUpdate(realm, (BundlingDetailsModelKt) obj, cache);
        } else if (clazz.equals(ProductToFacetChoiceId.class)) {
            ProductToFacetChoiceIdRealmProxy.insertOrUpdate(realm, (ProductToFacetChoiceId) obj, cache);
        } else if (clazz.equals(UserPreference.class)) {
            UserPreferenceRealmProxy.insertOrUpdate(realm, (UserPreference) obj, cache);
        } else if (clazz.equals(Notification.class)) {
            NotificationRealmProxy.insertOrUpdate(realm, (Notification) obj, cache);
        } else if (clazz.equals(ProductAttributeModel.class)) {
            ProductAttributeModelRealmProxy.insertOrUpdate(realm, (ProductAttributeModel) obj, cache);
        } else if (clazz.equals(Facet.class)) {
            FacetRealmProxy.insertOrUpdate(realm, (Facet) obj, cache);
        } else if (clazz.equals(WeightModel.class)) {
            WeightModelRealmProxy.insertOrUpdate(realm, (WeightModel) obj, cache);
        } else if (clazz.equals(SubCategory.class)) {
            SubCategoryRealmProxy.insertOrUpdate(realm, (SubCategory) obj, cache);
        } else if (clazz.equals(MoqPriceModel.class)) {
            MoqPriceModelRealmProxy.insertOrUpdate(realm, (MoqPriceModel) obj, cache);
        } else if (clazz.equals(DashboardDataModel.class)) {
            DashboardDataModelRealmProxy.insertOrUpdate(realm, (DashboardDataModel) obj, cache);
        } else if (clazz.equals(ApprovedProductModelKt.class)) {
            ApprovedProductModelKtRealmProxy.insertOrUpdate(realm, (ApprovedProductModelKt) obj, cache);
        } else {
            // Any class not listed above ends up here. That includes a subclass of a listed model
            // that is not a proxy, because matching is by exact class. A new model class needs its
            // own branch in this chain, or every insertOrUpdate of it ends at this throw.
            throw getMissingProxyClassException(clazz);
        }
    }
}
