package com.mivavio.sellers.api.models;

/**
 * A price in US dollars and in baht, as the server sends it.
 */
public class LocalizedPriceJson {

    private double usd;

    private double baht;

    public double getUsd() {
        return usd;
    }

    public double getBaht() {
        return baht;
    }
}
