/*
 * Shows the edit screen for a product's existing seller SKUs as a vertical list of color cards,
 * and lets the user leave only after validation. onCreate builds the SKU source from the product
 * found in saved state or arguments, using a static Realm instance that onDestroy closes.
 * onCreateView wires up the adapter and the continue button. Continue and back run the same
 * validation, and images picked for a card come back through receiveImage, matched by receiver id
 * and keyed by color.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.sources.EditSellerSKUSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;


public class EditSellerSKUsFragment extends BaseFragmentLegacy implements BackPressHandler, ImageReceiver {

    /**
     * Derived from the class name, so it is the same in every process. receiveImage accepts only
     * bundles carrying this id.
     */
    private static final int IMAGE_RECEIVER_CODE = EditSellerSKUsFragment.class.getName().hashCode();
    @BindView(R.id.cards_recycler_view)
    RecyclerView cardsRecyclerView;
    @BindView(R.id.continue_to_review_button)
    Button continueButton;

    private Realm staticRealmDB;
    private Unbinder unBinder;
    private FragmentSwitcher fragmentSwitcher;
    private ProductNavigationHandler productNavigationHandler;
    /**
     * Bundle key under which an image result carries the ColorMap of the card it belongs to.
     */
    private static final String COLOR_ID = "colorId";
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";
    private SerializableProduct serializableProduct;
    private EditSellerSKUSource editSellerSKUSource;


    /**
     * Stores the product under the same key that onCreate and onSaveInstanceState use.
     */
    public static EditSellerSKUsFragment getInstance(SerializableProduct serializableProduct) {
        EditSellerSKUsFragment editSellerSKUsFragment = new EditSellerSKUsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        editSellerSKUsFragment.setArguments(bundle);
        return editSellerSKUsFragment;
    }

    /**
     * Assumes the host is an AppCompatActivity; the up arrow is enabled only when an action bar
     * exists.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        AppCompatActivity parentActivity = (AppCompatActivity) getActivity();

        ActionBar actionBar = parentActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The host activity must implement both FragmentSwitcher and ProductNavigationHandler;
     * otherwise attaching fails with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            fragmentSwitcher = (FragmentSwitcher) getActivity();
            productNavigationHandler = (ProductNavigationHandler) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("interface not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().getBus().register(this);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);

        // Saved state wins over arguments, so after recreation the product saved in
        // onSaveInstanceState is used, not the one first passed to getInstance. With neither, the
        // fragment cannot start.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState == null) {
            throw new RuntimeException("not handled");
        }

        serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);
        editSellerSKUSource = SpecProvider.getSpec().editSellerSKUSource(staticRealmDB, serializableProduct);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout fragmentView = (RelativeLayout) inflater.inflate(R.layout.edit_product_variants_fragment, container, false);
        unBinder = ButterKnife.bind(this, fragmentView);

        AppCompatActivity parentActivity = (AppCompatActivity) getActivity();

        ActionBar actionBar = parentActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.edit_variants));
        }

        // Errors reported by the adapter appear as short toasts of the given string resource.
        EditSellerSKUSourceAdapter editSellerSKUSourceAdapter = new EditSellerSKUSourceAdapter(this, fragmentSwitcher, editSellerSKUSource, serializableProduct, staticRealmDB, messageId -> {
            Toast.makeText(getContext(), getString(messageId), Toast.LENGTH_SHORT).show();
        });
        cardsRecyclerView.setAdapter(editSellerSKUSourceAdapter);
        cardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Moves on only when validation succeeds; a failure keeps the user on this screen with a
        // message.
        continueButton.setOnClickListener(view -> {
            if (applyValidationAndShowMessage()) {
                productNavigationHandler.onExistingSellerSKUsUpdated(serializableProduct);
            }
        });

        return fragmentView;
    }

    /**
     * Returns true only on SUCCESS. Otherwise any non-empty message is shown as a long toast and
     * every card is rebound so that field error marks match the source. The null checks cover
     * calls made after the views are unbound.
     */
    private boolean applyValidationAndShowMessage() {
        ResultCode<String> resultCode = editSellerSKUSource.applyValidationAndGetResult(getContext());

        if (resultCode.getStatus().equals(ResultCode.code.SUCCESS)) {
            return true;
        }

        String message = resultCode.getResultObject();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }

        if (cardsRecyclerView != null && cardsRecyclerView.getAdapter() != null) {
            cardsRecyclerView.getAdapter().notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound views, which is why later code checks cardsRecyclerView for null.
        unBinder.unbind();
    }

    /**
     * Unregisters from the bus before teardown, and closes the static Realm last, after the view
     * and its adapter are gone.
     */
    @Override
    public void onDestroy() {
        BusProvider.getInstance().getBus().unregister(this);
        super.onDestroy();
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
    }

    /**
     * Returns true exactly when validation fails, the inverse of applyValidationAndShowMessage.
     */
    @Override
    public boolean onBackPressed() {
        return !applyValidationAndShowMessage();
    }

    /**
     * Accepts an image only for this fragment's receiver id, with a non-null bundle and path. The
     * ColorMap in the bundle selects the color group that gets the file path. Any mismatch or a
     * missing color returns false and changes nothing.
     */
    @Override
    public boolean receiveImage(Bundle bundle, int imageReceiverId, String finalFilePath) {

        if (imageReceiverId == getImageReceiverId() && bundle != null && finalFilePath != null) {

            ColorMap colorMap = (ColorMap) bundle.getSerializable(COLOR_ID);

            if (colorMap != null) {
                editSellerSKUSource.byColorMap(colorMap).addImage(finalFilePath);
            } else {
                return false;
            }

            // Rebinds all cards so that the new image appears in its color's card.
            if (cardsRecyclerView != null && cardsRecyclerView.getAdapter() != null) {
                cardsRecyclerView.getAdapter().notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }

    @Override
    public int getImageReceiverId() {
        return IMAGE_RECEIVER_CODE;
    }
}
