/*
 * Dispatches per-class Realm operations for a fixed set of 63 model classes to the static methods,
 * or the no-argument constructor, of the proxy class paired with each model. Most methods take a
 * model class, or derive one from an object, and compare it with equals against a hard-coded chain
 * of branches. The first match calls its proxy, and a class that matches no branch ends in the
 * exception from getMissingProxyClassException. The write methods take the superclass when the
 * object is a RealmObjectProxy and the object's own class otherwise, while createDetachedCopy
 * always takes the superclass. The only state the class owns is the unmodifiable MODEL_CLASSES
 * set, built once in the static initializer.
 */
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the default Realm module. It maps each model class in the schema to its generated
 * proxy. Each model class needs its own branch in every dispatch method; a class without a branch
 * is treated as outside the schema.
 *
 * Each model class listed here is mapped to the proxy class named after it plus RealmProxy. The
 * proxies are used without imports, so they sit in this same io.realm package. A model needs a
 * branch in both validateTable and getFieldNames. If it has only one, the other method throws for
 * it.
 *
 * Routes per-class Realm operations to the proxy type paired with each model class of this module.
 * Each model class must appear in both lookup chains below and in MODEL_CLASSES, or operations on
 * it fail with the missing-proxy exception.
 *
 * Realm routes copyOrUpdate for every model class listed below through this mediator. Each
 * supported class needs exactly one branch that pairs it with its own proxy. A class with no
 * branch cannot be copied through here and fails at the final else.
 *
 * Sends each model class of this module to its proxy class. Every model listed below needs a
 * matching RealmProxy class in this package. A model added to the schema without its own branch
 * here fails at run time in insert, not at compile time.
 *
 * Routes bulk inserts for every model class in this module to that model's generated proxy class.
 * Each model appears in two parallel if/else chains below: one for the first element and one for
 * the rest. Both chains must list the same classes. Otherwise, for a class missing from the second
 * chain, the first element is inserted before the second chain throws.
 *
 * Maps each Realm model to its proxy. insertOrUpdate routes a model to the matching
 * proxy class based on its runtime type.
 *
 * Routes writes for every model class of the default module to that class's proxy. Each model
 * class appears once in each of the two chains in insertOrUpdate, so adding or removing a model
 * means changing both.
 *
 * Routes JSON create-or-update calls for each model class in this schema to that class's own
 * proxy. Adding a model means adding one branch below that pairs its class with its proxy.
 *
 * Forwards each call to the static method of the proxy that matches the model class. Only the
 * model classes named in the branches below can be detached through this mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed once the static block runs, and read-only afterwards. Its members are the only model
     * classes this mediator accepts.
     *
     * This is the set of model classes this module covers. It should list exactly the classes
     * handled in the two lookup chains below (getTableName and newInstance).
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Fills a local HashSet first and assigns MODEL_CLASSES only after every class has been
        // added, so the field is never seen half-filled. The initializer runs once, when the class
        // is first initialized, and from then on every caller shares the same 63 entries. A
        // HashSet keeps no order, so the order of the add calls has no effect on how callers
        // iterate the set. Adding a class that is already present is silently ignored rather than
        // reported.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>();
        // Package plays no part in membership. This class comes from a dashboard view package, yet
        // it is handled exactly like the database models, provided the dispatch methods also have
        // a branch for it.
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
        // Preference and UserPreference, added further down, are distinct classes from the
        // preferences package. Each needs its own entry here and its own branch in every chain,
        // and registering one does not cover the other.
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
        // The set mixes classes from several packages. If a model moves to another package, only
        // its import changes here. The fully qualified names in copyOrUpdate, the collection form
        // of insertOrUpdate and createUsingJsonStream must change as well, because those chains
        // spell the package out.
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
        // Wraps rather than copies. The unmodifiable view reads through to modelClasses, which
        // stays fixed only because no reference to that local set escapes this block. Any add,
        // remove or clear through MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on every call. Each key is a model class, and each value comes from
     * that class's proxy through getExpectedObjectSchemaInfo. The caller owns the returned map and
     * may change it without affecting later calls. Unlike the dispatch methods, this one has no
     * chain and no failure path. Each put adds one entry, and a model left out here simply has no
     * expected schema in the result. A second put for the same key would replace the first, so the
     * map holds at most one description per class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // No initial capacity is given, so the map starts at the default capacity of 16 with a
        // resize threshold of 12. Putting 63 entries makes it grow three times: to 32 at the
        // thirteenth put, to 64 at the twenty-fifth and to 128 at the forty-ninth.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        // The key and the proxy call on each line must refer to the same model. If a proxy were
        // paired with the wrong key, that class would silently receive another model's expected
        // schema, because nothing in this method compares the two.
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
        // The model's name already ends in Realm, so its proxy's name carries Realm twice. The
        // doubled suffix is correct and must be kept whenever this entry or any branch for this
        // model is edited.
        map.put(WareHouseAddressRealm.class, WareHouseAddressRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WarehouseRealm.class, WarehouseRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QualifiedPrice.class, QualifiedPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UnApprovedProductModelKt.class, UnApprovedProductModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopLevelCategory.class, TopLevelCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceModelKt.class, PriceModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDescriptionModel.class, ProductDescriptionModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SellerSKU.class, SellerSKURealmProxy.getExpectedObjectSchemaInfo());
        // WeightModelKt and WeightModel, which is keyed near the end of this map, are different
        // keys with different proxies. Swapping either proxy call would give one model the other's
        // expected schema, and no error would be raised here.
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
        // DimensionModelKt here and DimensionModel further down are separate entries. The map
        // distinguishes them only by their Class objects, so both lines are needed even though the
        // names differ by two letters.
        map.put(DimensionModelKt.class, DimensionModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BundlingContentModelKt.class, BundlingContentModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VariantParameter.class, VariantParameterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VariantParameterChoice.class, VariantParameterChoiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApprovedSellerSkuModelKt.class, ApprovedSellerSkuModelKtRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, RealmStringRealmProxy.getExpectedObjectSchemaInfo());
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
        // The caller receives a new mutable map. Each call repeats all 63 proxy calls, so a result
        // that is needed more than once can be kept rather than rebuilt.
        return map;
    }

    /**
     * Hands the validation of one model's stored table to that model's proxy and returns the
     * ColumnInfo the proxy produces. allowExtraColumns is passed to the proxy unchanged, so any
     * leniency toward extra columns is decided there. The chain is a run of independent if
     * statements, each ending in return. It therefore behaves like an else-if ladder: at most one
     * branch runs, and only a class that passes every test unmatched reaches the throw at the end.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass from RealmProxyMediator runs before any branch is tried, so whatever it
        // rejects never reaches a proxy or the throw below.
        checkClass(clazz);
        // Matching uses Class.equals, so only the exact model class selects a branch. A subclass
        // of a model, or an interface a model implements, matches nothing here and falls through
        // to the throw.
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
        // Product is the fifteenth test, so validating its table costs 14 failed equals calls
        // first. The order of the tests affects only that cost, not which proxy is chosen, because
        // each test names a different class.
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(TopLevelCategory.class)) {
            return TopLevelCategoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(PriceModelKt.class)) {
            return PriceModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductDescriptionModel.class)) {
            return ProductDescriptionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SellerSKU.class)) {
            return SellerSKURealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(WeightModelKt.class)) {
            return WeightModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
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
        // PriceTiersModelKt here and PriceTiers at the thirty-seventh test are separate models
        // with separate proxies. Validating one says nothing about whether the other's table
        // matches.
        if (clazz.equals(PriceTiersModelKt.class)) {
            return PriceTiersModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ProductImage.class)) {
            return ProductImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DisplayDetails.class)) {
            return DisplayDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(Preference.class)) {
            return PreferenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(B2bPriceModelKt.class)) {
            return B2bPriceModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(WarehouseQuantityModel.class)) {
            return WarehouseQuantityModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DimensionModelKt.class)) {
            return DimensionModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(BundlingContentModelKt.class)) {
            return BundlingContentModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(VariantParameter.class)) {
            return VariantParameterRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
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
        if (clazz.equals(MOQPrices.class)) {
            return MOQPricesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(DraftProductModelKt.class)) {
            return DraftProductModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ApprovedImage.class)) {
            return ApprovedImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(ApprovedProduct.class)) {
            return ApprovedProductRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(SellerB2BDetailsModel.class)) {
            return SellerB2BDetailsModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(LocalizedPrice.class)) {
            return LocalizedPriceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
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
        // This is the last of the 63 tests, so validating ApprovedProductModelKt performs 62
        // failed equals comparisons before its proxy is called. Moving a frequently used class
        // earlier would shorten that scan without changing any result.
        if (clazz.equals(ApprovedProductModelKt.class)) {
            return ApprovedProductModelKtRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Reached only when none of the 63 tests matched. No proxy has been called at this point,
        // so nothing has been validated, and the exception is built from clazz by the base class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the list of field names that the matching proxy reports for one model class. The
     * list comes straight from the proxy, and this method neither copies nor wraps it, so any rule
     * about changing it belongs to the proxy. Like validateTable, this is a run of returning if
     * statements followed by a single throw.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Runs the base class check first. A call that the check rejects therefore fails before
        // any equals comparison is made.
        checkClass(clazz);
        // The first test in this chain. Because each test returns as soon as it matches, the tests
        // are tried strictly from the top, and a class later in the list pays one equals call for
        // each test above it.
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
        // LocalizedString, LocalizedStringModel and LocalStringModel are three distinct models
        // with three proxies. Asking for the fields of one returns only that model's list, never a
        // merged one.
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
        // ApprovedProduct here and ApprovedProductModelKt at the end of the chain are unrelated as
        // far as this method is concerned. Each branch reads only its own proxy's list.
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
        // Falling past all 63 tests lands here. The exception replaces any list, so callers never
        // receive an empty list for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the table name its proxy reports. Unlike validateTable, the chain here
     * is one if/else-if ladder that ends in an else which throws. That structure guarantees every
     * path either returns a name or throws, with no way to fall out of the method.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The base check runs once, before the ladder, so each branch below can assume the
        // argument has already passed it.
        checkClass(clazz);

        if (clazz.equals(TopSellingProductItemModel.class)) {
            // The name returned is whatever this proxy reports. Nothing in this method derives a
            // table name from the model's own class name, so renaming a model changes the result
            // only through its proxy.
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
            // For Product, the ladder reaches this return after 14 unsuccessful comparisons. The
            // same position holds in the other chains, because each lists the models in the same
            // order as the static set.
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
            // The final else makes the ladder exhaustive. A class that passed the base check but
            // has no branch reaches this point, and the caller gets the exception instead of a
            // name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an empty proxy object for the given model class, bound to an existing row. The
     * binding data (realm, row, column info, the default-value flag and the excluded fields) is
     * not passed to the proxy constructor. It is stored in BaseRealm.objectContext for the
     * duration of construction and cleared afterwards. Nothing here reads the row itself; the
     * result is simply the new proxy, cast to the requested type E.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched before the try, so the finally block clears the same object that
        // set filled, even when set or checkClass throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here. Anything other than a BaseRealm throws
            // ClassCastException inside the try, and the finally still clears the context.
            // acceptDefaultValue and excludeFields reach the proxy only through this context, not
            // through any call below.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set. That is harmless, because a failure here
            // still passes through the finally and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(TopSellingProductItemModel.class)) {
                // clazz.cast checks the new proxy against E at run time. It succeeds because each
                // proxy is a subclass of the model it is paired with, and it would throw
                // ClassCastException only if a branch built a proxy for a different model.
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
                // Each branch constructs a fresh proxy, and nothing is cached between calls. Two
                // calls for the same row therefore return two distinct objects, both bound through
                // the context to that row.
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
                // Throwing from inside the try still runs the finally. An unknown class therefore
                // leaves the context cleared, just as a successful call does.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context never outlives this call, whether a proxy was
            // returned or an exception escaped. Code that reads the context after this call finds
            // it emptied instead of still holding this call's realm, row and column info.
            objectContext.clear();
        }
    }

    /**
     * Hands out the same unmodifiable set on every call without copying it. Callers can iterate or
     * query it freely, but any attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true, through the
     * matching proxy's static copyOrUpdate. The cache maps source objects to the proxies already
     * produced for them and is passed to the proxy unchanged, so related calls can share one
     * cache. There is no checkClass call here: the class is read from the object itself, not from
     * a separate argument.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A null obj never reaches this test. instanceof is false for null, so the derivation
        // above calls obj.getClass() on it and throws NullPointerException first.
        if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
            // The proxy returns the copy typed as the model. clazz.cast then checks it against the
            // model class at run time, and the outer (E) cast only satisfies the generic return
            // type, without a further check.
            return (E) clazz.cast(io.realm.TopSellingProductItemModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices.class)) {
            // The fully qualified class names in this chain refer to the same classes as the
            // imports at the top. They select nothing different from the short names used in the
            // other chains, and they must be kept in step if a model changes package.
            return (E) clazz.cast(io.realm.QualifiedMOQPricesRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel.class)) {
            return (E) clazz.cast(io.realm.StoreFrontDetailsModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo.class)) {
            return (E) clazz.cast(io.realm.BuyerInfoRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.BuyerInfo) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel.class)) {
            return (E) clazz.cast(io.realm.SignUpDetailsModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.SignUpDetailsModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt.class)) {
            return (E) clazz.cast(io.realm.B2cPriceModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.B2cPriceModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt.class)) {
            return (E) clazz.cast(io.realm.UnApprovedSellerSkuModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedSellerSkuModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC.class)) {
            return (E) clazz.cast(io.realm.SellerSKUToVPCRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.LocalizedString.class)) {
            return (E) clazz.cast(io.realm.LocalizedStringRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.LocalizedString) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel.class)) {
            return (E) clazz.cast(io.realm.QuantityUnitModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.QuantityUnitModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm.class)) {
            return (E) clazz.cast(io.realm.WareHouseAddressRealmRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouseAddressRealm) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm.class)) {
            return (E) clazz.cast(io.realm.WarehouseRealmRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseRealm) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice.class)) {
            return (E) clazz.cast(io.realm.QualifiedPriceRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt.class)) {
            return (E) clazz.cast(io.realm.UnApprovedProductModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.UnApprovedProductModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Product.class)) {
            // For a managed Product the derived class is Product: the proxy instance's superclass.
            // The same holds for a plain Product instance, so both kinds of object take this
            // fifteenth branch, after 14 failed comparisons.
            return (E) clazz.cast(io.realm.ProductRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.Product) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory.class)) {
            return (E) clazz.cast(io.realm.TopLevelCategoryRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.TopLevelCategory) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt.class)) {
            return (E) clazz.cast(io.realm.PriceModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.PriceModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel.class)) {
            return (E) clazz.cast(io.realm.ProductDescriptionModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.SellerSKU.class)) {
            return (E) clazz.cast(io.realm.SellerSKURealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.SellerSKU) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt.class)) {
            return (E) clazz.cast(io.realm.WeightModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel.class)) {
            return (E) clazz.cast(io.realm.LocalizedStringModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.common_local_models.LocalizedStringModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductInventory.class)) {
            return (E) clazz.cast(io.realm.ProductInventoryRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductInventory) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Version.class)) {
            return (E) clazz.cast(io.realm.VersionRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.Version) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel.class)) {
            return (E) clazz.cast(io.realm.LocalStringModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.common_local_models.LocalStringModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt.class)) {
            return (E) clazz.cast(io.realm.PriceTiersModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.PriceTiersModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductImage.class)) {
            return (E) clazz.cast(io.realm.ProductImageRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductImage) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails.class)) {
            return (E) clazz.cast(io.realm.DisplayDetailsRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.DisplayDetails) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.preferences.Preference.class)) {
            return (E) clazz.cast(io.realm.PreferenceRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.preferences.Preference) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt.class)) {
            return (E) clazz.cast(io.realm.B2bPriceModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.B2bPriceModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel.class)) {
            return (E) clazz.cast(io.realm.WarehouseQuantityModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt.class)) {
            return (E) clazz.cast(io.realm.DimensionModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt.class)) {
            return (E) clazz.cast(io.realm.BundlingContentModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.BundlingContentModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameter.class)) {
            return (E) clazz.cast(io.realm.VariantParameterRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.VariantParameter) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice.class)) {
            return (E) clazz.cast(io.realm.VariantParameterChoiceRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt.class)) {
            return (E) clazz.cast(io.realm.ApprovedSellerSkuModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedSellerSkuModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.common_local_models.RealmString.class)) {
            // RealmString follows the same path as the larger models. The object is cast to
            // RealmString, and the update flag and cache pass through unchanged.
            return (E) clazz.cast(io.realm.RealmStringRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.common_local_models.RealmString) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.PriceTiers.class)) {
            return (E) clazz.cast(io.realm.PriceTiersRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.PriceTiers) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Category.class)) {
            return (E) clazz.cast(io.realm.CategoryRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.Category) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt.class)) {
            return (E) clazz.cast(io.realm.DraftSellerSkuModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.DraftSellerSkuModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU.class)) {
            return (E) clazz.cast(io.realm.ApprovedSellerSKURealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt.class)) {
            return (E) clazz.cast(io.realm.SkuPriceModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.SkuPriceModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt.class)) {
            return (E) clazz.cast(io.realm.WarehouseQuantityModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.WarehouseQuantityModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.FacetChoice.class)) {
            return (E) clazz.cast(io.realm.FacetChoiceRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.FacetChoice) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel.class)) {
            return (E) clazz.cast(io.realm.VariantParameterChoiceModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.VariantParameterChoiceModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.MOQPrices.class)) {
            return (E) clazz.cast(io.realm.MOQPricesRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.MOQPrices) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt.class)) {
            return (E) clazz.cast(io.realm.DraftProductModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.DraftProductModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage.class)) {
            return (E) clazz.cast(io.realm.ApprovedImageRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct.class)) {
            return (E) clazz.cast(io.realm.ApprovedProductRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel.class)) {
            return (E) clazz.cast(io.realm.SellerB2BDetailsModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetailsModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice.class)) {
            return (E) clazz.cast(io.realm.LocalizedPriceRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel.class)) {
            return (E) clazz.cast(io.realm.ProductAttributesModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductAttributesModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.DimensionModel.class)) {
            return (E) clazz.cast(io.realm.DimensionModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.DimensionModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt.class)) {
            return (E) clazz.cast(io.realm.BundlingDetailsModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.BundlingDetailsModelKt) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId.class)) {
            return (E) clazz.cast(io.realm.ProductToFacetChoiceIdRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.preferences.UserPreference.class)) {
            return (E) clazz.cast(io.realm.UserPreferenceRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.preferences.UserPreference) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.Notification.class)) {
            return (E) clazz.cast(io.realm.NotificationRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.Notification) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel.class)) {
            return (E) clazz.cast(io.realm.ProductAttributeModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.Facet.class)) {
            return (E) clazz.cast(io.realm.FacetRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.Facet) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.user_tables.WeightModel.class)) {
            return (E) clazz.cast(io.realm.WeightModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.user_tables.WeightModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.database.realm.models.static_tables.SubCategory.class)) {
            return (E) clazz.cast(io.realm.SubCategoryRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.database.realm.models.static_tables.SubCategory) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel.class)) {
            return (E) clazz.cast(io.realm.MoqPriceModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.MoqPriceModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel.class)) {
            return (E) clazz.cast(io.realm.DashboardDataModelRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.views.dashboard.realm.model.DashboardDataModel) obj, update, cache));
        } else if (clazz.equals(com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt.class)) {
            return (E) clazz.cast(io.realm.ApprovedProductModelKtRealmProxy.copyOrUpdate(realm, (com.mivavio.sellers.network_and_db_models.product.local.models.ApprovedProductModelKt) obj, update, cache));
        } else {
            // Nothing has been copied when this throws, since no proxy was called. The cache also
            // still holds only what the caller put in it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object without returning a managed copy, through the matching proxy's static
     * insert. The cache is the caller's map from objects to Long values and is handed through
     * untouched, so it can span several calls in one write. Unlike copyOrUpdate, this method
     * returns nothing and has no update flag.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies; their model class is the proxy's superclass
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // For a managed Product, getClass() is ProductRealmProxy and getSuperclass() is Product,
        // which matches its branch. A plain Product already has class Product. A plain instance of
        // a subclass of a model matches no branch and reaches the throw below.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            // The cast to the model type succeeds for both kinds of object that reach this branch,
            // because a proxy instance is itself an instance of the model it extends.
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
            // A managed and an unmanaged Product both arrive at this fifteenth branch. The proxy's
            // insert receives the same object either way, typed as Product.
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
            // WeightModel is tested fifty-ninth and WeightModelKt twentieth. An object of either
            // class is routed only to its own proxy, and a WeightModelKt never reaches this line.
            WeightModelRealmProxy.insert(realm, (WeightModel) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(MoqPriceModel.class)) {
            MoqPriceModelRealmProxy.insert(realm, (MoqPriceModel) object, cache);
        } else if (clazz.equals(DashboardDataModel.class)) {
            DashboardDataModelRealmProxy.insert(realm, (DashboardDataModel) object, cache);
        } else if (clazz.equals(ApprovedProductModelKt.class)) {
            ApprovedProductModelKtRealmProxy.insert(realm, (ApprovedProductModelKt) object, cache);
        } else {
            // The cast on this line's branch never happens for an unknown class. The exception
            // leaves the cache exactly as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, routing on the first element's model class only. That element
     * goes through the single-object insert of its proxy. If more elements remain, the same
     * proxy's iterator overload receives the partly consumed iterator and the shared cache. Every
     * later element is assumed to be of the first element's class, and this method does not check
     * them. An empty collection does nothing: no proxy is called and no exception is thrown.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both steps. The next() call below consumes
        // element one, so the proxy's iterator overload starts at element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is new for each call and sized from objects.size() as a capacity hint. For 500
        // objects it requests capacity 500, which HashMap rounds up to 512. The cache is dropped
        // when the method returns, so nothing carries over between calls.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case. Calling next() on an exhausted iterator would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // The element is either a generated RealmProxy, whose superclass is the model type,
            // or an instance of the model type itself
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = firstElement instanceof RealmObjectProxy ? (Class<RealmModel>) firstElement.getClass().getSuperclass() : (Class<RealmModel>) firstElement.getClass();

            // Both chains below test clazz, which is derived once from the first element. Later
            // elements are never examined here, so their classes do not affect the routing.
            if (clazz.equals(TopSellingProductItemModel.class)) {
                // The first element is inserted through the single-object overload, with the fresh
                // cache, before any later element is looked at. Whatever this insert records in
                // the cache is then visible to the iterator overload.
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
                // If the first element's class is unknown, this throws before anything is
                // inserted. The iterator is left positioned after element one.
                throw getMissingProxyClassException(clazz);
            }

            // the remaining elements are handed to the proxy together with the iterator
            if (iterator.hasNext()) {
                // For a one-element collection this block is skipped, so a proxy's iterator
                // overload is never called with an already exhausted iterator.
                if (clazz.equals(TopSellingProductItemModel.class)) {
                    // The proxy drains the rest of the iterator itself. This method makes no
                    // further next() calls and does not count how many elements the proxy
                    // consumed.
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
                    // For a list of Product objects, this branch handles every element after the
                    // first. The first element was handled by the single-object overload in the
                    // chain above, using the same cache.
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
                    // This throw is reached only when the first chain matched a class that this
                    // second chain lacks. By then the first element has already been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Writes one object, letting the matching proxy's insertOrUpdate decide whether to add a row
     * or update an existing one. The cache is passed through unchanged, as in insert. No result is
     * returned, so a caller that needs a managed object has to query for it afterwards.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // clazz is a raw Class, unlike the typed variables in the other methods, so equals works
        // the same but the compiler checks nothing about the casts below. A null obj throws
        // NullPointerException here, from getClass().
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // The tests run in the same order as in insert. A class's position therefore costs the
        // same number of failed comparisons in both methods; TopSellingProductItemModel, tested
        // first, costs none.
        if (clazz.equals(TopSellingProductItemModel.class)) {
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
            // Product is routed to its proxy's insertOrUpdate after 14 failed comparisons. Whether
            // an existing Product is found and updated is decided inside that proxy, not here.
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
            // WarehouseQuantityModel here and WarehouseQuantityModelKt, tested twelve branches
            // later, are different models. An object of one is never written through the other's
            // proxy.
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
            // Because clazz is raw, getMissingProxyClassException receives it without a generic
            // check. The effect is the same as in the typed methods: nothing was written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate works like the collection form of insert. The first
     * element alone chooses the proxy and is written on its own; any remaining elements go to that
     * proxy's iterator overload with the same cache. The chains here spell out fully qualified
     * model names but test the same classes in the same order. An empty collection writes nothing
     * and throws nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The model is a representative sample of the actual model objects
        Iterator<? extends RealmModel> objectIterator = objects.iterator();
        // The cache is created per call, sized from the collection and shared by both proxy calls.
        // Objects that the first write records in it are visible when the remaining elements are
        // written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this guard, next() on an empty collection's iterator would throw
        // NoSuchElementException.
        if (objectIterator.hasNext()) {
            // This consumes element one. From here on, objectIterator points at the second
            // element, if there is one.
            RealmModel firstObject = objectIterator.next();
            // The unchecked cast is sound for the branches below because the value is either the
            // object's own class or a proxy's superclass, both of which are model classes when a
            // branch matches.
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());

            // The first chain writes only firstObject. A mixed collection is not detected: later
            // elements of another class go to this class's proxy regardless.
            if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
                // The first element is written through the single-object overload, so its
                // add-or-update decision is made before any other element is seen.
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
                // An unknown first class throws here before any write, and the remaining elements
                // are never read.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection. The second chain then never runs, and the
            // method ends after the first write.
            if (objectIterator.hasNext()) {
                // The second chain repeats the first chain's tests on the same clazz. A class
                // matched above is matched again here at the same position.
                if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
                    // The proxy receives the iterator already advanced past element one, so
                    // element one is not written twice.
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
                    // Reaching this throw means firstObject has already been written by the first
                    // chain, while the remaining elements have not been touched.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the given model class from a JSONObject, or updates an existing one
     * when update is true. It passes realm, json and the flag to the matching proxy, which does
     * all the parsing. A JSONException from the proxy passes straight through this method, and the
     * result is the proxy's object cast to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is given explicitly here rather than read from an object, so the base check
        // guards it before the ladder runs.
        checkClass(clazz);

        // The JSON content plays no part in choosing the branch. Only the requested class decides
        // which proxy parses the object.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            // clazz.cast confirms at run time that the proxy's result is an instance of the
            // requested class before it is returned as E.
            return clazz.cast(TopSellingProductItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QualifiedMOQPrices.class)) {
            return clazz.cast(QualifiedMOQPricesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoreFrontDetailsModel.class)) {
            return clazz.cast(StoreFrontDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BuyerInfo.class)) {
            return clazz.cast(BuyerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SignUpDetailsModel.class)) {
            return clazz.cast(SignUpDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(B2cPriceModelKt.class)) {
            return clazz.cast(B2cPriceModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnApprovedSellerSkuModelKt.class)) {
            return clazz.cast(UnApprovedSellerSkuModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SellerSKUToVPC.class)) {
            return clazz.cast(SellerSKUToVPCRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalizedString.class)) {
            return clazz.cast(LocalizedStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuantityUnitModel.class)) {
            return clazz.cast(QuantityUnitModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WareHouseAddressRealm.class)) {
            return clazz.cast(WareHouseAddressRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WarehouseRealm.class)) {
            return clazz.cast(WarehouseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QualifiedPrice.class)) {
            return clazz.cast(QualifiedPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnApprovedProductModelKt.class)) {
            return clazz.cast(UnApprovedProductModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            // A Product request reaches its proxy after 14 failed comparisons. The proxy receives
            // the whole json object and the update flag as given.
            return clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopLevelCategory.class)) {
            return clazz.cast(TopLevelCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriceModelKt.class)) {
            return clazz.cast(PriceModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductDescriptionModel.class)) {
            return clazz.cast(ProductDescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SellerSKU.class)) {
            return clazz.cast(SellerSKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeightModelKt.class)) {
            return clazz.cast(WeightModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalizedStringModel.class)) {
            return clazz.cast(LocalizedStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductInventory.class)) {
            return clazz.cast(ProductInventoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Version.class)) {
            return clazz.cast(VersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalStringModel.class)) {
            return clazz.cast(LocalStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriceTiersModelKt.class)) {
            return clazz.cast(PriceTiersModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductImage.class)) {
            return clazz.cast(ProductImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DisplayDetails.class)) {
            return clazz.cast(DisplayDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Preference.class)) {
            return clazz.cast(PreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(B2bPriceModelKt.class)) {
            return clazz.cast(B2bPriceModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WarehouseQuantityModel.class)) {
            return clazz.cast(WarehouseQuantityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DimensionModelKt.class)) {
            // DimensionModelKt is parsed only by its own proxy. JSON meant for DimensionModel must
            // be requested with that class, because this method never inspects the JSON to tell
            // the two apart.
            return clazz.cast(DimensionModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BundlingContentModelKt.class)) {
            return clazz.cast(BundlingContentModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VariantParameter.class)) {
            return clazz.cast(VariantParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VariantParameterChoice.class)) {
            return clazz.cast(VariantParameterChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApprovedSellerSkuModelKt.class)) {
            return clazz.cast(ApprovedSellerSkuModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriceTiers.class)) {
            return clazz.cast(PriceTiersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DraftSellerSkuModelKt.class)) {
            return clazz.cast(DraftSellerSkuModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApprovedSellerSKU.class)) {
            return clazz.cast(ApprovedSellerSKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SkuPriceModelKt.class)) {
            return clazz.cast(SkuPriceModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WarehouseQuantityModelKt.class)) {
            return clazz.cast(WarehouseQuantityModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FacetChoice.class)) {
            return clazz.cast(FacetChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VariantParameterChoiceModel.class)) {
            return clazz.cast(VariantParameterChoiceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MOQPrices.class)) {
            return clazz.cast(MOQPricesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DraftProductModelKt.class)) {
            return clazz.cast(DraftProductModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApprovedImage.class)) {
            return clazz.cast(ApprovedImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApprovedProduct.class)) {
            return clazz.cast(ApprovedProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SellerB2BDetailsModel.class)) {
            return clazz.cast(SellerB2BDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalizedPrice.class)) {
            return clazz.cast(LocalizedPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductAttributesModel.class)) {
            return clazz.cast(ProductAttributesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DimensionModel.class)) {
            return clazz.cast(DimensionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BundlingDetailsModelKt.class)) {
            return clazz.cast(BundlingDetailsModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductToFacetChoiceId.class)) {
            return clazz.cast(ProductToFacetChoiceIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserPreference.class)) {
            return clazz.cast(UserPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Notification.class)) {
            return clazz.cast(NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductAttributeModel.class)) {
            return clazz.cast(ProductAttributeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Facet.class)) {
            return clazz.cast(FacetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeightModel.class)) {
            return clazz.cast(WeightModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MoqPriceModel.class)) {
            return clazz.cast(MoqPriceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardDataModel.class)) {
            return clazz.cast(DashboardDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApprovedProductModelKt.class)) {
            return clazz.cast(ApprovedProductModelKtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Throwing here means the JSON was never read. A JSONException can therefore come only
            // from a matched proxy, never from this path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given model class from an android.util.JsonReader through the
     * matching proxy's createUsingJsonStream. Unlike the JSONObject variant there is no update
     * flag, and an IOException from reading passes through unchanged. The reader is shared with
     * the caller, so it is left wherever the proxy stops reading.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // The base check runs before the reader is touched, so a rejected class leaves the stream
        // unread.
        checkClass(clazz);

        // This ladder breaks each else if onto its own line, but the logic matches the other
        // ladders: one match returns, otherwise the final else throws.
        if (clazz.equals(com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel.class)) {
            // The proxy consumes tokens from the reader. Calling another branch afterwards on the
            // same reader would start from wherever this one stopped.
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
            // A Product request passes 14 failed comparisons before this proxy reads from the
            // stream. The returned object is checked against Product by clazz.cast.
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
            // No token has been read when this throws, so the reader's position is the same as
            // when the method was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers with a constant true. No model class, realm or other state is consulted.
     */
    @Override
    public boolean transformerApplied() { return true; }

    /*
     * Managed objects are instances of generated proxy classes, so the model class
     * is looked up as the superclass of the given object.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Produces an unmanaged copy of a managed object, following links up to maxDepth, by
        // calling the matching proxy with a starting depth of 0. The cache is passed to the proxy
        // unchanged. The superclass is taken without an instanceof check, so realmObject must be a
        // proxy instance. For a plain model object, its superclass is tested instead and normally
        // matches nothing, so the method throws. A null realmObject throws NullPointerException at
        // getClass().
        Class clazz = realmObject.getClass().getSuperclass();
        // Like validateTable, this is a run of returning if statements rather than an else-if
        // ladder. At most one branch runs, and an unmatched class falls through to the single
        // throw at the end.
        if (clazz.equals(TopSellingProductItemModel.class)) {
            // The literal 0 is passed as the starting depth for every class, and maxDepth goes
            // through as given. clazz is raw, so both casts on this line are unchecked at compile
            // time.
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
            // A managed Product arrives as ProductRealmProxy and its superclass Product matches
            // this fifteenth test. The proxy then receives the object typed as Product, together
            // with depth 0 and the caller's maxDepth.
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
        if (clazz.equals(WeightModelKt.class)) {
            return (E) clazz.cast(WeightModelKtRealmProxy.createDetachedCopy((WeightModelKt) realmObject, 0, maxDepth, cache));
        }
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
        // Reached when the superclass matches none of the 63 tests. This is also the result for an
        // unmanaged model object, whose superclass is not one of these models.
        throw getMissingProxyClassException(clazz);
    }
}
