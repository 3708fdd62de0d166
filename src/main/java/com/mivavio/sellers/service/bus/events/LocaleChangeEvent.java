/*
 * Bus event carrying one locale string, fixed at construction and read back through getNewLocale.
 */
package com.mivavio.sellers.service.bus.events;

public class LocaleChangeEvent {
    private final String newLocale;

    public LocaleChangeEvent(String locale) {
        newLocale = locale;
    }

    public String getNewLocale() {
        return newLocale;
    }
}
