/*
 * Reads and edits top-level product fields on a SerializableProduct: name, description, visibility
 * and default price, plus subcategory and facet lookups in the static Realm. Names and
 * descriptions go through the spec's localization helpers, and empty input leaves the existing
 * value untouched. updatePrice pushes the default price onto every seller SKU of every color,
 * unless the subcategory uses capacity parameters.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.text.TextUtils;

import com.mivavio.sellers.api.models.LocalizedStringJson;
import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.EditProductSource;
import com.mivavio.sellers.service.sources.FacetsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.layout_description.TextDescriptionType;
import com.mivavio.sellers.views.product.util.MOQUtils;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EditProductSourceImpl implements EditProductSource {
    private final Realm staticRealmDB;
    private final SerializableProduct serializableProduct;
    /**
     * Created once in the constructor from the spec for the static Realm; all facet lookups share
     * it.
     */
    private final FacetsSource facetSource;


    public EditProductSourceImpl(Realm staticRealmDB, SerializableProduct serializableProduct) {
        this.staticRealmDB = staticRealmDB;
        this.serializableProduct = serializableProduct;
        facetSource = SpecProvider.getSpec().facetsSource(staticRealmDB);
    }

    @Override
    public String getName() {
        // Returns null instead of a localized string when the product has no name yet.
        LocalizedStringJson name = serializableProduct.getName();
        if (name != null) {
            return SpecProvider.getSpec().localizedTuv(name);
        }
        return null;
    }

    @Override
    public void setName(String name) {
        // Empty or null input is ignored, so the name cannot be cleared through this method.
        if (!TextUtils.isEmpty(name)) {
            serializableProduct.setName(SpecProvider.getSpec().getLocalizedStringJson(name));
        }
    }

    @Override
    public ProductDescription getDescription() {
        return serializableProduct.getDescription();
    }

    @Override
    public SubCategory getSubCategory() {
        String subCategoryId = serializableProduct.getSubCategoryId();
        if (subCategoryId != null) {
            return SubCategoriesService.findById(staticRealmDB, subCategoryId);
        }
        return null;
    }

    @Override
    public PriceDTO getPrice() {
        return serializableProduct.getPrice();
    }

    @Override
    public Facet facetById(String productTypeId) {
        // Looks the facet up by id alone, independent of the product's subcategory.
        return facetSource.byId(productTypeId);
    }

    @Override
    public int getFacetCount() {
        String subCategoryId = serializableProduct.getSubCategoryId();
        // Zero facets when no subcategory is chosen; facetAtPosition does no such check and passes
        // the id as is.
        return subCategoryId != null ? facetSource.getCount(subCategoryId) : 0;
    }

    @Override
    public Facet facetAtPosition(int position) {
        return facetSource.itemAtPosition(serializableProduct.getSubCategoryId(), position);
    }

    @Override
    public void updatePrice(PriceDTO priceDTO) {
        //if current category has capacity parameters, then don't update default
        if (getSubCategory().isHasCapacityParameters()) {
            return;
        }
        // Sets the product's default price first, then copies the same PriceDTO onto each SKU in
        // every color list, skipping null lists, and records it as the home region entry of each
        // SKU's prices map via MOQUtils with 1 as second argument.
        this.serializableProduct.setPrice(priceDTO);
        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorMapListLinkedHashMap =
                this.serializableProduct.getColorToSellerSKUListMap();
        if(colorMapListLinkedHashMap != null){
            for (List<SerializableSellerSKU> sellerSKUList : colorMapListLinkedHashMap.values()) {
                if (sellerSKUList != null) {
                    for (SerializableSellerSKU sellerSku : sellerSKUList) {
                        sellerSku.setPrice(priceDTO);
                        Region region = RegionSelectionService.getInstance().homeRegion();
                        Map<Region, MOQPricesDTO> pricesMap = sellerSku.getPrices();
                        MOQPricesDTO regionPrice = MOQUtils.INSTANCE.getMOQPrices(priceDTO, 1);
                        // Writes into the map returned by getPrices and then sets it back, so
                        // other regions' entries on the SKU are kept.
                        pricesMap.put(region, regionPrice);
                        sellerSku.setPrices(pricesMap);
                    }
                }
            }
        }

    }

    @Override
    public void setDesc(String desc) {
        // Empty text is ignored; otherwise the text is localized, converted to LocalizedStringKt
        // and wrapped as a normal description of type LOCALIZED_PLAIN_TEXT, replacing any previous
        // description.
        if (!TextUtils.isEmpty(desc)) {
            LocalizedStringKt localizedStringKt = LocalizedStringService.toLocalizedStringKt(SpecProvider.getSpec().getLocalizedStringJson(desc));
            ProductDescription description = new ProductDescription.NormalDescription(TextDescriptionType.LOCALIZED_PLAIN_TEXT.name(), localizedStringKt);
            serializableProduct.setDescription(description);
        }
    }

    @Override
    public void setProductVisibility(String visibility) {
        serializableProduct.setProductVisibility(visibility);
    }
}
