/*
 * Maps the upper-case STATUS, REASON and MESSAGE keys of an error body through Gson; MESSAGE is
 * read as a LocalizedStringJson.
 */
package com.mivavio.sellers.views.login.api.callbacks;

import com.google.gson.annotations.SerializedName;
import com.mivavio.sellers.api.models.LocalizedStringJson;

public class LoginFailure {
    @SerializedName("STATUS")
    private String status;
    @SerializedName("REASON")
    private String reason;
    @SerializedName("MESSAGE")
    private LocalizedStringJson message;

    public String getReason() {
        return reason;
    }

    public LocalizedStringJson getMessage() {
        return message;
    }
}
