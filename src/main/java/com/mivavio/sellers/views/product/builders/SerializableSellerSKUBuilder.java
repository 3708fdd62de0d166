/*
 * Converts one seller SKU, either a SellerSKU or an ApprovedSellerSKU, into a
 * SerializableSellerSKU, using the same one-source rule as the product builder. Each path copies
 * ids and resolves every variant choice link through the static Realm into a map keyed by variant
 * parameter. It then maps warehouse quantities and image paths and fills the price, per-region MOQ
 * prices, attributes and version. Only the SellerSKU path uses the product status, to decide
 * whether the SKU stays editable.
 */
package com.mivavio.sellers.views.product.builders;

import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedSellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.ProductImage;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKU;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper;
import com.mivavio.sellers.database.realm.services.QualifiedMoqPriceRealmListMapper;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.views.product.AttributeTransformer;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.edit_product.VpcDetails;
import com.mivavio.sellers.views.product.util.MOQUtils;
import com.mivavio.sellers.views.product.util.ProductStatus;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerializableSellerSKUBuilder {

    private SellerSKU sellerSKU;
    private ApprovedSellerSKU approvedSellerSKU;
    private Realm staticRealmDB;
    /**
     * Read only on the SellerSKU path, where equals is called on it, so it must be set before
     * building from a SellerSKU.
     */
    private String productStatus;

    public SerializableSellerSKUBuilder from(SellerSKU sellerSKU) {
        this.sellerSKU = sellerSKU;
        return this;
    }

    public SerializableSellerSKUBuilder from(ApprovedSellerSKU approvedSellerSKU) {
        this.approvedSellerSKU = approvedSellerSKU;
        return this;
    }

    public SerializableSellerSKUBuilder setStaticRealmDB(Realm staticRealmDB) {
        this.staticRealmDB = staticRealmDB;
        return this;
    }

    public SerializableSellerSKUBuilder setProductStatus(String productStatus) {
        this.productStatus = productStatus;
        return this;
    }

    public SerializableSellerSKU build() {
        // Exactly one source must be present; otherwise build throws before any conversion starts.
        if (sellerSKU != null && approvedSellerSKU != null) {
            throw new RuntimeException("SerializableSellerSKU can be build from only one source");
        } else if (sellerSKU == null && approvedSellerSKU == null) {
            throw new RuntimeException("Need one source to build SerializableSellerSKU");
        }
        if (approvedSellerSKU != null)
            return buildFromApprovedSellerSKU();
        return buildFromSellerSKU();
    }

    private SerializableSellerSKU buildFromSellerSKU() {
        SerializableSellerSKU serializableSellerSKU = new SerializableSellerSKU(sellerSKU.getClientId());
        serializableSellerSKU.setSellerSKUId(sellerSKU.getSellerSKUId());
        serializableSellerSKU.setChildSKUId(sellerSKU.getChildSKUId());

        // Keyed by the enum, so each variant parameter holds at most one choice. If two links
        // resolve to COLOR, the later one overwrites the earlier.
        HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpToVpcMap = new HashMap<>(VariantParameter.VariantParameterEnum.values().length);
        RealmList<SellerSKUToVPC> sellerSKUToVPCList = sellerSKU.getSellerSKUToVPCs();

        if (sellerSKUToVPCList != null) {
            for (SellerSKUToVPC sku : sellerSKUToVPCList) {
                // The found choice is dereferenced without a check, so every linked vpc id must
                // resolve in staticRealmDB.
                VariantParameterChoice vpc = VariantParameterChoiceService.findById(staticRealmDB, sku.getVpcId());

                // The id comes from the looked-up choice, while the display name comes from the
                // SKU's own link row.
                VpcDetails vpcDetails = new VpcDetails(vpc.getId(), sku.getVpcName());

                vpToVpcMap.put(VariantParameter.VariantParameterEnum.getVariantParameterEnum(vpc.getVariantParameter().getId()), vpcDetails);
            }
        }
        serializableSellerSKU.setVpToVpcIdMap(vpToVpcMap);

        serializableSellerSKU.setWareHouseQuantities(WarehouseQuantityMapper.INSTANCE.realmModelToObject(sellerSKU.getWarehouseQuantities()));

        // Only image paths are kept; a null image list gives an empty list.
        List<String> imageList = new ArrayList<>();
        RealmList<ProductImage> productImageList = sellerSKU.getImages();

        if (productImageList != null) {
            for (ProductImage productImage : productImageList) {
                imageList.add(productImage.getImagePath());
            }
        }
        serializableSellerSKU.setImages(imageList);

        QualifiedPrice qualifiedPrice = sellerSKU.getPrice();
        if (qualifiedPrice != null) {
            PriceDTO priceDTO = new PriceDTO(qualifiedPrice);
            serializableSellerSKU.setPrice(priceDTO);

            // A single price also seeds the region map with an entry for the home region, with MOQ
            // prices derived from this price and a quantity of 1.
            Region homeRegion = RegionSelectionService.getInstance().homeRegion();
            Map<Region, MOQPricesDTO> prices = serializableSellerSKU.getPrices();

            prices.put(homeRegion, MOQUtils.INSTANCE.getMOQPrices(priceDTO, 1));
            serializableSellerSKU.setPrices(prices);
        }

        // A non-empty MOQ list replaces the whole region map, dropping the home-region entry added
        // above. This step has to run after the single-price step for the stored MOQ prices to
        // win.
        RealmList<QualifiedMOQPrices> qualifiedMOQPricesList = sellerSKU.getPrices();
        if (qualifiedMOQPricesList != null && qualifiedMOQPricesList.size() != 0) {
            serializableSellerSKU.setPrices(QualifiedMoqPriceRealmListMapper.INSTANCE.toMapOfMOQPricesDTO(qualifiedMOQPricesList));
        }

        // Editable by default. It becomes false only when the status string equals NEEDS_ACTION,
        // so for example an approved status keeps it true.
        serializableSellerSKU.setEditable(true);
        if (productStatus.equals(ProductStatus.NEEDS_ACTION.toString()))
            serializableSellerSKU.setEditable(false);

        if (sellerSKU.hasAttributes()) {
            serializableSellerSKU.setProductAttributes(AttributeTransformer.INSTANCE.modelToObject(sellerSKU.getProductAttributesModel()));
        }
        serializableSellerSKU.setVersion(sellerSKU.getVersion());
        return serializableSellerSKU;
    }

    /**
     * No null checks on the links, images or price, so these must be present. Editability is not
     * set on this path and productStatus is never read.
     */
    private SerializableSellerSKU buildFromApprovedSellerSKU() {
        SerializableSellerSKU serializableSellerSKU = new SerializableSellerSKU(approvedSellerSKU.getClientId());
        serializableSellerSKU.setSellerSKUId(approvedSellerSKU.getSellerSKUId());
        serializableSellerSKU.setChildSKUId(approvedSellerSKU.getChildSKUId());

        HashMap<VariantParameter.VariantParameterEnum, VpcDetails> vpToVpcMap = new HashMap<>(VariantParameter.VariantParameterEnum.values().length);

        for (SellerSKUToVPC sku : approvedSellerSKU.getSellerSKUToVPCs()) {

            VariantParameterChoice vpc = VariantParameterChoiceService.findById(staticRealmDB, sku.getVpcId());

            VpcDetails vpcDetails = new VpcDetails(vpc.getId(), sku.getVpcName());

            vpToVpcMap.put(VariantParameter.VariantParameterEnum.getVariantParameterEnum(vpc.getVariantParameter().getId()), vpcDetails);
        }
        serializableSellerSKU.setVpToVpcIdMap(vpToVpcMap);

        serializableSellerSKU.setWareHouseQuantities(WarehouseQuantityMapper.INSTANCE.realmModelToObject(approvedSellerSKU.getWarehouseQuantities()));

        List<String> imageList = new ArrayList<>();

        for (ApprovedImage approvedImage : approvedSellerSKU.getImages()) {
            imageList.add(approvedImage.getImagePath());
        }
        serializableSellerSKU.setImages(imageList);

        // The price is always wrapped, and unlike the SellerSKU path it does not seed a
        // home-region MOQ entry.
        serializableSellerSKU.setPrice(new PriceDTO(approvedSellerSKU.getPrice()));
        RealmList<QualifiedMOQPrices> qualifiedMOQPricesList = approvedSellerSKU.getPrices();
        // The mapper is applied to any non-null list, empty or not; the SellerSKU path also
        // requires a non-zero size.
        if (qualifiedMOQPricesList != null)
            serializableSellerSKU.setPrices(QualifiedMoqPriceRealmListMapper.INSTANCE.toMapOfMOQPricesDTO(qualifiedMOQPricesList));

        if (approvedSellerSKU.hasAttributes()) {
            serializableSellerSKU.setProductAttributes(AttributeTransformer.INSTANCE.modelToObject(approvedSellerSKU.getProductAttributesModel()));
        }
        serializableSellerSKU.setVersion(approvedSellerSKU.getVersion());
        return serializableSellerSKU;
    }
}
