/*
 * Holds one price as two independent doubles, one in US dollars and one in baht; setting one never
 * updates the other.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import io.realm.RealmObject;

public class LocalizedPrice extends RealmObject {

    private double usd;
    private double baht;

    public double getUsd() {
        return usd;
    }

    public double getBaht() {
        return baht;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }

    public void setBaht(double baht) {
        this.baht = baht;
    }
}
