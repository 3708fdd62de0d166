/*
 * PauseHandler subclass that runs each processed message's callback only while an activity is set.
 */
package com.mivavio.sellers.views.components.pause_handler;

import android.app.Activity;
import android.os.Message;

public class PauseHandlerImpl extends PauseHandler {

    protected Activity activity;

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final void processMessage(Message message) {
        // With no activity set, the message is dropped without running.
        if (activity != null) {
            // Expects every message to carry a Runnable callback.
            message.getCallback().run();
        }
    }

    @Override
    protected final boolean storeMessage(Message message) {
        return true;
    }

}
