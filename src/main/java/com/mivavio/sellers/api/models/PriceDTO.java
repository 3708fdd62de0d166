/*
 * Amount-and-currency price value, built directly, from a QualifiedPrice, or empty and then filled
 * through setters. equals compares both fields null-safely, and hashCode mixes them.
 */
package com.mivavio.sellers.api.models;

import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;

import java.io.Serializable;

public class PriceDTO implements Serializable {
    private Double amount;

    private String currency;

    public PriceDTO(Double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * Boxes the stored amount. qPrice must not be null.
     */
    public PriceDTO(QualifiedPrice qPrice) {
        this(qPrice.getAmount(), qPrice.getCurrency());

    }

    public PriceDTO() {

    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * A null amount fails before unboxing, and 0.0 or any negative amount fails the > 0 test.
     */
    public boolean isValid() {
        return amount != null && amount != Double.MIN_VALUE && amount > 0;
    }

    /**
     * For example, 12.5 and "USD" give "12.5 USD"; null parts print as "null".
     */
    public String getString() {
        return getAmount() + " " + getCurrency();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof PriceDTO) {
            PriceDTO otherObj = (PriceDTO) obj;
            // Double.equals treats 0.0 and -0.0 as different and NaN as equal to NaN.
            return (getAmount() == null ? otherObj.getAmount() == null : getAmount().equals(otherObj.getAmount()))
                    && (getCurrency() == null ? otherObj.getCurrency() == null : getCurrency().equals(otherObj.getCurrency()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the integer part of the amount counts, so 12.5 and 12.9 in "USD" hash alike. With
        // both fields null the result is 37 + 0 + 1 + 74 + 0 = 112.
        int retval = 37;
        retval += (amount != null) ? amount.intValue() : 0;
        retval++;
        retval += 74 + (currency != null ? currency.hashCode() : 0);
        return retval;
    }
}
