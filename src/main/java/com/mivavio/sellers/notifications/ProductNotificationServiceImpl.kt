/*
 * Imports notification records, delivered as a JSON array, into the user Realm database and
 * applies their product payloads. processNotifications runs the work on the main thread and
 * reports any failure. processNotificationsInternal opens one Realm and wraps the whole batch in
 * executeTransaction. For each notification not yet stored, it calls processNotification. That
 * stores the record, flags the notification it supersedes as processed, then routes product-update
 * data to the repository and, depending on status, to the approved-product or seller-product
 * service. getLastReceivedNotificationId reads the highest stored notification id.
 */
package com.mivavio.sellers.notifications

import android.os.Looper
import android.util.Log

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.squareup.otto.Bus
import com.mivavio.sellers.database.realm.RealmDBService
import com.mivavio.sellers.database.realm.RealmDBType
import com.mivavio.sellers.database.realm.executeTransaction
import com.mivavio.sellers.database.realm.models.user_tables.Notification
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedProductService
import com.mivavio.sellers.database.realm.services.ProductService
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.fromJson
import com.mivavio.sellers.repository.product.ProductRepository
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.service.gson.GsonProvider
import com.mivavio.sellers.utils.Preconditions
import com.mivavio.sellers.views.product.util.ProductStatus
import com.mivavio.sellers.views.util.ObservableUtil
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

import rx.functions.Func0

/**
 * Kept as one injected instance, so the bus registration in init happens once.
 */
