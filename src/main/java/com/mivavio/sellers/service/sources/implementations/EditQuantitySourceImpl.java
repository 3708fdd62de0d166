/*
 * Supplies a product's SKUs to quantity-editing screens, grouped by color or one at a time,
 * reading from a static Realm database and a user Realm database. The product is fetched again on
 * every call, first through ProductService and then through ApprovedProductService if that finds
 * nothing. The constructor builds the list of colors that have at least one SKU with a non-empty
 * seller SKU id once, and the color-position methods index that list. getCount and itemAtPosition
 * index the product's full SKU list instead. For B2B sellers, a SKU's price is replaced by the
 * first MOQ tier for the seller's region when one exists.
 */
package com.mivavio.sellers.service.sources.implementations;

import android.text.TextUtils;

import com.mivavio.sellers.database.SellerSKUHelper;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.database.realm.services.WareHouseService;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditQuantitySourceImpl implements EditQuantitySource {

    private final String b2bRegion;
    private final String productId;
    private final Realm staticRealmDB;
    private final Realm userRealmDB;
    private final Boolean isSellerB2b;
    /**
     * Filled once in the constructor and never rebuilt, so SKUs or colors added to the product
     * later do not change color positions or the color count.
     */
    private final List<ColorMap> colorIdListWithApprovedSkus = new ArrayList<>();

    public EditQuantitySourceImpl(Realm staticRealmDB, Realm userRealmDB, String productId, Boolean isSellerB2b, String b2bRegion) {
        this.staticRealmDB = staticRealmDB;
        this.userRealmDB = userRealmDB;
        this.productId = productId;
        this.isSellerB2b = isSellerB2b;
        this.b2bRegion = b2bRegion;

        colorIdListWithApprovedSkus.clear();
        // Needs staticRealmDB and userRealmDB to be assigned, because getColorListWithApprovedSkus
        // queries both.
        colorIdListWithApprovedSkus.addAll(getColorListWithApprovedSkus());
    }

    /**
     * Collects colors through a HashSet, so colors repeated across SKUs collapse through ColorMap
     * equality, and the list order follows hash-set iteration rather than SKU order. Example:
     * red/S with id "a", red/M with id "b", and blue/S with an empty id give a one-element list
     * holding red.
     */
    private List<ColorMap> getColorListWithApprovedSkus() {
        List<? extends ISellerSKU> listOfISellerSKUs = getProduct().getSellerSKUs();
        Set<ColorMap> listOfColorMapWithApprovedSkus = new HashSet<>();

        for (ISellerSKU sellerSKU : listOfISellerSKUs) {

            // The color map is resolved for every SKU, even one that the id check below then
            // skips.
            ColorMap colorMap = SellerSKUHelper.getColorMap(staticRealmDB, sellerSKU);
            if (sellerSKU.getSellerSKUId() != null && !sellerSKU.getSellerSKUId().isEmpty()) {
                listOfColorMapWithApprovedSkus.add(colorMap);
            }
        }

        return new ArrayList<>(listOfColorMapWithApprovedSkus);
    }

    /**
     * Returns null if neither service finds productId, and every caller in this class dereferences
     * the result directly, so the product must exist in one of the two lookups.
     */
    public IProduct getProduct() {
        IProduct iProduct = ProductService.getInstance().findById(userRealmDB, productId);
        if (iProduct == null) {
            iProduct = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
        }

        return iProduct;
    }

    @Override
    public int getColorCountForApprovedSku() {
        return colorIdListWithApprovedSkus.size();
    }

    @Override
    public ColorGroupedContainer getColorGroupedContainerByPosition(int position) {
        // position indexes the approved-color list, not the SKU list used by getCount and
        // itemAtPosition.
        ColorMap colorMapInThisPosition = colorIdListWithApprovedSkus.get(position);

        VariantParameterChoiceWrapper vpcw = new VariantParameterChoiceWrapper(staticRealmDB, colorMapInThisPosition);
        List<? extends ISellerSKU> sellerSKUs = getProduct().getSellerSKUs();
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, getProduct().getSubCategoryId());
        // These counters count every SKU of this color, including SKUs without a seller SKU id.
        // Example: three red SKUs in a subcategory that has sizes but no capacities give a sizes
        // count of 3 and a capacities count of 0.
        int visibleSizesCount = 0;
        int visibleCapacitiesCount = 0;
        int totalQuantity = 0;

        for (ISellerSKU<?> sellerSKU : sellerSKUs) {
            if (getColorMap(sellerSKU).equals(colorMapInThisPosition)) {
                if (subCategory.isHasSizeParameters()) {
                    visibleSizesCount++;
                }
                if (subCategory.isHasCapacityParameters()) {
                    visibleCapacitiesCount++;
                }

                for (int i = 0; i < sellerSKU.getWarehouseQuantities().size(); i++) {
                    WarehouseQuantityModel warehouseQuantityModel = sellerSKU.getWarehouseQuantities().get(i);
                    // Apparent quantities are summed across all warehouses of all matching SKUs,
                    // so two SKUs holding 4 and 6 give a total of 10.
                    totalQuantity += warehouseQuantityModel.getApparentQuantity();
                }
            }
        }

        return new ColorGroupedContainer(vpcw, visibleSizesCount, visibleCapacitiesCount, totalQuantity);
    }

    /**
     * Counts approved and unapproved SKUs alike, so these positions do not line up with
     * getColorCountForApprovedSku.
     */
    @Override
    public int getCount() {
        return getProduct().getSellerSKUs().size();
    }

    @Override
    public ProductDetailSellerSKUContainer itemAtPosition(int position) {
        // Both stay null, and the SKU id stays empty, when the color check below fails.
        ProductDetailSellerSKUContainer.VariantParamAndQuantityContainer variantParamAndQuantityContainer = null;
        Integer totalQuantity = null;

        IProduct<?, ?> iProduct = getProduct();
        SubCategory subCategory = SubCategoriesService.findById(staticRealmDB, iProduct.getSubCategoryId());
        ISellerSKU sellerSKU = iProduct.getSellerSKUs().get(position);

        ColorMap cm = getColorMap(sellerSKU);
        VariantParameterChoiceWrapper vpcw = new VariantParameterChoiceWrapper(staticRealmDB, cm);

        List<WarehouseQuantityModel> warehouseQuantityModels = new ArrayList<>();
        HashMap<String, WareHouse> warehouseNames = new HashMap<>();

        String sellerSKUId = StringUtils.emptyString();
        QualifiedPrice price = null;
        // Defaults to true and is recomputed only inside the color-match branch.
        Boolean noSellerSKUPresent = true;

        VariantParameterChoice colorFromSellerSKU = SellerSKUHelper.getVariantParameterChoice(staticRealmDB, sellerSKU, VariantParameter.VariantParameterEnum.COLOR);
        if (colorFromSellerSKU.getId().equals(cm.getColorId())) {
            noSellerSKUPresent = TextUtils.isEmpty(sellerSKU.getSellerSKUId());
            sellerSKUId = sellerSKU.getSellerSKUId();
            warehouseQuantityModels = sellerSKU.getWarehouseQuantities();
            price = sellerSKU.getPrice();

            // isSellerB2b is a Boolean that is unboxed here, so it must not be null.
            if (isSellerB2b) {

                // Use the price of the first tier of the MOQ prices for the seller's region
                for (Object fixedSellingPrice : sellerSKU.getPrices()) {
                    // Only MOQ price entries whose region equals b2bRegion and which have at least
                    // one tier qualify, and the first qualifying entry wins. When none qualifies,
                    // price keeps sellerSKU.getPrice().
                    if (fixedSellingPrice instanceof QualifiedMOQPrices) {
                        QualifiedMOQPrices moqPrices = (QualifiedMOQPrices) fixedSellingPrice;
                        if (moqPrices.getRegion() != null && moqPrices.getRegion().equals(b2bRegion)) {
                            if (moqPrices.getMoqPrices() != null && !moqPrices.getMoqPrices().getPriceTiers().isEmpty()) {
                                price = moqPrices.getMoqPrices().getPriceTiers().get(0).getPrice();
                                break;
                            }
                        }
                    }
                }
            }

            totalQuantity = 0;

            for (WarehouseQuantityModel model : warehouseQuantityModels) {
                totalQuantity += model.getApparentQuantity();
                // Each warehouse is looked up by id for its name, and a warehouse id that appears
                // twice keeps a single map entry.
                WareHouse wh = WareHouseService.INSTANCE.findWareHouseById(model.getWarehouseId());
                warehouseNames.put(model.getWarehouseId(), wh);
            }

            // A SKU with exactly one variant choice keeps its total in totalQuantity. Otherwise
            // the total moves into the size or capacity container. Example: color plus size with 5
            // units in one warehouse and 3 in another gives a container holding the size name and
            // 8, and a null totalQuantity.
            if (sellerSKU.getSellerSKUToVPCs().size() != 1) {
                if (subCategory.isHasSizeParameters() || subCategory.isHasCapacityParameters()) {
                    Boolean isSize = false;
                    VariantParameterChoice size = null;

                    // Size takes precedence when a subcategory has both size and capacity
                    // parameters.
                    if (subCategory.isHasSizeParameters()) {
                        isSize = true;
                        size = SellerSKUHelper.getVariantParameterChoice(staticRealmDB, sellerSKU, VariantParameter.VariantParameterEnum.SIZE);
                    } else if (subCategory.isHasCapacityParameters()) {
                        size = SellerSKUHelper.getVariantParameterChoice(staticRealmDB, sellerSKU, VariantParameter.VariantParameterEnum.CAPACITY);
                    }

                    if (size != null) {
                        variantParamAndQuantityContainer = new ProductDetailSellerSKUContainer.VariantParamAndQuantityContainer(SpecProvider.getSpec().localizedTuv(size.getLocalizedName()), totalQuantity, isSize ? VariantParameter.VariantParameterEnum.SIZE : VariantParameter.VariantParameterEnum.CAPACITY);
                    } else {
                        // Reached when the SKU has no choice for the size or capacity parameter
                        // that its subcategory declares.
                        throw new RuntimeException("not reachable state");
                    }
                }

                // Also cleared when the subcategory has neither sizes nor capacities, so for such
                // SKUs neither field carries the total.
                totalQuantity = null;
            }
        }

        return new ProductDetailSellerSKUContainer(sellerSKUId, price, vpcw, variantParamAndQuantityContainer, totalQuantity, WarehouseQuantityMapper.INSTANCE.realmModelToObject(warehouseQuantityModels), warehouseNames, noSellerSKUPresent);
    }

    private ColorMap getColorMap(ISellerSKU sellerSKU) {
        return SellerSKUHelper.getColorMap(staticRealmDB, sellerSKU);
    }

    @Override
    public String getProductName() {
        return SpecProvider.getSpec().localizedTuv(getProduct().getName());
    }

    @Override
    public String getPrimaryImage() {
        // Any exception along the chain, such as a missing primary image, is printed and turned
        // into a null path.
        try {
            return getProduct().getPrimaryImage().getImagePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getProductId() {
        return productId;
    }

}
