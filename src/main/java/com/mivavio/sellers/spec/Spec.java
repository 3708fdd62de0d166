/*
 * Declares the settings and factories the app reads its environment and data sources from: the
 * base URL, first check point, image source base, cookie and currencies, plus one factory per
 * screen-level source. Most source factories take a Realm the caller already has open, some a
 * second userRealm as well, and narrow the source by seller id, category or facet server id,
 * product or color map. It also turns server JSON models for localized strings and prices into
 * their Realm model counterparts, and reports version thresholds and a Realm version per database
 * type. The interface is marked deprecated, so the compiler flags each use of it.
 */
package com.mivavio.sellers.spec;

import android.content.Context;

import com.mivavio.sellers.api.models.LocalizedPriceJson;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.models.SellerLoginDetails;
import com.mivavio.sellers.database.base.ILocalizedString;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice;
import com.mivavio.sellers.service.image_path_resolver.ImagePathResolver;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource;
import com.mivavio.sellers.service.sources.ApplicableColorSource;
import com.mivavio.sellers.service.sources.ApplicableFacetChoices;
import com.mivavio.sellers.service.sources.ApprovedProductsSource;
import com.mivavio.sellers.service.sources.CapacitySelectionSource;
import com.mivavio.sellers.service.sources.CategoriesSource;
import com.mivavio.sellers.service.sources.DistrictSource;
import com.mivavio.sellers.service.sources.DraftProductsSource;
import com.mivavio.sellers.service.sources.EditProductSource;
import com.mivavio.sellers.service.sources.EditQuantityDetailSource;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.service.sources.EditSellerSKUSource;
import com.mivavio.sellers.service.sources.FacetsSource;
import com.mivavio.sellers.service.sources.LocalRegionsSource;
import com.mivavio.sellers.service.sources.PendingApprovalProductsSource;
import com.mivavio.sellers.service.sources.PlaceholderImageSource;
import com.mivavio.sellers.service.sources.ProductsNeedingActionSource;
import com.mivavio.sellers.service.sources.ProvinceSource;
import com.mivavio.sellers.service.sources.RegionAndLocaleSource;
import com.mivavio.sellers.service.sources.SizeAndQuantitySource;
import com.mivavio.sellers.service.sources.SubCategoriesSource;
import com.mivavio.sellers.service.sources.TopLevelCategoriesSource;
import com.mivavio.sellers.service.sources.UploadingProductsSource;
import com.mivavio.sellers.service.sources.VariantParameterChoiceSource;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

@Deprecated
public interface Spec {
    /**
     * Unlike the other plain settings, the base URL needs a Context, so it can only be read once
     * one is available.
     */
    String baseURL(Context context);
    String firstCheckPoint();
    String baseImageSource();
    String cookie();
    /**
     * Currency is looked up per Region here, while homeRegionCurrency and b2bRegionCurrency give
     * fixed variants, the latter again needing a Context.
     */
    String getCurrency(Region region);
    void onApplicationStart(Context context);

    /**
     * The choices are scoped to one category and one facet, both by server id, and to the product
     * being edited.
     */
    ApplicableFacetChoices applicableFacetChoices(Realm realm,
                                                    String categoryServerId,
                                                    String facetServerId,
                                                    SerializableProduct product);

    DistrictSource districtsSource();

    ProvinceSource provincesSource();

    CategoriesSource categoriesSource(Realm realm);

    TopLevelCategoriesSource topLevelCategoriesSource(Realm realm);

    SubCategoriesSource subCategoriesSource(Realm realm);

    FacetsSource facetsSource(Realm realm);

    /**
     * contextParameter picks which variant parameter the returned choices belong to.
     */
    VariantParameterChoiceSource variantParameterChoiceSource(Realm realm,
                                                              VariantParameter.VariantParameterEnum contextParameter);

    /**
     * Takes both the shared realm and the user realm, so callers must have both open.
     */
    AddNewSellerSKUSource addNewSellerSKUSource(Realm realm,Realm userRealm, SerializableProduct sp);

    PendingApprovalProductsSource pendingApprovalProductsSource(Realm realm, String sellerId);

    /**
     * Named sharedRealm here while sibling factories say realm; each takes one Realm and the
     * seller id.
     */
    ProductsNeedingActionSource productsNeedingActionSource(Realm sharedRealm, String sellerId);

    void serviceRealmOnDestroy(Context context);

    UploadingProductsSource uploadingProductsSource(Realm realm, String sellerId);

    PlaceholderImageSource placeholderImageSource();

    ImagePathResolver imagePathResolver();

    ApprovedProductsSource approvedProductsSource(Realm realm, String sellerId);

    LocalRegionsSource localRegionsSource();

    ApplicableColorSource applicableColorSource(Realm sharedRealm, SerializableProduct product);

    /**
     * Size and capacity sources both take the product's ColorMap along with the product itself.
     */
    SizeAndQuantitySource sizeAndQuantitySource(Realm sharedRealm, SerializableProduct product, ColorMap productColorMap);

    CapacitySelectionSource capacitySelectionSource(Realm sharedRealm, SerializableProduct product, ColorMap productColorMap);

    EditProductSource editProductSource(Realm sharedRealm, SerializableProduct product);

    EditSellerSKUSource editSellerSKUSource(Realm sharedRealm, SerializableProduct product);

    /**
     * isEditing is a boxed Boolean, so callers can pass null as well as true or false; colorId and
     * sizeId pick the variant.
     */
    EditQuantitySource editQuantitySource(Realm sharedRealm, Realm userRealm, String colorId, Boolean isEditing, String sizeId);

    /**
     * Scoped to one product color by its server id within the given ColorMap.
     */
    EditQuantityDetailSource editQuantityDetailSource(Realm sharedRealm, Realm userRealm, ColorMap productColorMap, String productColorServerId);

    DraftProductsSource draftProductsSource(Realm realm, Realm userRealm, String sellerId);

    /**
     * Both thresholds are returned as strings, not numbers, so any comparison is up to the caller.
     */
    String logoutThresholdVersion();

    String clearRealmThresholdVersion();

    /**
     * Derives a single string from the seller's login details.
     */
    String transformFacebookId(SellerLoginDetails sellerLoginDetails);

    String homeRegionCurrency();

    String b2bRegionCurrency(Context context);

    RegionAndLocaleSource regionAndLocaleSource(Context context);

    LocalizedStringJson getLocalizedStringJson(String localizedString);

    /**
     * The two converters map server JSON models to the Realm model types LocalizedString and
     * LocalizedPrice.
     */
    LocalizedString localizedStringJsonToLocalizedString(LocalizedStringJson localizedStringJson);

    LocalizedPrice localizedPriceJsonToLocalizedPrice(LocalizedPriceJson localizedPriceJson);

    /**
     * Reduces an ILocalizedString to one display string.
     */
    String localizedTuv(ILocalizedString tuv);

    /**
     * Returns a boxed Long per database type, so null is possible from the signature.
     */
    Long getRealmVersion(RealmDBType realmDBType);
}
