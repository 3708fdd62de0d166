/*
 * Turns a Realm query into a Flowable that emits unmanaged copies of the results each time they
 * change. Opening, querying, listening and disposing all run on one looper: either the main looper
 * or a freshly started BackgroundThread. The Realm comes from RealmDBService.getRealmInstance and
 * is closed on dispose or error.
 */
package com.mivavio.sellers.database.realm

import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

/**
 * The receiver only supplies the class to query. Under backpressure, only the latest list is kept.
 */
@JvmOverloads
fun <T: RealmObject> T.queryAsFlowable(realmDBType: RealmDBType, sortFieldName: String? = null, sort: Sort? = null, query: RealmQuery<T>.() -> Unit, runOnUiThread: Boolean = false) : Flowable<List<T>> {
    // The looper is picked when this is called, not on subscribe. Each off-UI call therefore
    // starts its own thread.
    val looper = getLooper(runOnUiThread)
    return Flowable.create<List<T>>({
        val realm = RealmDBService.getInstance().getRealmInstance(realmDBType)
        try {
            val realmQuery = RealmQuery.createQuery(realm, this.javaClass).apply(query)
            // copyFromRealm detaches the objects, so subscribers can still use them after the
            // Realm closes.
            val changeListener = RealmChangeListener<RealmResults<T>> { t ->
                it.onNext(realm.copyFromRealm(t))
            }
            val results = when {
                sortFieldName != null && sort != null -> (realmQuery.findAllSortedAsync(sortFieldName, sort) ?: realmQuery.findAllSortedAsync(sortFieldName))
                sortFieldName != null -> realmQuery.findAllSortedAsync(sortFieldName)
                else -> realmQuery.findAllAsync()
            }
            results.addChangeListener(changeListener)

            // Disposing completes the stream, detaches the listeners, closes the realm and
            // quits a background looper. The main looper is left alone.
            it.setDisposable(Disposables.fromAction {
                it.onComplete()
                results.removeAllChangeListeners()
                with(RealmDBService) { realm.closeRealmInstance() }
                if (Looper.getMainLooper() != looper) {
                    looper.quit()
                }
            })
        } catch (e: Exception) {
            // On failure, the Realm and any background looper are released before the error is
            // signalled.
            with(RealmDBService) { realm.closeRealmInstance() }
            if (Looper.getMainLooper() != looper) {
                looper.quit()
            }
            it.onError(e)
        }
    }, BackpressureStrategy.LATEST)
        .subscribeOn(AndroidSchedulers.from(looper))
        .unsubscribeOn(AndroidSchedulers.from(looper))
}

// Queries off the UI thread run on a newly started background handler thread.
fun getLooper(runOnUiThread: Boolean): Looper {
    // A new thread is started on every false call. HandlerThread.getLooper blocks until that
    // thread's looper is ready.
    return if (runOnUiThread) {
        Looper.getMainLooper()
    } else {
        val backgroundThread = BackgroundThread()
        backgroundThread.start()
        backgroundThread.looper
    }
}
