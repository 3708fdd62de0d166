/*
 * Polls the product-notification endpoint on a fixed interval while a user is logged in, pages
 * through the results and passes each page's notifications to ProductNotificationService.
 * startPeriodicSync starts an Rx interval chain on the main thread that calls sync on each tick.
 * sync starts from the last received notification id, and syncWithId keeps fetching from
 * nextOffset while hasNext is true. Two volatile flags are shared: running ends both the interval
 * chain and page streams in flight, and syncing stops a new sync from starting while one is still
 * paging. Bus events for login, logout and user-database deletion start or stop polling.
 */
package com.mivavio.sellers.notifications

import android.os.Looper
import android.util.Log

import com.squareup.otto.Subscribe
import com.mivavio.sellers.api.models.NotificationResponse
import com.mivavio.sellers.database.realm.BeforeRealmDeleteEvent
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.network.exception.RetrofitException
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.EnvProperties
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.bus.events.NotificationSyncCompleteEvent
import com.mivavio.sellers.utils.Preconditions
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductSyncServiceImpl
@Inject
constructor(
    val envProperties: EnvProperties,
    val networkApiInterface: NetworkApiInterface,
    val productRepository: ProductRepository,
    val productNotificationService: ProductNotificationService,
    val crashReportingManager: CrashReportingManager
) : ProductSyncService {

    // Seconds between ticks, read from env properties with DEFAULT_SYNC_INTERVAL passed as the
    // default.
    private val interval =
        envProperties.getProperty(EnvProperties.NOTIFICATION_SYNC_INTERVAL_IN_SEC, DEFAULT_SYNC_INTERVAL)

    init {
        // Registering during construction lets the bus deliver login and logout events to this
        // singleton from the start.
        BusProvider.getInstance().bus.register(this)
    }

    companion object {
        const val DEFAULT_SYNC_INTERVAL = 40L
        internal const val TAG = "NotificationSyncService"
    }

    @Volatile
    private var running: Boolean = false

    // Counts started chains so that an older chain can tell it has been replaced; it is only
    // touched on the main thread.
    private var chainGeneration = 0

    @Volatile
    private var syncing: Boolean = false

    override fun startPeriodicSync() {
        Log.d(TAG, "startPeriodicSync")
        Preconditions.checkUiThread()
        val userService = UserService.getInstance()

        if (!userService.isLoggedIn()) {
            Log.e(TAG, "Skipped start of periodic Sync. User not logged in.")
        } else {
            if (!running) {
                running = true
                // If polling is stopped and restarted before the old chain ticks again, the old
                // chain compares generation 1 with chainGeneration 2 and completes, so only the
                // newest chain keeps ticking.
                val generation = ++chainGeneration
                Observable
                    .interval(interval, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile { running && generation == chainGeneration }
                    .map {
                        // Each tick starts a sync without waiting for the previous one; the
                        // syncing flag in syncWithId prevents overlapping syncs.
                        sync()
                    }
                    .subscribe(
                        { Log.d(TAG, "onNext") },
                        { errorThrowable -> Log.e(TAG, "onError") },
                        { Log.d(TAG, "onComplete") }
                    )
            } else {
                Log.e(TAG, "Skipping. Already running")
            }
        }
    }

    override fun sync() {
        Log.d(TAG, "Sync request")
        syncWithId(productNotificationService.getLastReceivedNotificationId())
            .doOnError { throwable ->
                Log.e(TAG, throwable.message, throwable)

                // Only unexpected failures are reported to crash reporting, not network errors.
                if (throwable !is RetrofitException || throwable.getKind() == RetrofitException.Kind.UNEXPECTED) {
                    crashReportingManager.handledException(
                        NotificationSyncException(
                            throwable?.message,
                            throwable
                        )
                    )
                }
            }
            ?.subscribe(
                { Log.d(TAG, "onNext") },
                { errorThrowable -> Log.e(TAG, "onError") },
                { Log.d(TAG, "onComplete") }
            )
    }

    private fun syncWithId(id: Long, recursiveCall: Boolean = false): Observable<Unit> {
        var observable: Observable<NotificationResponse>? =
            networkApiInterface.getProductNotifications(id)

        Log.d(TAG, if (syncing) "Sync in process. Skipping." else "Starting Sync")

        // Recursive calls fetch the next page of an ongoing sync and must not be skipped.
        if (!recursiveCall && syncing) {
            // A null observable makes the chain below fall through to Observable.just(Unit), so
            // this call fetches nothing.
            observable = null
        }

        return observable
            ?.takeWhile { running }
            ?.doOnSubscribe {
                Log.d(TAG, "Sync Started")
                // The flag is set only on subscription, and only the outermost call clears it in
                // doFinally.
                syncing = true
            }
            ?.doOnTerminate {
                Log.d(TAG, "Sync Terminated")
                // Each page level has its own hook, so a sync that spans three pages posts three
                // events.
                BusProvider.getInstance().bus.post(NotificationSyncCompleteEvent())
            }
            ?.map { response ->
                productNotificationService.processNotifications(response.notificationDetails)
                // The pair holds the offset to request next and whether more pages remain.
                response.nextOffset to response.hasNext
            }
            ?.flatMap { response ->
                if (response.second) {
                    // The next page starts from nextOffset, and passing true skips the syncing
                    // guard.
                    syncWithId(response.first, true)
                } else {
                    Observable.just(Unit)
                }
            }
            ?.doFinally {
                // Nested page calls leave the flag set, so it clears only after every page has
                // finished or failed.
                if (!recursiveCall) {
                    syncing = false
                }
            } ?: Observable.just(Unit)
    }

    override fun stopPeriodicSync() {
        Log.d(TAG, "stopPeriodicSync. Currently running: $running")

        // A stop from any other thread is reported and leaves running unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val exception = NotificationSyncException(
                "Terminating NotificationSyncService from non-main thread."
            )
            Log.e(TAG, "Terminating NotificationSyncService from non-main thread.", exception)
            crashReportingManager.handledException(exception)
        } else {
            // This only clears the flag; the interval chain ends at its next tick, and page
            // streams stop at their next item.
            running = false
        }
    }

    @Subscribe
    fun beforeRealmDeleteEvent(beforeRealmDeleteEvent: BeforeRealmDeleteEvent) {
        // Polling stops only for USER database deletions; other database types are ignored.
        if (beforeRealmDeleteEvent.realmDBType == RealmDBType.USER) {
            stopPeriodicSync()
        }
    }

    @Subscribe
    fun onUserLogoutRequest(userLogoutEvent: UserService.UserLogoutEvent) {
        stopPeriodicSync()
    }

    @Subscribe
    fun onUserLoginEvent(userLoginEvent: UserService.UserLoginEvent) {
        startPeriodicSync()
    }
}
