/*
 * Shows the SKUs of one approved product in one color, lets the seller edit stock per warehouse,
 * and sends the changes to the server as signed deltas. The arguments carry a product id and a
 * color map, and onCreate opens the static and user Realm databases and builds the data sources
 * that loadView turns into adapter sections. Each edited row reports its sellerSku_warehouse key
 * with its old and new quantity, and the delta is kept in deltaWareHouseQuantityMap until the
 * update button gathers the nonzero deltas into skuQuantityDiffList for the request. The response
 * handler writes the applied deltas to the user database and then either pops back or, on a
 * partial or 4xx failure, records per-SKU reasons in errorMap and rebuilds the list so the rows
 * show them.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.EditQuantitiesJson;
import com.mivavio.sellers.api.models.UpdateQuantitiesResponse;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameter;
import com.mivavio.sellers.database.realm.models.static_tables.VariantParameterChoice;
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WareHouse;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.database.realm.services.CommonProductService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.database.realm.services.WareHouseService;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.recyclerview_with_sections.SKUDetailsSection;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.sellers.recyclerview_with_sections.SkuTitleSection;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.CapacitySelectionSource;
import com.mivavio.sellers.service.sources.EditQuantityDetailSource;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.service.sources.SizeAndQuantitySource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.ProductUtilities;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent;
import com.mivavio.sellers.views.nav_drawer.ShowHomeUpAsEnabled;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductHeaderSection;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.CapacitySelectionFragment;
import com.mivavio.sellers.views.product.edit_product.ProductModifierSource;
import com.mivavio.sellers.views.product.edit_product.SelectSizeAndQuantityFragment;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.util.KeyboardUtil;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own Retrofit callback, so onResponse and onFailure run for the quantity update
 * request started in onUpdateButtonClick.
 */
public class EditQuantityDetailFragment extends BaseFragment implements Callback<UpdateQuantitiesResponse>, ShowHomeUpAsEnabled {

    /**
     * Bundle keys under which getInstance stores the arguments that onCreate reads back.
     */
    private static final String PRODUCT_ID = "PRODUCT_ID";
    /**
     * Filled by the Dagger injection in onCreate, so it is null before that call.
     */
    @Inject
    NetworkApiInterface networkApiInterface;

    private static final String COLOR_ID = "COLOR_ID";
    private ProgressDialog progressDialog;
    /**
     * Longest product name, in characters, shown in the toolbar title before it is cut and given
     * an ellipsis.
     */
    public static final int MAX_LENGTH = 15;
    /**
     * Color whose SKUs are listed, and the only color that getSkuDetailSection keeps.
     */
    private ColorMap colorMap;
    private String productId;
    private SectionAdapter sectionAdapter;
    private EditQuantitySource editQuantitySource;
    private EditQuantityDetailSource editQuantityDetailSource;
    private SizeAndQuantitySource sizeAndQuantitySource;
    private CapacitySelectionSource capacitySelectionSource;
    private EditQuantitySource.VariantParameterChoiceWrapper colorWrapper;
    private IProduct product;

    /**
     * Both Realm instances are opened in onCreate and closed in onDestroy, so every source built
     * from them is valid only between those two calls.
     */
    private Realm staticRealmDB;
    private Realm userRealmDB;
    /**
     * Host activity cast in onAttach, used to open the size or capacity selection screen.
     */
    private FragmentSwitcher fragmentSwitcher;

    @BindView(R.id.sku_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.update_button)
    Button updateButton;

    private Unbinder unbinder;
    /**
     * Deltas sent with the latest request, kept so onResponse can write them to the user database,
     * after handleFailure has trimmed them on a partial failure.
     */
    private List<SKUQuantityDiff> skuQuantityDiffList;
    /**
     * Pending edits keyed by seller SKU id, each holding one signed delta per warehouse; cleared
     * only after a partial or 4xx failure has been handled.
     */
    private HashMap<String, List<DeltaWareHouseQuantity>> deltaWareHouseQuantityMap = new HashMap<>();
    /**
     * Seller SKU id mapped to the last non-success reason the server gave for any of its
     * warehouses, read while the rows are built and cleared before each request.
     */
    private HashMap<String, UpdateQuantitiesResponse.AppliedSkuWareHouseDelta.Reason> errorMap = new HashMap<>();

