/*
 * One product line in an order: colour, size, SKU, id, title, image, quantity, and pickup date and
 * time, all kept as strings.
 */
package com.mivavio.sellers.api.models;

public class OrderProductJson {
    public String getColour() {
        return colour;
    }

    private String colour;

    public String getSize() {
        return size;
    }

    private String size;

    public String getSku() {
        return sku;
    }

    private String sku;

    public String getId() {
        return id;
    }

    private String id;

    /**
     * The quantity stays a string as received; any arithmetic needs parsing, which fails on null
     * or non-numeric text.
     */
    public String getQuantity() {
        return quantity;
    }

    private String quantity;

    public String getTitle() {
        return title;
    }

    private String title;

    public String getPickUpDate() {
        return pickUpDate;
    }

    private String pickUpDate;

    public String getImage() {
        return image;
    }

    private String image;

    public String getPickUpTime() {
        return pickUpTime;
    }

    private String pickUpTime;

}
