/*
 * Manages Realm setup and access for each RealmDBType through a lazily created singleton. The
 * first call to getInstance must pass a Context. The service builds per-type configurations and
 * deletes or initializes databases. RealmInstanceManagerImpl hands out shared, reference-counted
 * Realms on the main thread and fresh Realms on other threads, so each of its gets needs a
 * matching closeRealmInstance on the same thread. Before wiping a database, the service posts
 * BeforeRealmDeleteEvent on the Otto bus it registers with at construction. initialize calls
 * Realm.init, so it has to run before any Realm is opened.
 */
package com.mivavio.sellers.database.realm

import android.content.Context
import android.util.Log
import com.squareup.otto.Bus
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper
import com.mivavio.sellers.service.bus.BusProvider
import com.mivavio.sellers.spec.SpecProvider
import com.mivavio.sellers.utils.Utils
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.rx.RealmObservableFactory
import java.util.HashMap

class RealmDBService(context: Context) {
    private val bus: Bus
    /**
     * Stored as the application context, so the long-lived singleton holds no Activity or Service.
     */
    private val context: Context


    // Main-thread instances are shared per RealmDBType and reference-counted;
    // they are closed once the count drops to zero.
    object RealmInstanceManagerImpl {
        /**
         * These maps are written only on the main-thread paths. HashMap has no locking of its own.
         */
        private val mainThreadInstanceMap by lazy {
            HashMap<RealmDBType, Realm>()
        }
        private val mainThreadReferenceCountMap by lazy {
            HashMap<RealmDBType, Int>()
        }

        /**
         * On the main thread this returns the shared instance and bumps its count. Elsewhere, each
         * call opens a new Realm that the caller must close on that thread.
         */
        fun getRealmInstance(realmDBType: RealmDBType): Realm {
            Log.d(TAG, "getRealmInstance of realmDBType: $realmDBType on thread: ${Thread.currentThread()} with referenceCount: ${mainThreadReferenceCountMap[realmDBType]}")
            return when {
                Utils.isMainThread() -> getUIThreadInstance(realmDBType)
                else -> Realm.getInstance(getRealmConfiguration(realmDBType))
            }
        }

        private fun getUIThreadInstance(realmDBType: RealmDBType): Realm {
            // For example, the first call for a type stores a count of 1 and opens the Realm. A
            // second call stores 2 and returns the same instance.
            val referenceCount = (mainThreadReferenceCountMap[realmDBType] ?: 0) + 1
            mainThreadReferenceCountMap[realmDBType] = referenceCount

            return mainThreadInstanceMap[realmDBType]?: Realm.getInstance(getRealmConfiguration(realmDBType)).also {
                mainThreadInstanceMap[realmDBType] = it
            }
        }

        /**
         * A main-thread close only really closes the Realm once the count for its type reaches
         * zero.
         */
        fun closeRealmInstance(realm: Realm) {
            Log.d(TAG, "closeRealmInstance: ${realm.configuration.realmFileName}")
            when {
                Utils.isMainThread() -> closeUiThreadInstance(realm)
                else -> realm.close()
            }
        }

        private fun closeUiThreadInstance(realm: Realm) {
            // The type is looked up from the Realm file name. A null result leaves every count
            // untouched.
            val realmDBType = RealmDBType.findByDBName(realm.configuration.realmFileName)
            var referenceCount = mainThreadReferenceCountMap[realmDBType] ?: 0
            Log.d(TAG, "closeUiThreadInstance with realmDBType: $realmDBType with referenceCount: $referenceCount")
            if (realmDBType != null) {
                // maxOf keeps the count at zero if closes outnumber gets. For example, a count of
                // 2 becomes 1 and the Realm stays open. A count of 1 becomes 0, so the instance is
                // dropped from the map and closed.
                referenceCount = maxOf(0, referenceCount - 1)
                mainThreadReferenceCountMap[realmDBType] = referenceCount

                if (referenceCount == 0) {
                    mainThreadInstanceMap.remove(realmDBType)
                    realm.close()
                }
            } else {
                // An unresolved name is reported as a handled exception, and the Realm is left
                // open.
                CrashReportingManagerWrapper.handledException(UnknownRealmDBNameException("Unable to resolve RealmDBType from dbName: ${realm.configuration.realmFileName}"))
            }
        }
    }

