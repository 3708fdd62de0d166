/*
 * Pickup address with two text lines, a phone number and a numeric pin.
 */
package com.mivavio.sellers.api.models;

public class PickupAddressJson {

    public String getAddressLineOne() {
        return addressLineOne;
    }

    private String addressLineOne;

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    private String addressLineTwo;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private String phoneNumber;

    /**
     * Primitive int, so a missing pin reads as 0 and leading zeros cannot be kept.
     */
    public int getPin() {
        return pin;
    }

    private int pin;
}
