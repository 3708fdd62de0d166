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
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Routes per-class Realm operations to the proxy type paired with each model class of this module.
 * Each model class must appear in both lookup chains below and in MODEL_CLASSES, or operations on
 * it fail with the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the table name held by the proxy paired with the given model class. The name comes
     * from the proxy's static accessor, not from the model class itself, so renaming the model
     * class alone does not change the table this returns.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The argument is checked before any comparison, so a rejected class fails here rather
        // than after walking the whole chain.
        checkClass(clazz);

        // The lookup uses exact class equality, so only the listed model classes resolve. The
        // branch order carries no meaning because each class appears once, and the first match
        // returns at once. A class that matches nothing reaches the exception at the end.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            return TopSellingProductItemModelRealmProxy.getTableName();
        } else if (clazz.equals(QualifiedMOQPrices.class)) {
            return QualifiedMOQPricesRealmProxy.getTableName();
        } else if (clazz.equals(StoreFrontDetailsModel.class)) {
            return StoreFrontDetailsModelRealmProxy.getTableName();
        } else if (clazz.equals(BuyerInfo.class)) {
            return BuyerInfoRealmProxy.getTableName();
        } else if (clazz.equals(SignUpDetailsModel.class)) {
            return SignUpDetailsModelRealmProxy.getTableName();
        } else if (clazz.equals(B2cPriceModelKt.class)) {
            return B2cPriceModelKtRealmProxy.getTableName();
        } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            return UnApprovedSellerSkuModelKtRealmProxy.getTableName();
        } else if (clazz.equals(SellerSKUToVPC.class)) {
            return SellerSKUToVPCRealmProxy.getTableName();
        } else if (clazz.equals(LocalizedString.class)) {
            return LocalizedStringRealmProxy.getTableName();
        } else if (clazz.equals(QuantityUnitModel.class)) {
            return QuantityUnitModelRealmProxy.getTableName();
        } else if (clazz.equals(WareHouseAddressRealm.class)) {
            return WareHouseAddressRealmRealmProxy.getTableName();
        } else if (clazz.equals(WarehouseRealm.class)) {
            return WarehouseRealmRealmProxy.getTableName();
        } else if (clazz.equals(QualifiedPrice.class)) {
            return QualifiedPriceRealmProxy.getTableName();
        } else if (clazz.equals(UnApprovedProductModelKt.class)) {
            return UnApprovedProductModelKtRealmProxy.getTableName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getTableName();
        } else if (clazz.equals(TopLevelCategory.class)) {
            return TopLevelCategoryRealmProxy.getTableName();
        } else if (clazz.equals(PriceModelKt.class)) {
            return PriceModelKtRealmProxy.getTableName();
        } else if (clazz.equals(ProductDescriptionModel.class)) {
            return ProductDescriptionModelRealmProxy.getTableName();
        } else if (clazz.equals(SellerSKU.class)) {
            return SellerSKURealmProxy.getTableName();
        } else if (clazz.equals(WeightModelKt.class)) {
            return WeightModelKtRealmProxy.getTableName();
        } else if (clazz.equals(LocalizedStringModel.class)) {
            return LocalizedStringModelRealmProxy.getTableName();
        } else if (clazz.equals(ProductInventory.class)) {
            return ProductInventoryRealmProxy.getTableName();
        } else if (clazz.equals(Version.class)) {
            return VersionRealmProxy.getTableName();
        } else if (clazz.equals(LocalStringModel.class)) {
            return LocalStringModelRealmProxy.getTableName();
        } else if (clazz.equals(PriceTiersModelKt.class)) {
            return PriceTiersModelKtRealmProxy.getTableName();
        } else if (clazz.equals(ProductImage.class)) {
            return ProductImageRealmProxy.getTableName();
        } else if (clazz.equals(DisplayDetails.class)) {
            return DisplayDetailsRealmProxy.getTableName();
        } else if (clazz.equals(Preference.class)) {
            return PreferenceRealmProxy.getTableName();
        } else if (clazz.equals(B2bPriceModelKt.class)) {
            return B2bPriceModelKtRealmProxy.getTableName();
        } else if (clazz.equals(WarehouseQuantityModel.class)) {
            return WarehouseQuantityModelRealmProxy.getTableName();
        } else if (clazz.equals(DimensionModelKt.class)) {
            return DimensionModelKtRealmProxy.getTableName();
        } else if (clazz.equals(BundlingContentModelKt.class)) {
            return BundlingContentModelKtRealmProxy.getTableName();
        } else if (clazz.equals(VariantParameter.class)) {
            return VariantParameterRealmProxy.getTableName();
        } else if (clazz.equals(VariantParameterChoice.class)) {
            return VariantParameterChoiceRealmProxy.getTableName();
        } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            return ApprovedSellerSkuModelKtRealmProxy.getTableName();
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getTableName();
        } else if (clazz.equals(PriceTiers.class)) {
            return PriceTiersRealmProxy.getTableName();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getTableName();
        } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
            return DraftSellerSkuModelKtRealmProxy.getTableName();
        } else if (clazz.equals(ApprovedSellerSKU.class)) {
            return ApprovedSellerSKURealmProxy.getTableName();
        } else if (clazz.equals(SkuPriceModelKt.class)) {
            return SkuPriceModelKtRealmProxy.getTableName();
        } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
            return WarehouseQuantityModelKtRealmProxy.getTableName();
        } else if (clazz.equals(FacetChoice.class)) {
            return FacetChoiceRealmProxy.getTableName();
        } else if (clazz.equals(VariantParameterChoiceModel.class)) {
            return VariantParameterChoiceModelRealmProxy.getTableName();
        } else if (clazz.equals(MOQPrices.class)) {
            return MOQPricesRealmProxy.getTableName();
        } else if (clazz.equals(DraftProductModelKt.class)) {
            return DraftProductModelKtRealmProxy.getTableName();
        } else if (clazz.equals(ApprovedImage.class)) {
            return ApprovedImageRealmProxy.getTableName();
        } else if (clazz.equals(ApprovedProduct.class)) {
            return ApprovedProductRealmProxy.getTableName();
        } else if (clazz.equals(SellerB2BDetailsModel.class)) {
            return SellerB2BDetailsModelRealmProxy.getTableName();
        } else if (clazz.equals(LocalizedPrice.class)) {
            return LocalizedPriceRealmProxy.getTableName();
        } else if (clazz.equals(ProductAttributesModel.class)) {
            return ProductAttributesModelRealmProxy.getTableName();
        } else if (clazz.equals(DimensionModel.class)) {
            return DimensionModelRealmProxy.getTableName();
        } else if (clazz.equals(BundlingDetailsModelKt.class)) {
            return BundlingDetailsModelKtRealmProxy.getTableName();
        } else if (clazz.equals(ProductToFacetChoiceId.class)) {
            return ProductToFacetChoiceIdRealmProxy.getTableName();
        } else if (clazz.equals(UserPreference.class)) {
            return UserPreferenceRealmProxy.getTableName();
        } else if (clazz.equals(Notification.class)) {
            return NotificationRealmProxy.getTableName();
        } else if (clazz.equals(ProductAttributeModel.class)) {
            return ProductAttributeModelRealmProxy.getTableName();
        } else if (clazz.equals(Facet.class)) {
            return FacetRealmProxy.getTableName();
        } else if (clazz.equals(WeightModel.class)) {
            return WeightModelRealmProxy.getTableName();
        } else if (clazz.equals(SubCategory.class)) {
            return SubCategoryRealmProxy.getTableName();
        } else if (clazz.equals(MoqPriceModel.class)) {
            return MoqPriceModelRealmProxy.getTableName();
        } else if (clazz.equals(DashboardDataModel.class)) {
            return DashboardDataModelRealmProxy.getTableName();
        } else if (clazz.equals(ApprovedProductModelKt.class)) {
            return ApprovedProductModelKtRealmProxy.getTableName();
        } else {
            // Any class not listed above ends here, so a model left out of this chain cannot be
            // mapped to a table even if it is declared elsewhere.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the proxy object that stands in for a model instance and binds it to an existing row.
     * The caller chooses the row and the column info. This method only routes the request to the
     * proxy type that matches the requested class.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context comes from the per-thread slot that Realm keeps on BaseRealm. It must be
        // filled before any proxy constructor below runs, because the new proxy takes its realm,
        // row, column info, default-value flag and excluded fields from it rather than from
        // constructor arguments. Filling it after construction would leave the proxy bound to
        // whatever the slot held before.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed as Object but is cast to BaseRealm here. Any other type throws
            // ClassCastException before the context is set, and the finally block still runs.
            // acceptDefaultValue and excludeFields are passed through unchanged for the proxy to
            // read.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is validated inside the try rather than before it. A rejected class still
            // goes through the finally block, so the context set on the line above is never left
            // behind.
            checkClass(clazz);

            // The branch list must name the same classes as the one in getTableName. A model added
            // to that method but not here resolves a table name but cannot be instantiated, and
            // fails only when an object of that class is first read.
            if (clazz.equals(TopSellingProductItemModel.class)) {
                // clazz.cast keeps the result typed as E without an unchecked cast. Because the
                // match above is exact, the proxy created in each branch is the one paired with
                // the requested class.
                return clazz.cast(new TopSellingProductItemModelRealmProxy());
            } else if (clazz.equals(QualifiedMOQPrices.class)) {
                return clazz.cast(new QualifiedMOQPricesRealmProxy());
            } else if (clazz.equals(StoreFrontDetailsModel.class)) {
                return clazz.cast(new StoreFrontDetailsModelRealmProxy());
            } else if (clazz.equals(BuyerInfo.class)) {
                return clazz.cast(new BuyerInfoRealmProxy());
            } else if (clazz.equals(SignUpDetailsModel.class)) {
                return clazz.cast(new SignUpDetailsModelRealmProxy());
            } else if (clazz.equals(B2cPriceModelKt.class)) {
                return clazz.cast(new B2cPriceModelKtRealmProxy());
            } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
                return clazz.cast(new UnApprovedSellerSkuModelKtRealmProxy());
            } else if (clazz.equals(SellerSKUToVPC.class)) {
                return clazz.cast(new SellerSKUToVPCRealmProxy());
            } else if (clazz.equals(LocalizedString.class)) {
                return clazz.cast(new LocalizedStringRealmProxy());
            } else if (clazz.equals(QuantityUnitModel.class)) {
                return clazz.cast(new QuantityUnitModelRealmProxy());
            } else if (clazz.equals(WareHouseAddressRealm.class)) {
                return clazz.cast(new WareHouseAddressRealmRealmProxy());
            } else if (clazz.equals(WarehouseRealm.class)) {
                return clazz.cast(new WarehouseRealmRealmProxy());
            } else if (clazz.equals(QualifiedPrice.class)) {
                return clazz.cast(new QualifiedPriceRealmProxy());
            } else if (clazz.equals(UnApprovedProductModelKt.class)) {
                return clazz.cast(new UnApprovedProductModelKtRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(TopLevelCategory.class)) {
                return clazz.cast(new TopLevelCategoryRealmProxy());
            } else if (clazz.equals(PriceModelKt.class)) {
                return clazz.cast(new PriceModelKtRealmProxy());
            } else if (clazz.equals(ProductDescriptionModel.class)) {
                return clazz.cast(new ProductDescriptionModelRealmProxy());
            } else if (clazz.equals(SellerSKU.class)) {
                return clazz.cast(new SellerSKURealmProxy());
            } else if (clazz.equals(WeightModelKt.class)) {
                return clazz.cast(new WeightModelKtRealmProxy());
            } else if (clazz.equals(LocalizedStringModel.class)) {
                return clazz.cast(new LocalizedStringModelRealmProxy());
            } else if (clazz.equals(ProductInventory.class)) {
                return clazz.cast(new ProductInventoryRealmProxy());
            } else if (clazz.equals(Version.class)) {
                return clazz.cast(new VersionRealmProxy());
            } else if (clazz.equals(LocalStringModel.class)) {
                return clazz.cast(new LocalStringModelRealmProxy());
            } else if (clazz.equals(PriceTiersModelKt.class)) {
                return clazz.cast(new PriceTiersModelKtRealmProxy());
            } else if (clazz.equals(ProductImage.class)) {
                return clazz.cast(new ProductImageRealmProxy());
            } else if (clazz.equals(DisplayDetails.class)) {
                return clazz.cast(new DisplayDetailsRealmProxy());
            } else if (clazz.equals(Preference.class)) {
                return clazz.cast(new PreferenceRealmProxy());
            } else if (clazz.equals(B2bPriceModelKt.class)) {
                return clazz.cast(new B2bPriceModelKtRealmProxy());
            } else if (clazz.equals(WarehouseQuantityModel.class)) {
                return clazz.cast(new WarehouseQuantityModelRealmProxy());
            } else if (clazz.equals(DimensionModelKt.class)) {
                return clazz.cast(new DimensionModelKtRealmProxy());
            } else if (clazz.equals(BundlingContentModelKt.class)) {
                return clazz.cast(new BundlingContentModelKtRealmProxy());
            } else if (clazz.equals(VariantParameter.class)) {
                return clazz.cast(new VariantParameterRealmProxy());
            } else if (clazz.equals(VariantParameterChoice.class)) {
                return clazz.cast(new VariantParameterChoiceRealmProxy());
            } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
                return clazz.cast(new ApprovedSellerSkuModelKtRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(PriceTiers.class)) {
                return clazz.cast(new PriceTiersRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new CategoryRealmProxy());
            } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
                return clazz.cast(new DraftSellerSkuModelKtRealmProxy());
            } else if (clazz.equals(ApprovedSellerSKU.class)) {
                return clazz.cast(new ApprovedSellerSKURealmProxy());
            } else if (clazz.equals(SkuPriceModelKt.class)) {
                return clazz.cast(new SkuPriceModelKtRealmProxy());
            } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
                return clazz.cast(new WarehouseQuantityModelKtRealmProxy());
            } else if (clazz.equals(FacetChoice.class)) {
                return clazz.cast(new FacetChoiceRealmProxy());
            } else if (clazz.equals(VariantParameterChoiceModel.class)) {
                return clazz.cast(new VariantParameterChoiceModelRealmProxy());
            } else if (clazz.equals(MOQPrices.class)) {
                return clazz.cast(new MOQPricesRealmProxy());
            } else if (clazz.equals(DraftProductModelKt.class)) {
                return clazz.cast(new DraftProductModelKtRealmProxy());
            } else if (clazz.equals(ApprovedImage.class)) {
                return clazz.cast(new ApprovedImageRealmProxy());
            } else if (clazz.equals(ApprovedProduct.class)) {
                return clazz.cast(new ApprovedProductRealmProxy());
            } else if (clazz.equals(SellerB2BDetailsModel.class)) {
                return clazz.cast(new SellerB2BDetailsModelRealmProxy());
            } else if (clazz.equals(LocalizedPrice.class)) {
                return clazz.cast(new LocalizedPriceRealmProxy());
            } else if (clazz.equals(ProductAttributesModel.class)) {
                return clazz.cast(new ProductAttributesModelRealmProxy());
            } else if (clazz.equals(DimensionModel.class)) {
                return clazz.cast(new DimensionModelRealmProxy());
            } else if (clazz.equals(BundlingDetailsModelKt.class)) {
                return clazz.cast(new BundlingDetailsModelKtRealmProxy());
            } else if (clazz.equals(ProductToFacetChoiceId.class)) {
                return clazz.cast(new ProductToFacetChoiceIdRealmProxy());
            } else if (clazz.equals(UserPreference.class)) {
                return clazz.cast(new UserPreferenceRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                return clazz.cast(new NotificationRealmProxy());
            } else if (clazz.equals(ProductAttributeModel.class)) {
                return clazz.cast(new ProductAttributeModelRealmProxy());
            } else if (clazz.equals(Facet.class)) {
                return clazz.cast(new FacetRealmProxy());
            } else if (clazz.equals(WeightModel.class)) {
                return clazz.cast(new WeightModelRealmProxy());
            } else if (clazz.equals(SubCategory.class)) {
                return clazz.cast(new SubCategoryRealmProxy());
            } else if (clazz.equals(MoqPriceModel.class)) {
                return clazz.cast(new MoqPriceModelRealmProxy());
            } else if (clazz.equals(DashboardDataModel.class)) {
                return clazz.cast(new DashboardDataModelRealmProxy());
            } else if (clazz.equals(ApprovedProductModelKt.class)) {
                return clazz.cast(new ApprovedProductModelKtRealmProxy());
            } else {
                // This is reached for any class with no branch, including a subclass of a listed
                // model, because equals does not follow inheritance. The exception is thrown
                // inside the try, so the context is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The context is cleared in every outcome, including when checkClass, the cast of
            // baseRealm or the unknown-class branch throws. Without this, a stale realm and row
            // would stay on this thread and could be picked up by the next object built here
            // outside this method.
            objectContext.clear();
        }
    }

    /**
     * This is the set of model classes this module covers. It should list exactly the classes
     * handled in the two lookup chains above.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the same set instance on every call, so all callers share one object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
