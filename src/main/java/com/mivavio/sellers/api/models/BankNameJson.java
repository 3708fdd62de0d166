/*
 * A bank's id paired with its localized name, both read-only through getters.
 */
package com.mivavio.sellers.api.models;

public class BankNameJson {

    public String getId() {
        return id;
    }

    private String id;

    public LocalizedStringJson getName() {
        return name;
    }

    private LocalizedStringJson name;
}
