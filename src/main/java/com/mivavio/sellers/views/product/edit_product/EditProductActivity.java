/*
 * Runs the edit flow for one existing product as a chain of fragments swapped into a single
 * container. It loads the product from the user Realm by client id and wraps it in one
 * SerializableProduct that fragments read through getSerializableProduct. Each step's callback
 * opens the next step, from details to existing SKUs, optional new SKUs, optional MOQ, and weight
 * and measurement, and the last step saves with APPROVAL_SUBMISSION_PENDING and finishes.
 * currentFragmentTag tracks the visible fragment so back and up presses can be offered to it
 * first. The Realm instances and bus registration opened in onCreate are released in onDestroy.
 */
package com.mivavio.sellers.views.product.edit_product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.client.Utilities;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.ApprovedProduct;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.activities.BaseActivity;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.UpPressHandler;
import com.mivavio.sellers.views.contact_us.ContactUsFragment;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.add_product.AddProductIntent;
import com.mivavio.sellers.views.product.add_product.AddProductMOQFragment;
import com.mivavio.sellers.views.product.add_product.weight_and_measurement.MandatoryType;
import com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementFragment;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.helper.ProductAttributes;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;

import io.realm.Realm;

public class EditProductActivity extends BaseActivity
        implements ProductNavigationHandler, FragmentSwitcher, ImageCaptureFragment.ImageCaptureListener,
        FragmentManager.OnBackStackChangedListener, AddProductVariantHandler, ISerializableApprovedProduct,
        BackPressController, ColorSelectionHandler, SizeAndQuantitySelectedHandler,
        CapacitySelectionHandler {

    /**
     * Intent extra keys: startActivity writes these and onCreate reads them back on a fresh
     * launch.
     */
    public static final String CLIENT_ID = "clientId";
    public static final String PRODUCT_STATUS = "PRODUCT_STATUS";
    public static final String APPROVED_PRODUCT_ID = "approvedProductId";
    private static final String TAG = "EditProductActivity";
    /**
     * Saved-state key for serializableProduct, used for every product status and not only approved
     * ones.
     */
    private static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";
    private static final int FRAGMENT_CONTAINER_ID = R.id.edit_product_fragment_container;
    private static final int ACTIVITY_LAYOUT = R.layout.edit_product_activity;
    /**
     * Tag of the fragment last committed or found in the container; back and up presses are
     * offered to this fragment first.
     */
    private String currentFragmentTag;
    private Realm userRealmDB;
    private Realm staticRealmDB;
    private SerializableProduct serializableProduct;

    /**
     * Looks up both the editable Product and the ApprovedProduct, and the editable one's status
     * takes precedence when both exist. Pending-submission and delisted products only get a toast
     * and the activity is not launched. For example, a DELISTED product shows R.string.delisted
     * and returns.
     */
    public static void startActivity(@NonNull Context context, Realm userRealmDB, String clientId) {
        Product product = ProductService.getInstance().findByClientId(userRealmDB, clientId);
        ApprovedProduct approvedProduct = ApprovedProductService.getInstance().findByClientId(userRealmDB, clientId);
        // Neither record exists, so there is nothing to edit.
        if (product == null && approvedProduct == null)
            throw new RuntimeException("Product with productClientId: " + clientId + " not found");
        ProductStatus productStatus;
        if (product != null)
            productStatus = ProductStatus.fromString(product.getStatus());
        else
            productStatus = ProductStatus.fromString(approvedProduct.getStatus());
        switch (productStatus) {
            case APPROVAL_SUBMISSION_PENDING:
                Toast.makeText(context, context.getString(R.string.edit_product_error), Toast.LENGTH_LONG).show();
                break;
            case DELISTED:
                Toast.makeText(context, context.getString(R.string.delisted), Toast.LENGTH_LONG).show();
                break;
            default:
                Intent intent = new Intent(context, EditProductActivity.class);
                intent.putExtra(CLIENT_ID, clientId);
                intent.putExtra(PRODUCT_STATUS, productStatus);
                // CLEAR_TOP: if an EditProductActivity is already in the task, the activities
                // above it are cleared rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
        }
    }

    @Override
    protected void setActivityContentView() {
        setContentView(ACTIVITY_LAYOUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        BusProvider.getInstance().getBus().register(this);

        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        UserPreferences.initializePreferences(this);
        RegionAndLocaleSelectionService.getInstance().initialize(this);

        // Fragments are only created on a fresh launch; on recreation the FragmentManager restores
        // its own fragments, so only the shared product needs restoring.
        if (savedInstanceState == null) {
            // Initializing SerializableProduct and passing to rendered fragment when first time activity is loading
            Bundle extras = getIntent().getExtras();
            String productClientId = extras.getString(CLIENT_ID);
            ProductStatus productStatus = (ProductStatus) extras.getSerializable(PRODUCT_STATUS);
            if (productStatus == null)
                throw new RuntimeException("Missing Product Status in the activity bundle");
            // For an approved product, the Product matching this client id is removed, passing the
            // approved record's version, and the edit copy is built from the approved record.
            if (productStatus == ProductStatus.APPROVED) {
                ApprovedProduct product = ApprovedProductService.getInstance()
                        .findByClientId(userRealmDB, productClientId);
                ProductService.getInstance().remove(userRealmDB, productClientId, product.getVersion(),
                        false);
                serializableProduct = new SerializableProductBuilder()
                        .from(product)
                        .setStaticRealmDB(staticRealmDB)
                        .build();
            } else {
                Product product = ProductService.getInstance().findByClientId(userRealmDB, productClientId);
                serializableProduct = new SerializableProductBuilder()
                        .from(product)
                        .setStaticRealmDB(staticRealmDB)
                        .build();
            }
            // Status is overridden only for the two needs-action states; any other status keeps
            // what the builder produced.
            serializableProduct.setHideDraftButton(true);
            if (productStatus == ProductStatus.NEEDS_ACTION || productStatus == ProductStatus.CLIENT_NEEDS_ACTION)
                serializableProduct.setStatus(productStatus);
            // The first step is not added to the back stack, so backing out of it leaves the
            // activity.
            switchFragment(EditProductFirstFragment.getInstance(serializableProduct), null, false);

        } else {
            // When Activity need to recreate the owning UI then loading the serializableProduct from savedInstanceState
            serializableProduct =
                    (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);
        }
    }

    /**
     * Runs after onCreate on both the fresh and the restored path, so serializableProduct is set
     * here. The banner shows only a non-null, non-empty message; an empty string hides it.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String productNeedsAction = serializableProduct.getNeedsActionMessage();
        boolean needsActionIsPresent = productNeedsAction != null && !productNeedsAction.isEmpty();
        TextView needsActionText = findViewById(R.id.product_needs_action_text);
        if (needsActionIsPresent) {
            needsActionText.setText(productNeedsAction);
            needsActionText.setVisibility(View.VISIBLE);
        } else {
            needsActionText.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow goes through onUpPressed and is consumed. Contact-us shows its
        // dialog but still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onUpPressed();
            return true;
        } else if (item.getItemId() == R.id.contact_us_option_item) {
            ContactUsFragment.newInstance().show(getSupportFragmentManager(), null);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the SKU step with the activity's shared product field, not the argument passed in.
     */
    @Override
    public void onProductDetailSubmitted(SerializableProduct serializableProduct) {
        switchFragment(EditSellerSKUsFragment.getInstance(this.serializableProduct), null, true);
    }

    /**
     * Always requires both weight and dimension, opens in EDIT mode, and is tagged with the
     * fragment's simple class name.
     */
    private void openWeightAndMeasurementFragment(SerializableProduct serializableProduct) {
        switchFragment(WeightAndMeasurementFragment.Companion
                        .newInstance(serializableProduct, MandatoryType.BOTH, AddProductIntent.EDIT, true),
                WeightAndMeasurementFragment.class.getSimpleName(), true);
    }

    private MandatoryType getWeightAndMeasurementMandatoryType(ProductAttributes attribute) {
        if (attribute == null) {
            return MandatoryType.NONE;
        } else if (Utilities.isEntireAttributeValid(attribute)) {
            return MandatoryType.BOTH;
        } else if (Utilities.isWeightValid(attribute.getWeight())) {
            return MandatoryType.ONLY_WEIGHT;
        } else if (Utilities.isDimensionValid(attribute.getDimension())) {
            return MandatoryType.ONLY_DIMENSION;
        }
        return MandatoryType.NONE;
    }

    @Override
    public void onExistingSellerSKUsUpdated(SerializableProduct serializableProduct) {
        // The new-SKU step appears only when the spec offers at least one applicable colour; with
        // a count of 0 it is skipped straight to the MOQ decision.
        if (SpecProvider.getSpec().applicableColorSource(staticRealmDB, serializableProduct).getCount() > 0) {
            switchFragment(AddNewSellerSKUsFragment.getInstance(serializableProduct), null, true);
        } else {
            onNewSellerSKUsAdded(serializableProduct);
        }
    }

    @Override
    public void onNewSellerSKUsAdded(SerializableProduct serializableProduct) {
        // The MOQ step is skipped when the visibility state is NOT_SHOW, and the flow continues to
        // weight and measurement.
        MOQVisibilityState moqVisibilityState = MoqService.INSTANCE.getMoqVisibilityState(getBaseContext());
        if (moqVisibilityState != MOQVisibilityState.NOT_SHOW) {
            // clearStack is false here, so earlier steps stay on the back stack.
            switchFragment(AddProductMOQFragment.Companion.getInstance(serializableProduct), null, true, false);
        } else {
            onProductMOQAdded(serializableProduct);
        }
    }

    @Override
    public void onProductMOQAdded(SerializableProduct serializableProduct) {
        openWeightAndMeasurementFragment(serializableProduct);
    }

    @Override
    public void onWeightAndMeasurementAdded(SerializableProduct serializableProduct) {
        // Finishing weight and measurement submits the edit with APPROVAL_SUBMISSION_PENDING.
        onSaveProduct(serializableProduct, ProductStatus.APPROVAL_SUBMISSION_PENDING);
    }

    @Override
    public void onSaveProduct(SerializableProduct serializableProduct, ProductStatus productStatus) {
        serializableProduct.setStatus(productStatus);
        // A product that was SYNCED is marked NOT_SYNCED so the edit is seen as a pending change;
        // a null or other sync status is left as is.
        if (serializableProduct.getSyncStatus() != null && serializableProduct.getSyncStatus()
                .equals(ProductSyncStatus.SYNCED)) {
            serializableProduct.setSyncStatus(ProductSyncStatus.NOT_SYNCED);
        }
        // Writes to Realm before the image upload, which is keyed by the stored product's client
        // id. finish() then ends the flow.
        Product product = ProductService.getInstance()
                .createOrUpdateSellerProduct(userRealmDB, serializableProduct);
        ProductImageService.getInstance()
                .uploadProductImages(userRealmDB, product.getClientId(), this);
        Toast.makeText(this, getString(R.string.edit_product_saved), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void switchFragment(Fragment fragment, String tag, boolean addToBackStack, boolean clearStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Default tag is the class's toString(), for example "class
        // com.mivavio...EditSellerSKUsFragment". The same string names the back stack entry, which
        // lets onImageCaptured find fragments by entry name.
        if (tag == null)
            tag = fragment.getClass().toString();
        // Pops every back stack entry, inclusive, before the replace so the new fragment starts a
        // fresh stack.
        if (clearStack)
            fragmentManager.popBackStack(null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.replace(FRAGMENT_CONTAINER_ID, fragment, tag);
        // Set at commit time, and onBackStackChanged later corrects it after pops. commit() is
        // asynchronous, so the fragment is not attached yet at this point.
        currentFragmentTag = tag;
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void switchFragment(Fragment fragment, String tag, boolean addToBackStack) {
        switchFragment(fragment, tag, addToBackStack, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        BusProvider.getInstance().getBus().unregister(this);
    }

    @Override
    protected int getFragmentSwitcherContainerId() {
        return FRAGMENT_CONTAINER_ID;
    }

    /**
     * Walks the back stack from the top entry down and hands the image to the first fragment that
     * is an ImageReceiver, then pops up to and including the entry named with
     * ImageCaptureFragment's simple name. Example: for entries [first, SKUs,
     * ImageCaptureFragment], fragmentCount is 3, so index 2 is checked first and is not a
     * receiver; index 1 receives the image and the pop removes the capture entry. If no receiver
     * is found, nothing is delivered and the stack is left untouched.
     */
    @Override
    public void onImageCaptured(int listRowNumber, Bundle data, String imagePath) {
        Log.d(TAG, "imagePath: " + imagePath);
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        while (fragmentCount > 0) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager()
                    .getBackStackEntryAt(fragmentCount - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(backStackEntry.getName());
            if (fragment != null && fragment instanceof ImageReceiver) {
                ((ImageReceiver) fragment).receiveImage(data, listRowNumber, imagePath);
                getSupportFragmentManager().popBackStack(ImageCaptureFragment.class.getSimpleName(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
            fragmentCount--;
        }
    }

    /**
     * The current fragment gets the first chance and consumes the press by returning true.
     * Otherwise this falls back to onBackPressed, which offers the press to the fragment again as
     * a BackPressHandler.
     */
    public void onUpPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (fragment != null && fragment instanceof UpPressHandler &&
                ((UpPressHandler) fragment).onUpPressed()) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (fragment != null && fragment instanceof BackPressHandler &&
                ((BackPressHandler) fragment).onBackPressed()) {
            return;
        }
        // With no handler or a false return, normal back handling pops the back stack or finishes.
        super.onBackPressed();
    }

    @Override
    public void onBackStackChanged() {
        // Re-syncs currentFragmentTag with whatever fragment now occupies the container after a
        // pop. A fragment with a null tag keeps the previous value.
        Fragment fragment = getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID);
        if (fragment != null && fragment.getTag() != null) {
            currentFragmentTag = fragment.getTag();
        }
    }

    @Override
    public SerializableProduct getSerializableProduct() {
        return serializableProduct;
    }

    @Override
    public void onColorSelected(SerializableProduct serializableProduct, int addVariantSource) {
        onBackPressed();
    }

    @Override
    public void onSizeAndQuantitySelected(SerializableProduct serializableProduct, int addVariantSource) {
        onBackPressed();
    }

    @Override
    public void onCapacitySelection(SerializableProduct serializableProduct, int addVariantSource) {
        onBackPressed();
    }

    @Subscribe
    public void onUnAuthorizedEvent(@NonNull ExpiredSellerKeyEvent event) {
        // The session-expired dialog appears only while a user is logged in.
        if (UserService.getInstance().isLoggedIn())
            showSessionExpiredDialog(this);
    }

    @Subscribe
    public void onSellerVerificationRequired(@NonNull UnVerifiedUserEvent event) {
        // Launches verification for a result using VERIFICATION_REQUEST; onActivityResult here
        // only delegates to super.
        UnifiedIdActivity.Companion.startActivityForResult(this,
                new UnifiedIdRequestType.UserVerification(event.getUserVerificationSpecs()),
                UnifiedIdActivity.VERIFICATION_REQUEST);
    }
}
