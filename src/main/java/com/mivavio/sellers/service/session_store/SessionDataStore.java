/*
 * Keeps string values keyed by the DSKey enum in an in-memory map for as long as the shared
 * instance from getInstance lives. Integers are stored as decimal text and booleans as "1" or "0",
 * and both are read back by parsing, with a fallback to the caller's default.
 */
package com.mivavio.sellers.service.session_store;

import java.util.HashMap;

/**
 * Data is stored until application stops.
 */

public class SessionDataStore {

    private final HashMap<DSKey, String> dataMap = new HashMap<>();

    private static SessionDataStore sessionDataStore;

    /**
     * The instance is made on the first call and reused afterwards; the null check is repeated
     * inside the lock so a caller that waited there reuses the instance made by the caller before
     * it.
     */
    public static SessionDataStore getInstance() {
        if (sessionDataStore == null) {
            synchronized (SessionDataStore.class) {
                if (sessionDataStore == null) {
                    sessionDataStore = new SessionDataStore();
                }
            }
        }
        return sessionDataStore;
    }


    /**
     * A null key is ignored. A null or empty value maps the key to null only if the key holds a
     * value now, so get then returns the caller's default; otherwise nothing changes.
     */
    public void put(DSKey key, String value) {
        if (key != null) {
            if (value == null || value.isEmpty()) {
                if (get(key, null) != null) {
                    dataMap.put(key, null);
                }

            } else {
                dataMap.put(key, value);
            }
        }
    }

    public String get(DSKey key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }

    public void clear() {
        dataMap.clear();
    }


    public void putInteger(DSKey key, Integer integer) {
        put(key, String.valueOf(integer));
    }

    /**
     * A missing entry or non-numeric text makes parseInt throw NumberFormatException, and either
     * case returns defaultValue.
     */
    public Integer getInteger(DSKey key, Integer defaultValue) {
        String intAsString = get(key);
        Integer value = defaultValue;
        try {
            value = Integer.parseInt(intAsString);
        } catch (NumberFormatException e) {
            // don't handle exception
        }
        return value;
    }

    public void putBoolean(DSKey key, boolean bool) {
        put(key, bool ? "1" : "0");
    }

    /**
     * An absent key yields the default unchanged, because it is passed in as 1 or 0; a stored
     * integer other than 0 or 1, such as "2", throws.
     */
    public boolean getBoolean(DSKey key, boolean defaultValue) {
        Integer intBool = getInteger(key, defaultValue ? 1 : 0);
        if (intBool == 0) {
            return false;
        } else if (intBool == 1) {
            return true;
        }
        throw new RuntimeException("Invalid usage of SessionDataStore");
    }

    private String get(DSKey key) {
        return dataMap.get(key);
    }


    public enum DSKey {
        WELCOME_POPUP_SHOWN,
        CHECKED_PLAY_SERVICES,
        RETRIEVE_USER_DATA,
        APP_LAUNCH_TIMESTAMP,
        PRODUCT_NOTIFICATION_DATA_LOAD_TIME,
        B2C_B2B_MIGRATION_POPUP_SHOWN;
    }
}
