/*
 * Turns a list of seller SKUs into rows of localized capacity, price and total warehouse quantity,
 * and writes price edits back into those SKUs. Capacity names are looked up in the static Realm
 * database on every itemAtPosition call rather than cached. The constructor stores the given list
 * reference, so updatePrice changes the caller's SKU objects.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.api.models.MOQPricesDTO;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.CapacityPriceSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;
import com.mivavio.sellers.views.product.util.MOQUtils;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class CapacityPriceSourceImpl implements CapacityPriceSource {

    private final Realm staticRealmDB;
    private final List<SerializableSellerSKU> serializableSellerSKUs;

    public CapacityPriceSourceImpl(Realm staticRealmDB, final List<SerializableSellerSKU> serializableSellerSKUs) {
        this.staticRealmDB = staticRealmDB;
        this.serializableSellerSKUs = serializableSellerSKUs;
    }

    @Override
    public int getCount() {
        return serializableSellerSKUs.size();
    }

    @Override
    public CapacityPriceContainer itemAtPosition(final int index) {
        SerializableSellerSKU serializableSellerSKU = serializableSellerSKUs.get(index);
        // Each SKU must carry a CAPACITY entry; its choice is looked up by id and localized on
        // each call.
        String vpcId = serializableSellerSKU.getVpToVpcIdMap().get(VariantParameter
                .VariantParameterEnum.CAPACITY).getVpcId();
        VariantParameterChoice capacityVariantParameterChoice = VariantParameterChoiceService.findById(staticRealmDB, vpcId);
        String localizedCapacity = SpecProvider.getSpec().localizedTuv(capacityVariantParameterChoice.getLocalizedName());
        return new CapacityPriceContainer(localizedCapacity,
                serializableSellerSKU.getPrice(),
                serializableSellerSKU.getTotalWarehouseQuantity());
    }

    @Override
    public void updatePrice(final int index, final PriceDTO newPrice) {
        // A null price is ignored and nothing changes.
        if (newPrice != null) {
            SerializableSellerSKU serializableSellerSKU = this.serializableSellerSKUs.get(index);
            serializableSellerSKU.setPrice(newPrice);
            // Besides the single price, the home region's entry in the SKU's price map is replaced
            // with MOQ prices built from the new price and 1, and the map is set back on the SKU.
            // Entries for other regions are kept.
            Region region = RegionSelectionService.getInstance().homeRegion();
            Map<Region, MOQPricesDTO> priceMapDTOMap = serializableSellerSKU.getPrices();
            priceMapDTOMap.put(region, MOQUtils.INSTANCE.getMOQPrices(newPrice, 1));
            serializableSellerSKU.setPrices(priceMapDTOMap);
        }
    }
}
