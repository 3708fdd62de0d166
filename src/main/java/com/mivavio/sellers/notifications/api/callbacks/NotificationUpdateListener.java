/*
 * Callback pair reporting whether a notification update succeeded or failed, with no payload.
 */
package com.mivavio.sellers.notifications.api.callbacks;

public interface NotificationUpdateListener {
    void onSuccess();

    void onFailure();
}
