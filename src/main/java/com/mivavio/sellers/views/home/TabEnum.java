/*
 * Fixed tab positions, each paired with an explicit integer index.
 */
package com.mivavio.sellers.views.home;

public enum TabEnum {
    DASHBOARD(0),
    ORDERS(1),
    PRODUCTS(2),
    MORE(3);

    private final int value;

    TabEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
