/*
 * Hosts the seller app's main screen: a fragment container that starts on the home tabs, a
 * navigation drawer, and the callbacks through which product-editing fragments save products and
 * move the back stack. Saved products reach the server through a shared task queue. An upload
 * event starts a chain that sends the queue head, and each success or failure callback removes
 * that head and sends the next, until the queue is empty. Image uploads go through the file upload
 * executer, whose callbacks record each image's status in the user Realm. The user and static
 * Realm instances opened in onCreate are handed to fragments through getRealm and closed in
 * onDestroy, which also tears down bus registration, the upload schedule and any pending logout
 * call.
 */
package com.mivavio.sellers.views.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.otto.Subscribe;
import com.mivavio.coreui.dagger.HasComponent;
import com.mivavio.sellers.R;
import com.mivavio.sellers.api.fileUpload.FileUploadEvent;
import com.mivavio.sellers.api.fileUpload.FileUploadExecuter;
import com.mivavio.sellers.api.fileUpload.FileUploadManager;
import com.mivavio.sellers.api.fileUpload.FileUploadService;
import com.mivavio.sellers.api.fileUpload.FileUploadTaskResultHandler;
import com.mivavio.sellers.api.fileUpload.IFileUploadInfo;
import com.mivavio.sellers.api.fileUpload.UploadResult;
import com.mivavio.sellers.api.models.AddProductResponse;
import com.mivavio.sellers.api.models.ProductDTO;
import com.mivavio.sellers.api.product_upload.ProductUploadEvent;
import com.mivavio.sellers.api.product_upload.ProductUploadTask;
import com.mivavio.sellers.api.product_upload.ProductUploadTaskQueue;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.database.realm.models.user_tables.Product;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.database.realm.services.ProductService;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.api.callbacks.NotificationUpdateListener;
import com.mivavio.sellers.service.EnvProperties;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.service.deep_link.DeepLinkManager;
import com.mivavio.sellers.service.gson.GsonProvider;
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.activities.BaseActivity;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.components.LogoutListener;
import com.mivavio.sellers.views.components.RealmProvider;
import com.mivavio.sellers.views.components.pause_handler.PauseHandlerImpl;
import com.mivavio.sellers.views.home.dagger.DaggerPrimaryActivityComponent;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityModule;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.launcher.LauncherActivity;
import com.mivavio.sellers.views.login.ProgressDialogProvider;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.nav_drawer.NavDrawerController;
import com.mivavio.sellers.views.nav_drawer.UpCaretHandler;
import com.mivavio.sellers.views.product.approved_product_detail.ApprovedProductDetailFragment;
import com.mivavio.sellers.views.product.edit_product.BackPressController;
import com.mivavio.sellers.views.product.edit_product.CapacitySelectionHandler;
import com.mivavio.sellers.views.product.edit_product.ColorSelectionHandler;
import com.mivavio.sellers.views.product.edit_product.ImageReceiver;
import com.mivavio.sellers.views.product.edit_product.ProductModifierSource;
import com.mivavio.sellers.views.product.edit_product.ProductNavigationHandler;
import com.mivavio.sellers.views.product.edit_product.SizeAndQuantitySelectedHandler;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.edit_seller_sku.add_seller_sku.AddSellerSKUsFragment;
import com.mivavio.sellers.views.product.util.ProductStatus;
import com.mivavio.sellers.views.product.util.ProductSyncStatus;
import com.mivavio.sellers.views.region_and_locale.LocaleSelectionDialog;
import com.mivavio.sellers.views.region_and_locale.RegionAndLocaleSelectionDialog;
import com.mivavio.sellers.views.seller_dashboard.DashboardDataListener;
import com.mivavio.sellers.views.util.LogoutManager;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Inject;

