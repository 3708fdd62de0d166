/*
 * Lets a seller add variant SKU cards to a product in the add-product flow and then hand the
 * product on. onCreate opens a static and a user Realm instance, restores the product from saved
 * state or the arguments, and builds the SKU and color sources on top of them. onCreateView binds
 * the views, gives the same sources to the card adapter, and wires the draft and continue buttons
 * to the host activity's ProductNavigationHandler. receiveImage appends a picked image to the SKU
 * of one color. The Realms live from onCreate to onDestroy, and the bound views from onCreateView
 * to onDestroyView.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource;
import com.mivavio.sellers.service.sources.ApplicableColorSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.sellers.views.product.edit_product.ImageReceiver;
import com.mivavio.sellers.views.product.edit_product.ProductModifierSource;
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;


public class AddSellerSKUsFragment extends BaseFragmentLegacy implements BackPressHandler, ImageReceiver {

    /**
     * Bundle key used both by getInstance for the arguments and by onSaveInstanceState, so
     * onCreate can read the product the same way from either bundle.
     */
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";
    /**
     * Derived from the class name, so a result carrying a code from an earlier process still
     * matches getImageReceiverId().
     */
    private static final int IMAGE_RECEIVER_CODE = AddSellerSKUsFragment.class.getName().hashCode();
    /**
     * Key of the ColorMap in the bundle that receiveImage receives; it picks which SKU gets the
     * image.
     */
    private static final String COLOR_ID = "colorId";

    @BindView(R.id.cards_recycler_view)
    RecyclerView cardsRecyclerView;

    @BindView(R.id.finish_button)
    Button continueButton;

    @BindView(R.id.save_draft_button)
    Button saveDraftButton;

    /**
     * Shared by the adapter, the validation in applyValidationAndShowMessage and receiveImage, so
     * edits made in the cards are what gets validated and what images are added to.
     */
    private AddNewSellerSKUSource newSellerSKUSource;
    private ApplicableColorSource applicableColorSource;
    private Unbinder unBinder;

    private ProductNavigationHandler productNavigationHandler;
    private SerializableProduct serializableProduct;
    private FragmentSwitcher fragmentSwitcher;
    /**
     * Opened in onCreate and passed to every source; closed in onDestroy.
     */
    private Realm staticRealmDB;
    private Realm userRealmDB;
    /**
     * True when the facets source has at least one facet for the product's sub-category, for
     * example a count of 0 gives false.
     */
    private boolean hasFacets;

    /**
     * Product goes into the arguments so it is still there if the system recreates the fragment.
     */
    public static AddSellerSKUsFragment getInstance(SerializableProduct serializableProduct) {
        AddSellerSKUsFragment fragment = new AddSellerSKUsFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement both ProductNavigationHandler and FragmentSwitcher;
            // a failing cast is turned into a RuntimeException at attach time.
            this.productNavigationHandler = (ProductNavigationHandler) getActivity();
            this.fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("interface not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RealmDBService realmDBService = RealmDBService.Companion.getInstance();
        staticRealmDB = realmDBService.getRealmInstance(RealmDBType.STATIC);
        userRealmDB = realmDBService.getRealmInstance(RealmDBType.USER);

        // Saved state comes first, so after recreation the product with the seller's edits wins
        // over the one first passed in; on first creation the arguments are used.
        if (savedInstanceState == null) savedInstanceState = getArguments();
        // Neither bundle exists only when the fragment was not built through getInstance.
        if (savedInstanceState == null) throw new RuntimeException("not handled");

        serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);

        // Runs before the sources are built, so they already see any color variant this call adds.
        if (serializableProduct != null)
            serializableProduct.checkAndAddDefaultColorVariant();

        newSellerSKUSource = SpecProvider.getSpec().addNewSellerSKUSource(staticRealmDB, userRealmDB, serializableProduct);
        applicableColorSource = SpecProvider.getSpec().applicableColorSource(staticRealmDB, serializableProduct);

        String subCategoryId = serializableProduct.getSubCategoryId();
        hasFacets = SpecProvider.getSpec().facetsSource(staticRealmDB).getCount(subCategoryId) > 0;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs on every view-state restore, so the up arrow comes back after recreation as well.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.add_seller_skus_fragment, container, false);

        unBinder = ButterKnife.bind(this, rootView);

        // Set Title
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.add_variants));
        }

        // The fragment itself is passed in as well, and the ADD_PRODUCT id tells the adapter which
        // flow it is in.
        AddSellerSKUSourceAdapter adapter = new AddSellerSKUSourceAdapter(staticRealmDB, this,
                serializableProduct, fragmentSwitcher, newSellerSKUSource, applicableColorSource, ProductModifierSource.ADD_PRODUCT.getId());
        cardsRecyclerView.setAdapter(adapter);
        cardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Visible by default and hidden only when the product asks for it.
        saveDraftButton.setVisibility(View.VISIBLE);
        if (serializableProduct.isHideDraftButton()) {
            saveDraftButton.setVisibility(View.GONE);
        }
        // Saving a draft skips validation entirely; only the continue button validates.
        saveDraftButton.setOnClickListener(view -> {
            productNavigationHandler.onSaveProduct(serializableProduct, ProductStatus.DRAFT);
        });

        continueButton.setText(getResources().getString(R.string.user_continue));

        // The product moves on to the next step only when validation passes; otherwise the message
        // and refreshed cards keep the seller here.
        continueButton.setOnClickListener(view -> {
            boolean isSuccess = applyValidationAndShowMessage();
            if (isSuccess)
                productNavigationHandler.onNewSellerSKUsAdded(serializableProduct);
        });

        return rootView;
    }

    /**
     * Returns true only when there is at least one SKU and the source's validation reports
     * SUCCESS. Any failure shows a long toast and returns false, so the continue handler stays
     * put.
     */
    private boolean applyValidationAndShowMessage() {
        // With zero SKUs the result is always false and the fixed remove-color-variant message is
        // shown.
        if (newSellerSKUSource.getCount() > 0) {
            ResultCode<String> validationResult = newSellerSKUSource.applyValidationAndGetResult(getContext(), true);
            if (validationResult.getStatus().equals(ResultCode.code.SUCCESS)) {
                return true;
            } else {
                // The failure message may be empty, in which case no toast is shown but the cards
                // are still refreshed.
                String message = validationResult.getResultObject();
                if (!TextUtils.isEmpty(message))
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

                // The views are null after onDestroyView, so the redraw is skipped then; otherwise
                // every card is rebound to show the state validation left.
                if (cardsRecyclerView != null && cardsRecyclerView.getAdapter() != null) {
                    cardsRecyclerView.getAdapter().notifyDataSetChanged();
                }
                return false;
            }
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.remove_color_variant_error_message), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the arguments so onCreate restores it without a special
        // case.
        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the two getRealmInstance calls in onCreate; the sources built on these Realms
        // must not be used after this.
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why the adapter checks elsewhere test
        // cardsRecyclerView for null.
        unBinder.unbind();
    }

    @Override
    public boolean receiveImage(Bundle savedInstanceState, int requestCode, String imagePath) {
        // Results meant for another receiver, or missing the bundle or the path, are rejected with
        // false and change nothing.
        if(requestCode != getImageReceiverId()
                || savedInstanceState == null ||  imagePath == null)
            return false;

        ColorMap colorMap = (ColorMap) savedInstanceState.getSerializable(COLOR_ID);

        if (colorMap == null) return false;
        // Finds the SKU for that color in the shared source and appends the path, then the cards
        // are redrawn to show it.
        newSellerSKUSource.byColorMap(colorMap).addImage(imagePath);
        if (cardsRecyclerView != null && cardsRecyclerView.getAdapter() != null) {
            cardsRecyclerView.getAdapter().notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public int getImageReceiverId() {
        return IMAGE_RECEIVER_CODE;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false; the fragment does nothing of its own on back press.
        return false;
    }
}
