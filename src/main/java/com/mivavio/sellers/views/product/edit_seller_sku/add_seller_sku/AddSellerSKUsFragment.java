/*
 * Shows the variant cards for a product being built, so the seller can add color variants and
 * their images, then validates them and passes the product on. onCreate reads the product and the
 * last-screen flag from saved state or from the arguments, opens the static and user Realm
 * instances, and builds the SKU and color sources from them. onCreateView wires the product and
 * sources into a vertical card list and sets up the finish button. The Realm instances live from
 * onCreate to onDestroy, and the view bindings from onCreateView to onDestroyView, so the bound
 * view fields are null outside that window.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.add_seller_sku;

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
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.sources.AddNewSellerSKUSource;
import com.mivavio.sellers.service.sources.ApplicableColorSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.fragments.BaseFragmentLegacy;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.add_product.AddSellerSKUSourceAdapter;
import com.mivavio.sellers.views.product.edit_product.ImageReceiver;
import com.mivavio.sellers.views.product.edit_product.ProductModifierSource;
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler;
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;


public class AddSellerSKUsFragment extends BaseFragmentLegacy implements BackPressHandler, ImageReceiver {

    /**
     * Bundle key for the product, used by getInstance, onSaveInstanceState and onCreate so that
     * both restore paths read it the same way; the last-screen flag uses a literal key repeated in
     * those same three places, and every copy must match.
     */
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";
    /**
     * Key under which an image result bundle must carry a ColorMap, so that receiveImage knows
     * which color the picture belongs to.
     */
    private final static String COLOR_ID = "colorId";
    /**
     * Derived from the class name, so every instance shares this code, also across processes.
     * receiveImage accepts only results tagged with it.
     */
    private static final int IMAGE_RECEIVER_CODE = AddSellerSKUsFragment.class.getName().hashCode();
    /**
     * Both are the host activity, cast in onAttach; the finish button uses the navigation handler
     * and the adapter receives the switcher.
     */
    private ProductNavigationHandler productNavigationHandler;
    private FragmentSwitcher fragmentSwitcher;

    /**
     * Product under edit, restored in onCreate and written back in onSaveInstanceState; the SKU
     * source, the color source and the adapter are all built around this same instance.
     */
    private SerializableProduct serializableProduct;
    /**
     * Opened in onCreate and closed in onDestroy; the sources and the adapter are given these
     * instances, so nothing built from them may run after onDestroy.
     */
    private Realm staticRealmDB, userRealmDB;
    private AddNewSellerSKUSource newSellerSKUSource;
    private ApplicableColorSource applicableColorSource;
    /**
     * Picks the finish button label: the finish text when true, the continue text when false.
     */
    private boolean isLastScreen = false;

    @BindView(R.id.cards_recycler_view)
    RecyclerView cardsRecyclerView;
    @BindView(R.id.finish_button)
    Button finishButton;
    @BindView(R.id.save_draft_button)
    Button saveDraftButton;
    private Unbinder unBinder;

    /**
     * isLastScreen must not be null, because it is unboxed when passed to putBoolean.
     */
    public static AddSellerSKUsFragment getInstance(SerializableProduct serializableProduct, Boolean isLastScreen) {
        AddSellerSKUsFragment fragment = new AddSellerSKUsFragment();
        Bundle args = new Bundle();
        args.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        args.putBoolean("BUNDLE_IS_LAST_SCREEN", isLastScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement both ProductNavigationHandler and FragmentSwitcher; a
        // failed cast becomes a RuntimeException, so the fragment fails when it is attached rather
        // than on first use.
        try {
            productNavigationHandler = (ProductNavigationHandler) getActivity();
            fragmentSwitcher = (FragmentSwitcher) getActivity();
        } catch (ClassCastException castException) {
            throw new RuntimeException("interface not implemented");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each call opens its own instance, matched by the closeRealmInstance calls in onDestroy.
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);

        // Saved state takes precedence over the arguments, so after recreation the product is the
        // one written by onSaveInstanceState, not the one passed to getInstance.
        Bundle args = savedInstanceState;

        if (args == null) {
            args = getArguments();
        }

        // Having neither bundle means the fragment was not created through getInstance, and that
        // case is rejected.
        if (args == null) {
            throw new RuntimeException("not handled");
        } else {
            serializableProduct = (SerializableProduct) args.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);
            isLastScreen = args.getBoolean("BUNDLE_IS_LAST_SCREEN");
            // A null product skips the default color step but is still passed to both sources.
            if (serializableProduct != null) {
                serializableProduct.checkAndAddDefaultColorVariant();
            }
            // The sources are created after checkAndAddDefaultColorVariant has run, so they see
            // the product in that state.
            newSellerSKUSource = SpecProvider.getSpec().addNewSellerSKUSource(staticRealmDB, userRealmDB, serializableProduct);
            applicableColorSource = SpecProvider.getSpec().applicableColorSource(staticRealmDB, serializableProduct);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The activity must be an AppCompatActivity or this cast throws; a missing action bar is
        // skipped.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_seller_skus_fragment, container, false);
        // Fills the three @BindView fields; unBinder is released in onDestroyView.
        unBinder = ButterKnife.bind(this, view);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.add_variants));
        }

        // The adapter shares the product and source objects held by this fragment, so
        // applyValidationAndShowMessage checks exactly what the cards edited.
        AddSellerSKUSourceAdapter productDetailAdapter =
                new AddSellerSKUSourceAdapter(staticRealmDB, this, serializableProduct,
                        fragmentSwitcher, newSellerSKUSource, applicableColorSource,
                        ProductModifierSource.ADD_PRIMARY_VARIANT.getId());
        cardsRecyclerView.setAdapter(productDetailAdapter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        cardsRecyclerView.setLayoutManager(linearLayoutManager);

        saveDraftButton.setVisibility(View.GONE);

        MOQVisibilityState moqVisibilityState = MoqService.INSTANCE.getMoqVisibilityState(getContext());
        moqVisibilityState.equals(MOQVisibilityState.NOT_SHOW);

        if (isLastScreen) {
            finishButton.setText(getResources().getString(R.string.form_finish_button));
        } else {
            finishButton.setText(getString(R.string.user_continue));
        }
        // Moves forward only when validation passes; a failed check keeps the user on this screen
        // with a message.
        finishButton.setOnClickListener(clickedView -> {
            if (applyValidationAndShowMessage()) {
                productNavigationHandler.onNewSellerSKUsAdded(serializableProduct);
            }

        });
        return view;
    }

    /**
     * Returns true only when the source has at least one SKU and its validation reports SUCCESS.
     * With zero SKUs it shows the remove-color error. On a failed validation it shows any
     * non-empty message and redraws every card.
     */
    private boolean applyValidationAndShowMessage() {
        if (newSellerSKUSource.getCount() > 0) {
            ResultCode<String> resultCode = newSellerSKUSource.applyValidationAndGetResult(getContext(), true);
            if (resultCode.getStatus().equals(ResultCode.code.SUCCESS)) {
                return true;
            } else {
                String message = resultCode.getResultObject();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                // Guarded because the bound view field is null after onDestroyView.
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
        // Uses the same keys as getInstance, so onCreate reads this bundle exactly as it reads the
        // arguments.
        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        outState.putBoolean("BUNDLE_IS_LAST_SCREEN", isLastScreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed here rather than in onDestroyView because the sources built in onCreate, and the
        // adapter rebuilt on each view creation, keep using these instances until the fragment
        // itself goes away.
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why receiveImage and the validation path check
        // cardsRecyclerView for null.
        unBinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        // Pops every back stack entry above the one named with EditQuantityFragment's simple class
        // name and keeps that entry on top, since flag 0 is not inclusive. Returns true whatever
        // the stack holds.
        getFragmentManager().popBackStack(EditQuantityFragment.class.getSimpleName(), 0);
        return true;
    }

    @Override
    public boolean receiveImage(Bundle bundle, int requestCode, String imagePath) {
        // Handles the result only when it carries this fragment's receiver code, a non-null bundle
        // and path, and a ColorMap under the color key. It then adds the image path to that
        // color's entry in the SKU source and redraws the cards. Any other case returns false.
        if (requestCode == getImageReceiverId() && bundle != null && imagePath != null) {
            ColorMap colorMap = (ColorMap) bundle.getSerializable(COLOR_ID);
            if (colorMap != null) {
                newSellerSKUSource.byColorMap(colorMap).addImage(imagePath);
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
}