    /**
     * Every SKU section currently shown, used by isValid; it is rebuilt together with the adapter
     * in loadView.
     */
    private List<SKUDetailsSection> skuSectionList = new ArrayList<>();

    /**
     * A host activity that is not a FragmentSwitcher makes the cast throw, which is rethrown as a
     * RuntimeException so the fragment fails at attach time and not later on a click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (Exception e) {
            throw new RuntimeException("Required interface not impl");
        }
    }

    /**
     * Injection runs first because networkApiInterface is used later. Without arguments,
     * productId, colorMap and colorWrapper stay null, while the sources below are still built from
     * them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(PrimaryActivityComponent.class).inject(this);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        final Bundle args = getArguments();
        if (args != null) {
            productId = args.getString(PRODUCT_ID);
            colorMap = (ColorMap) args.getSerializable(COLOR_ID);
            colorWrapper = new EditQuantitySource.VariantParameterChoiceWrapper(staticRealmDB, colorMap);
        }
        editQuantityDetailSource = SpecProvider.getSpec().editQuantityDetailSource(staticRealmDB, userRealmDB, colorMap, productId);
        sectionAdapter = new SectionAdapter();
        updateSources();
    }

    /**
     * Builds the SKU list source and the size and capacity sources from the current user database
     * record. The MOQ flag is true only in the MANDATORY visibility state, and the region name
     * falls back to an empty string when no B2B region is set.
     */
    private void updateSources() {
        final Boolean isMandatoryMoQ = MoqService.INSTANCE.getMoqVisibilityState(getContext()).equals(MOQVisibilityState.MANDATORY);
        Region region = RegionSelectionService.getInstance().b2bRegion(getContext());
        String priceRegionName = region != null ? region.toString() : "";
        product = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
        editQuantitySource = SpecProvider.getSpec().editQuantitySource(staticRealmDB, userRealmDB, productId, isMandatoryMoQ, priceRegionName);
        // The size and capacity sources both work from this serializable copy of the approved
        // product, combined with the selected color.
        SerializableProduct serializableProduct = new SerializableProductBuilder()
                .setStaticRealmDB(staticRealmDB)
                .from(ApprovedProductService.getInstance().findByProductId(userRealmDB, productId))
                .build();
        sizeAndQuantitySource = SpecProvider.getSpec().sizeAndQuantitySource(staticRealmDB, serializableProduct, colorMap);
        capacitySelectionSource = SpecProvider.getSpec().capacitySelectionSource(staticRealmDB, serializableProduct, colorMap);
    }

