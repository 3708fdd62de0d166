/*
 * Runs a step-by-step flow for creating or editing a seller product inside one fragment container.
 * A new product starts at primary image capture. A draft or needs-action product starts at the
 * first details screen. Both then go through seller SKUs, an optional MOQ step, weight and
 * measurement, and facet selection before the product is saved. Every step works on one shared
 * SerializableProduct, and a copy taken at the start lets a save detect unchanged edits. Fragments
 * report back through the implemented handler interfaces. currentFragmentTag, kept up to date by
 * switchFragment and onBackStackChanged, lets up and back presses reach the visible fragment
 * first.
 */
package com.mivavio.sellers.views.product.add_product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.static_tables.Facet;
import com.mivavio.sellers.database.realm.models.static_tables.services.SubCategoriesService;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.service.MoqService;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.service.sources.FacetsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.activities.BaseActivity;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.UpPressHandler;
import com.mivavio.sellers.views.contact_us.ContactUsFragment;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.image_capture.ProductImageCaptureFragmentFactory;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.onboarding.choose_platform.MOQVisibilityState;
import com.mivavio.sellers.views.product.add_product.weight_and_measurement.MandatoryType;
import com.mivavio.sellers.views.product.add_product.weight_and_measurement.WeightAndMeasurementFragment;
import com.mivavio.sellers.views.product.builders.SerializableProductBuilder;
import com.mivavio.sellers.views.product.edit_product.AddProductVariantHandler;
import com.mivavio.sellers.views.product.edit_product.BackPressController;
import com.mivavio.sellers.views.product.edit_product.CapacitySelectionHandler;
import com.mivavio.sellers.views.product.edit_product.ColorSelectionHandler;
import com.mivavio.sellers.views.product.edit_product.ISerializableApprovedProduct;
import com.mivavio.sellers.views.product.edit_product.ImageReceiver;
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler;
import com.mivavio.sellers.views.product.edit_product.SizeAndQuantitySelectedHandler;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;
import com.mivavio.sellers.views.util.ResultCode;

import io.realm.Realm;

