/*
 * Shows one approved product as a list of sections: a header, a prompt row, one row per color SKU
 * whose stock can be edited, and an "add new color" row when more colors are applicable. onCreate
 * reads the product id from the arguments, opens a user and a static Realm instance that stay open
 * until onDestroy, and loads the product and the quantity source from them. onCreateView then
 * binds the adapter and fills it. Navigation goes through the host activity as a FragmentSwitcher,
 * either to the detail screen for a chosen color or to the color picker for adding one.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.base.IProduct;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter;
import com.mivavio.sellers.recyclerview_with_sections.SkuTitleSection;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.service.sources.EditQuantitySource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.ProductUtilities;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.HasTitle;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.nav_drawer.ShowHomeUpAsEnabled;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.approved_product_detail.sections.ViewProductHeaderSection;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.ProductModifierSource;
import com.mivavio.sellers.views.product.edit_product.SelectColorFragment;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

public class EditQuantityFragment extends BaseFragment implements HasTitle, ShowHomeUpAsEnabled {

    /**
     * The hosting activity, cast in onCreate; every navigation from this screen goes through it.
     */
    private FragmentSwitcher fragmentSwitcher;
    private SectionAdapter sectionAdapter;
    /**
     * Opened in onCreate and closed in onDestroy, so they outlive any single view and are shared
     * by updateSources, loadView and the section built on editQuantitySource.
     */
    private Realm userRealmDB, staticRealmDB;
    private EditQuantitySource editQuantitySource;
    /**
     * Looked up once in onCreate and passed to the header section on each loadView; it is not
     * reloaded when the view is rebuilt.
     */
    private IProduct product;
    private String productId;

    private static final String PRODUCT_ID = "PRODUCT_ID";


    /**
     * Stores the id in the arguments bundle rather than a field, so Android can restore it when it
     * recreates the fragment with the no-argument constructor.
     */
    public static EditQuantityFragment getInstance(String productId) {
        EditQuantityFragment editQuantityFragment = new EditQuantityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PRODUCT_ID, productId);
        editQuantityFragment.setArguments(bundle);
        return editQuantityFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getString(PRODUCT_ID);
        } else {
            // A fragment made without getInstance has no arguments, so it fails here instead of
            // running with a null id.
            throw new RuntimeException("not handled");
        }
        // Both Realm instances must be open before updateSources, which reads through them.
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        // The host activity must implement FragmentSwitcher, or this cast throws
        // ClassCastException.
        fragmentSwitcher = (FragmentSwitcher) getActivity();
        sectionAdapter = new SectionAdapter();
        updateSources();
    }

    private void updateSources() {
        Region region = RegionSelectionService.getInstance().b2bRegion(getContext());
        // Stays empty when no B2B region is selected, and that empty id is passed on to the spec.
        String regionId = "";
        if (region != null) {
            regionId = region.toString();
        }
        // Only the MANDATORY state counts as visible; any other state gives false.
        Boolean isMOQVisible = MoqService.INSTANCE.getMoqVisibilityState(getContext())
                .equals(MOQVisibilityState.MANDATORY);
        this.product = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
        // The spec decides which source to build, using the same product id and Realm instances as
        // the lookup above.
        this.editQuantitySource = SpecProvider.getSpec().editQuantitySource(staticRealmDB, userRealmDB, productId,
                isMOQVisible, regionId);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.edit_quantity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_quantity_fragment, container, false);
        // Requires an AppCompatActivity host; the title is set on the action bar here as well as
        // reported through getScreenTitle.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.edit_quantity);
        }
        RecyclerView recyclerView = view.findViewById(R.id.sku_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(sectionAdapter);
        // Runs on every view creation, for example when this fragment comes back from the back
        // stack after the detail screen.
        loadView();
        return view;
    }

    private void loadView() {
        // Clearing first keeps repeated calls from stacking a second copy of every section.
        sectionAdapter.clear();
        sectionAdapter.addSection(new ViewProductHeaderSection(sectionAdapter, product));
        // A title-only row; its click callback does nothing and returns null.
        sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, getString(R.string.select_color_to_edit_stock),
                null,
                () -> {
            return null;
                },
                null));
        sectionAdapter.addSection(new EditQuantitySkuSection(sectionAdapter, editQuantitySource,
                colorParamsModel -> {
                    // Opens the detail screen for the tapped color, passing the product id and
                    // that color's params model.
                    fragmentSwitcher.switchFragment(EditQuantityDetailFragment.getInstance(productId,
                            colorParamsModel), EditQuantityDetailFragment.class.getSimpleName(), true);
                }));
        // Built from a fresh lookup rather than the cached product field, and used here only to
        // count the applicable colors.
        SerializableProduct serializableProduct =
            new SerializableProductBuilder().setStaticRealmDB(staticRealmDB).from(
                ApprovedProductService.getInstance().findByProductId(userRealmDB, productId)
            ).build();

        // The "add new color" row is shown only when further colors can be applied
        if (SpecProvider.getSpec().applicableColorSource(staticRealmDB, serializableProduct).getCount() > 0) {
            sectionAdapter.addSection(new SkuTitleSection(sectionAdapter, getString(R.string.add_new_color), getString(R.string.add_color),
                    () -> {
                        addColorClicked();
                        return null;

                    }, null));
        }
        sectionAdapter.notifyDataSetChanged();
    }

    private void addColorClicked() {
        // The checks run in this order: mixed SKU prices stop first with a toast, then a detached
        // fragment does nothing, then a pending local edit blocks with another toast.
        ApprovedProduct approvedProduct = ApprovedProductService.getInstance().findByProductId(userRealmDB, productId);
        // Adding a color is only allowed when every SKU has the same price.
        if (!ProductUtilities.INSTANCE.allSkuPriceSame(approvedProduct)) {
            Toast.makeText(getContext(), getText(R.string.product_edit_not_supported),Toast.LENGTH_SHORT).show();
            return;
        }
        if (getContext() != null) {
            // Opens its own short-lived instance instead of using the field; it is closed below on
            // both branches.
            Realm userRealmDb = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);

            // A locally stored product means an edit is already pending
            if(ProductService.getInstance().findById(userRealmDb, productId) != null) {
                Toast.makeText(getContext(), getContext().getString(R.string.edit_product_error), Toast.LENGTH_SHORT).show();
            } else {
                Realm staticRealmDb = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
                SerializableProduct serializableProduct =
                        new SerializableProductBuilder().from(approvedProduct).setStaticRealmDB(staticRealmDb).build();
                serializableProduct.setHideDraftButton(true);
                // The static instance is needed only while building the product, so it is closed
                // before navigating.
                RealmDBService.Companion.closeRealmInstance(staticRealmDb);

                // Opens the color picker in add mode with the draft button hidden, tagged with the
                // add-primary-variant modifier source.
                fragmentSwitcher.switchFragment(SelectColorFragment.getInstance(serializableProduct,
                        SelectColorFragment.ColorChoiceType.ADD, null, ProductModifierSource.ADD_PRIMARY_VARIANT.getId()), null, true, false);
            }
            RealmDBService.Companion.closeRealmInstance(userRealmDb);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the instances opened in onCreate; because this is onDestroy and not
        // onDestroyView, they stay open while the fragment sits on the back stack without a view.
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        super.onDestroy();
    }
}
