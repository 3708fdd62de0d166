package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id service. The id and the push token are made here, on this
 * device, and kept for the process; after deleteInstanceId the next request makes new ones. The
 * token is handed out through play-services-tasks' Task, as the real service does.
 */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private InstanceIdResult current;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(current());
    }

    public String getId() {
        return current().getId();
    }

    public synchronized void deleteInstanceId() {
        current = null;
    }

    private synchronized InstanceIdResult current() {
        if (current == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            current = new InstanceIdResult(id, id + ":" + UUID.randomUUID());
        }
        return current;
    }
}
