/*
 * Outcomes of an update check, some of which also require Realm data to be cleared.
 */
package com.mivavio.sellers.api.models;

public enum ForceUpdateStatus {
    FORCE_UPDATE_REQUIRED,
    FORCE_UPDATE_REQUIRED_WITH_REALM_CLEAR,
    FORCE_UPDATE_OPTIONAL,
    REALM_CLEAR_REQUIRED,
    FORCE_UPDATE_NOT_REQUIRED
}
