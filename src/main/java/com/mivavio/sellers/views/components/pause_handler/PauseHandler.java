package com.mivavio.sellers.views.components.pause_handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A main-thread Handler that holds back its messages (posted Runnables included) while the
 * activity is paused, and delivers them in order on resume. It starts paused, so messages posted
 * before the activity first resumes wait for it.
 */
public abstract class PauseHandler extends Handler {

    private final List<Message> buffer = new ArrayList<>();
    private boolean paused = true;

    protected PauseHandler() {
        super(Looper.getMainLooper());
    }

    public final void resume() {
        paused = false;
        while (!buffer.isEmpty()) {
            sendMessage(buffer.remove(0));
        }
    }

    public final void pause() {
        paused = true;
    }

    /**
     * Whether a message arriving while paused is kept for the resume; otherwise it is dropped.
     */
    protected abstract boolean storeMessage(Message message);

    /**
     * Handles a message while not paused.
     */
    protected abstract void processMessage(Message message);

    /**
     * Runnables are routed here too (instead of running directly), so that they can be held.
     */
    @Override
    public final void dispatchMessage(Message message) {
        if (paused) {
            if (storeMessage(message)) {
                // The delivered message is recycled after dispatch, so a copy (callback included)
                // is kept.
                buffer.add(Message.obtain(message));
            }
        } else {
            processMessage(message);
        }
    }
}
