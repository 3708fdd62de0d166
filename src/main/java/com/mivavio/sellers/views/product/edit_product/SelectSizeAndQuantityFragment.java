/*
 * Shows and edits stock per size for one colour of a product. Arguments arrive through getInstance
 * or a saved-state bundle and are read in onCreate, which opens user and static Realm instances
 * and builds the size-and-quantity source, the product looked up for the header, and the colour
 * wrapper. onCreateView then builds a sectioned list from these, so it depends on onCreate having
 * run. Each row section reports edits through a listener that writes a WarehouseQuantity back into
 * the source by row index. The continue button checks the row sections and the colour's seller
 * SKUs before passing the product and request code to the host activity's
 * SizeAndQuantitySelectedHandler.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.app.Activity;
import android.content.Context;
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
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseStatus;
import com.mivavio.sellers.database.realm.services.WareHouseService;
import com.mivavio.sellers.recyclerview_with_sections.SKUDetailsSection;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.sellers.recyclerview_with_sections.SkuTitleSection;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.service.sources.SizeAndQuantitySource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.SizeAndQuantityData;
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductHeaderSection;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectSizeAndQuantityFragment extends BaseFragmentLegacy {

    /**
     * Bundle keys shared by getInstance, onCreate and onSaveInstanceState; the last-screen flag
     * uses the inline key "BUNDLE_IS_LAST_SCREEN", which has to be spelled the same in all three
     * places.
     */
    private static final String SERIALIZABLE_PRODUCT = "SERIALIZABLE_PRODUCT";
    private static final String SELECTED_COLOR = "SELECT_COLOR";
    private static final String REQUEST_CODE = "REQUEST_CODE";
    private SerializableProduct serializableProduct;

    private Unbinder unBinder;
    private SizeAndQuantitySource sizeAndQuantitySource;

    @BindView(R.id.size_quantity_continue_button)
    Button sizeQuantityContinueButton;
    /**
     * Host activity callback, set in onAttach and called only from the continue button.
     */
    private SizeAndQuantitySelectedHandler sizeAndQuantitySelectedHandler;
    /**
     * Not used for any decision here; it is passed back unchanged to the handler with the product.
     */
    private int requestCode;
    private RecyclerView recyclerView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast uses getActivity() rather than the parameter; a host that does not implement
        // SizeAndQuantitySelectedHandler makes attach fail with a RuntimeException.
        try {
            sizeAndQuantitySelectedHandler = (SizeAndQuantitySelectedHandler) getActivity();
        } catch (Exception e) {
            throw new RuntimeException("not handled");
        }
    }

    /**
     * isLastScreen only changes the continue button label between finish and continue.
     */
    public static SelectSizeAndQuantityFragment getInstance(SerializableProduct mSerializableProduct, ColorMap mSelectedColor, int requestCode, boolean isLastScreen) {
        SelectSizeAndQuantityFragment selectSizeAndQuantityFragment = new SelectSizeAndQuantityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERIALIZABLE_PRODUCT, mSerializableProduct);
        bundle.putSerializable(SELECTED_COLOR, mSelectedColor);
        bundle.putInt(REQUEST_CODE, requestCode);
        bundle.putBoolean("BUNDLE_IS_LAST_SCREEN", isLastScreen);
        selectSizeAndQuantityFragment.setArguments(bundle);
        return selectSizeAndQuantityFragment;
    }

    /**
     * Both Realm instances are opened in onCreate and closed in onDestroy, so they outlive any
     * single view.
     */
    private Realm staticRealmDB;
    private Realm userRealmDB;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred over the arguments so that values written by
        // onSaveInstanceState are used after recreation; if neither bundle exists, creation fails.
        Bundle bundle = (savedInstanceState != null) ? savedInstanceState : getArguments();

        if (bundle == null) {
            throw new RuntimeException("not handled");
        }

        serializableProduct = (SerializableProduct) bundle.getSerializable(SERIALIZABLE_PRODUCT);
        selectedColorMap = (ColorMap) bundle.getSerializable(SELECTED_COLOR);
        requestCode = bundle.getInt(REQUEST_CODE);
        isLastScreen = bundle.getBoolean("BUNDLE_IS_LAST_SCREEN");

        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);


        // The source is scoped to the selected colour, and its count decides both the action bar
        // title and which rows getSkuDetailSections builds.
        sizeAndQuantitySource = SpecProvider.getSpec().sizeAndQuantitySource(getRealmDB(RealmDBType.STATIC), serializableProduct, selectedColorMap);
        // May be null, in which case loadView leaves out the header section.
        product = ApprovedProductService.getInstance().findByProductId(userRealmDB,serializableProduct.getProductId());
        colorWrapper = new EditQuantitySource.VariantParameterChoiceWrapper(staticRealmDB, selectedColorMap);
    }
    private IProduct product;
    private EditQuantitySource.VariantParameterChoiceWrapper colorWrapper;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes back the same four keys that onCreate reads, keeping recreation equivalent to a
        // fresh start with the same arguments.
        outState.putSerializable(SERIALIZABLE_PRODUCT, serializableProduct);
        outState.putSerializable(SELECTED_COLOR, selectedColorMap);
        outState.putInt(REQUEST_CODE, requestCode);
        outState.putBoolean("BUNDLE_IS_LAST_SCREEN", isLastScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_size_and_quantity_fragment, container, false);
        unBinder = ButterKnife.bind(this, view);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // With at least one size, the title uses the parameter-selection label for size and
            // quantity; with zero sizes it uses the add-quantity title, matching the single
            // size-less row.
            if (sizeAndQuantitySource.getCount() > 0) {
                actionBar.setTitle(getResources().getString(R.string.form_selection_value_select_parameter_label, getResources().getString(R.string.form_add_product_size_and_quantity_label)));
            } else {
                actionBar.setTitle(getResources().getString(R.string.add_quantity));
            }
        }
        recyclerView = view.findViewById(R.id.sku_details_recyclerview);
        sectionAdapter = new SectionAdapter();
        recyclerView.setAdapter(sectionAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (isLastScreen)
            sizeQuantityContinueButton.setText(getString(R.string.form_finish_button));
        else sizeQuantityContinueButton.setText(getString(R.string.user_continue));
        sizeQuantityContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKUDetailsSection.Error error = getSkuSectionError();
                // isValid runs first and shows its own toast when it fails; the handler is only
                // called when it passes and every row reports NO_ERROR.
                if (isValid() && error.equals(SKUDetailsSection.Error.NO_ERROR))
                    sizeAndQuantitySelectedHandler.onSizeAndQuantitySelected(serializableProduct, requestCode);
                // Only the empty and too-large errors produce a toast here; NO_ERROR and any other
                // value show nothing.
                switch (error) {

                    case VALUE_EMPTY:
                        Context context = getContext();
                        Toast.makeText(context, getString(R.string.empty_field_validation_message, getString(R.string.quantity)), Toast.LENGTH_SHORT).show();
                        break;
                    case VALUE_TOO_LARGE:
                        Toast.makeText(getContext(), getString(R.string.value_too_large), Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
        // Runs after the adapter is attached, so the sections added by loadView appear in the
        // list.
        loadView();
        return view;
    }

    private SectionAdapter sectionAdapter;

    /**
     * The fragment's own record of the row sections, used only for validation; loadView clears and
     * refills it together with the adapter.
     */
    private List<SKUDetailsSection> skuSectionList = new ArrayList<>();
    private ColorMap selectedColorMap;
    private boolean isLastScreen = false;

    /**
     * Returns the first error in row order, so with several bad rows only the earliest is shown;
     * an empty list yields NO_ERROR.
     */
    private SKUDetailsSection.Error getSkuSectionError() {
        for (SKUDetailsSection skuDetailsSection : skuSectionList) {
            SKUDetailsSection.Error error = skuDetailsSection.isValueValid();
            if (!error.equals(SKUDetailsSection.Error.NO_ERROR)) {
                return error;
            }
        }
        return SKUDetailsSection.Error.NO_ERROR;
    }

    // Valid only if the selected color has at least one SKU without a seller SKU id.
    private boolean isValid() {
        List<SerializableSellerSKU> serializableSellerSKUList = serializableProduct.getColorToSellerSKUListMap().get(selectedColorMap);
        boolean isFound = false;
        // A null id and an empty id both count as a match, and the loop stops at the first one;
        // for ids "A1", "", "B2" it stops at the second and returns true.
        for (SerializableSellerSKU sellerSKU : serializableSellerSKUList) {
            if (sellerSKU.getSellerSKUId() == null)
                isFound = true;
            else if (sellerSKU.getSellerSKUId().isEmpty())
                isFound = true;
            if (isFound)
                break;
        }
        if (!isFound) {
            Toast.makeText(getContext(), getString(R.string.no_changes), Toast.LENGTH_SHORT).show();
        }
        return isFound;
    }

    private void loadView() {
        // Clearing both the adapter and skuSectionList keeps them in step, so a repeated load does
        // not validate stale or duplicate rows.
        sectionAdapter.clear();
        skuSectionList.clear();

        if (product != null)
            sectionAdapter.addSection(new ViewProductHeaderSection(sectionAdapter, product));
        // Title row for the selected colour, using the name and id from the wrapper built in
        // onCreate.
        sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, colorWrapper.getName(), null, () -> null, colorWrapper.getId()));
        sectionAdapter.addSectionList(getSkuDetailSections(sectionAdapter, sizeAndQuantitySource));
        sectionAdapter.notifyDataSetChanged();
    }

    private List<SKUDetailsSection> getSkuDetailSections(SectionAdapter sectionAdapter, SizeAndQuantitySource sizeAndQuantitySource) {
        List<SKUDetailsSection> skuDetailsSectionList = new ArrayList<>();
        SizeAndQuantityData sizeAndQuantityData;
        // Either one section per size or, when the source has no sizes, a single size-less
        // section.
        int skuCount = sizeAndQuantitySource.getCount();
        if (skuCount > 0) {
            for (int i = 0; i < skuCount; i++) {
                sizeAndQuantityData = sizeAndQuantitySource.itemAtPosition(i);
                List<SKUDetailsSection.ItemDetails> itemDetailsList = new ArrayList<>();
                // Built for every size, but only passed to the section in multi-warehouse mode.
                List<SKUDetailsSection.ItemDetails> wareHouseItemDetailsList = new ArrayList<>(getWareHouseItemDetailsList(sizeAndQuantityData));
                // Read-only size row whose value is the size itself.
                itemDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.size), sizeAndQuantityData.getSize(), false, sizeAndQuantityData.getSize(), BigDecimal.ZERO, null));
                // In single-warehouse mode one editable stock row is bound to the first known
                // warehouse; its value is the first recorded quantity, or -1 when none is
                // recorded. For example, a record with quantity 5 gives "5", and an empty list
                // gives "-1".
                if (!WareHouseService.INSTANCE.isMultiWareHouse()) {
                    int skuWarehouseQuantity = -1;
                    if (sizeAndQuantityData.getWarehouseQuantityList() != null && !sizeAndQuantityData.getWarehouseQuantityList().isEmpty())
                        skuWarehouseQuantity = sizeAndQuantityData.getWarehouseQuantityList().get(0).getApparentQuantity();
                    itemDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.title_stock), String.valueOf(skuWarehouseQuantity), true, WareHouseService.INSTANCE.getAllWareHouse().get(0).getWareHouseId(), BigDecimal.ZERO, null));
                }
                SKUDetailsSection skuDetailsSection;
                if (WareHouseService.INSTANCE.isMultiWareHouse())
                    skuDetailsSection = new SKUDetailsSection(sectionAdapter, itemDetailsList, wareHouseItemDetailsList, false);
                else
                    skuDetailsSection = new SKUDetailsSection(sectionAdapter, itemDetailsList, new ArrayList<>(), false);
                // Copied into an effectively final local so that the listener closes over this
                // row's index.
                int finalI = i;
                // itemValue is used as a warehouse id: its status is looked up, NOT_DEFINED when
                // unknown, and a WarehouseQuantity carrying changeType's int value is stored for
                // row i; a null itemValue is ignored.
                skuDetailsSection.addOnUpdateListener((itemValue, updateType, changeType) -> {
                    if (itemValue != null) {
                        WarehouseQuantity warehouseQuantity = new WarehouseQuantity(itemValue, 0, changeType.intValue(), 0, WareHouseService.INSTANCE.findWareHouseById(itemValue) != null ? WareHouseService.INSTANCE.findWareHouseById(itemValue).getStatus() : WarehouseStatus.NOT_DEFINED);
                        sizeAndQuantitySource.setQuantity(finalI, warehouseQuantity);
                    }
                });
                skuDetailsSectionList.add(skuDetailsSection);
                this.skuSectionList.add(skuDetailsSection);
            }
        } else {
            // Same layout as a sized row but without the size line, relying on a first warehouse
            // existing in single-warehouse mode.
            List<SKUDetailsSection.ItemDetails> itemDetailsList = new ArrayList<>();
            List<SKUDetailsSection.ItemDetails> wareHouseItemDetailsList = new ArrayList<>(getWareHouseItemDetailsList(null));
            if (!WareHouseService.INSTANCE.isMultiWareHouse())
                itemDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.title_stock), "-1", true, WareHouseService.INSTANCE.getAllWareHouse().get(0).getWareHouseId(), BigDecimal.ZERO, null));
            SKUDetailsSection skuDetailsSection;
            if (WareHouseService.INSTANCE.isMultiWareHouse())
                skuDetailsSection = new SKUDetailsSection(sectionAdapter, itemDetailsList, wareHouseItemDetailsList, false);
            else
                skuDetailsSection = new SKUDetailsSection(sectionAdapter, itemDetailsList, new ArrayList<>(), false);
            skuDetailsSection.addOnUpdateListener((itemValue, updateType, changeType) -> {
                if (itemValue != null) {

                    WarehouseQuantity warehouseQuantity = new WarehouseQuantity(itemValue, 0, changeType.intValue(), 0, WareHouseService.INSTANCE.findWareHouseById(itemValue) != null ? WareHouseService.INSTANCE.findWareHouseById(itemValue).getStatus() : WarehouseStatus.NOT_DEFINED);
                    // Index -1 addresses the source's size-less entry, matching the zero-count
                    // branch.
                    sizeAndQuantitySource.setQuantity(-1, warehouseQuantity);
                }
            });
            skuDetailsSectionList.add(skuDetailsSection);
            skuSectionList.add(skuDetailsSection);
        }

        return skuDetailsSectionList;
    }

    /**
     * Builds one row per warehouse: first each recorded quantity in record order, labelled with
     * the warehouse name or the raw id if the warehouse is unknown, then each remaining known
     * warehouse at -1. With records W1=3 and known W1 and W2, the result is W1 "3", W2 "-1". Null
     * data lists every warehouse at -1.
     */
    private List<SKUDetailsSection.ItemDetails> getWareHouseItemDetailsList(SizeAndQuantityData sizeAndQuantityData) {
        List<SKUDetailsSection.ItemDetails> wareHouseItemDetailsList = new ArrayList<>();

        if (sizeAndQuantityData != null) {
            // Tracks ids already listed so known warehouses are not repeated; repeated records in
            // the quantity list still each get their own row.
            Set<String> uniqueWarehouseIdSet = new HashSet<>();
            for (WarehouseQuantity warehouseQuantity : sizeAndQuantityData.getWarehouseQuantityList()) {
                uniqueWarehouseIdSet.add(warehouseQuantity.getWarehouseId());
                SKUDetailsSection.ItemDetails itemDetails = new SKUDetailsSection.ItemDetails(WareHouseService.INSTANCE.findWareHouseById(warehouseQuantity.getWarehouseId()) != null ? WareHouseService.INSTANCE.findWareHouseById(warehouseQuantity.getWarehouseId()).getWarehouseName() : warehouseQuantity.getWarehouseId(), String.valueOf(warehouseQuantity.getApparentQuantity()), true, warehouseQuantity.getWarehouseId(), BigDecimal.ZERO, null);
                wareHouseItemDetailsList.add(itemDetails);
            }
            // Warehouses without a recorded quantity are listed with -1.
            for (WareHouse wareHouse : WareHouseService.INSTANCE.getAllWareHouse()) {
                if (!uniqueWarehouseIdSet.contains(wareHouse.getWareHouseId())) {
                    uniqueWarehouseIdSet.add(wareHouse.getWareHouseId());
                    wareHouseItemDetailsList.add(new SKUDetailsSection.ItemDetails(wareHouse.getWarehouseName(), String.valueOf(-1), true, wareHouse.getWareHouseId(), BigDecimal.ZERO, null));
                }
            }
        } else {
            for (WareHouse wareHouse : WareHouseService.INSTANCE.getAllWareHouse()) {
                wareHouseItemDetailsList.add(new SKUDetailsSection.ItemDetails(wareHouse.getWarehouseName(), String.valueOf(-1), true, wareHouse.getWareHouseId(), BigDecimal.ZERO, null));
            }
        }

        return wareHouseItemDetailsList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the two Realm instances opened in onCreate. A view made again from the back stack
        // still reads the product and colour through them.
        RealmDBService.RealmInstanceManagerImpl.INSTANCE.closeRealmInstance(staticRealmDB);
        RealmDBService.RealmInstanceManagerImpl.INSTANCE.closeRealmInstance(userRealmDB);
    }

}