@Singleton
class ProductNotificationServiceImpl @Inject constructor(
    val productRepository: ProductRepository,
    val crashReportingManager: CrashReportingManager
) : ProductNotificationService {

    private var bus: Bus

    init {
        // The bus comes from the shared BusProvider, and this instance registers itself on it at
        // construction.
        bus = BusProvider.getInstance().bus
        bus.register(this)
    }

    companion object {
        /**
         * Realm field name used by every id query and by the max lookup.
         */
        private const val ID = "id"
        /**
         * Returned by getLastReceivedNotificationId when the Notification table is empty.
         */
        const val MIN_NOTIFICATION_ID = -1L

        private var TAG: String = "ProductNotification"
    }

    /**
     * Maps one array element onto NotificationDTO using the shared Gson instance.
     */
    private fun toNotificationDTO(jsonElement: JsonElement): NotificationDTO {
        return GsonProvider.gson.fromJson(jsonElement, NotificationDTO::class.java)
    }

    override fun processNotifications(notifications: JsonArray?) {

        // The Func0 runs on the main thread because of the subscribeOn below, which is what the
        // looper precondition requires.
        ObservableUtil.createWithTryCatch(Func0 {
            Preconditions.check(
                Looper.myLooper() == Looper.getMainLooper(),
                InvalidNotificationProcessingThreadException("Notifications should be processed in the main thread.")
            )
            processNotificationsInternal(notifications)
        }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {

            }, Consumer {
                // Failures are wrapped, logged and sent to crash reporting rather than rethrown;
                // the success and completion callbacks do nothing.
                val exception = NotificationProcessingException(it)
                Log.e(TAG, it.message, exception)
                crashReportingManager.handledException(exception)
            }, Action {

            })
    }

    private fun processNotificationsInternal(notifications: JsonArray?) {
        // A null or empty array opens no Realm and only logs.
        if (notifications != null && notifications.size() > 0) {
            val realmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
            // Every notification in the batch is written inside this one transaction, so
            // processNotification keeps its default withTransaction of true and begins no
            // transactions itself.
            executeTransaction(realmDB, {
                notifications.forEach { jsonElement ->
                    val notificationDTO = this.toNotificationDTO(jsonElement)
                    // Notifications already stored are skipped
                    if (this.findById(realmDB, notificationDTO.id) == null) {
                        this.processNotification(realmDB, notificationDTO)
                    }
                }
            }, false)
            // The Realm is closed only after the transaction block returns, because the objects
            // created above are managed by it.
            RealmDBService.closeRealmInstance(realmDB)
        } else {
            Log.d(TAG, "No Notifications to process")
        }
    }

    /**
     * withTransaction true means the caller already holds an open transaction, and false makes
     * this method and its helpers begin and commit around their writes. The order is fixed: create
     * the record, flag the superseded one, then apply the payload.
     */
    private fun processNotification(userRealmDB: Realm, notificationDTO: NotificationDTO, withTransaction: Boolean = true): Notification {
        Log.d(TAG, "Processing Notification: ${notificationDTO.id}")
        if (!withTransaction) {
            userRealmDB.beginTransaction()
        }
        val notification = createNotification(userRealmDB, notificationDTO, withTransaction)
        markNotificationAsProcessed(userRealmDB, notificationDTO.supersedes, withTransaction)
        notificationDTO.data?.let { dataObject ->
            processNotificationData(userRealmDB, notification, dataObject, withTransaction)
        }
        if (!withTransaction) {
            userRealmDB.commitTransaction()
        }
        Log.d(TAG, "Successfully Processed Notification: ${notificationDTO.id}")
        return notification
    }

    /**
     * Realm's max returns null on an empty table, so stored ids 3 and 7 give 7, and no rows give
     * -1.
     */
    override fun getLastReceivedNotificationId(): Long {
        val realmDB = RealmDBService.getInstance().getRealmInstance(RealmDBType.USER)
        val lastNotificationId = realmDB.where(Notification::class.java)
            .max(ID)?.toLong()
        RealmDBService.closeRealmInstance(realmDB)
        return lastNotificationId ?: MIN_NOTIFICATION_ID
    }

    private fun createNotification(userRealmDB: Realm, notificationDTO: NotificationDTO, withTransaction: Boolean): Notification {
        if (!withTransaction) {
            userRealmDB.beginTransaction()
        }
        // The DTO id becomes the primary key; the findById check in processNotificationsInternal
        // keeps an already stored id from reaching this call.
        val notification = userRealmDB.createObject(Notification::class.java, notificationDTO.id)
        notification.isProcessed = notificationDTO.isProcessed
        notification.type = notificationDTO.type
        notification.supersedes = notificationDTO.supersedes
        notification.timestamp = notificationDTO.timestamp
        if (!withTransaction) {
            userRealmDB.commitTransaction()
        }
        return notification
    }

    /**
     * Only product-update notifications have handled data; any other type is reported as
     * unsupported and its payload ignored, though its Notification record is already stored.
     */
    private fun processNotificationData(userRealmDB: Realm, notification: Notification, data: JsonObject, withTransaction: Boolean) {
        val notificationType = NotificationType.fromString(notification.type)
        when (notificationType) {
            NotificationType.ProductUpdateNotification -> {
                val productDTO = ProductService.getInstance().toProductDTO(data)
                // The raw payload is saved through the repository first; the parsed DTO then
                // decides which further product service is updated.
                productRepository.saveProduct(userRealmDB, data.fromJson(), withTransaction)
                var productId = productDTO?.productId
                var productStatus = ProductStatus.fromString(productDTO?.status)
                // Orderable statuses go to the approved-product service and any other resolved
                // status to createOrUpdateSellerProduct; with no resolved status, only a handled
                // exception is reported.
                if (productStatus != null) {
                    if (productStatus.isOrderable) {
                        ApprovedProductService.getInstance().onProductUpdateNotification(userRealmDB, productDTO, withTransaction)
                    } else {
                        ProductService.getInstance().createOrUpdateSellerProduct(userRealmDB, productDTO, withTransaction)
                    }
                } else {
                    val exceptionMessage = "Missing Product Status for productId : ${productId}"
                    crashReportingManager.handledException(MissingProductStatusException(exceptionMessage))
                }
            }

            else -> {
                val exceptionMessage = "Unsupported NotificationType Received: ${notification.type}"
                crashReportingManager.handledException(UnsupportedNotificationType(exceptionMessage))
            }
        }
    }

    /**
     * Flags the earlier notification named by supersedes: notification 12 with supersedes 9 sets
     * isProcessed on record 9. A null id, or an id that is not stored, changes nothing.
     */
    private fun markNotificationAsProcessed(realmDB: Realm, id: Long?, withTransaction: Boolean) {
        id?.let {
            val notification = realmDB.where(Notification::class.java)
                .equalTo(ID, it)
                .findFirst()
            notification?.let {
                if (!withTransaction) {
                    realmDB.beginTransaction()
                }
                it.isProcessed = true
                if (!withTransaction) {
                    realmDB.commitTransaction()
                }
            }
        }
    }

    /**
     * Used to skip notifications whose id is already stored.
     */
    private fun findById(userRealmDB: Realm, id: Long): Notification? {
        return userRealmDB.where(Notification::class.java)
            .equalTo(ID, id)
            .findFirst()
    }
}
