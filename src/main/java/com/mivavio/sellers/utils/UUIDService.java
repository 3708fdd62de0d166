package com.mivavio.sellers.utils;

import java.util.UUID;

/**
 * Ids made on the device for products and SKUs before the server knows them.
 */
public final class UUIDService {

    private UUIDService() {
    }

    /**
     * A random UUID prefixed with the current time in milliseconds, e.g.
     * "1700000000000-0f8fad5b-d9cb-469f-a165-70867728950e", so ids also sort by creation.
     */
    public static String timestampedUUID() {
        return System.currentTimeMillis() + "-" + UUID.randomUUID();
    }
}