public class PrimaryActivity extends BaseActivity implements
        FileUploadTaskResultHandler<UploadResult>,
        ProductService.AddProductCallback,
        NotificationUpdateListener,
        ProductNavigationHandler,
        FragmentManager.OnBackStackChangedListener,
        ColorSelectionHandler,
        ImageCaptureFragment.ImageCaptureListener,
        BackPressController,
        SizeAndQuantitySelectedHandler,
        CapacitySelectionHandler,
        RegionAndLocaleSelectionDialog.RegionAndLocaleSelectionDelegate,
        LocaleSelectionDialog.LocaleSelectionDelegate,
        LogoutListener,
        RealmProvider,
        HasComponent<PrimaryActivityComponent>,
        UpCaretHandler, ProgressDialogProvider, DashboardDataListener {

    /**
     * Bundle key under which dashboardDataLoaded survives recreation of the activity.
     */
    private static final String DASHBOARD_DATA_LOADED = "DASHBOARD_DATA_LOADED";
    private static final String TAG = "PrimaryActivity";

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1;
    /**
     * Static, so it is shared by every instance of this activity. It is true while a send chain is
     * running, which stops a second chain from starting alongside it. onDestroy resets it so a new
     * instance can start again.
     */
    private static boolean isProductUploadQueueBeingProcessed = false;
    @Inject
    CrashReportingManager crashReportingManager;
    @Inject
    NetworkApiInterface networkApiInterface;
    @Inject
    EnvProperties envProperties;
    NavDrawerController navDrawerController;
    PrimaryActivityComponent component;
    private ProgressDialog progressDialog;
    private ScheduledFuture<?> productUploadSchedule;
    /**
     * Paused in onPause and onSaveInstanceState, and bound to this activity and resumed in
     * onResume.
     */
    private PauseHandlerImpl handler = new PauseHandlerImpl();
    /**
     * True from onCreate until onDestroy. The product upload callbacks and showProgressDialog do
     * nothing once it is false.
     */
    private boolean isRunning;
    private Unbinder unbinder;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Realm userRealmDB;
    private Realm staticRealmDB;
    /**
     * Tag of the fragment now in the content container, kept by onBackStackChanged and read by
     * onBackPressed.
     */
    private String currentFragmentTag;
    /**
     * Set by a first back press on the root screen and cleared 2000 ms later. A second press while
     * it is set closes the activity.
     */
    private boolean doubleBackToExitPressedOnce;
    private boolean dashboardDataLoaded;

    @Override
    public PrimaryActivityComponent component() {
        // Built on first use and then reused. onDestroy sets it back to null, so a later call
        // builds a fresh component from the app component and a module holding this activity.
        if (component == null) {
            component = DaggerPrimaryActivityComponent.builder().appComponent(AppInjector.INSTANCE.component(getApplication()))
                    .primaryActivityModule(new PrimaryActivityModule(this)).build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        // Injection runs first because crashReportingManager is used on the next line.
        component().inject(this);
        crashReportingManager.leaveBreadCrumb(TAG + ": onCreate");
        // Both Realm instances are opened before super.onCreate. During that call, restored
        // fragments may already reach getRealm, and it would otherwise return null.
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        unbinder = ButterKnife.bind(this);
        isRunning = true;
        UserPreferences.initializePreferences(this);
        RegionAndLocaleSelectionService.getInstance().initialize(this);
        BusProvider.getInstance().getBus().register(this);
        navDrawerController = new NavDrawerController(this, envProperties);
        getLifecycle().addObserver(navDrawerController);
        // The home tabs are added only on a fresh start. On recreation the fragment manager
        // restores the existing fragments, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            switchFragment(HomeTabsFragment.newInstance(getTabNumber()), HomeTabsFragment.class.getSimpleName(),
                    true, false);
        }
        if (savedInstanceState != null) {
            dashboardDataLoaded = savedInstanceState.getBoolean(DASHBOARD_DATA_LOADED, false);
        }
        // Products still marked as syncing from an earlier run are reset to NOT_SYNCED, so they
        // are not shown as in progress when no request is active.
        ProductService.getInstance().updateNotSyncedProductStatesTo(userRealmDB,
                ProductSyncStatus.NOT_SYNCED);
        FileUploadManager.getInstance().triggerUploadTasksForImagesNotUploaded(this, this);
        // retries, each minute, the uploads that fail from now on
        startService(new Intent(this, FileUploadService.class));
        // The returned future is kept so onDestroy can cancel the schedule.
        productUploadSchedule = ProductService.getInstance().scheduleProductUploadScheduler(this);

        DeepLinkManager.getInstance().execute(this);
    }

    @Override
    protected void setActivityContentView() {
        setContentView(R.layout.primary_activity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the flag so a recreated activity does not treat the dashboard data as not yet
        // loaded. onCreate reads it back with false as the default.
        if (outState != null) {
            outState.putBoolean(DASHBOARD_DATA_LOADED, dashboardDataLoaded);
        }
        // Pausing here as well as in onPause keeps the handler paused from the moment state is
        // saved, whichever callback runs first. onResume undoes both.
        handler.pause();
    }

    private int getTabNumber() {
        // An intent with the boolean extra SHOW_ORDERS set to true opens the orders tab. A missing
        // extra, or false, opens the dashboard.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("SHOW_ORDERS")) {
            return TabEnum.ORDERS.getValue();
        }
        return TabEnum.DASHBOARD.getValue();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        // Clearing the component makes a later component() call build a new one instead of reusing
        // one tied to this destroyed activity.
        component = null;
        // Disposes any logout call still in flight, so its callbacks never touch the destroyed
        // activity.
        compositeDisposable.clear();
        crashReportingManager.leaveBreadCrumb(TAG + ": onDestroy");
        RealmDBService.Companion.getInstance().serviceRealmOnDestroy(getContext());
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        // Upload callbacks that arrive after this point are ignored by the isRunning checks.
        isRunning = false;
        handler.setActivity(null);
        unbinder.unbind();
        BusProvider.getInstance().getBus().unregister(this);
        // A chain stopped by isRunning would otherwise leave the shared flag true, and no later
        // instance could start sending.
        isProductUploadQueueBeingProcessed = false;
        // false lets a run already in progress finish but stops any further scheduled runs.
        productUploadSchedule.cancel(false);
        removeProgressDialog();
        if (navDrawerController != null) {
            getLifecycle().removeObserver(navDrawerController);
        }
        navDrawerController = null;
    }

    /**
     * Sends the queue head but doesn't remove it. The success and failure callbacks remove it, so
     * the head stays queued until the server answers; a head whose product is no longer stored is
     * dropped here and the next one sent. The product is marked SYNCING before the request.
     */
    private void makeServerApiCallForAddProductTask(ProductUploadTask productUploadTaskQueue) {
        // A null task does nothing.
        if (productUploadTaskQueue != null) {
            String clientId = productUploadTaskQueue.getClientId();
            ProductService.getInstance().updateSellerProductSyncState(clientId, userRealmDB, ProductSyncStatus.SYNCING, false);
            ProductDTO productDTO = productUploadTaskQueue.getProductDTO();
            // Each image path is passed through StringUtils.filterImagePath before sending. SKU
            // images are copied into a new list, so a SKU with three images gets a new list of
            // three filtered paths that replaces the old one.
            productDTO.setPrimaryImage(StringUtils.filterImagePath(productDTO.getPrimaryImage()));
            for (ProductDTO.SellerSKUDTO sku : productDTO.getSellerSKUs()) {
                List<String> images = new ArrayList<>();
                for (int j = 0; j < sku.getImages().size(); j++) {
                    images.add(StringUtils.filterImagePath(sku.getImages().get(j)));
                }
                sku.setImages(images);
            }
            // Products stored as DRAFT go to the draft endpoint. Any other stored state is sent as
            // a full add. A product with no stored state is not sent and is dropped from the queue.
            String state = ProductService.getInstance().getProductState(clientId, userRealmDB);
            if (state != null) {
                if (state.equals(ProductStatus.DRAFT.name())) {
                    networkApiInterface.saveProductAsDraft(clientId, productDTO, this);
                } else {
                    networkApiInterface.addProduct(this, clientId, productDTO);
                }
            } else {
                // The dropped head is removed from the queue head, so this relies on this task
                // being the current head. Both callers pass the result of peek.
                ProductUploadTaskQueue.getInstance(this).remove();
                processNextProductUploadTask();
            }
        }
    }

    @Subscribe
    public synchronized void onProductUploadRequest(ProductUploadEvent productUploadEvent) {
        // Only the first event starts a chain. Later events while it runs are not needed, because
        // processNextProductUploadTask keeps sending until peek returns null. For example, with
        // tasks A, B and C queued, one event sends A; A's success removes A and sends B, and so
        // on. After C, the queue is empty and the flag is cleared.
        if (!isProductUploadQueueBeingProcessed) {
            isProductUploadQueueBeingProcessed = true;
            makeServerApiCallForAddProductTask(ProductUploadTaskQueue.getInstance(this).peek());
        }
    }

    @Override
    public synchronized void onProductAdditionSuccessful(String clientId, Boolean isDraft) {
        Log.d(TAG, "onProductAdditionSuccessful" + clientId);
        // The queue head is removed rather than the entry for clientId. This matches because only
        // one request is in flight at a time.
        if (isRunning) {
            ProductService.getInstance().updateSellerProductSyncState(clientId, userRealmDB,
                    ProductSyncStatus.SYNCED, false);
            ProductUploadTaskQueue.getInstance(this).remove();
            processNextProductUploadTask();
        }
    }

    @Override
    public synchronized void onProductAdditionFailed(String clientId,
                                                     AddProductResponse.FailureReason reason, String errorMessage) {
        Log.d(TAG, "onProductAdditionFailed for ClientId - " + clientId + " with errorMessage - " + errorMessage);
        if (!isRunning) {
            return;
        }
        // The head is read only to report its payload. It is still the task that just failed,
        // because it is removed only in these callbacks.
        ProductUploadTaskQueue productUploadTaskQueue = ProductUploadTaskQueue.getInstance(this);
        ProductUploadTask productUploadTask = productUploadTaskQueue.peek();
        if (productUploadTask != null) {
            // The product payload is serialized to JSON and attached to the handled-exception
            // report.
            String message = "ProductDTO: " + GsonProvider.INSTANCE.getGson().toJson(productUploadTask.getProductDTO());
            crashReportingManager.handledException(new ProductUploadFailure(message));
            // On a version mismatch, the task is dropped and the next one sent, but the stored
            // sync state is not set to SYNC_FAILED. It keeps the SYNCING value set before the
            // request.
            if (reason != null && reason == AddProductResponse.FailureReason.VERSION_MISMATCH) {
                if (reason == AddProductResponse.FailureReason.VERSION_MISMATCH) {
                    productUploadTaskQueue.remove();
                    processNextProductUploadTask();
                }
            } else {
                // For any other reason, including a null one, the task is dropped, the product is
                // marked SYNC_FAILED, and the chain moves on.
                productUploadTaskQueue.remove();
                ProductService.getInstance().updateSellerProductSyncState(clientId, userRealmDB,
                        ProductSyncStatus.SYNC_FAILED, false);
                processNextProductUploadTask();
            }
        } else {
            // The chain flag is left unchanged when there is no queued task.
            crashReportingManager.handledException(new MissingProductUploadTaskException(clientId));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Continues the chain after a head is removed. An empty queue ends the chain by clearing the
     * shared flag, so the next upload event can start a new one.
     */
    private void processNextProductUploadTask() {
        ProductUploadTaskQueue productUploadTaskQueue = ProductUploadTaskQueue.getInstance(this);
        ProductUploadTask productUploadTask = productUploadTaskQueue.peek();
        if (productUploadTask != null) {
            makeServerApiCallForAddProductTask(productUploadTask);
        } else {
            isProductUploadQueueBeingProcessed = false;
        }
    }

    @Subscribe
    public synchronized void onImageUploadRequest(FileUploadEvent fileUploadEvent) {
        // Each file upload event is handed to the executer with this activity as the result
        // handler, so its status lands in beforeExecute and the two upload callbacks below.
        IFileUploadInfo fileUploadInfo = fileUploadEvent.getFileUploadInfo();
        FileUploadExecuter.getInstance().executeFileUploadTask(fileUploadInfo, this);
    }

    @Override
    public void beforeExecute(IFileUploadInfo fileUploadInfo) {
        // Opens and closes its own USER Realm instead of using userRealmDB. A Realm instance may
        // be used only on the thread that opened it, so this works on whichever thread the
        // executer calls back.
        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        ProductImageService.getInstance().updateProductUploadStatus(realm, fileUploadInfo.getId(),
                ProductImageService.IMAGE_UPLOAD_STATUS.PENDING);
        RealmDBService.Companion.closeRealmInstance(realm);
    }

    @Override
    public void onUploadSuccessful(UploadResult uploadResult) {
        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        // Success and failure both store the result as given. The outcome travels inside the
        // UploadResult, not in which callback runs.
        ProductImageService.getInstance().updateUploadStatus(uploadResult, realm);
        RealmDBService.Companion.closeRealmInstance(realm);
    }

    @Override
    public void onUploadFailed(UploadResult uploadResult) {
        Realm realm = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);
        ProductImageService.getInstance().updateUploadStatus(uploadResult, realm);
        RealmDBService.Companion.closeRealmInstance(realm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is given the activity again before resuming, because onDestroy and the pause
        // steps leave it detached or paused.
        handler.setActivity(this);
        handler.resume();
    }

    @Override
    public void onSuccess() {
        // Both outcomes of the add-product callback only dismiss the progress dialog.
        removeProgressDialog();
    }

    @Override
    public void onFailure() {
        removeProgressDialog();
    }


    @Override
    public void showProgressDialog(String title, String message) {
        // Nothing is shown once the activity is destroyed.
        if (isRunning) {
            // The dialog is created once, cannot be cancelled by the user, and is reused
            // afterwards. Later calls only change its title and message.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }

            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            // Calling again while the dialog is showing updates the text without showing it a
            // second time.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void showProgressDialog() {
        // Uses an empty title and the loading label as the message.
        showProgressDialog("", getString(R.string.loading_label));
    }

    @Override
    public void removeProgressDialog() {
        // The dialog object is kept after dismissal so showProgressDialog can reuse it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are offered in order to the drawer, then to the current fragment if it
        // handles back presses, then to the back stack. The first one that consumes the press ends
        // the handling.
        if (navDrawerController != null && navDrawerController.onBackPressed()) {
            return;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (fragment != null && fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
            return;
        }

        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With two or more entries, the top one is popped. With one or none, the root screen stays
        // and closing it needs a second press.
        if (backStackCount > 1) {
            super.onBackPressed();
        } else {
            // A second press within 2000 ms of the first closes the activity. For example, presses
            // at 0 s and 1.5 s close it. Presses at 0 s and 2.5 s only show the exit toast twice.
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.app_close_alert),
                    Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    @Override
    public void onBackStackChanged() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.primary_activity_content_container);
        // A fragment without a tag leaves the previous tag in place.
        if (fragment != null && fragment.getTag() != null) {
            currentFragmentTag = fragment.getTag();
        }
    }

    @Override
    public void onProductDetailSubmitted(SerializableProduct serializableProduct) {
        // This activity has no product-detail submission flow, so any call throws.
        throw new RuntimeException("not applicable");
    }

    @Override
    public void onExistingSellerSKUsUpdated(SerializableProduct serializableProduct) {
        throw new RuntimeException("not applicable");
    }

    @Override
    public void onNewSellerSKUsAdded(SerializableProduct serializableProduct) {
        // New SKUs follow the same path as an added MOQ.
        onProductMOQAdded(serializableProduct);
    }

    @Override
    public void onProductMOQAdded(SerializableProduct serializableProduct) {
        // Saves the product as APPROVAL_SUBMISSION_PENDING. It then pops every entry above the
        // ApprovedProductDetailFragment entry; the flag value 0 keeps that entry itself.
        onSaveProduct(serializableProduct, ProductStatus.APPROVAL_SUBMISSION_PENDING);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(ApprovedProductDetailFragment.class.getSimpleName(), 0);
    }

    @Override
    public void onSaveProduct(SerializableProduct serializableProduct, ProductStatus productState) {
        serializableProduct.setStatus(productState);
        // A product that was SYNCED is set back to NOT_SYNCED, because its edits are not on the
        // server yet. Any other sync status, including null, is kept as it is.
        ProductSyncStatus productSyncStatus = serializableProduct.getSyncStatus();
        if (productSyncStatus != null && productSyncStatus.equals(ProductSyncStatus.SYNCED)) {
            serializableProduct.setSyncStatus(ProductSyncStatus.NOT_SYNCED);
        }
        Product product = ProductService.getInstance().createOrUpdateSellerProduct(userRealmDB, serializableProduct);
        // Starts the product's image uploads using the client id returned by the save, not one
        // read from the input.
        ProductImageService.getInstance().uploadProductImages(userRealmDB, product.getClientId(), this);
        Toast.makeText(this, getString(R.string.edit_product_saved), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onColorSelected(SerializableProduct serializableProduct, int modifierSourceId) {
        switchFragment(AddSellerSKUsFragment.getInstance(serializableProduct, true),
                AddSellerSKUsFragment.class.getSimpleName(), true, false);
    }

    @Override
    public void onImageCaptured(int requestCode, Bundle bundle, String filePath) {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // Walks the back stack from the top down and looks up each entry's fragment by the entry
        // name. So entry names must match fragment tags. For example, with three entries, it
        // checks the entries at indexes 2, 1 and 0 in that order.
        for (int i = backStackCount; i > 0; i--) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(backStackEntry.getName());
            if (fragment != null && fragment instanceof ImageReceiver) {
                ((ImageReceiver) fragment).receiveImage(bundle, requestCode, filePath);
                // After the first fragment that receives images is given the image, the capture
                // entry and everything above it are popped. If no entry holds such a fragment, the
                // image is dropped and nothing is popped.
                getSupportFragmentManager().popBackStack(ImageCaptureFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
        }
    }

    @Override
    public void onSizeAndQuantitySelected(SerializableProduct serializableProduct, int modifierSource) {
        onSizeOrCapacityAdded(serializableProduct, modifierSource);
    }

    private void onSizeOrCapacityAdded(SerializableProduct serializableProduct, int modifierSource) {
        // For a primary variant, it goes back through the full onBackPressed chain. For a
        // secondary variant, it saves the product and returns to the product detail, like
        // onProductMOQAdded. Any other source does nothing.
        if (modifierSource == ProductModifierSource.ADD_PRIMARY_VARIANT.getId()) {
            onBackPressed();
        } else if (modifierSource == ProductModifierSource.ADD_SECONDARY_VARIANT.getId()) {
            onSaveProduct(serializableProduct, ProductStatus.APPROVAL_SUBMISSION_PENDING);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack(ApprovedProductDetailFragment.class.getSimpleName(), 0);
        }
    }

    @Override
    public void onCapacitySelection(SerializableProduct serializableProduct, int modifierSource) {
        onSizeOrCapacityAdded(serializableProduct, modifierSource);
    }

    @Override
    public void onWeightAndMeasurementAdded(SerializableProduct serializableProduct) {

    }


    @Override
    public void regionAndLocaleSelection(boolean isLanguageChanged) {
        // The app restarts only when the language changed. A region-only change needs no restart.
        if (isLanguageChanged) {
            restartApp();
        }
    }

    private void restartApp() {
        Intent intent = new Intent(this, LauncherActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so all screens are
        // rebuilt through the launcher in the new language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void localeSelectionDialogDismissed(boolean isLanguageChanged) {
        if (isLanguageChanged) {
            restartApp();
        }
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public void triggerLogout() {
        showProgressDialog();
        // The logout request runs on the io scheduler and reports on the main thread. It is held
        // in compositeDisposable so onDestroy can cancel it.
        compositeDisposable.add(networkApiInterface.logoutSeller().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    removeProgressDialog();
                    // A true response logs out and restarts. A false response or an error keeps
                    // the user signed in and shows an error toast. The dialog is removed in each
                    // of these cases.
                    if (response) {
                        LogoutManager.logoutAndRestart(this, false);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    removeProgressDialog();
                    Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }, () -> {}));
    }

    @Override
    public Realm getRealm(RealmDBType realmDbType) {
        // Returns the instances opened in onCreate. They belong to this activity and are closed in
        // onDestroy. Any type other than STATIC or USER throws.
        switch (realmDbType) {
            case STATIC:
                return staticRealmDB;
            case USER:
                return userRealmDB;
            default:
                throw new RuntimeException("not handled");
        }
    }

    @Subscribe
    public void onUnAuthorizedEvent(ExpiredSellerKeyEvent expiredSellerKeyEvent) {
        // The session-expired dialog appears only for a logged-in user. Otherwise the event is
        // ignored.
        if (UserService.getInstance().isLoggedIn()) {
            showSessionExpiredDialog(this);
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Subscribe
    public void onSellerVerificationRequired(UnVerifiedUserEvent unVerifiedUserEvent) {
        // Starts verification with the specs carried by the event. The result comes back under
        // VERIFICATION_REQUEST to onActivityResult, which passes it to super.
        UnifiedIdActivity.Companion.startActivityForResult(PrimaryActivity.this,
                new UnifiedIdRequestType.UserVerification(unVerifiedUserEvent.getUserVerificationSpecs()),
                UnifiedIdActivity.VERIFICATION_REQUEST);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Forwarded so the drawer controller can update after resume. onConfigurationChanged is
        // forwarded the same way.
        navDrawerController.onPostResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        navDrawerController.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For the home/up item, super gets the first chance to handle it. If super does not
        // consume it, the tap is treated as a back press. The item is always reported as handled.
        if (item.getItemId() == android.R.id.home) {
            if (!super.onOptionsItemSelected(item)) {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void acquireUpCaret() {
        // A fragment that takes the up caret turns off the drawer indicator. releaseUpCaret turns
        // it back on.
        setNavDrawerToggleEnabled(false);
    }

    @Override
    public void releaseUpCaret() {
        setNavDrawerToggleEnabled(true);
    }

    public void setNavDrawerToggleEnabled(boolean enabled) {
        navDrawerController.setDrawerIndicatorEnabled(enabled);
    }

    @Override
    protected int getFragmentSwitcherContainerId() {
        // The same container id that onBackStackChanged reads to find the current fragment.
        return R.id.primary_activity_content_container;
    }

    @Override
    public boolean getDashboardDataLoaded() {
        return dashboardDataLoaded;
    }

    @Override
    public void setDashboardDataLoaded(boolean dashboardDataLoaded) {
        this.dashboardDataLoaded = dashboardDataLoaded;
    }
}
