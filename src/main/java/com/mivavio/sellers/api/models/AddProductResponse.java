/*
 * Holds the server's reply to an add-product request, read by Gson from the keys STATUS, REASON,
 * MESSAGE and hasProductChanged, plus the plain id and clientId fields. The reason arrives as free
 * text. FailureReason.fromString turns that text into a known constant. It reports values it
 * cannot parse as handled exceptions and does not throw.
 */
package com.mivavio.sellers.api.models;

import com.google.gson.annotations.SerializedName;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;

import javax.annotation.Nullable;

public class AddProductResponse {
    public String getId() {
        return id;
    }

    private String id;

    public String getClientId() {
        return clientId;
    }

    private String clientId;

    public Status getStatus() {
        return status;
    }

    @SerializedName("STATUS")
    private Status status;

    public String getReason() {
        return reason;
    }

    @SerializedName("REASON")
    private String reason;

    public LocalizedStringJson getMessage() {
        return message;
    }

    @SerializedName("MESSAGE")
    private LocalizedStringJson message;

    public Boolean getHasProductChanged() {
        return hasProductChanged;
    }

    @SerializedName("hasProductChanged")
    private Boolean hasProductChanged;


    public enum Status {
        SUCCESS,
        FAILURE
    }

    public enum FailureReason {
        VERSION_MISMATCH;

        @Nullable
        public static FailureReason fromString(String failureReason) {
            FailureReason retval = null;
            try {
                // Upper-casing lets "version_mismatch" match VERSION_MISMATCH. A null or unknown
                // string throws, the catch block takes it, and the method returns null.
                retval = FailureReason.valueOf(failureReason.toUpperCase());
            } catch (Exception e) {
                // The raw string becomes the exception message, so the report shows which reason
                // failed to parse.
                FailureReasonException cause = new FailureReasonException(failureReason, e);
                CrashReportingManagerWrapper.INSTANCE.handledException(cause);
            }
            return retval;
        }
    }

    private static class FailureReasonException extends Exception {
        FailureReasonException(String failureReason, Exception cause) {
            super(failureReason, cause);
        }
    }
}
