/*
 * Holds the behaviour shared by the build specs: app start-up wiring, choosing a translation for
 * the cached locale, building the request cookie, mapping regions to currency codes, and handing
 * out data sources. Construction pulls in the environment properties and crash reporter through
 * Dagger, and the stored context stays null until onApplicationStart runs. Most other methods are
 * thin factories that build a source around the Realm instances and ids the caller passes in, or
 * delegate to singleton services for locale, region and user state.
 */
package com.mivavio.sellers.spec;

import android.content.Context;

import com.mivavio.sellers.api.CookieBuilder;
import com.mivavio.sellers.api.models.LocalizedPriceJson;
import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.database.base.ILocalizedString;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.service.CurrencySelectionService;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.image_path_resolver.ImagePathResolver;
import com.mivavio.sellers.service.image_path_resolver.RegularImagePathResolver;
import com.mivavio.sellers.service.region_and_locale.Locale;
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource;
import com.mivavio.sellers.service.sources.AddNewSellerSKUSourceImpl;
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
import com.mivavio.sellers.service.sources.RegularPlaceholderImageSource;
import com.mivavio.sellers.service.sources.SizeAndQuantitySource;
import com.mivavio.sellers.service.sources.SubCategoriesSource;
import com.mivavio.sellers.service.sources.TopLevelCategoriesSource;
import com.mivavio.sellers.service.sources.UploadingProductsSource;
import com.mivavio.sellers.service.sources.VariantParameterChoiceSource;
import com.mivavio.sellers.service.sources.implementations.ApplicableColorSourceImpl;
import com.mivavio.sellers.service.sources.implementations.ApplicableFacetChoicesImpl;
import com.mivavio.sellers.service.sources.implementations.CapacitySelectionSourceImpl;
import com.mivavio.sellers.service.sources.implementations.EditProductSourceImpl;
import com.mivavio.sellers.service.sources.implementations.EditQuantityDetailSourceImpl;
import com.mivavio.sellers.service.sources.implementations.EditQuantitySourceImpl;
import com.mivavio.sellers.service.sources.implementations.EditSellerSKUSourceImpl;
import com.mivavio.sellers.service.sources.implementations.PendingApprovalProductsSourceImpl;
import com.mivavio.sellers.service.sources.implementations.RealmCategoriesSource;
import com.mivavio.sellers.service.sources.implementations.RealmDraftProductSource;
import com.mivavio.sellers.service.sources.implementations.RealmFacetsSource;
import com.mivavio.sellers.service.sources.implementations.RealmSubCategoriesSource;
import com.mivavio.sellers.service.sources.implementations.RealmTopLevelCategoriesSource;
import com.mivavio.sellers.service.sources.implementations.RegionAndLocaleSourceImpl;
import com.mivavio.sellers.service.sources.implementations.RegionSourceFactory;
import com.mivavio.sellers.service.sources.implementations.RegularApprovedProductsSource;
import com.mivavio.sellers.service.sources.implementations.RegularProductsNeedingActionSource;
import com.mivavio.sellers.service.sources.implementations.SizeAndQuantitySourceImpl;
import com.mivavio.sellers.service.sources.implementations.UploadingProductsSourceImpl;
import com.mivavio.sellers.service.sources.implementations.VariantParameterChoiceSourceImpl;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import io.realm.Realm;

import java.util.Map;

import javax.inject.Inject;

public abstract class RegularSpec implements Spec {
    /**
     * Subclasses read it for base and CDN URLs, and cookie reads it for the client name. It is
     * filled by field injection, which is why it is package-private rather than private.
     */
    @Inject
    EnvProperties envProperties;
    /**
     * Receives handled, non-fatal reports for a missing cached locale or an unmapped region.
     */
    @Inject
    CrashReportingManager crashReportingManager;

    /**
     * Null until onApplicationStart stores the application context.
     */
    protected Context context;

    RegularSpec() {
        // Injection happens in the base constructor, so both fields are set before any subclass
        // constructor body or override can use them.
        AppInjector.INSTANCE.component().inject(this);
    }

    @Override
    public void onApplicationStart(Context context) {
        // Keeps the application-wide context rather than the caller's, so the field does not tie
        // this spec to one screen's lifetime.
        this.context = context.getApplicationContext();
        // The UserService singleton is obtained first, ahead of region, locale and Realm set-up,
        // and those receive the caller's context, not the stored one.
        UserService.getInstance();
        RegionAndLocaleSelectionService.getInstance().initialize(context);
        RealmDBService.Companion.getInstance(context).initialize();
    }

