/*
 * An amount-and-currency pair stored in Realm, built either from the two values directly or from a
 * PriceDTO. getString renders it on demand.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import com.mivavio.sellers.api.models.PriceDTO;

import io.realm.RealmObject;

public class QualifiedPrice extends RealmObject {

    private double amount;
    private String currency;
    private String string = null;

    public QualifiedPrice() {
    }

    public QualifiedPrice(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public QualifiedPrice(PriceDTO priceDTO) {
        // Converts the DTO amount with doubleValue(); a null DTO or a null amount throws
        // NullPointerException here.
        this(priceDTO.getAmount().doubleValue(), priceDTO.getCurrency());
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getString() {
        // Rebuilt from amount and currency on every call, without reading the string field; 12.5
        // with "THB" gives "12.5 THB", 10 gives "10.0 THB", and a null currency gives "12.5 null".
        return getAmount() + " " + getCurrency();
    }

    public void setString(String string) {
        // Every call throws, so the rendered string can be read but never stored through this
        // setter.
        throw new RuntimeException("not handled");
    }
}
