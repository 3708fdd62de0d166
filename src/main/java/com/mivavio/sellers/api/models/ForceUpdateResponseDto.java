/*
 * Server reply to an update check, with a status string under STATUS, a localized title and
 * message, and a probability value for an optional dialog.
 */
package com.mivavio.sellers.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForceUpdateResponseDto implements Serializable {

    /**
     * The status stays a plain string; nothing here converts it to ForceUpdateStatus.
     */
    public String getStatus() {
        return status;
    }

    @SerializedName("STATUS")
    private String status;

    public LocalizedStringJson getMessage() {
        return message;
    }

    @SerializedName("message")
    private LocalizedStringJson message;

    public LocalizedStringJson getTitle() {
        return title;
    }

    @SerializedName("title")
    private LocalizedStringJson title;

    /**
     * Boxed Double, so null when the value is absent.
     */
    public Double getOptionalDialogProbability() {
        return optionalDialogProbability;
    }
    private Double optionalDialogProbability;


}
