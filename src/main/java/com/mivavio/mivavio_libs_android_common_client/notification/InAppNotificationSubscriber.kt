/*
 * Source of in-app notifications, delivered as an RxJava Observable stream.
 */
package com.mivavio.mivavio_libs_android_common_client.notification

import io.reactivex.Observable

interface InAppNotificationSubscriber {
    fun subscribeInAppNotification():Observable<InAppNotification>
}
