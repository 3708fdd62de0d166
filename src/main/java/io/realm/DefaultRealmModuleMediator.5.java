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
 * Sends each model class of this module to its proxy class. Every model listed below needs a
 * matching RealmProxy class in this package. A model added to the schema without its own branch
 * here fails at run time in insert, not at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object into the realm by handing the realm, the object and the cache to the proxy
     * for the object's exact model class. A null object fails with NullPointerException at
     * getClass before any branch is tested. This method neither reads nor changes the cache; it
     * passes the same map on to whichever proxy is chosen.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies; their model class is the proxy's superclass
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // Matching uses exact class equality, not assignability. A plain subclass of a model that
        // is not a proxy keeps its own class, matches no branch and ends in the exception at the
        // bottom. Since at most one branch can match, the order of the branches does not change
        // the result. Only one level of superclass is stripped above, so a managed object's proxy
        // class must extend its model class directly or it will not be found here.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            // This cast cannot fail: the class was just found equal to TopSellingProductItemModel.
            // The same holds for every cast below, so each branch's class test and cast must name
            // the same class.
            TopSellingProductItemModelRealmProxy.insert(realm, (TopSellingProductItemModel) object, cache);
        } else if (clazz.equals(QualifiedMOQPrices.class)) {
            QualifiedMOQPricesRealmProxy.insert(realm, (QualifiedMOQPrices) object, cache);
        } else if (clazz.equals(StoreFrontDetailsModel.class)) {
            StoreFrontDetailsModelRealmProxy.insert(realm, (StoreFrontDetailsModel) object, cache);
        } else if (clazz.equals(BuyerInfo.class)) {
            BuyerInfoRealmProxy.insert(realm, (BuyerInfo) object, cache);
        } else if (clazz.equals(SignUpDetailsModel.class)) {
            SignUpDetailsModelRealmProxy.insert(realm, (SignUpDetailsModel) object, cache);
        } else if (clazz.equals(B2cPriceModelKt.class)) {
            B2cPriceModelKtRealmProxy.insert(realm, (B2cPriceModelKt) object, cache);
        } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            UnApprovedSellerSkuModelKtRealmProxy.insert(realm, (UnApprovedSellerSkuModelKt) object, cache);
        } else if (clazz.equals(SellerSKUToVPC.class)) {
            SellerSKUToVPCRealmProxy.insert(realm, (SellerSKUToVPC) object, cache);
        } else if (clazz.equals(LocalizedString.class)) {
            // LocalizedString, LocalizedStringModel and LocalStringModel are three separate
            // classes with separate proxies. Each keeps its own branch, and merging them would
            // send objects to the wrong proxy.
            LocalizedStringRealmProxy.insert(realm, (LocalizedString) object, cache);
        } else if (clazz.equals(QuantityUnitModel.class)) {
            QuantityUnitModelRealmProxy.insert(realm, (QuantityUnitModel) object, cache);
        } else if (clazz.equals(WareHouseAddressRealm.class)) {
            WareHouseAddressRealmRealmProxy.insert(realm, (WareHouseAddressRealm) object, cache);
        } else if (clazz.equals(WarehouseRealm.class)) {
            WarehouseRealmRealmProxy.insert(realm, (WarehouseRealm) object, cache);
        } else if (clazz.equals(QualifiedPrice.class)) {
            QualifiedPriceRealmProxy.insert(realm, (QualifiedPrice) object, cache);
        } else if (clazz.equals(UnApprovedProductModelKt.class)) {
            UnApprovedProductModelKtRealmProxy.insert(realm, (UnApprovedProductModelKt) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(TopLevelCategory.class)) {
            TopLevelCategoryRealmProxy.insert(realm, (TopLevelCategory) object, cache);
        } else if (clazz.equals(PriceModelKt.class)) {
            PriceModelKtRealmProxy.insert(realm, (PriceModelKt) object, cache);
        } else if (clazz.equals(ProductDescriptionModel.class)) {
            ProductDescriptionModelRealmProxy.insert(realm, (ProductDescriptionModel) object, cache);
        } else if (clazz.equals(SellerSKU.class)) {
            SellerSKURealmProxy.insert(realm, (SellerSKU) object, cache);
        } else if (clazz.equals(WeightModelKt.class)) {
            // WeightModelKt and WeightModel come from different packages and go to different
            // proxies. The same applies to DimensionModelKt and DimensionModel, and to
            // WarehouseQuantityModelKt and WarehouseQuantityModel. A branch must name the exact
            // class its proxy was built for.
            WeightModelKtRealmProxy.insert(realm, (WeightModelKt) object, cache);
        } else if (clazz.equals(LocalizedStringModel.class)) {
            LocalizedStringModelRealmProxy.insert(realm, (LocalizedStringModel) object, cache);
        } else if (clazz.equals(ProductInventory.class)) {
            ProductInventoryRealmProxy.insert(realm, (ProductInventory) object, cache);
        } else if (clazz.equals(Version.class)) {
            VersionRealmProxy.insert(realm, (Version) object, cache);
        } else if (clazz.equals(LocalStringModel.class)) {
            LocalStringModelRealmProxy.insert(realm, (LocalStringModel) object, cache);
        } else if (clazz.equals(PriceTiersModelKt.class)) {
            PriceTiersModelKtRealmProxy.insert(realm, (PriceTiersModelKt) object, cache);
        } else if (clazz.equals(ProductImage.class)) {
            ProductImageRealmProxy.insert(realm, (ProductImage) object, cache);
        } else if (clazz.equals(DisplayDetails.class)) {
            DisplayDetailsRealmProxy.insert(realm, (DisplayDetails) object, cache);
        } else if (clazz.equals(Preference.class)) {
            PreferenceRealmProxy.insert(realm, (Preference) object, cache);
        } else if (clazz.equals(B2bPriceModelKt.class)) {
            B2bPriceModelKtRealmProxy.insert(realm, (B2bPriceModelKt) object, cache);
        } else if (clazz.equals(WarehouseQuantityModel.class)) {
            WarehouseQuantityModelRealmProxy.insert(realm, (WarehouseQuantityModel) object, cache);
        } else if (clazz.equals(DimensionModelKt.class)) {
            DimensionModelKtRealmProxy.insert(realm, (DimensionModelKt) object, cache);
        } else if (clazz.equals(BundlingContentModelKt.class)) {
            BundlingContentModelKtRealmProxy.insert(realm, (BundlingContentModelKt) object, cache);
        } else if (clazz.equals(VariantParameter.class)) {
            VariantParameterRealmProxy.insert(realm, (VariantParameter) object, cache);
        } else if (clazz.equals(VariantParameterChoice.class)) {
            VariantParameterChoiceRealmProxy.insert(realm, (VariantParameterChoice) object, cache);
        } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            ApprovedSellerSkuModelKtRealmProxy.insert(realm, (ApprovedSellerSkuModelKt) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString gets a branch like any other model. A model used only as a field of
            // other objects can still be passed here directly.
            RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(PriceTiers.class)) {
            PriceTiersRealmProxy.insert(realm, (PriceTiers) object, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
            DraftSellerSkuModelKtRealmProxy.insert(realm, (DraftSellerSkuModelKt) object, cache);
        } else if (clazz.equals(ApprovedSellerSKU.class)) {
            ApprovedSellerSKURealmProxy.insert(realm, (ApprovedSellerSKU) object, cache);
        } else if (clazz.equals(SkuPriceModelKt.class)) {
            SkuPriceModelKtRealmProxy.insert(realm, (SkuPriceModelKt) object, cache);
        } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
            WarehouseQuantityModelKtRealmProxy.insert(realm, (WarehouseQuantityModelKt) object, cache);
        } else if (clazz.equals(FacetChoice.class)) {
            FacetChoiceRealmProxy.insert(realm, (FacetChoice) object, cache);
        } else if (clazz.equals(VariantParameterChoiceModel.class)) {
            VariantParameterChoiceModelRealmProxy.insert(realm, (VariantParameterChoiceModel) object, cache);
        } else if (clazz.equals(MOQPrices.class)) {
            // MOQPrices, QualifiedMOQPrices and MoqPriceModel are three distinct classes despite
            // the similar names, and each needs its own branch and proxy.
            MOQPricesRealmProxy.insert(realm, (MOQPrices) object, cache);
        } else if (clazz.equals(DraftProductModelKt.class)) {
            DraftProductModelKtRealmProxy.insert(realm, (DraftProductModelKt) object, cache);
        } else if (clazz.equals(ApprovedImage.class)) {
            ApprovedImageRealmProxy.insert(realm, (ApprovedImage) object, cache);
        } else if (clazz.equals(ApprovedProduct.class)) {
            ApprovedProductRealmProxy.insert(realm, (ApprovedProduct) object, cache);
        } else if (clazz.equals(SellerB2BDetailsModel.class)) {
            SellerB2BDetailsModelRealmProxy.insert(realm, (SellerB2BDetailsModel) object, cache);
        } else if (clazz.equals(LocalizedPrice.class)) {
            LocalizedPriceRealmProxy.insert(realm, (LocalizedPrice) object, cache);
        } else if (clazz.equals(ProductAttributesModel.class)) {
            ProductAttributesModelRealmProxy.insert(realm, (ProductAttributesModel) object, cache);
        } else if (clazz.equals(DimensionModel.class)) {
            DimensionModelRealmProxy.insert(realm, (DimensionModel) object, cache);
        } else if (clazz.equals(BundlingDetailsModelKt.class)) {
            BundlingDetailsModelKtRealmProxy.insert(realm, (BundlingDetailsModelKt) object, cache);
        } else if (clazz.equals(ProductToFacetChoiceId.class)) {
            ProductToFacetChoiceIdRealmProxy.insert(realm, (ProductToFacetChoiceId) object, cache);
        } else if (clazz.equals(UserPreference.class)) {
            UserPreferenceRealmProxy.insert(realm, (UserPreference) object, cache);
        } else if (clazz.equals(Notification.class)) {
            NotificationRealmProxy.insert(realm, (Notification) object, cache);
        } else if (clazz.equals(ProductAttributeModel.class)) {
            ProductAttributeModelRealmProxy.insert(realm, (ProductAttributeModel) object, cache);
        } else if (clazz.equals(Facet.class)) {
            FacetRealmProxy.insert(realm, (Facet) object, cache);
        } else if (clazz.equals(WeightModel.class)) {
            WeightModelRealmProxy.insert(realm, (WeightModel) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(MoqPriceModel.class)) {
            MoqPriceModelRealmProxy.insert(realm, (MoqPriceModel) object, cache);
        } else if (clazz.equals(DashboardDataModel.class)) {
            DashboardDataModelRealmProxy.insert(realm, (DashboardDataModel) object, cache);
        } else if (clazz.equals(ApprovedProductModelKt.class)) {
            // This is the last listed model. A new model class needs its branch added before the
            // final else, together with its matching proxy class.
            ApprovedProductModelKtRealmProxy.insert(realm, (ApprovedProductModelKt) object, cache);
        } else {
            // This is reached for any class not listed above, including subclasses of listed
            // models that are not proxies. The exception is built by the base class and thrown
            // here, so nothing is written for the object.
            throw getMissingProxyClassException(clazz);
        }
    }
}