    @Override
    public String localizedTuv(ILocalizedString localizedString) {
        // Picks the translation for the cached locale. A null locale is reported as a handled
        // exception and treated like an unlisted one, starting from getTu().
        Locale l = LocaleSelectionService.getInstance().getCachedLocale();
        String str = localizedString.getTu();
        if (l != null) {
            switch (l) {
                case EN:
                    str = localizedString.getTuvEnglish();
                    break;
                case TH:
                    str = localizedString.getTuvThai();
                    break;
                case ID:
                    str = localizedString.getTuvBahasa();
                    break;
                default:
                    str = localizedString.getTu();
            }
        } else {
            crashReportingManager.handledException("CachedLocale is null");
        }
        // Fallback chain for an empty pick: English first. Next comes the first map entry, in the
        // map's iteration order, with a non-empty key and value. Only when that map is empty are
        // Bahasa and then Thai tried. Example: locale TH, Thai empty, English empty, and a map
        // iterating as {"":"x", "vi":"y"} gives "y".
        if (StringUtils.isEmpty(str)) {
            str = localizedString.getTuvEnglish();
            if (StringUtils.isEmpty(str)) {
                Map<String, String> map = localizedString.getTuvs();
                if (!map.isEmpty()) {
                    // first entry with both a language key and a translation
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (!StringUtils.isEmpty(entry.getKey()) && !StringUtils.isEmpty(entry.getValue())) {
                            str = entry.getValue();
                            break;
                        }
                    }
                } else {
                    str = localizedString.getTuvBahasa();
                    if (StringUtils.isEmpty(str)) {
                        str = localizedString.getTuvThai();
                    }
                }
            }
        }
        return str;
    }

    @Override
    public LocalizedStringJson getLocalizedStringJson(String localizedString) {
        // Conversion is delegated to LocalizedStringService in both directions, here and in the
        // next method.
        return LocalizedStringService.toLocalizedStringJson(localizedString);
    }

    @Override
    public LocalizedString localizedStringJsonToLocalizedString(LocalizedStringJson localizedStringJson){
        return LocalizedStringService.toLocalizedString(localizedStringJson);
    }

    @Override
    public TopLevelCategoriesSource topLevelCategoriesSource(Realm realm) {
        return new RealmTopLevelCategoriesSource(realm);
    }

    @Override
    public CategoriesSource categoriesSource(Realm realm) {
        return new RealmCategoriesSource(realm);
    }

    @Override
    public SubCategoriesSource subCategoriesSource(Realm realm) {
        return new RealmSubCategoriesSource(realm);
    }

    @Override
    public VariantParameterChoiceSource variantParameterChoiceSource(Realm realm, VariantParameter.VariantParameterEnum variantParameterEnum) {
        return new VariantParameterChoiceSourceImpl(realm, variantParameterEnum);
    }

    @Override
    public FacetsSource facetsSource(Realm realm) {
        return new RealmFacetsSource(realm);
    }

    @Override
    public LocalRegionsSource localRegionsSource() {
        // Region lists come from RegionSourceFactory and need no Realm argument.
        return RegionSourceFactory.getLocalRegionSource();
    }

    @Override
    public ProvinceSource provincesSource() {
        return RegionSourceFactory.getProvinceSource();
    }

    @Override
    public DistrictSource districtsSource() {
        return RegionSourceFactory.getDistrictSource();
    }

    @Override
    public DraftProductsSource draftProductsSource(Realm dynamicRealm, Realm staticRealm, String mainCategoryId) {
        return new RealmDraftProductSource(dynamicRealm, staticRealm, mainCategoryId);
    }

    @Override
    public UploadingProductsSource uploadingProductsSource(Realm dynamicRealm, String sellerId) {
        return new UploadingProductsSourceImpl(dynamicRealm, sellerId);
    }

    @Override
    public ApprovedProductsSource approvedProductsSource(Realm dynamicRealm, String sellerId) {
        return new RegularApprovedProductsSource(dynamicRealm, sellerId);
    }

    @Override
    public PendingApprovalProductsSource pendingApprovalProductsSource(Realm dynamicRealm, String sellerId) {
        return new PendingApprovalProductsSourceImpl(dynamicRealm, sellerId);
    }

    @Override
    public String cookie() {
        String locale = null;
        Locale l = LocaleSelectionService.getInstance().getCachedLocale();
        if (l != null) {
            locale = l.toString();
        }
        String region = null;
        Region r = RegionSelectionService.getInstance().homeRegion();
        String client = envProperties.getProperty("client", "Android");
        String sellerId = UserService.getInstance().getUserId();
        String userKey = UserService.getInstance().getUserKey();
        if (r != null) {
            region = r.toString();
        }
        String anonymousSellerId = UserService.getInstance().getAnonymousSellerId();
        final CookieBuilder sb = new CookieBuilder();
        sb.add("client", client);
        // The app version sent is a fixed string, not read from the build.
        sb.add("version", "1.3.6");
        sb.add("sellerId", sellerId);
        sb.add("key", userKey);
        // The same locale string fills both the language and locale keys.
        sb.add("language", locale);
        sb.add("locale", locale);
        sb.add("region", region);

        sb.add("anonymousSellerId", anonymousSellerId);

        return sb.build();
    }

    @Override
    public LocalizedPrice localizedPriceJsonToLocalizedPrice(LocalizedPriceJson localizedPriceJson) {
        // Only the USD and baht amounts are copied onto a fresh LocalizedPrice.
        LocalizedPrice localizedPrice = new LocalizedPrice();
        localizedPrice.setUsd(localizedPriceJson.getUsd());
        localizedPrice.setBaht(localizedPriceJson.getBaht());
        return localizedPrice;
    }

    @Override
    public PlaceholderImageSource placeholderImageSource() {
        // Returns the instance from getInstance rather than building one per call, and
        // imagePathResolver does the same.
        return RegularPlaceholderImageSource.getInstance();
    }

    @Override
    public ProductsNeedingActionSource productsNeedingActionSource(Realm dynamicRealm, String sellerId) {
        return new RegularProductsNeedingActionSource(dynamicRealm, sellerId);
    }

    @Override
    public EditSellerSKUSource editSellerSKUSource(Realm dynamicRealm, SerializableProduct product) {
        return new EditSellerSKUSourceImpl(dynamicRealm, product);
    }

    @Override
    public AddNewSellerSKUSource addNewSellerSKUSource(Realm dynamicRealm, Realm staticRealm, SerializableProduct product) {
        return new AddNewSellerSKUSourceImpl(dynamicRealm, staticRealm, product);
    }

    @Override
    public EditQuantitySource editQuantitySource(Realm dynamicRealm, Realm staticRealm, String draftKey, Boolean addAsNewSKU, String draftEditProductId) {
        return new EditQuantitySourceImpl(dynamicRealm, staticRealm, draftKey, addAsNewSKU, draftEditProductId);
    }

    @Override
    public EditQuantityDetailSource editQuantityDetailSource(Realm dynamicRealm, Realm staticRealm, ColorMap colorMap, String savedColorId) {
        return new EditQuantityDetailSourceImpl(dynamicRealm, staticRealm, colorMap, savedColorId);
    }

    @Override
    public String homeRegionCurrency() {
        // Both region-currency methods resolve a region from RegionSelectionService and share
        // getCurrency's mapping.
        Region region = RegionSelectionService.getInstance().homeRegion();
        return getCurrency(region);
    }

    @Override
    public String b2bRegionCurrency(Context context) {
        Region region = RegionSelectionService.getInstance().b2bRegion(context);
        return getCurrency(region);
    }

    @Override
    public String getCurrency(Region region) {
        // A consumer region and its B2B variant share a currency, and B2B_USA and B2B_WWW both
        // give USD; for example, B2B_IDN yields Currency.IDR's string. A null region returns null
        // without a report. Any region not listed is reported as a handled
        // CurrencyNotFoundException carrying the region's name, and also returns null.
        String currency = null;
        if (region != null) {
            if (region.equals(Region.SGP)) {
                currency = CurrencySelectionService.Currency.SGD.toString();
            } else if (region.equals(Region.THA)) {
                currency = CurrencySelectionService.Currency.THB.toString();
            } else if (region.equals(Region.B2B_THA)) {
                currency = CurrencySelectionService.Currency.THB.toString();
            } else if (region.equals(Region.IDN)) {
                currency = CurrencySelectionService.Currency.IDR.toString();
            } else if (region.equals(Region.B2B_IDN)) {
                currency = CurrencySelectionService.Currency.IDR.toString();
            } else if (region.equals(Region.IND)) {
                currency = CurrencySelectionService.Currency.INR.toString();
            } else if (region.equals(Region.B2B_IND)) {
                currency = CurrencySelectionService.Currency.INR.toString();
            } else if (region.equals(Region.B2B_USA)) {
                currency = CurrencySelectionService.Currency.USD.toString();
            } else if (region.equals(Region.B2B_WWW)) {
                currency = CurrencySelectionService.Currency.USD.toString();
            } else if (region.equals(Region.PHL)) {
                currency = CurrencySelectionService.Currency.PHP.toString();
            } else if (region.equals(Region.B2B_PHL)) {
                currency = CurrencySelectionService.Currency.PHP.toString();
            } else {
                crashReportingManager.handledException(new CurrencyNotFoundException(region.toString()));
            }
        }

        return currency;
    }

    @Override
    public ImagePathResolver imagePathResolver() {
        return RegularImagePathResolver.getInstance();
    }

    @Override
    public ApplicableColorSource applicableColorSource(Realm realm, SerializableProduct product) {
        return new ApplicableColorSourceImpl(realm, product);
    }

    @Override
    public SizeAndQuantitySource sizeAndQuantitySource(Realm realm, SerializableProduct product, ColorMap colorMap) {
        return new SizeAndQuantitySourceImpl(realm, product, colorMap);
    }

    @Override
    public CapacitySelectionSource capacitySelectionSource(Realm realm, SerializableProduct product, ColorMap colorMap) {
        return new CapacitySelectionSourceImpl(realm, product, colorMap);
    }

    @Override
    public EditProductSource editProductSource(Realm realm, SerializableProduct product) {
        return new EditProductSourceImpl(realm, product);
    }

    @Override
    public ApplicableFacetChoices applicableFacetChoices(Realm realm, String draftCategoryId, String draftSubCategoryId, SerializableProduct product) {
        return new ApplicableFacetChoicesImpl(realm, draftCategoryId, draftSubCategoryId, product);
    }

    @Override
    public RegionAndLocaleSource regionAndLocaleSource(Context context) {
        return new RegionAndLocaleSourceImpl(context);
    }
}
