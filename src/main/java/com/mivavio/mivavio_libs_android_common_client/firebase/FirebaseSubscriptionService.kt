/*
 * Contract to subscribe or unsubscribe a topic, each call returning an RxJava Observable of Unit.
 */
package com.mivavio.mivavio_libs_android_common_client.firebase

import io.reactivex.Observable

interface FirebaseSubscriptionService {
    fun subscribeToTopic(topic: String): Observable<Unit>
    fun unsubscribeFromTopic(topic: String): Observable<Unit>
}
