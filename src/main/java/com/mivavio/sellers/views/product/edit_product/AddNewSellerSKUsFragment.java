/*
 * Hosts a screen where a seller adds new SKU variants to a product carried as a
 * SerializableProduct. onCreate restores that product from saved state or arguments, opens the
 * static and user Realms, and builds two sources from the SpecProvider spec that work on the same
 * product object. onCreateView hands these to AddNewSellerSKUSourceAdapter to draw the cards. The
 * finish button runs the SKU source's validation and passes the product to the host's
 * ProductNavigationHandler only on success. Images picked elsewhere come back through receiveImage
 * and are added to the SKU group for a color.
 */
package com.mivavio.sellers.views.product.edit_product;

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
import com.mivavio.sellers.views.components.DialogFragmentStrategy;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.HasTitle;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.nav_drawer.ShowHomeUpAsEnabled;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;


public class AddNewSellerSKUsFragment extends BaseFragment
        implements

        BackPressHandler, ImageReceiver, HasTitle, ShowHomeUpAsEnabled {
    /**
     * Bundle key used both for the getInstance arguments and by onSaveInstanceState, so onCreate
     * reads either source with the same key.
     */
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";

    /**
     * Key under which a returned image bundle carries the ColorMap that selects the SKU group in
     * receiveImage.
     */
    private static final String COLOR_ID = "colorId";
    private static final String ADD_PRODUCT_INTENT = "ADD_PRODUCT_INTENT";
    /**
     * Derived from the class name, so every instance shares this value, also across processes.
     * receiveImage accepts only results carrying this request code.
     */
    private static final int IMAGE_RECEIVER_CODE = AddNewSellerSKUsFragment.class.getName().hashCode();
    /**
     * The same object is given to both sources and the adapter, so onSaveInstanceState stores, and
     * the finish button passes on, whatever they changed in it.
     */
    private SerializableProduct serializableProduct;
    private Realm userRealmDB;
    private Realm staticRealmDB;
    private Unbinder unBinder;
    private DialogFragmentStrategy dialogFragmentStrategy;
    private ProductNavigationHandler productNavigationHandler;

    private FragmentSwitcher fragmentSwitcher;
    private ApplicableColorSource applicableColorSource;
    private AddNewSellerSKUSource newSellerSKUSource;


    @BindView(R.id.cards_recycler_view)
    RecyclerView cardsRecyclerView;
    @BindView(R.id.finish_button)
    Button finishButton;
    @BindView(R.id.save_draft_button)
    Button saveDraftButton;

    /**
     * Stores the product in the arguments; onCreate throws when neither arguments nor saved state
     * are present.
     */
    public static AddNewSellerSKUsFragment getInstance(SerializableProduct serializableProduct) {
        AddNewSellerSKUsFragment addNewSellerSKUsFragment = new AddNewSellerSKUsFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        addNewSellerSKUsFragment.setArguments(args);
        return addNewSellerSKUsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement all three interfaces; a mismatch fails attach with a
        // RuntimeException instead of failing later on first use.
        try {
            this.productNavigationHandler = (ProductNavigationHandler) getActivity();
            this.fragmentSwitcher = (FragmentSwitcher) getActivity();
            this.dialogFragmentStrategy = (DialogFragmentStrategy) getActivity();
        } catch (ClassCastException ex) {
            throw new RuntimeException("interface not implemented");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both Realms are opened before the sources are built, because the sources receive these
        // instances.
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);

        // Saved state wins over arguments, so a recreated fragment picks up the product as last
        // saved, not as first passed in.
        Bundle actualSavedInstanceState = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (actualSavedInstanceState == null) {
            throw new RuntimeException("not handled");
        }
        serializableProduct = (SerializableProduct) actualSavedInstanceState.getSerializable(
                SERIALIZABLE_APPROVED_PRODUCT);
        newSellerSKUSource = SpecProvider.getSpec().addNewSellerSKUSource(staticRealmDB, userRealmDB,
                serializableProduct);
        applicableColorSource = SpecProvider.getSpec().applicableColorSource(staticRealmDB,
                serializableProduct);

    }

    @Override
    public String getScreenTitle() {

        return getString(R.string.add_variants);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.add_new_seller_skus_fragment, container, false);
        unBinder = ButterKnife.bind(this, view);

        // The adapter gets this fragment, the shared product and the same source instances that
        // the finish button later validates.
        final AddNewSellerSKUSourceAdapter addNewSellerSKUSourceAdapter =
                new AddNewSellerSKUSourceAdapter(
                        staticRealmDB, this, serializableProduct,
                        fragmentSwitcher, newSellerSKUSource, applicableColorSource
                );
        cardsRecyclerView.setAdapter(addNewSellerSKUSourceAdapter);
        cardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        finishButton.setText(getString(R.string.user_continue));
        // Navigation happens only on success; on failure applyValidationAndShowMessage has already
        // shown any message and refreshed the cards.
        finishButton.setOnClickListener(v -> {

            boolean validation = applyValidationAndShowMessage();

            if (validation) {
                productNavigationHandler.onNewSellerSKUsAdded(serializableProduct);
            }

        });

        return view;
    }

    /**
     * Returns true on a SUCCESS status. Otherwise the result object is taken as the error text and
     * shown as a long toast when non-empty, every card is redrawn, and false is returned; a null
     * or empty message still fails, only without a toast.
     */
    private boolean applyValidationAndShowMessage() {
        final ResultCode<String> validationResultCode = newSellerSKUSource.applyValidationAndGetResult(getContext(), false);
        if (validationResultCode.getStatus().equals(ResultCode.code.SUCCESS)) {
            return true;
        }

        final String errorMessage = validationResultCode.getResultObject();

        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
        // Guards the bound field, which is cleared once the view is unbound in onDestroyView.
        if (cardsRecyclerView != null && cardsRecyclerView.getAdapter() != null) {
            cardsRecyclerView.getAdapter().notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the shared product as it is now, including changes made since creation, for
        // onCreate to read back.
        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }

    /**
     * Accepts a result only when the request code matches, the bundle and path are both non-null,
     * and the bundle holds a ColorMap under COLOR_ID. The path is then added to that color's SKU
     * group and the cards are refreshed. Any failed check returns false and changes nothing.
     */
    @Override
    public boolean receiveImage(@Nullable Bundle bundle, int requestCode, @Nullable String filePath) {
        if (requestCode == getImageReceiverId() && bundle != null && filePath != null) {
            final ColorMap colorMap = (ColorMap) bundle.getSerializable(COLOR_ID);
            if (colorMap != null) {
                newSellerSKUSource.byColorMap(colorMap).addImage(filePath);
                if (cardsRecyclerView != null && cardsRecyclerView.getAdapter() != null) {
                    cardsRecyclerView.getAdapter().notifyDataSetChanged();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int getImageReceiverId() {
        return IMAGE_RECEIVER_CODE;
    }


    /**
     * Does no work and always reports false to the BackPressHandler caller.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
