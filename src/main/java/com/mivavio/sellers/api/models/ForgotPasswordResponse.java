package com.mivavio.sellers.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The returned response from the network when attempting to reset the user's
 * account password.
 */
public class ForgotPasswordResponse {
    /**
     * Null when STATUS is missing or holds a name that is not in Status.
     */
    public Status getStatus() {
        return status;
    }

    @SerializedName("STATUS")
    private Status status;

    /**
     * Read from the REASON key, not from a key named failureReason.
     */
    public String getFailureReason() {
        return failureReason;
    }

    @SerializedName("REASON")
    private String failureReason;

    /**
     * Read from the upper-case MESSAGE key.
     */
    public LocalizedStringJson getMessage() {
        return message;
    }

    @SerializedName("MESSAGE")
    private LocalizedStringJson message;

    public enum Status {
        /**
         * Successful operation
         */
        SUCCESS,

        /**
         * Indicates that the password reset operation failed.
         */
        FAILURE
    }


}
