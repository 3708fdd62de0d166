package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance id result: the instance id and its push token.
 */
public final class InstanceIdResult {
    private final String id;
    private final String token;

    public InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
