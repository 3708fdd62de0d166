/*
 * Supplies per-SKU warehouse quantity data for one color of a stored product. Every call reloads
 * the product from the user Realm by id, falling back to the approved product with that id, and
 * filters its seller SKUs to those whose COLOR choice id equals the ColorMap's color id. getCount
 * and itemAtPosition use the same filter and order, so positions line up. Each item carries the
 * SKU id, its size or capacity choice and its warehouse quantities.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.SellerSKUHelper;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.base.ISellerSKU;
import com.mivavio.sellers.database.realm.models.static_tables.SubCategory;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.sources.EditQuantityDetailSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

import io.realm.Realm;

import java.util.List;

public class EditQuantityDetailSourceImpl implements EditQuantityDetailSource {
    private final Realm staticRealmDB;

    private Realm userRealmDB;
    private final ColorMap colorMap;
    private final String productId;

    public EditQuantityDetailSourceImpl(Realm staticRealmDB, Realm userRealmDB, ColorMap colorMap, String productId) {
        this.staticRealmDB = staticRealmDB;
        this.userRealmDB = userRealmDB;
        this.productId = productId;
        this.colorMap = colorMap;
    }

    /**
     * Queries ProductService first and ApprovedProductService only when that returns null; the
     * result is null when neither finds the id.
     */
    public IProduct getProduct() {
        IProduct product = ProductService.getInstance().findById(userRealmDB, this.productId);
        if (product == null) {
            //maybe was approved, lets find it and continue
            product = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
        }
        return product;
    }

    @Override
    public int getCount() {
        int count = 0;
        // Counts SKUs whose COLOR choice, resolved from the static Realm, has the selected color
        // id; other colors are ignored.
        List<? extends ISellerSKU> sellerSKUs = getProduct().getSellerSKUs();
        for (ISellerSKU sellerSKU : sellerSKUs) {
            if (SellerSKUHelper.getVariantParameterChoice(staticRealmDB, sellerSKU,
                    VariantParameter.VariantParameterEnum.COLOR).getId().equals(
                    colorMap.getColorId())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public SellerSKUContainer itemAtPosition(int position) {
        VariantParameterChoice vpc;
        IProduct<?, ?> product = getProduct();
        ISellerSKU ISellerSKU = null;
        SubCategory matchingSubCat = SubCategoriesService.findById(staticRealmDB,
                product.getSubCategoryId());

        // iter counts only SKUs of this color and is compared before incrementing: for position 1
        // the first match sees 0 and moves to 1, the second sees 1 and is taken.
        int iter = 0;
        for (ISellerSKU sellerSKU : product.getSellerSKUs()) {
            if (SellerSKUHelper.getVariantParameterChoice(staticRealmDB, sellerSKU,
                    VariantParameter.VariantParameterEnum.COLOR).getId().equals(
                    colorMap.getColorId())) {
                if (iter++ == position) {
                    ISellerSKU = sellerSKU;
                    break;
                }
            }
        }
        //if seller sku still is null, then something wrong is there
        if (ISellerSKU == null) {
            // Reached when the color has fewer than position + 1 SKUs, for example when position
            // is not below getCount.
            throw new RuntimeException("not reachable code");
        }
        // Size takes precedence: a subcategory with both size and capacity parameters reports the
        // SIZE choice; with neither, the container gets a null wrapper.
        if (matchingSubCat.isHasSizeParameters()) {
            vpc = SellerSKUHelper.getVariantParameterChoice(staticRealmDB, ISellerSKU,
                    VariantParameter.VariantParameterEnum.SIZE);
        } else if (matchingSubCat.isHasCapacityParameters()) {
            vpc = SellerSKUHelper.getVariantParameterChoice(staticRealmDB, ISellerSKU,
                    VariantParameter.VariantParameterEnum.CAPACITY);
        } else {
            vpc = null;
        }
        VariantParameterWrapper variantParameterWrapper = null;
        if (vpc != null) {
            variantParameterWrapper = new VariantParameterWrapper(vpc);
        }
        SellerSKUContainer container = new SellerSKUContainer(ISellerSKU.getSellerSKUId(), variantParameterWrapper,
                ISellerSKU.getWarehouseQuantities());
        return container;
    }

    @Override
    public String getProductName() {
        return SpecProvider.getSpec().localizedTuv(getProduct().getName());
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public boolean hasSize() {
        // hasSize and hasCapacity each reload the product and its subcategory on every call.
        IProduct product = getProduct();
        SubCategory matchingSubCat = SubCategoriesService.findById(staticRealmDB, product.getSubCategoryId());
        return matchingSubCat.isHasSizeParameters();
    }

    @Override
    public boolean hasCapacity() {
        IProduct product = getProduct();
        SubCategory matchingSubCat = SubCategoriesService.findById(staticRealmDB, product.getSubCategoryId());
        return matchingSubCat.isHasCapacityParameters();
    }

    @Override
    public ColorMap getColor() {
        return colorMap;
    }
}
