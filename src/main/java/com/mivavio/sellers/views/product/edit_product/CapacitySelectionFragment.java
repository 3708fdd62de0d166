/*
 * Lets a seller enter a price and stock for each capacity of one selected color of a product.
 * onCreate restores the product, color and request code, opens both Realms, and builds a
 * CapacitySelectionSource and a color wrapper. loadView fills a SectionAdapter with an optional
 * product header, a color title and one SKUDetailsSection per capacity row. Edits in those
 * sections flow through update listeners into the source. The continue button checks both the
 * section inputs and the product's SKU list for the color, then removes unwanted seller SKUs and
 * returns the product and request code to the host's CapacitySelectionHandler.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseStatus;
import com.mivavio.sellers.database.realm.services.WareHouseService;
import com.mivavio.sellers.recyclerview_with_sections.SKUDetailsSection;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.sellers.recyclerview_with_sections.SkuTitleSection;
import com.mivavio.sellers.service.sources.CapacitySelectionSource;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.CapacityDetailData;
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductHeaderSection;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CapacitySelectionFragment extends BaseFragmentLegacy implements BackPressHandler {

    /**
     * Bundle keys shared by the getInstance arguments and onSaveInstanceState, so onCreate reads
     * both the same way.
     */
    private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
    private static final String SELECTED_COLOR = "SELECT_COLOR";
    private static final String REQUEST_CODE = "REQUEST_CODE";

    private CapacitySelectionHandler capacitySelectionHandler;
    private FragmentSwitcher fragmentSwitcher;
    private SerializableProduct serializableProduct;
    private Unbinder unBinder;
    private Realm userRealmDB;
    private Realm staticRealmDB;

    private EditQuantitySource.VariantParameterChoiceWrapper colorWrapper;
    private ColorMap selectedColorMap;
    /**
     * Only carried through: it is read in onCreate, saved in onSaveInstanceState and passed back
     * unchanged to onCapacitySelection.
     */
    private int requestCode;
    /**
     * Looked up in the user Realm by product id; when it is null, loadView adds no header section.
     */
    private IProduct product;

    private CapacitySelectionSource capacitySelectionSource;

    private SectionAdapter sectionAdapter;

    /**
     * Holds every details section built by getSkuDetailSections, so the continue button can ask
     * each one for input errors; loadView clears it before rebuilding.
     */
    private List<SKUDetailsSection> skuSectionList = new ArrayList<>();

    @BindView(R.id.capacity_item_RecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.capacity_continue_button)
    Button capacityContinueButton;

    public CapacitySelectionFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement both interfaces; any failure in these casts becomes a
        // RuntimeException at attach time.
        try {
            this.capacitySelectionHandler = (CapacitySelectionHandler) getActivity();
            this.fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (Exception e) {
            throw new RuntimeException("not handled");
        }
    }

    /**
     * Puts the product, color and request code into the arguments that onCreate reads.
     */
    public static CapacitySelectionFragment getInstance(SerializableProduct serializableProduct,
                                                        ColorMap colorMap,
                                                        int requestCode) {
        CapacitySelectionFragment capacitySelectionFragment = new CapacitySelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        args.putSerializable(SELECTED_COLOR, colorMap);
        args.putInt(REQUEST_CODE, requestCode);
        capacitySelectionFragment.setArguments(args);
        return capacitySelectionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments; with neither, the fragment has no product to show and
        // throws.
        Bundle actualSavedInstanceState = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (actualSavedInstanceState == null) {
            throw new RuntimeException("not handled");
        }

        this.serializableProduct = (SerializableProduct) actualSavedInstanceState.getSerializable(SERIALIZABLE_PRODUCT);
        this.selectedColorMap = (ColorMap) actualSavedInstanceState.
                getSerializable(SELECTED_COLOR);
        this.requestCode = actualSavedInstanceState.getInt(REQUEST_CODE);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        // The user Realm must be open before this lookup, and the static Realm before the source
        // and wrapper below are built.
        this.product = ApprovedProductService.getInstance().findByProductId(
                userRealmDB,
                serializableProduct.getProductId());
        this.capacitySelectionSource = SpecProvider.getSpec().capacitySelectionSource(
                getRealmDB(RealmDBType.STATIC),
                serializableProduct,
                selectedColorMap);
        // Supplies the color name and id for the title section in loadView.
        colorWrapper = new EditQuantitySource.VariantParameterChoiceWrapper(staticRealmDB, selectedColorMap);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        outState.putSerializable(SELECTED_COLOR, selectedColorMap);
        outState.putInt(REQUEST_CODE, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.capacity_selection_fragment, container, false);
        unBinder = ButterKnife.bind(this, view);

        // Assumes an AppCompatActivity host; the title is the select-parameter label filled in
        // with the capacity label.
        ActionBar actionbar = ((AppCompatActivity) (getActivity())).getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(
                    getResources().
                            getString(
                                    R.string.form_selection_value_select_parameter_label,
                                    getResources().getString(R.string.form_add_product_capacity_label
                                    )
                            )
            );
        }

        sectionAdapter = new SectionAdapter();
        recyclerView.setAdapter(sectionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        capacityContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Section errors are collected first. isValid, the left operand, is evaluated on
                // every click, so its toast can appear together with a section-error toast from
                // the switch below.
                SKUDetailsSection.Error error= getSkuSectionError();
                if(isValid() && error.equals(SKUDetailsSection.Error.NO_ERROR)){
                    // Runs before the handler call, so any removal the source makes has happened
                    // before the product is handed over.
                    capacitySelectionSource.removeUnWantedSellerSKu();
                    capacitySelectionHandler.onCapacitySelection(
                            serializableProduct,
                            requestCode
                    );


                }
                // When all checks pass, error is NO_ERROR and the default branch shows nothing.
                switch (error) {
                    case VALUE_TOO_LARGE:
                        Toast.makeText(getContext(),
                                getString(R.string.value_too_large),Toast.LENGTH_SHORT).show();
                        break;
                    case VALUE_EMPTY:
                        Toast.makeText(getContext(),
                                getString(R.string.empty_field_validation_message,
                                        getString(R.string.quantity)),Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;

                }

            }
        });

        loadView();

        return view;

    }

    /**
     * Returns the first error in section order, so at most one section message is shown per click;
     * an empty list yields NO_ERROR.
     */
    private SKUDetailsSection.Error getSkuSectionError() {
        for(SKUDetailsSection skuSection : skuSectionList){
           SKUDetailsSection.Error  isValueValid = skuSection.isValueValid();
            if(!isValueValid.equals(SKUDetailsSection.Error.NO_ERROR)){
                return isValueValid;
            }
        }
        return SKUDetailsSection.Error.NO_ERROR;
    }

    /**
     * Checks the product's SKU list for the selected color, which must have an entry in the map.
     * First, at least one SKU must have a null or empty seller SKU id, or a no-changes toast is
     * shown. Second, each SKU with a CAPACITY value needs warehouse quantities and a price.
     * Example: an SKU with id "s1" plus one with a null id and no quantities pass the first check,
     * then fail the quantity check and return false.
     */
    private boolean isValid() {

        List<SerializableSellerSKU> serializableSellerSKUList =
                serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap);

        boolean quantityUpdated=false;

        for (SerializableSellerSKU serializableSellerSKU: serializableSellerSKUList){
            if(serializableSellerSKU.getSellerSKUId()==null ||
                    serializableSellerSKU.getSellerSKUId().isEmpty()){
                quantityUpdated=true;
                break;
            }
        }
        if(!quantityUpdated){
            Toast.makeText(getContext(),getString(R.string.no_changes),Toast.LENGTH_SHORT).show();
            return quantityUpdated;
        }
        // SKUs without a CAPACITY entry are skipped, so only capacity rows need a quantity and a
        // price.
        for (SerializableSellerSKU serializableSellerSKU: serializableSellerSKUList) {
            if(serializableSellerSKU.getVpToVpcIdMap().
                    get(VariantParameter.VariantParameterEnum.CAPACITY)==null){
                continue;
            }
            if (serializableSellerSKU.getWareHouseQuantities() == null
                    ||
                    serializableSellerSKU.getWareHouseQuantities().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.quantity_zero_error), Toast.LENGTH_SHORT).show();
                return false;
            }

            if (serializableSellerSKU.getPrice() == null) {

                Toast.makeText(getContext(), getString(R.string.price_zero_error), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }


    /**
     * Both lists are cleared first because onCreateView calls this again whenever the view is
     * rebuilt, and sections would otherwise pile up. The resulting order is: header if the product
     * was found, then the color title, then the capacity sections.
     */
    private void loadView() {
        skuSectionList.clear();
        sectionAdapter.clear();
        if(product!=null){
            sectionAdapter.addSection(new ViewProductHeaderSection(sectionAdapter, product));
        }

        sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, colorWrapper.getName(), null, () -> {
            return null;
        }, colorWrapper.getId()));


        sectionAdapter.addSectionList(getSkuDetailSections(sectionAdapter, capacitySelectionSource));

        sectionAdapter.notifyDataSetChanged();

    }

    private List<SKUDetailsSection> getSkuDetailSections(SectionAdapter sectionAdapter, CapacitySelectionSource capacitySelectionSource) {

        List<SKUDetailsSection> skuDetailsSectionList = new ArrayList<>();
        int size = capacitySelectionSource.getCount();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                CapacityDetailData capacityDetailData = capacitySelectionSource.itemAtPosition(i);
                List<SKUDetailsSection.ItemDetails> itemDetailsList = new ArrayList<>();

                List<SKUDetailsSection.ItemDetails> wareHouseItemDetailsList = getWareHouseItemDetailsList(capacityDetailData);
                itemDetailsList.add(new SKUDetailsSection.ItemDetails(
                        getString(R.string.form_add_product_capacity_label),
                        capacityDetailData.getCapacity(),
                        false,
                        "",BigDecimal.ZERO,null));
                // A missing price shows as "-1.0"; a present amount passes through double first,
                // so an amount of 12.5 shows as "12.5".
                final BigDecimal price = BigDecimal.valueOf((capacityDetailData.getPrice() != null ? capacityDetailData.getPrice().getAmount().doubleValue() : -1));
                itemDetailsList.add(new SKUDetailsSection.ItemDetails(
                        getString(R.string.price),
                        price.toString(),
                        true,"PRICE_ID",BigDecimal.ZERO,null));

                // A single-warehouse setup gets one stock field keyed by the first known
                // warehouse's id, which needs at least one warehouse to exist. A multi-warehouse
                // setup instead gets one row per warehouse from getWareHouseItemDetailsList.
                if (!WareHouseService.INSTANCE.isMultiWareHouse()) {
                    // Shows the first stored quantity, or -1 when the row has none.
                    final int quantity = (capacityDetailData.getWareHouseQuantity().size() > 0 ? (capacityDetailData.getWareHouseQuantity().get(0).getApparentQuantity()) : -1);
                    itemDetailsList.add(new SKUDetailsSection.ItemDetails(
                            getString(R.string.title_stock),
                            String.valueOf(quantity),
                            true,
                            WareHouseService.INSTANCE.getAllWareHouse().get(0).getWareHouseId(),BigDecimal.ZERO,null));
                }
                SKUDetailsSection skuDetailsSection;
                if (WareHouseService.INSTANCE.isMultiWareHouse()) {
                    skuDetailsSection = new SKUDetailsSection(sectionAdapter, itemDetailsList, wareHouseItemDetailsList, false);

                } else {
                    skuDetailsSection = new SKUDetailsSection(sectionAdapter, itemDetailsList, new ArrayList<>(), false);
                }
                // Copied to a final local so the listener updates the row it was built for.
                final int position = i;
                // Routes edits back into the source. The PRICE_ID key sets the price in the home
                // region currency; any other non-null key is treated as a warehouse id. The
                // quantity is the value's intValue, so 3.7 becomes 3, and an unknown warehouse
                // gets NOT_DEFINED status. Null keys are ignored.
                skuDetailsSection.addOnUpdateListener((key, firstEntity, secondEntity) -> {
                    if(key!=null) {
                        if (key.equals("PRICE_ID")) {
                            capacitySelectionSource.addOrUpdatePrice(position, new PriceDTO(secondEntity.doubleValue(), SpecProvider.getSpec().homeRegionCurrency()));
                        } else {
                            WarehouseQuantity warehouseQuantity = new WarehouseQuantity(
                                    key, 0,
                                    secondEntity.intValue(), 0,
                                    WareHouseService.INSTANCE.findWareHouseById(key)!=null?
                                            WareHouseService.INSTANCE.findWareHouseById(key).getStatus():WarehouseStatus.NOT_DEFINED);
                            capacitySelectionSource.addOrUpdateQuantity(position, warehouseQuantity);
                        }
                    }
                });
                // Added to both lists: the returned list feeds the adapter, and the field is what
                // the continue button validates.
                skuDetailsSectionList.add(skuDetailsSection);
                skuSectionList.add(skuDetailsSection);


            }
        }
        return skuDetailsSectionList;
    }

    /**
     * Builds one row per warehouse. First comes each stored quantity, labelled with the warehouse
     * name, or with the raw id when the warehouse is not found. Then comes every known warehouse
     * without a stored quantity, shown as -1. Example: a stored W1=5 and known warehouses W1 and
     * W2 give rows W1 "5" and W2 "-1".
     */
    @NotNull
    private List<SKUDetailsSection.ItemDetails> getWareHouseItemDetailsList(CapacityDetailData capacityDetailData) {
        final List<SKUDetailsSection.ItemDetails> wareHouseItemDetailsList = new ArrayList<>();
        final Set<String> wareHouseIdSet = new HashSet<>();
        SKUDetailsSection.ItemDetails itemDetails;
        for (WarehouseQuantity warehouseQuantity : capacityDetailData.getWareHouseQuantity()) {
            // The set stops the second loop from repeating warehouses that already have a stored
            // quantity; repeated ids within the stored list still each get a row.
            wareHouseIdSet.add(warehouseQuantity.getWarehouseId());
            itemDetails = new SKUDetailsSection.ItemDetails(
                    WareHouseService.INSTANCE.findWareHouseById(warehouseQuantity.getWarehouseId())!=null?
                            WareHouseService.INSTANCE.findWareHouseById(warehouseQuantity.getWarehouseId()).getWarehouseName():
                            warehouseQuantity.getWarehouseId(),
                    String.valueOf(warehouseQuantity.getApparentQuantity()),
                    true,
                    warehouseQuantity.getWarehouseId(),BigDecimal.ZERO,null
            );
            wareHouseItemDetailsList.add(itemDetails);
        }

        for (WareHouse wareHouse : WareHouseService.INSTANCE.getAllWareHouse()) {
            if (!wareHouseIdSet.contains(wareHouse.getWareHouseId())) {
                wareHouseIdSet.add(wareHouse.getWareHouseId());
                itemDetails = new SKUDetailsSection.ItemDetails(
                        wareHouse.getWarehouseName(),
                        String.valueOf(-1),
                        true,
                        wareHouse.getWareHouseId(),BigDecimal.ZERO,null
                );
                wareHouseItemDetailsList.add(itemDetails);
            }
        }
        return wareHouseItemDetailsList;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released here; the Realms stay open until onDestroy.
        unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Opened in onCreate, so a view made again from the back stack still reads through them.
        RealmDBService.RealmInstanceManagerImpl.INSTANCE.closeRealmInstance(staticRealmDB);
        RealmDBService.RealmInstanceManagerImpl.INSTANCE.closeRealmInstance(userRealmDB);
    }

    /**
     * Unwanted seller SKUs are removed on back as well as on continue, and false is then returned
     * to the BackPressHandler caller.
     */
    @Override
    public boolean onBackPressed() {
        capacitySelectionSource.removeUnWantedSellerSKu();
        return false;
    }
}