    companion object {

        private const val TAG = "RealmDBService"
        /**
         * Volatile, so the double-checked lock in getInstance(Context?) sees a fully constructed
         * instance.
         */
        @Volatile private var ourInstance: RealmDBService? = null

        /**
         * This only works after a Context-taking call has created the instance; otherwise it
         * throws.
         */
        fun getInstance(): RealmDBService {
            return getInstance(null)
        }

        /**
         * Each type gets its own file name and schema version from the spec. A schema mismatch
         * deletes the file instead of migrating it. A null version throws at the !!.
         */
        fun getRealmConfiguration(realmDBType: RealmDBType): RealmConfiguration {
            return RealmConfiguration.Builder()
                .name(realmDBType.realmDBSpec.dbName)
                .rxFactory(RealmObservableFactory())
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(SpecProvider.getSpec().getRealmVersion(realmDBType)!!)
                .build()
        }

        /**
         * Uses double-checked locking. The context is required only on the first call and is
         * ignored after that.
         */
        fun getInstance(context: Context?): RealmDBService {
            if (ourInstance == null) {
                synchronized(RealmDBService::class.java) {
                    if (ourInstance == null) {
                        if (context == null) {
                            throw RuntimeException("Context is needed for the first time")
                        }
                        ourInstance = RealmDBService(context)
                    }
                }
            }

            return ourInstance!!
        }

        /**
         * Both this and the extension below close the Realm directly, bypassing the main-thread
         * reference count in RealmInstanceManagerImpl.
         */
        fun closeRealmInstance(realm: Realm) = realm.closeRealmInstance()

        /**
         * The member closeRealmInstance(Realm) and this extension compile to the same JVM
         * signature, so the extension needs a distinct JvmName.
         */
        @JvmName("closeRealmDirectly")
        fun Realm.closeRealmInstance() {
            this.close()
        }
    }

    init {
        this.bus = BusProvider.getInstance().bus
        this.bus.register(this)
        this.context = context.applicationContext
    }

    fun serviceRealmOnDestroy(context: Context) {
        SpecProvider.getSpec().serviceRealmOnDestroy(context)
    }

    /**
     * Unlike RealmInstanceManagerImpl, this always opens a new instance that the caller must
     * close.
     */
    fun getRealmInstance(realmDBType: RealmDBType): Realm = Realm.getInstance(getRealmConfiguration(realmDBType))

    /**
     * Wipes every RealmDBType in declaration order, posting one event per type.
     */
    fun deleteAllReam() {
        val realmTypes = RealmDBType.values()
        for (type in realmTypes) {
            this.deleteRealm(type)
        }
    }

    fun deleteRealm(realmDBType: RealmDBType) {
        // Otto delivers posts synchronously on the posting thread, so subscribers react before any
        // data is removed.
        beforeDeleteRealm(realmDBType)

        val realmInstance = getRealmInstance(realmDBType)
        // deleteAll clears every object but keeps the file and schema. The instance is closed
        // right after because it was opened only for this.
        realmInstance.executeTransaction { realm -> realm.deleteAll() }
        realmInstance.close()
    }

    private fun beforeDeleteRealm(realmDBType: RealmDBType) {
        this.bus.post(BeforeRealmDeleteEvent(realmDBType))
    }

    fun initialize() {
        // Realm.init runs before DBInitializer's initialize, so Realm is ready when that step
        // runs.
        Realm.init(this.context)

        DBInitializer.getInstance().initialize()
    }
}
