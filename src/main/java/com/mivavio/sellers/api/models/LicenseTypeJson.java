/*
 * A license type's id and localized name, read-only through getters.
 */
package com.mivavio.sellers.api.models;

public class LicenseTypeJson {


    public String getId() {
        return id;
    }

    private String id;

    public LocalizedStringJson getName() {
        return name;
    }

    private LocalizedStringJson name;
}