public class AddProductActivity extends BaseActivity implements ProductNavigationHandler, FragmentSwitcher,
        ImageCaptureFragment.ImageCaptureListener, FragmentManager.OnBackStackChangedListener, AddProductVariantHandler,
        ISerializableApprovedProduct, BackPressController, ColorSelectionHandler, SizeAndQuantitySelectedHandler,
        CapacitySelectionHandler {

    private static final int ACTIVITY_LAYOUT = R.layout.edit_product_activity;
    /**
     * Key used both for the draft passed in the launch extras and for the working product in saved
     * instance state.
     */
    public static final String SERIALIZABLE_APPROVED_PRODUCT = "SERIALIZABLE_APPROVED_PRODUCT";
    public static final String INTENT = "INTENT";
    /**
     * Extra holding the client id of a needs-action product, which is looked up in the user Realm.
     */
    public static final String PRODUCT_CLIENT_ID = "PRODUCT_CLIENT_ID";
    private static final int FRAGMENT_CONTAINER_ID = R.id.edit_product_fragment_container;
    private static final String TAG = "AddProductActivity";
    private static final String ORIGINAL_PRODUCT = "ORIGINAL_PRODUCT";
    /**
     * Passed to the image capture fragment and matched in onImageCaptured to tell the primary
     * image apart from images meant for other receivers.
     */
    private static final int PRIMARY_IMAGE_REQUEST_CODE = 100;
    /**
     * Tag of the fragment taken to be on screen. It is not saved in instance state, so after
     * recreation it stays unset until the back stack next changes.
     */
    private String currentFragmentTag;
    private SerializableProduct serializableProduct;
    /**
     * Copy taken when the product is first set; onSaveProduct compares against it to refuse a save
     * with no changes.
     */
    private SerializableProduct originalProduct;
    /**
     * Stays null after restoring from saved state, so openWeightAndMeasurementFragment falls back
     * to ADD.
     */
    private AddProductIntent addProductIntent;
    /**
     * Opened in onCreate and closed in onDestroy, so the pair must stay balanced.
     */
    private Realm userRealmDB;
    private Realm staticRealmDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first switchFragment so every later back stack change refreshes
        // currentFragmentTag.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Lets the @Subscribe methods below receive bus events until onDestroy unregisters this
        // activity.
        BusProvider.getInstance().getBus().register(this);
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        UserPreferences.initializePreferences(this);
        RegionAndLocaleSelectionService.getInstance().initialize(AddProductActivity.this);
        // With no launching intent, extras is null and the flow starts as a new product.
        Bundle extras = (getIntent() != null) ? getIntent().getExtras() : null;
        // On restore only the product and its unedited snapshot are read back; addProductIntent stays
        // null and no fragment is switched, because the fragment manager restores its own back stack.
        if (savedInstanceState != null) {
            serializableProduct = (SerializableProduct) savedInstanceState.getSerializable(SERIALIZABLE_APPROVED_PRODUCT);
            originalProduct = (SerializableProduct) savedInstanceState.getSerializable(ORIGINAL_PRODUCT);
        } else if (extras != null) {
            addProductIntent = (AddProductIntent) extras.getSerializable(AddProductActivity.INTENT);
            // A missing intent extra counts as ADD, which falls through to newProductAction.
            if (addProductIntent == null) {
                addProductIntent = AddProductIntent.ADD;
            }
            if (addProductIntent.equals(AddProductIntent.EDIT_DRAFT)) {
                // The draft arrives fully serialized in the extras; setSerializableProduct also
                // records the unedited copy.
                setSerializableProduct((SerializableProduct) extras.getSerializable(SERIALIZABLE_APPROVED_PRODUCT));
                switchFragment(AddProductFirstFragment.getInstance(serializableProduct), null, true);
            } else if (addProductIntent.equals(AddProductIntent.NEEDS_ACTION)) {
                String productClientId = extras.getString(PRODUCT_CLIENT_ID);
                // The stored Product is found by its client id and rebuilt into a
                // SerializableProduct, with the static Realm handed to the builder.
                Product product = ProductService.getInstance().findByClientId(userRealmDB, productClientId);
                setSerializableProduct(new SerializableProductBuilder()
                        .from(product).setStaticRealmDB(staticRealmDB).build());
                // A needs-action product opens with the draft button hidden.
                serializableProduct.setHideDraftButton(true);
                switchFragment(AddProductFirstFragment.getInstance(serializableProduct), null, true);
            } else {
                newProductAction();
            }
        } else {
            newProductAction();
        }
    }

    private void setSerializableProduct(SerializableProduct serializableProduct) {
        this.serializableProduct = serializableProduct;
        // The copy is taken now, before any step edits the product, so it reflects the state at
        // the start of the flow.
        originalProduct = serializableProduct.copy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setActivityContentView() {
        setContentView(ACTIVITY_LAYOUT);
    }

    private void newProductAction() {
        setSerializableProduct(new SerializableProduct());
        // The tag is the capture fragment's simple class name, so onImageCaptured can later pop
        // back to this entry by name.
        switchFragment(ProductImageCaptureFragmentFactory.get(PRIMARY_IMAGE_REQUEST_CODE, null), ImageCaptureFragment.class.getSimpleName(), true);
    }

    /**
     * Shows the product's needs-action message when it has one, hides the text view otherwise.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // serializableProduct is set in every onCreate branch before this runs; a new, empty
        // product has no message, so the view is hidden.
        String needsActionText = serializableProduct.getNeedsActionMessage();
        boolean showNeedsActionText = needsActionText != null && !needsActionText.isEmpty();
        TextView mNeedsActionTextView = findViewById(R.id.product_needs_action_text);
        if (showNeedsActionText) {
            mNeedsActionTextView.setText(needsActionText);
            mNeedsActionTextView.setVisibility(View.VISIBLE);
        } else mNeedsActionTextView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button goes through onUpPressed so the visible fragment gets the first
            // chance to handle it.
            onUpPressed();
            return true;
        } else if (id == R.id.contact_us_option_item) {
            // The contact-us dialog opens on top of the current step, and the call then falls
            // through to the superclass result.
            ContactUsFragment
                    .newInstance()
                    .show(getSupportFragmentManager(), null);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProductDetailSubmitted(SerializableProduct _serializableProduct) {
        // Opens the seller SKUs step with the activity's own product field; the submitted argument
        // is not read.
        switchFragment(AddSellerSKUsFragment.getInstance(serializableProduct), null, true);
    }

    private void openWeightAndMeasurementFragment(SerializableProduct _serializableProduct) {
        // Reached with a null intent after recreation, in which case ADD is used.
        if (addProductIntent == null) {
            addProductIntent = AddProductIntent.ADD;
        }

        WeightAndMeasurementFragment weightAndMeasurementFragment = WeightAndMeasurementFragment.Companion.newInstance(_serializableProduct
                , MandatoryType.BOTH, addProductIntent, false);
        switchFragment(weightAndMeasurementFragment, WeightAndMeasurementFragment.class.getSimpleName(), true);
    }

    @Override
    public void onExistingSellerSKUsUpdated(SerializableProduct _serializableProduct) {
        // This flow only adds new SKUs, so being asked to update existing ones throws.
        throw new RuntimeException("not applicable");
    }

    @Override
    public void onNewSellerSKUsAdded(SerializableProduct _serializableProduct) {
        // When MOQ is configured as hidden, the MOQ step is skipped and the flow goes straight on
        // to weight and measurement.
        if (MoqService.INSTANCE.getMoqVisibilityState(getBaseContext()) == MOQVisibilityState.NOT_SHOW) {
            onProductMOQAdded(_serializableProduct);

        } else {
            switchFragment(AddProductMOQFragment.Companion.getInstance(_serializableProduct)
                    , null, true);
        }
    }

    @Override
    public void onProductMOQAdded(SerializableProduct _serializableProduct) {
        openWeightAndMeasurementFragment(_serializableProduct);
    }

    @Override
    public void onWeightAndMeasurementAdded(SerializableProduct _serializableProduct) {
        openFacetFragment(_serializableProduct);
    }

    private void openFacetFragment(SerializableProduct _serializableProduct) {
        // Example: a subcategory with no facets gives a count of 0 and saves directly as
        // APPROVAL_SUBMISSION_PENDING. With three facets, the facet at position 0 decides the
        // fragment type, and the flow starts at index 0.
        String subCategoryId = _serializableProduct.getSubCategoryId();
        FacetsSource facetsSource = SpecProvider.getSpec().facetsSource(staticRealmDB);
        boolean singleSelectableFacetExists = facetsSource.getCount(subCategoryId) > 0;
        if (singleSelectableFacetExists) {
            Facet facet = facetsSource.itemAtPosition(subCategoryId, 0);
            // The fragment type depends on whether that first facet appears in the subcategory's
            // multi-selectable list.
            boolean subCategoryHasMultiSelectableFacet = SubCategoriesService.findById(staticRealmDB, subCategoryId)
                    .getMultiSelectableFacets().contains(facet);
            if (subCategoryHasMultiSelectableFacet) {
                switchFragment(MultiSelectableFacetFragment.getInstance(_serializableProduct, 0), null, true);
            } else {
                switchFragment(SingleSelectableFacetFragment.getInstance(_serializableProduct, 0), null, true);
            }
        } else {
            onSaveProduct(_serializableProduct, ProductStatus.APPROVAL_SUBMISSION_PENDING);
        }
    }

    @Override
    public void onSaveProduct(SerializableProduct _serializableProduct, ProductStatus status) {
        // Drafts need only a name and a primary image, checked by canSaveDraft; other statuses
        // skip this check.
        if (status.equals(ProductStatus.DRAFT)) {
            ResultCode<String> resultCode = canSaveDraft();
            // On failure the message is toasted when non-empty and nothing is written.
            if (!resultCode.getStatus().equals(ResultCode.code.SUCCESS)) {
                String errorMessage = resultCode.getResultObject();
                if (!TextUtils.isEmpty(errorMessage))
                    Toast.makeText(AddProductActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Product product = ProductService.getInstance().findByClientId(userRealmDB, _serializableProduct.getClientId());
        // With no stored record (a new product), the old status is empty, so the needs-action
        // check below never matches.
        String oldProductStatus = product != null ? product.getStatus() : StringUtils.emptyString();
        // Refuses to save a product whose stored status is NEEDS_ACTION or CLIENT_NEEDS_ACTION
        // while it still equals the copy taken at start. Example: a needs-action product reopened
        // and submitted without edits only shows the no-changes toast.
        if (originalProduct != null
                && (oldProductStatus.equals(ProductStatus.NEEDS_ACTION.toString()) || oldProductStatus.equals(ProductStatus.CLIENT_NEEDS_ACTION.toString()))
                && originalProduct.equals(_serializableProduct)) {
            Toast.makeText(AddProductActivity.this, getString(R.string.no_changes), Toast.LENGTH_SHORT).show();
            return;
        }
        _serializableProduct.setStatus(status);
        ProductSyncStatus productSyncStatus = _serializableProduct.getSyncStatus();
        // A SYNCED product that is saved again is reset to NOT_SYNCED; a null or any other sync
        // status is left as it is.
        if (productSyncStatus != null && productSyncStatus.equals(ProductSyncStatus.SYNCED)) {
           _serializableProduct.setSyncStatus(ProductSyncStatus.NOT_SYNCED);
        }
        // Writes the product first, then starts the image upload for the client id of the record
        // that was written.
        Product insertedProduct = ProductService.getInstance().createOrUpdateSellerProduct(userRealmDB, _serializableProduct);
        ProductImageService.getInstance().uploadProductImages(userRealmDB, insertedProduct.getClientId(), AddProductActivity.this);
        String msg;
        // Only approval submission and draft have a message; any other status throws here, after
        // the write and upload above.
        if (status.equals(ProductStatus.APPROVAL_SUBMISSION_PENDING)) {
            msg = getString(R.string.edit_product_saved);
        } else if (status.equals(ProductStatus.DRAFT)) {
            msg = getString(R.string.product_draft);
        } else {
            throw new RuntimeException("not handled");
        }
        Toast.makeText(AddProductActivity.this, msg, Toast.LENGTH_SHORT).show();
        // Each successful save ends the activity.
        finish();
    }

    private ResultCode<String> canSaveDraft() {
        // Starts as success, and the first failing check decides the message: a missing name is
        // reported before a missing primary image.
        ResultCode<String> resultCode = new ResultCode<>(ResultCode.code.SUCCESS);
        if (serializableProduct.getName() == null) {
            resultCode.setStatus(ResultCode.code.ERROR);
            resultCode.setResultObject(getResources().getString(R.string.title_needed));
        } else if (serializableProduct.getPrimaryImage() == null) {
            resultCode.setStatus(ResultCode.code.ERROR);
            resultCode.setResultObject(getResources().getString(R.string.no_images_message));
        }
        return resultCode;
    }

    @Override
    public void switchFragment(Fragment _fragment, String tag, boolean addToBackStack, boolean clearBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // If tag is null, the fragments class name is used as tag
        String fragmentTag = tag == null ? _fragment.getClass().toString() : tag;

        if (clearBackStack) {
            // Pops every entry, inclusive, before the new fragment is added.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        if (addToBackStack) {
            // The back stack entry name equals the fragment tag; onImageCaptured relies on this to
            // find fragments by entry name.
            fragmentTransaction.addToBackStack(fragmentTag);
        }
        fragmentTransaction.replace(FRAGMENT_CONTAINER_ID, _fragment, fragmentTag);

        // Set before the asynchronous commit, so the fragment may not be findable by this tag
        // until the transaction runs.
        currentFragmentTag = fragmentTag;

        fragmentTransaction.commit();
    }

    @Override
    public void switchFragment(Fragment _fragment, String tag, boolean addToBackStack) {
        // Convenience overload that never clears the back stack.
        switchFragment(_fragment, tag, addToBackStack, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both products are saved so the restore branch in onCreate can read them back.
        outState.putSerializable(SERIALIZABLE_APPROVED_PRODUCT, serializableProduct);
        outState.putSerializable(ORIGINAL_PRODUCT, originalProduct);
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
        // Closes the Realm instances opened in onCreate and stops bus delivery to this activity.
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        BusProvider.getInstance().getBus().unregister(this);
    }

    @Override
    public void onImageCaptured(int requestCode, Bundle results, String imagePath) {
        Log.d(TAG, "imagePath: " + imagePath);
        // For the primary image, a non-empty path is stored and the details step opens. An empty
        // path pops the capture entry inclusively, undoing the capture step.
        if (requestCode == PRIMARY_IMAGE_REQUEST_CODE) {
             if (!TextUtils.isEmpty(imagePath)) {
                serializableProduct.setPrimaryImage(imagePath);
                switchFragment(AddProductFirstFragment.getInstance(serializableProduct), null, true);
            } else {
                Log.d(TAG, "ImagePath is null");
                getSupportFragmentManager().popBackStack(ImageCaptureFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            // Other request codes walk the back stack from the top to find the nearest fragment
            // that implements ImageReceiver. That fragment receives the image, and the capture
            // entry is popped; if none is found, nothing is popped.
            for (int i = getSupportFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {
                FragmentManager.BackStackEntry fragment = getSupportFragmentManager().getBackStackEntryAt(i);
                Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(fragment.getName());
                if (fragmentByTag != null && fragmentByTag instanceof ImageReceiver) {
                    ImageReceiver imageReceiver = (ImageReceiver) fragmentByTag;
                    imageReceiver.receiveImage(results, requestCode, imagePath);
                    getSupportFragmentManager().popBackStack(ImageCaptureFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
                }
            }
        }
    }

    public void onUpPressed() {
        // The visible fragment can consume the up press; otherwise it is handled like a back
        // press.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (currentFragment != null && currentFragment instanceof UpPressHandler) {
            boolean consumed = ((UpPressHandler) currentFragment).onUpPressed();
            if (consumed) {
                return;
            }
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The visible fragment gets the first chance to consume the back press.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (currentFragment != null && currentFragment instanceof BackPressHandler) {
            boolean consumed = ((BackPressHandler) currentFragment).onBackPressed();
            if (consumed) {
                return;
            }
        }

        // With only the last screen left on the back stack, finish the activity instead of popping it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onBackStackChanged() {
        // Reads the tag of the fragment now in the container, so currentFragmentTag follows pops
        // as well as switches; untagged fragments leave it unchanged.
        Fragment fragment = getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID);
        if (fragment != null) {
            String tagString = fragment.getTag();
            if (tagString != null) {
                currentFragmentTag = fragment.getTag();
            }
        }

    }

    @Override
    protected int getFragmentSwitcherContainerId() {
        return FRAGMENT_CONTAINER_ID;
    }

    @Override
    public SerializableProduct getSerializableProduct() {
        // Gives the step fragments access to the shared working product.
        return serializableProduct;
    }

    @Override
    public void onColorSelected(SerializableProduct serializableProduct, int data) {
        // Color, size-and-quantity and capacity selections all return to the previous step; the
        // arguments are not read here.
        onBackPressed();
    }

    @Override
    public void onSizeAndQuantitySelected(SerializableProduct serializableProduct, int data) {
        onBackPressed();
    }

    @Override
    public void onCapacitySelection(SerializableProduct serializableProduct, int data) {
        onBackPressed();
    }

    /**
     * Shows the session expired dialog when the seller key has expired while the user is logged in.
     */
    @Subscribe
    public void onUnAuthorizedEvent(ExpiredSellerKeyEvent expiredSellerKeyEvent) {
        // The dialog is shown only if the user is still logged in.
        if (UserService.getInstance().isLoggedIn()) {
            showSessionExpiredDialog(this);
        }
    }

    @Subscribe
    public void onSellerVerificationRequired(UnVerifiedUserEvent unVerifiedUserEvent) {
        // Starts user verification with the specs carried by the event, using VERIFICATION_REQUEST
        // as the request code; onActivityResult here only passes the result to the superclass.
        UnifiedIdActivity.Companion.startActivityForResult(this, new UnifiedIdRequestType.UserVerification(unVerifiedUserEvent.getUserVerificationSpecs()), UnifiedIdActivity.VERIFICATION_REQUEST);
    }
}
