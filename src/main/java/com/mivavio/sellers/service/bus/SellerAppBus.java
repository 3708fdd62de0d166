/*
 * Otto event bus whose post override moves posts made off the main thread onto the main looper
 * before dispatch.
 */
package com.mivavio.sellers.service.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class SellerAppBus extends Bus {
    // Events are always delivered on the main thread.
    @Override
    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // A new Handler per call queues the post, so a background caller returns without
            // waiting for subscribers to run.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Inside the lambda, super still means Bus.post, so the queued call does not loop
                // back into this override.
                super.post(event);
            });
        }
    }
}
