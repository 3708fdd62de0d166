/*
 * Loads the app's startup data. handle stores the listener, starts periodic product sync and calls
 * loadAppData. loadAppData shows a progress dialog and merges three loads (category hierarchy,
 * paged notifications, warehouses), subscribed on an IO thread and observed on the main thread.
 * When all three complete, the seller id is reported to analytics if known and the listener is
 * called; any error shows a retry dialog instead, and retryLoadingAppData repeats the load.
 * dispose cancels a load still running.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import com.mivavio.sellers.R;
import com.mivavio.sellers.dagger.PerActivity;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.notifications.ProductNotificationService;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.rxjava.Nothing;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.analytics.EventName;
import com.mivavio.sellers.service.analytics.FirebaseAnalyticsService;
import com.mivavio.sellers.service.fcm.api.FcmTokenSync;
import com.mivavio.sellers.service.fcm.usecase.FcmTokenSyncUseCase;
import com.mivavio.sellers.service.session_store.SessionDataStore;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class LoadDataHandler implements IHandler {
    @Inject
    LoadDataUIListener loadDataUIListener;
    @Inject
    Activity activity;
    @Inject
    NetworkApiInterface networkApiInterface;
    @Inject
    ProductSyncService productSyncService;
    @Inject
    ProductNotificationService productNotificationService;
    @Inject
    FcmTokenSyncUseCase fcmTokenSyncUseCase;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Set by handle and called only after a load completes; retryLoadingAppData reuses the one
     * from the last handle call.
     */
    private OnHandledListener listener;

    /** The running load, disposed when the launcher is destroyed. */
    private Disposable loadDisposable;

    @Inject
    LoadDataHandler() {
    }

    @Override
    public void handle(OnHandledListener listener) {
        this.listener = listener;
        productSyncService.startPeriodicSync();
        loadAppData();
    }

    private Observable<Nothing> updateNotifications() {
        // Paging starts from the last notification id that productNotificationService reports.
        long notificationId = productNotificationService.getLastReceivedNotificationId();
        return updateNotificationsWithNotificationId(notificationId).observeOn(AndroidSchedulers.mainThread());
    }

    // Fetches notification pages recursively until the server reports no further page.
    private Observable<Nothing> updateNotificationsWithNotificationId(long notificationId) {
        // Rewritten each time this method runs, which is before each page request, so the time
        // pushed at the end runs from the start of the last page.
        SessionDataStore.getInstance().put(SessionDataStore.DSKey.PRODUCT_NOTIFICATION_DATA_LOAD_TIME, String.valueOf(System.currentTimeMillis()));
        return networkApiInterface.getProductNotifications(notificationId)
                .map(notificationResponse -> {
                    productNotificationService.processNotifications(notificationResponse.getNotificationDetails());
                    return new Pair<>(notificationResponse.getHasNext(), notificationResponse.getNextOffset());
                })
                .flatMap(hasNextAndOffset -> {
                    // Example: a page with hasNext true and offset 40 recurses with 40 as the id;
                    // the first page with hasNext false ends the chain with a single Nothing.
                    if (hasNextAndOffset.first) {
                        return updateNotificationsWithNotificationId(hasNextAndOffset.second);
                    } else {
                        if (calculateLaunchTime() != null)
                            firebaseAnalyticsService.pushEventCompleteTime(EventName.SellersDataLoadTime, calculateLaunchTime()
                            );
                        return Observable.just(Nothing.INSTANCE);
                    }
                });
    }

    /**
     * Milliseconds since the stored stamp, or null if none is stored; a stamp of "1000" read at
     * 1250 gives 250.
     */
    private Long calculateLaunchTime() {
        long milliSeconds = System.currentTimeMillis();
        String dataLoadTimeStamp = SessionDataStore.getInstance().get(SessionDataStore.DSKey.PRODUCT_NOTIFICATION_DATA_LOAD_TIME, null);
        if (dataLoadTimeStamp != null)
            return milliSeconds - Long.parseLong(dataLoadTimeStamp);
        return null;
    }

    private void loadAppData() {
        // The sources start when the merge is subscribed, but updateNotifications already reads
        // the last id and writes the stamp here.
        Observable categoryHierarchyObservable = networkApiInterface.updateCategoryHierarchy();
        Observable<Nothing> notificationsObservable = updateNotifications();
        Observable getWarehouses = networkApiInterface.getAllWareHouse();
        // Runs outside the merge: its callback discards the result, and the load below does not
        // wait for it.
        fcmTokenSyncUseCase.get(FcmTokenSync.INSTANCE, result -> null);

        loadDataUIListener.showProgressDialog("", activity.getString(R.string.getting_data_from_server));
        // merge completes only once all three sources complete, and the first error goes to
        // onError; items are ignored, so only the terminal event matters.
        Observable.merge(categoryHierarchyObservable, notificationsObservable, getWarehouses).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Nothing>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose can cancel this load; each retry replaces it with the
                        // new load's disposable.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(Nothing nothing) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", e.getMessage(), e);
                        loadDataUIListener.removeProgressDialog();
                        loadDataUIListener.showRetryDialog();
                    }

                    @Override
                    public void onComplete() {
                        loadDataUIListener.removeProgressDialog();
                        String userId = UserService.getInstance().getUserId();
                        // The step still completes when UserService has no user id; only the
                        // analytics call is skipped.
                        if (userId != null) {
                            firebaseAnalyticsService.setSellerId(userId);
                        }
                        onHandledCallback();
                    }
                });
    }

    public void retryLoadingAppData() {
        loadAppData();
    }

    /**
     * Called when the launcher is destroyed, so a load still running calls back no destroyed
     * activity.
     */
    public void dispose() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    private void onHandledCallback() {
        listener.onHandled();
    }

    /**
     * Callbacks the load drives on the main thread: progress is shown before subscribing and
     * removed on either outcome, and the retry dialog appears on error only.
     */
    public interface LoadDataUIListener {
        void showProgressDialog(String title, String message);
        void removeProgressDialog();
        void showRetryDialog();
    }
}
