/*
 * Converts one stored product, either a Product or an ApprovedProduct, into a SerializableProduct.
 * Callers pass exactly one source to from(...) and set the static Realm before build(), which
 * checks the source count and picks a path. Each path copies ids, name, description, price,
 * category, primary image, facet choice ids and attributes. It then turns each seller SKU into a
 * SerializableSellerSKU through SerializableSellerSKUBuilder and groups those SKUs by their colour
 * choice, keeping first-seen order. The Product path checks optional fields for null; the approved
 * path reads them directly.
 */
package com.mivavio.sellers.views.product.builders;

import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.ProductToFacetChoiceId;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductDescription;
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SerializableProductBuilder {
    /**
     * Only one of product and approvedProduct may be set when build runs. Both fields persist, so
     * calling from with the other type on the same builder makes build throw.
     */
    private Product product;
    private ApprovedProduct approvedProduct;
    /**
     * Not used by this class directly; it is handed to every SKU builder, which looks up variant
     * parameter choices in it. It must therefore be set before build.
     */
    private Realm staticRealmDB;

    public SerializableProductBuilder from(Product product) {
        this.product = product;
        return this;
    }

    public SerializableProductBuilder from(ApprovedProduct approvedProduct) {
        this.approvedProduct = approvedProduct;
        return this;
    }

    public SerializableProductBuilder setStaticRealmDB(Realm staticRealmDB) {
        this.staticRealmDB = staticRealmDB;
        return this;
    }

    public SerializableProduct build() {
        // For example, from(product).from(approvedProduct).build() throws the first exception, and
        // build() with no from call throws the second.
        if (product != null && approvedProduct != null) {
            throw new RuntimeException("SerializableProduct can only build from one source");
        } else if (product == null && approvedProduct == null) {
            throw new RuntimeException("Need one source to build SerializableProduct");
        }
        if (approvedProduct != null) {
            return buildFromApprovedProduct();
        } else {
            return buildFromProduct();
        }
    }

    private SerializableProduct buildFromProduct() {
        SerializableProduct serializableProduct;
        serializableProduct = new SerializableProduct(product.getClientId());
        serializableProduct.setProductId(product.getProductId());

        LocalizedString localizedName = product.getName();
        if (localizedName != null) {
            serializableProduct.setName(LocalizedStringService.toLocalizedStringJson(localizedName));
        }

        ProductDescriptionModel productDescriptionModel = product.getDescription();
        if (productDescriptionModel != null)
            serializableProduct.setDescription(ProductDescription.Companion.create(productDescriptionModel));

        if (product.getPrice() != null)
            serializableProduct.setPrice(new PriceDTO(product.getPrice()));

        // Copied without a check, so a null sub-category id passes straight through.
        serializableProduct.setSubCategoryId(product.getSubCategoryId());
        ProductImage primaryImage = product.getPrimaryImage();
        if (primaryImage != null)
            serializableProduct.setPrimaryImage(primaryImage.getImagePath());

        // Facet links are flattened to their plain id strings; with no links the product gets an
        // empty list, not null.
        List<String> facetChoiceIds = new ArrayList<>();
        RealmList<ProductToFacetChoiceId> facetChoiceIdsList = product.getFacetChoiceIds();

        if (facetChoiceIdsList != null) {
            for (ProductToFacetChoiceId facetChoiceId : facetChoiceIdsList) {
                facetChoiceIds.add(facetChoiceId.getFacetChoiceId());
            }
        }
        if (product.hasAttributes()) {
            serializableProduct.setProductAttributes(AttributeTransformer.INSTANCE.modelToObject(product.getProductAttributesModel()));
        }

        serializableProduct.setFacetChoiceIds(facetChoiceIds);
        RealmList<SellerSKU> sellerSKUList = product.getSellerSKUs();

        // A null SKU list leaves the colour map unset. An empty list yields an empty map.
        if (sellerSKUList != null) {
            LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = new LinkedHashMap<>();

            for (SellerSKU sellerSKU : sellerSKUList) {
                // A fresh builder is used for each SKU. The product status is passed because the
                // SKU builder calls equals on it to decide editability, so the status must not be
                // null here.
                SerializableSellerSKU serializableSellerSKU = new SerializableSellerSKUBuilder().from(sellerSKU)
                        .setStaticRealmDB(staticRealmDB)
                        .setProductStatus(product.getStatus())
                        .build();

                // A SKU with no COLOR entry in its variant map is left out of the grouping and so
                // does not appear in the result.
                VpcDetails vpcDetails = serializableSellerSKU.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.COLOR);
                if (vpcDetails != null) {
                    // SKUs whose ColorMap keys are equal share one list. For SKUs A (red), B
                    // (blue) and C (red), the LinkedHashMap ends up as red to [A, C], then blue to
                    // [B], in order of first appearance.
                    ColorMap colorMap = new ColorMap(vpcDetails.getVpcId(), vpcDetails.getVpcName());
                    List<SerializableSellerSKU> mappedSellerSKUList = colorToSellerSKUListMap.get(colorMap);

                    if (mappedSellerSKUList == null) {
                        mappedSellerSKUList = new ArrayList<>();
                        colorToSellerSKUListMap.put(colorMap, mappedSellerSKUList);
                    }
                    mappedSellerSKUList.add(serializableSellerSKU);
                }
            }
            serializableProduct.setColorToSellerSKUListMap(colorToSellerSKUListMap);
        }
        // Version and visibility are copied whether or not any SKUs were present.
        serializableProduct.setVersion(product.getVersion());
        serializableProduct.setProductVisibility(product.getProductVisibility());
        // the reviewer's message, shown above the screens that fix a product needing action
        if (product.getRejectionMessage() != null)
            serializableProduct.setNeedsActionMessage(SpecProvider.getSpec().localizedTuv(product.getRejectionMessage()));
        return serializableProduct;
    }

    /**
     * Public, unlike buildFromProduct, so a direct call skips build's source checks and needs
     * approvedProduct to be set. Name, description, price, primary image, facet ids and SKU list
     * are read without null checks and must all be present. No needs-action message is set on this
     * path.
     */
    public SerializableProduct buildFromApprovedProduct() {
        SerializableProduct serializableProduct;
        serializableProduct = new SerializableProduct(approvedProduct.getClientId());
        serializableProduct.setProductId(approvedProduct.getProductId());

        serializableProduct.setName(LocalizedStringService.toLocalizedStringJson(approvedProduct.getName()));
        serializableProduct.setDescription(ProductDescription.Companion.create(approvedProduct.getDescription()));
        serializableProduct.setPrice(new PriceDTO(approvedProduct.getPrice()));
        if (approvedProduct.hasAttributes()) {
            serializableProduct.setProductAttributes(AttributeTransformer.INSTANCE.modelToObject(approvedProduct.getProductAttributesModel()));
        }
        serializableProduct.setSubCategoryId(approvedProduct.getSubCategoryId());
        serializableProduct.setPrimaryImage(approvedProduct.getPrimaryImage().getImagePath());

        List<String> facetChoiceIds = new ArrayList<>();

        for (ProductToFacetChoiceId facetChoiceId : approvedProduct.getFacetChoiceIds()) {
            facetChoiceIds.add(facetChoiceId.getFacetChoiceId());
        }

        serializableProduct.setFacetChoiceIds(facetChoiceIds);

        LinkedHashMap<ColorMap, List<SerializableSellerSKU>> colorToSellerSKUListMap = new LinkedHashMap<>();

        for (ApprovedSellerSKU sellerSKU : approvedProduct.getSellerSKUs()) {
            // No product status is passed: the approved-SKU path of the builder does not read it
            // and never sets editability.
            SerializableSellerSKU serializableSellerSKU = new SerializableSellerSKUBuilder().from(sellerSKU).setStaticRealmDB(staticRealmDB).build();
            VpcDetails vpcDetails = serializableSellerSKU.getVpToVpcIdMap().get(VariantParameter.VariantParameterEnum.COLOR);

            // vpcDetails is dereferenced without a check, so every approved SKU must carry a COLOR
            // choice.
            ColorMap colorMap = new ColorMap(vpcDetails.getVpcId(), vpcDetails.getVpcName());
            List<SerializableSellerSKU> mappedSellerSKUList = colorToSellerSKUListMap.get(colorMap);

            if (mappedSellerSKUList == null) {
                mappedSellerSKUList = new ArrayList<>();
                colorToSellerSKUListMap.put(colorMap, mappedSellerSKUList);
            }
            mappedSellerSKUList.add(serializableSellerSKU);
        }

        // The map is always set on this path, even when the product has no SKUs and the map is
        // empty.
        serializableProduct.setColorToSellerSKUListMap(colorToSellerSKUListMap);
        serializableProduct.setVersion(approvedProduct.getVersion());
        serializableProduct.setProductVisibility(approvedProduct.getProductVisibility());
        return serializableProduct;
    }
}