    /**
     * The toolbar reads "name | color". A name longer than MAX_LENGTH is cut, so "Cotton Summer
     * Dress" (19 characters) becomes "Cotton Summer D...". The list is filled at the end, after
     * the adapter is attached.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_quantity_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        VariantParameterChoice vp = VariantParameterChoiceService.findById(staticRealmDB, colorMap.getColorId());
        String toolbarTitle = editQuantityDetailSource.getProductName();
        if (toolbarTitle.length() > MAX_LENGTH) {
            toolbarTitle = toolbarTitle.substring(0, MAX_LENGTH) + "...";
        }
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(toolbarTitle + " | " + SpecProvider.getSpec().localizedTuv(vp.getLocalizedName()));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(sectionAdapter);
        loadView();
        return view;
    }

    /**
     * Rebuilds the whole list: a product header, a title row for the color, one section per
     * matching SKU, and at most one "add" row. Both lists are cleared first because handleFailure
     * calls this again, and old sections would otherwise stay in the adapter and in validation.
     */
    private void loadView() {
        skuSectionList.clear();
        sectionAdapter.clear();
        sectionAdapter.addSection(new ViewProductHeaderSection(sectionAdapter, product));
        sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, colorWrapper.getName(), null, () -> null, colorWrapper.getId()));
        sectionAdapter.addSectionList(getSkuDetailSection(sectionAdapter, editQuantitySource));
        // Size is checked before capacity, and the add row appears only when its source offers at
        // least one choice. Both rows lead to addSizeClicked.
        if (editQuantityDetailSource.hasSize() && sizeAndQuantitySource.getCount() > 0) {
            sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, getString(R.string.add_new_size), getString(R.string.add_sizes), () -> {
                addSizeClicked();
                return null;
            }, null));
        } else if (editQuantityDetailSource.hasCapacity() && capacitySelectionSource.getCount() > 0) {
            sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, getString(R.string.add_new_capacity), getString(R.string.add_capacities), () -> {
                addSizeClicked();
                return null;
            }, null));
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only SKUs of the selected color with no unapproved changes. For each one it builds
     * static rows (size or capacity label, then stock) and, with multiple warehouses, one editable
     * row per warehouse. Every section is also stored in skuSectionList for validation.
     */
    private List<SKUDetailsSection> getSkuDetailSection(SectionAdapter sectionAdapter, EditQuantitySource editQuantitySource) {
        List<SKUDetailsSection> skuDetailsSectionList = new ArrayList<>();
        for (int j = 0, i = editQuantitySource.getCount(); j < i; j++) {
            EditQuantitySource.ProductDetailSellerSKUContainer sellerSKUContainer = editQuantitySource.itemAtPosition(j);
            if (sellerSKUContainer.getColor().getId().equals(colorMap.getColorId()) && !sellerSKUContainer.hasUnApprovedChanges()) {
                final List<SKUDetailsSection.ItemDetails> warehouseDetailsList = new ArrayList<>();
                final List<SKUDetailsSection.ItemDetails> staticDetailsList = new ArrayList<>();

                if (WareHouseService.INSTANCE.isMultiWareHouse()) {
                    warehouseDetailsList.addAll(getWareHouseItemDetailsList(sellerSKUContainer));
                }
                if (sellerSKUContainer.getVariantParamAndQuantityContainers() != null && (sellerSKUContainer.getVariantParamAndQuantityContainers().getVariantParameterEnum().id.equals(VariantParameter.VariantParameterEnum.SIZE.id))) {
                    staticDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.size), sellerSKUContainer.getVariantParamAndQuantityContainers().getVp(), false, null, BigDecimal.ZERO, null));
                }
                if (sellerSKUContainer.getVariantParamAndQuantityContainers() != null && (sellerSKUContainer.getVariantParamAndQuantityContainers().getVariantParameterEnum().id.equals(VariantParameter.VariantParameterEnum.CAPACITY.id))) {
                    staticDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.form_add_product_capacity_label), sellerSKUContainer.getVariantParamAndQuantityContainers().getVp(), false, null, BigDecimal.ZERO, null));
                }
                // With a single warehouse, only the first quantity entry is shown and it is
                // editable under the key sellerSkuId_warehouseId. Its frozen quantity and any
                // error stored for the SKU go with it.
                if (!WareHouseService.INSTANCE.isMultiWareHouse()) {
                    //one warehouse
                    staticDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.title_stock), String.valueOf(sellerSKUContainer.getWarehouseQuantityList().get(0).getApparentQuantity()), true, makeUniqueId(sellerSKUContainer.getSellerSkuId(), sellerSKUContainer.getWarehouseQuantityList().get(0).getWarehouseId()), BigDecimal.valueOf(sellerSKUContainer.getWarehouseQuantityList().get(0).getFrozenQuantity()), getFailureError(errorMap.get(sellerSKUContainer.getSellerSkuId()))));
                } else {
                    //multiple warehouse
                    staticDetailsList.add(new SKUDetailsSection.ItemDetails(getString(R.string.total_stock), String.valueOf(WarehouseQuantity.Companion.getTotalQuantity(sellerSKUContainer.getWarehouseQuantityList())), false, StringUtils.emptyString(), BigDecimal.ZERO, getFailureError(errorMap.get(sellerSKUContainer.getSellerSkuId()))));
                }
                final SKUDetailsSection skuDetailsSection = new SKUDetailsSection(sectionAdapter, staticDetailsList, warehouseDetailsList, false);
                // Every edit in the section reports its row key with the old and new values,
                // converted to int here before the delta is recorded.
                skuDetailsSection.addOnUpdateListener((key, oldValue, newValue) -> {
                    onWareHouseQuantityUpdate(key, oldValue.intValue(), newValue.intValue());
                });
                skuDetailsSectionList.add(skuDetailsSection);
                skuSectionList.add(skuDetailsSection);
            }
        }
        return skuDetailsSectionList;
    }

    /**
     * @param key             key field is {skuId}_{wareHouseId}
     * @param oldQuantity     old quantity value when initially loaded
     * @param quantityUpdated quantity value when updated
     */
    private void onWareHouseQuantityUpdate(String key, int oldQuantity, int quantityUpdated) {
        if (key != null) {
            String sellerSkuId = key.substring(0, key.indexOf("_"));
            String wareHouseId = key.substring(key.indexOf("_") + 1);
            addToQuantityDiff(sellerSkuId, wareHouseId, oldQuantity, quantityUpdated);
        }
    }

    /**
     * @param sellerSKUId     seller sku id
     * @param wareHouseId     warehouse id
     * @param currentQuantity quantity when loaded; negative values count as 0
     * @param quantityUpdated new quantity; the difference to the current quantity is stored as delta
     */
    private void addToQuantityDiff(String sellerSKUId, String wareHouseId, Integer currentQuantity, Integer quantityUpdated) {
        if (!deltaWareHouseQuantityMap.containsKey(sellerSKUId)) {
            //no diff value present for the sku id, hence adding it.
            deltaWareHouseQuantityMap.put(sellerSKUId, new ArrayList<>());
        }
        List<DeltaWareHouseQuantity> quantityList = deltaWareHouseQuantityMap.get(sellerSKUId);
        //now for the warehouse, find the value and if find value will overwrite it
        boolean isFound = false;
        for (DeltaWareHouseQuantity deltaWareHouseQuantity : quantityList) {
            if (deltaWareHouseQuantity.warehouseId.equals(wareHouseId)) {
                deltaWareHouseQuantity.setQuantity(quantityUpdated - Math.max(currentQuantity,0));
                isFound = true;
                break;
            }
        }
        if (!isFound) {
            quantityList.add(new DeltaWareHouseQuantity(wareHouseId, quantityUpdated - Math.max(currentQuantity,0)));
        }
    }

    /**
     * Lists warehouses that have a quantity record first, skipping ids that findWareHouseById
     * cannot resolve. It then adds every other known warehouse as an editable row with -1, zero
     * frozen quantity and no error. The id set keeps each warehouse to one row.
     */
    private List<SKUDetailsSection.ItemDetails> getWareHouseItemDetailsList(EditQuantitySource.ProductDetailSellerSKUContainer sellerSKUContainer) {
        List<SKUDetailsSection.ItemDetails> warehouseDetailsList = new ArrayList<>();
        Set<String> wareHouseIdSet = new HashSet<>();
        for (WarehouseQuantity warehouseQuantity : sellerSKUContainer.getWarehouseQuantityList()) {
            WareHouse wareHouse = WareHouseService.INSTANCE.findWareHouseById(warehouseQuantity.getWarehouseId());
            if (wareHouse != null) {
                // The error shown here is looked up by SKU, so one failed warehouse marks every
                // warehouse row of that SKU with the same message.
                warehouseDetailsList.add(new SKUDetailsSection.ItemDetails(wareHouse.getWarehouseName(), String.valueOf(warehouseQuantity.getApparentQuantity()), true, makeUniqueId(sellerSKUContainer.getSellerSkuId(), wareHouse.getWareHouseId()), BigDecimal.valueOf(warehouseQuantity.getFrozenQuantity()), getFailureError(errorMap.get(sellerSKUContainer.getSellerSkuId()))));
                wareHouseIdSet.add(wareHouse.getWareHouseId());
            }
        }
        for (WareHouse wareHouse : WareHouseService.INSTANCE.getAllWareHouse()) {
            if (!wareHouseIdSet.contains(wareHouse.getWareHouseId())) {
                // no record found for this seller sku id,
                wareHouseIdSet.add(wareHouse.getWareHouseId());
                warehouseDetailsList.add(new SKUDetailsSection.ItemDetails(wareHouse.getWarehouseName(), String.valueOf(-1), true, makeUniqueId(sellerSKUContainer.getSellerSkuId(), wareHouse.getWareHouseId()), BigDecimal.ZERO, null));
            }
        }
        return warehouseDetailsList;
    }

    /**
     * Maps a server reason to a message: a pending-order message or the generic error. It returns
     * null for a null reason and for any other reason value, and a null error means the row shows
     * none.
     */
    private String getFailureError(UpdateQuantitiesResponse.AppliedSkuWareHouseDelta.Reason reason) {
        String error = null;
        if (reason != null) {
            switch (reason) {
                case INCOMPLETE_DUE_TO_PENDING_ORDER:
                    error = getString(R.string.pending_order_error_message);
                    break;
                case UNKNOWN:
                    error = getString(R.string.error_message);
                    break;
            }

        }
        return error;
    }

    /**
     * Row key format that onWareHouseQuantityUpdate splits again at the first underscore.
     */
    private String makeUniqueId(String sellerSkuId, String warehouseId) {
        return sellerSkuId + "_" + warehouseId;
    }

    /**
     * Only way shown to pass the product id and color to the fragment; the color map must be
     * Serializable to fit in the Bundle.
     */
    public static Fragment getInstance(String productChoiceId, ColorMap colorMap) {
        Fragment fragment = new EditQuantityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productChoiceId);
        bundle.putSerializable(COLOR_ID, colorMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops at the first validation error and shows a toast for it. Otherwise it builds the
     * request from the pending edits, skipping empty keys, empty lists and zero deltas. The deltas
     * added to skuQuantityDiffList are the same objects held in deltaWareHouseQuantityMap, not
     * copies.
     */
    @OnClick(R.id.update_button)
    public void onUpdateButtonClick() {
        SKUDetailsSection.Error error = isValid();
        if (!error.equals(SKUDetailsSection.Error.NO_ERROR)) {
            switch (error) {
                case VALUE_EMPTY:
                    Toast.makeText(getContext(), getString(R.string.empty_field_validation_message, getString(R.string.quantity)), Toast.LENGTH_SHORT).show();
                    break;
                case VALUE_TOO_LARGE:
                    Toast.makeText(getContext(), getString(R.string.value_too_large), Toast.LENGTH_SHORT).show();
                    break;
                case NO_ERROR:
                default:
                    break;
            }
            return;
        }
        showProgressBar();
        skuQuantityDiffList = new ArrayList<>();
        // Errors from an earlier attempt are dropped here so that only reasons from this response
        // appear after the next rebuild.
        errorMap.clear();
        for (Map.Entry<String, List<DeltaWareHouseQuantity>> entry : deltaWareHouseQuantityMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || entry.getValue().size() == 0) {
                continue;
            }
            List<DeltaWareHouseQuantity> deltaWareHouseQuantityList = new ArrayList<>();
            for (DeltaWareHouseQuantity deltaWareHouseQuantity : entry.getValue()) {
                if (deltaWareHouseQuantity.getQuantity() != 0) {
                    deltaWareHouseQuantityList.add(deltaWareHouseQuantity);
                }
            }
            if (deltaWareHouseQuantityList.size() > 0) {
                SKUQuantityDiff skuQuantityDiff = new SKUQuantityDiff(entry.getKey(), deltaWareHouseQuantityList);
                skuQuantityDiffList.add(skuQuantityDiff);
            }
        }
        // When every edit nets to zero, nothing is sent and the dialog is closed right away, since
        // no callback will close it.
        if (skuQuantityDiffList.size() > 0) {
            EditQuantitiesJson editQuantitiesJson = new EditQuantitiesJson(skuQuantityDiffList);
            networkApiInterface.updateProductQuantities(editQuantitiesJson).enqueue(this);
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_changes), Toast.LENGTH_LONG).show();
            dismissProgressBar();
        }
    }

    /**
     * Returns the first error found, checking sections in display order, or NO_ERROR when every
     * section passes.
     */
    private SKUDetailsSection.Error isValid() {
        for (SKUDetailsSection skuDetailsSection : skuSectionList) {
            SKUDetailsSection.Error error = skuDetailsSection.isValueValid();
            if (!error.equals(SKUDetailsSection.Error.NO_ERROR)) {
                return error;
            }
        }
        return SKUDetailsSection.Error.NO_ERROR;
    }

    /**
     * The dialog is created once and reused, and it cannot be cancelled, so the screen stays
     * blocked until a callback dismisses it.
     */
    private void showProgressBar() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle(getResources().getString(R.string.progress_dialog_wait_title));
            progressDialog.setMessage(getResources().getString(R.string.progress_dialog_message));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Unbinds the views; the Realm instances stay open because onDestroy closes them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Closes both databases opened in onCreate before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        super.onDestroy();
    }

    /**
     * The dialog is dismissed before any branch runs. A SUCCESS status writes the sent deltas
     * locally and pops back, and SUCCESS_WITH_INCOMPLETE_UPDATES goes through handleFailure. Any
     * other status in a successful body changes nothing beyond closing the dialog.
     */
    @Override
    public void onResponse(Call<UpdateQuantitiesResponse> call, Response<UpdateQuantitiesResponse> response) {

        dismissProgressBar();

        if (response.isSuccessful()) {
            UpdateQuantitiesResponse quantitiesResponse = response.body();
            if (quantitiesResponse != null) {
                if (quantitiesResponse.getSTATUS().equals(UpdateQuantitiesResponse.SUCCESS)) {
                    CommonProductService.getInstance().updateQuantities(userRealmDB, skuQuantityDiffList, false);
                    KeyboardUtil.hideKeyboard(getActivity());
                    Toast.makeText(getActivity(), getActivity().getString(R.string.quantity_update_success_message), Toast.LENGTH_LONG).show();
                    // Flag 0 pops entries down to the named one and keeps it, so the user returns
                    // to the product detail screen if it is on the stack, or to the quantity list
                    // otherwise.
                    if (getActivity().getSupportFragmentManager().findFragmentByTag(ApprovedProductDetailFragment.class.getSimpleName()) != null) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(ApprovedProductDetailFragment.class.getSimpleName(), 0);
                    } else {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(EditQuantityFragment.class.getSimpleName(), 0);
                    }
                } else if (quantitiesResponse.getSTATUS().equals(UpdateQuantitiesResponse.SUCCESS_WITH_INCOMPLETE_UPDATES)) {
                    // Errors raised while handling the partial result are reduced to the generic
                    // toast, so the screen stays open.
                    try {
                        handleFailure(quantitiesResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = getActivity().getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {

            int statusCode = response.code();
            // Only a 4xx body is expected to hold a per-SKU result, so it is parsed into the same
            // response type with the shared Gson instance and handled as a partial failure. Other
            // codes, or a missing body, show the generic error.
            if (statusCode >= 400 && statusCode < 500) {
                Type type = new TypeToken<UpdateQuantitiesResponse>() {
                }.getType();
                Gson gson = GsonProvider.INSTANCE.getGson();
                if (response.errorBody() != null) {
                    try {
                        UpdateQuantitiesResponse quantitiesResponse = gson.fromJson(response.errorBody().charStream(), type);
                        handleFailure(quantitiesResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = getActivity().getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    String message = getActivity().getResources().getString(R.string.error_message);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            } else {
                String message = getActivity().getResources().getString(R.string.error_message);
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * The first pass records, for each SKU, the status of any warehouse that did not succeed; a
     * later failed warehouse overwrites an earlier one. The second pass trims each sent diff down
     * to its successful warehouses, using the server's applied delta.
     */
    private void handleFailure(UpdateQuantitiesResponse quantitiesResponse) {

        {
            for (UpdateQuantitiesResponse.AppliedSkuWareHouseDelta appliedSkuWareHouseDelta : quantitiesResponse.getAppliedSKUWarehouseDeltas()) {
                for (UpdateQuantitiesResponse.AppliedWareHouseDelta appliedWareHouseDelta : appliedSkuWareHouseDelta.getAppliedWarehouseDeltas()) {
                    if (!appliedWareHouseDelta.getStatus().equals(UpdateQuantitiesResponse.AppliedSkuWareHouseDelta.Reason.SUCCESS)) {
                        errorMap.put(appliedSkuWareHouseDelta.getSellerSKUId(), appliedWareHouseDelta.getStatus());
                    }
                }
            }
        }
        // For example, if SKU A sent W1 +5 and W2 -3 and only W1 succeeded with 5 applied, A's
        // diff becomes [W1: 5] and errorMap[A] holds W2's reason. Sent SKUs missing from the
        // response keep their full deltas and are still written.
        List<UpdateQuantitiesResponse.AppliedSkuWareHouseDelta> distinctAppliedSkuWareHouseDelta = quantitiesResponse.getAppliedSKUWarehouseDeltas();
        if (distinctAppliedSkuWareHouseDelta != null && distinctAppliedSkuWareHouseDelta.size() > 0) {
            for (int x = 0; x < distinctAppliedSkuWareHouseDelta.size(); x++) {
                UpdateQuantitiesResponse.AppliedSkuWareHouseDelta appliedSkuWareHouseDelta = distinctAppliedSkuWareHouseDelta.get(x);
                for (int y = 0, z = skuQuantityDiffList.size(); y < z; y++) {
                    SKUQuantityDiff skuQuantityDiff = skuQuantityDiffList.get(y);
                    if (skuQuantityDiff.getSellerSKUId().equals(appliedSkuWareHouseDelta.getSellerSKUId())) {
                        List<DeltaWareHouseQuantity> deltaWareHouseQuantities = new ArrayList<>();
                        for (UpdateQuantitiesResponse.AppliedWareHouseDelta appliedWareHouseDelta : appliedSkuWareHouseDelta.getAppliedWarehouseDeltas()) {
                            if (appliedWareHouseDelta.getStatus().equals(UpdateQuantitiesResponse.AppliedSkuWareHouseDelta.Reason.SUCCESS)) {
                                deltaWareHouseQuantities.add(new DeltaWareHouseQuantity(appliedWareHouseDelta.getWarehouseId(), appliedWareHouseDelta.getAppliedDelta()));
                            }
                        }
                        skuQuantityDiff.setDeltaWarehouseQuantities(deltaWareHouseQuantities);
                    }
                }
            }
            CommonProductService.getInstance().updateQuantities(userRealmDB, skuQuantityDiffList, false);
        }
        // Pending edits are dropped and the list is rebuilt from the database, so the rows show
        // the new quantities and the recorded errors.
        deltaWareHouseQuantityMap.clear();
        loadView();
    }

    /**
     * Called for transport errors with no HTTP response; nothing is written locally and the
     * pending edits are kept for a retry.
     */
    @Override
    public void onFailure(Call<UpdateQuantitiesResponse> call, Throwable t) {
        dismissProgressBar();
        String message = getActivity().getResources().getString(R.string.error_message);
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Adding a size or capacity is allowed only when every SKU has the same price and no record
     * for this id is found through ProductService. The separate static Realm is closed on every
     * path that opens it, once the serializable product is built.
     */
    public void addSizeClicked() {
        final ApprovedProduct product = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
        if (!ProductUtilities.INSTANCE.allSkuPriceSame(product)) {
            Toast.makeText(getContext(), getText(R.string.product_edit_not_supported), Toast.LENGTH_SHORT).show();
            return;
        }
        final Realm staticRealmDb = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        final IProduct userProduct = ProductService.getInstance().findById(userRealmDB, productId);
        if (userProduct != null) {
            //product exists, so logic to add stock will not work
            Toast.makeText(getContext(), getContext().getString(R.string.edit_product_error), Toast.LENGTH_SHORT).show();
            RealmDBService.Companion.closeRealmInstance(staticRealmDb);
            return;
        }
        final SerializableProduct serializableProduct = new SerializableProductBuilder().from(product).setStaticRealmDB(staticRealmDb).build();
        RealmDBService.Companion.closeRealmInstance(staticRealmDb);
        fragmentSwitcher.switchFragment(getSelectionFragment(serializableProduct), null, true, false);
    }

    /**
     * Capacity is chosen over size when the product has both. A product with neither throws, and
     * the add row that calls this is built only when one of the two applies.
     */
    private Fragment getSelectionFragment(SerializableProduct serializableProduct) {
        final ColorMap colorMap = editQuantityDetailSource.getColor();
        if (editQuantityDetailSource.hasCapacity()) {
            return CapacitySelectionFragment.getInstance(serializableProduct, colorMap, ProductModifierSource.ADD_SECONDARY_VARIANT.getId());
        }
        if (editQuantityDetailSource.hasSize()) {
            return SelectSizeAndQuantityFragment.getInstance(serializableProduct, colorMap, ProductModifierSource.ADD_SECONDARY_VARIANT.getId(), true);
        }
        throw new RuntimeException("not reachable");
    }

    /**
     * One warehouse's signed change in stock. The quantity is mutable so a later edit of the same
     * row can overwrite it in place.
     */
    public static class DeltaWareHouseQuantity {
        private String warehouseId;
        private Integer quantity;

        DeltaWareHouseQuantity(String warehouseId, Integer quantity) {
            this.warehouseId = warehouseId;
            this.quantity = quantity;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * All warehouse deltas for one seller SKU, as sent in the request and written to the local
     * database. handleFailure replaces the list with the successful deltas only.
     */
    public static class SKUQuantityDiff {

        private String sellerSKUId;
        private List<DeltaWareHouseQuantity> deltaWarehouseQuantities;

        public SKUQuantityDiff(String sellerSKUId, List<DeltaWareHouseQuantity> deltaWarehouseQuantities) {
            this.deltaWarehouseQuantities = deltaWarehouseQuantities;
            this.sellerSKUId = sellerSKUId;
        }

        public String getSellerSKUId() {
            return sellerSKUId;
        }

        public List<DeltaWareHouseQuantity> getDeltaWarehouseQuantities() {
            return deltaWarehouseQuantities;
        }

        public void setDeltaWarehouseQuantities(List<DeltaWareHouseQuantity> deltaWarehouseQuantities) {
            this.deltaWarehouseQuantities = deltaWarehouseQuantities;
        }

        public void setSellerSKUId(String sellerSKUId) {
            this.sellerSKUId = sellerSKUId;
        }

        /**
         * Linear search that returns the first entry for the warehouse, or null when the SKU has
         * no delta for it.
         */
        public DeltaWareHouseQuantity findByWareHouseId(String warehouseId) {
            for (DeltaWareHouseQuantity deltaWareHouseQuantity : deltaWarehouseQuantities) {
                if (deltaWareHouseQuantity.warehouseId.equals(warehouseId)) {
                    return deltaWareHouseQuantity;
                }
            }
            return null;
        }
    }
}
