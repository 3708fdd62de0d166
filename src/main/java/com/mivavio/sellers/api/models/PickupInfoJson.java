/*
 * Pickup details: a timestamp string, a tracking link, a contact person's name and number, a
 * lineId, and a nested PickupAddressJson.
 */
package com.mivavio.sellers.api.models;

public class PickupInfoJson {

    public String getTimeStamp()
    {
        return timeStamp;
    }

    private String timeStamp;

    public String getTrackingLink()
    {
        return trackingLink;
    }

    private String trackingLink;

    public String getPersonName()
    {
        return personName;
    }

    private String personName;

    public String getContactNumber()
    {
        return contactNumber;
    }

    private String contactNumber;

    public String getLineId()
    {
        return lineId;
    }

    private String lineId;

    /**
     * Returns the nested object, which is null when it was never set.
     */
    public PickupAddressJson getAddress() {
        return address;
    }

    private PickupAddressJson address;
}
